/*
 * Asks the user to rate the app with a five-star bar and records the outcome through analytics. A
 * rating of 4 or more opens the app's store page, and a lower rating shows a thank-you toast.
 * Either way the app is then marked as rated through RateDialogHelper and the dialog is dismissed.
 * "Not now" only logs an event, while "Don't show again" also marks the app as rated.
 */
package com.Telmetor.gpsdata.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.Telmetor.store.StoreNavigator;
import com.Telmetor.ui.ToastUtils;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.RateDialogHelper;
import com.Telmetor.gpsdata.AnalyticsTracker;

public class RateDialog extends AppCompatDialogFragment {
    public RateDialog() {
    }

    public static RateDialog newInstance() {
        return new RateDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Logs the screen view only on first creation, not when the fragment is recreated with
        // saved state, for example after a rotation.
        if (savedInstanceState == null) {
            AnalyticsTracker.sendScreen(App.getTrackerFor(getActivity()), "rate_dialog");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.please_rate_my_app);
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_rate, null, false);
        builder.setView(content);
        builder.setPositiveButton(R.string.not_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "rate", "rate_later");
            }
        });
        builder.setNeutralButton(R.string.dont_show_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RateDialogHelper.setAlreadyRated(getActivity());
                AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "rate", "rate_never");
            }
        });

        // rating bar
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) content.findViewById(R.id.rate_bar);
        ratingBar.setNumStars(5);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is compared directly: 3.5 stars shows the toast, while 4.0
                // opens the store.
                if (rating >= 4) {
                    StoreNavigator.openProduct(getActivity(), App.packageName, App.store);
                } else {
                    ToastUtils.makeToast(getActivity(), R.string.thank_you_for_your_opinion);
                }
                // track rating
                AnalyticsTracker.sendEventWithValue(App.getTrackerFor(getActivity()), "rate", "rating", (long) rating);
                RateDialogHelper.setAlreadyRated(getActivity());
                // Dismissed by hand because a rating bar inside a custom view does not close an
                // AlertDialog the way its buttons do.
                dismiss();
            }
        });

        return builder.create();
    }

}
