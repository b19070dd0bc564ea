/*
 * Tells the user the device has no GPS and closes the hosting activity when the close button is
 * pressed.
 */
package com.Telmetor.gpsdata.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.Telmetor.gpsdata.R;

public class NoGpsDialog extends AppCompatDialogFragment {
    public NoGpsDialog() {}

    public static NoGpsDialog newInstance() {
        return new NoGpsDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(R.string.this_device_doesn_t_have_gps_device_application_will_now_close_);
        // Both the builder and the fragment are made non-cancelable, so back or an outside touch
        // cannot dismiss the dialog. The close button, which finishes the activity, is the only
        // way out.
        builder.setCancelable(false);
        setCancelable(false);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                getActivity().finish();
            }
        });
        return builder.create();
    }
}
