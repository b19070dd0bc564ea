/*
 * Screen that obtains the fine and coarse location permissions. It finishes with RESULT_OK once
 * both are granted, or with RESULT_CANCELED from the close button. Each resume calls
 * checkPermissions, which either finishes or sets the caption and proceed button to one of two
 * states: a request button, or a button that opens the app's system settings page. A boolean in a
 * private preferences file records whether a request has been attempted, because the rationale
 * flags alone cannot tell a never-asked permission from a refused one. The permission result calls
 * checkPermissions again, so the screen updates without waiting for a resume.
 */
package com.Telmetor.gpsdata.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;

/** Asks the user for the location permissions.
 */
public class StartPrivilegeNeedActivity extends ThemedActivity {
	
	/**
	 * Both location permissions are asked for together in one system request.
	 */
	private final String[] permissions = new String[]{
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
    };
    private SharedPreferences prefs;

    private TextView captionView;

    private Button proceedButton;

    /**
     * The caller receives the outcome in onActivityResult under the given request code.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(
                new Intent(activity, StartPrivilegeNeedActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_need);
        // Private store for the first-run flag, which reads as true until it has been written.
        prefs = getSharedPreferences("fisrtRunPref", Context.MODE_PRIVATE);

        captionView = (TextView) findViewById(R.id.subcaption);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // The button's label and click action are set later by showPermissionRequest or
        // showBlockedState.
        proceedButton = (Button) findViewById(R.id.proceed);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on each resume lets the screen finish at once when the user returns from the
        // settings page with both permissions granted.
        checkPermissions();
    }

    public void checkPermissions() {
		int checkFineLocation = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
		int checkCoarseLocation = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
		boolean hasPermissions = (checkFineLocation == PackageManager.PERMISSION_GRANTED
                      && checkCoarseLocation == PackageManager.PERMISSION_GRANTED);
		
		// Both permissions must be granted; holding only one leaves the screen open.
		if (hasPermissions) { 
					setFirstRun(true);
		    finishGranted(); 
		
		} else {
			
			// Example: on a fresh install both rationale flags are false and the first-run flag is
			// true, so the request button is shown. After a refused request with no rationale due,
			// the flag is false and the blocked state is shown.
			boolean isFirstRun = isFirstRun();
			boolean shouldShowRequestPermissionRationaleLoc = ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_COARSE_LOCATION);
			boolean shouldShowRequestPermissionRationaleFine = ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION);
			// no rationale and not the first run: the request was denied for good, so offer the app settings
			if (!shouldShowRequestPermissionRationaleLoc && !shouldShowRequestPermissionRationaleFine && !isFirstRun) {
		            showBlockedState();
                    
    } else {
        showPermissionRequest();
    }
		}
	}

    private void showPermissionRequest() {
        Spanned subcaption = Html.fromHtml(getString(R.string.privilege_subcaption));
        captionView.setText(subcaption);
        proceedButton.setText(R.string.assign_privileges);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            
            }
        });
        
    }

    private void showBlockedState() {
        Spanned subcaption = Html.fromHtml(getString(R.string.privilege_subcaption_blocked));
        captionView.setText(subcaption);
        proceedButton.setText(R.string.open_settings);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(i);
            }
        });
    }

    /**
     * Repeats the grant check because the state can change between showing the button and the
     * click. It writes the first-run flag as false before asking, so a later check with no
     * rationale due is treated as blocked. The system dialog only opens when a rationale is due or
     * no request has been made before; otherwise the click does nothing.
     */
    public void requestPermissions() {

        int checkFineLocation = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int checkCoarseLocation = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        boolean hasPermissions = (checkFineLocation == PackageManager.PERMISSION_GRANTED
                      && checkCoarseLocation == PackageManager.PERMISSION_GRANTED);
        
        if (hasPermissions) { 
            setFirstRun(true);
        finishGranted(); 
        
        } else {
            
            boolean isFirstRun = isFirstRun();
            boolean shouldShowRequestPermissionRationaleLoc = ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_COARSE_LOCATION);
            boolean shouldShowRequestPermissionRationaleFine = ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION);
            setFirstRun(false);
            if (shouldShowRequestPermissionRationaleLoc || shouldShowRequestPermissionRationaleFine || isFirstRun) {
    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);

            }
            }
        
    }

        /**
         * Matched in onRequestPermissionsResult to recognise this screen's own request.
         */
        private final static int REQUEST_CODE = 25;

        private void finishGranted() {
        setResult(RESULT_OK);
        finish();
        }

    
    
    /**
     * A missing key reads as true; only requestPermissions writes it as false.
     */
    private boolean isFirstRun() {

        return prefs.getBoolean("firstrun2", true);
    }

    private void setFirstRun(boolean val) {
        prefs.edit().putBoolean("firstrun2", val).apply();
    }

	/**
	 * The grant results are not read. checkPermissions queries the current state again, then
	 * either finishes or updates the caption and button.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		
switch (requestCode) {
case REQUEST_CODE: {
        	checkPermissions();
        	break;
    }
default:
	break;
}
		
	}
}
