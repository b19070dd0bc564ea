package com.Telmetor.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * Provides quick ways of showing toasts from a String or from the respective Context string resource.
 * Two methods can be called with a boolean value that defines whether to show the toast as long or short.
 */
public class ToastUtils {

    /**
     * Every makeToast variant shows the toast immediately and returns it.
     */
    public static Toast makeToast(Context context, String text) {
        return makeToast(context, text, false);
    }

    public static Toast makeToast(Context context, int textResourceId) {
        // A null context yields null without showing anything.
        return (context != null) ? makeToast(context, textResourceId, false) : null;
    }

    public static Toast makeToast(Fragment fragment, int textResourceId) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity yields null instead of throwing.
        return (activity != null) ? makeToast(activity, textResourceId, false) : null;
    }

    public static Toast makeToast(Context context, int textResourceId, boolean isLong) {
        // Unlike the two-argument overload, this one does not check for null and fails on a null
        // context.
        String text = context.getString(textResourceId);
        return makeToast(context, text, isLong);
    }

    public static Toast makeToast(Context context, String text, boolean isLong) {
        Toast toast = isLong ? Toast.makeText(context, text, Toast.LENGTH_LONG) : Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
