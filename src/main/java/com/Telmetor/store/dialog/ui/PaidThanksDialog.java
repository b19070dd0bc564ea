/*
 * Thanks a buyer with buttons to rate this app or list the developer's other apps, hiding either
 * one the market doesn't support. Both store buttons share one listener chosen by view id and
 * leave the dialog open. Closing finishes the activity but, unlike the other dialogs, does not
 * advance the launch counter, so showThanksDialog keeps returning true while the count stays at 3.
 */
package com.Telmetor.store.dialog.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.Telmetor.res.Resources;
import com.Telmetor.store.MarketType;
import com.Telmetor.store.StoreNavigator;

public class PaidThanksDialog extends ThankDialogBase
{
	public static final PaidThanksDialog newInstance(
		MarketType market,
		String developerName,
		String packageName)
	{
		PaidThanksDialog dialog = new PaidThanksDialog();
		Bundle args = ThankDialogBase.createArguments(market, developerName, packageName);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Resources.Strings.thank_you_for_buying_my_app);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View layout = inflater.inflate(Resources.Layouts.buyed_dialog_layout, null);

		Button showOtherApps = (Button) layout.findViewById(Resources.Ids.dialog_show_other_apps);
		Button rateThisApp = (Button) layout.findViewById(Resources.Ids.dialog_rate_this_app);

		builder.setView(layout);
		// Only the builder is made non-cancelable; the fragment's own flag keeps its default, so
		// Back can still cancel and ThankDialogBase.onCancel then finishes the activity.
		builder.setCancelable(false);

		if (!StoreNavigator.isRateSupported(getActivity(), market)) {
			rateThisApp.setVisibility(View.GONE);
		}

		if (!StoreNavigator.isOtherAppsSupported(getActivity(), market)) {
			showOtherApps.setVisibility(View.GONE);
		}

		View.OnClickListener onClick = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int id = v.getId();
				try {
					// This layout uses dialog_show_other_apps, a different id from
					// FreeThanksDialog's dialog_show_other.
					if (id == Resources.Ids.dialog_show_other_apps) {
						StoreNavigator.openSeller(getActivity(), developerName, market);
					} else if (id == Resources.Ids.dialog_rate_this_app) {
						StoreNavigator.openProduct(getActivity(), packageName, market);
					}
				} catch (Exception e) {
				}
			}
		};

		showOtherApps.setOnClickListener(onClick);
		rateThisApp.setOnClickListener(onClick);

		builder.setNegativeButton(Resources.Strings.close_application, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getActivity().finish();
			}
		});

		return builder.create();
	}
}
