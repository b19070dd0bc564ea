/*
 * Shows the notification preference screen loaded from XML, then, once the activity exists,
 * watches the notification-enabled preference and stops the GPS notification service when that
 * preference changes to the value "2".
 */
package com.Telmetor.gpsdata.preferences;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.Telmetor.gpsdata.R;
import com.Telmetor.notification.GpsNotificationService;

public class NotificationFragment extends BasePreferenceFragment {
	
	 public static NotificationFragment newInstance() {
	        return new NotificationFragment();
	    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_notification);
	}
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
		  findPreference(getString(R.string.preference_notification_enabled))
		  	.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			 
			       @Override
			       public boolean onPreferenceChange(Preference preference,
			                                              Object newValue) {
			            if ( newValue != null && newValue.equals("2") ){
			                stopNotificationService();
			            }
			            // Returning true lets every new value be stored; only "2" also stops the
			            // service, and other values leave it as it is.
			            return true;
			       }
			});
}

  private void stopNotificationService(){
	Intent i= new Intent(getActivity(), GpsNotificationService.class);
	getActivity().stopService(i);
   }
  
}
