/*
 * Shows a non-cancelable dialog offering another app from the chosen store. Either button finishes
 * the host activity and advances the launch counter, which moves it off 0, the only count at which
 * ThankDialogs shows this dialog.
 */
package com.Telmetor.store.dialog.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.Telmetor.res.Resources;
import com.Telmetor.store.MarketType;
import com.Telmetor.store.StoreNavigator;
import com.Telmetor.store.dialog.ThankDialogs;

public class AdvertDialog extends ThankDialogBase
{
	public static AdvertDialog newInstance(MarketType market, String developerName, String packageName)
	{
		AdvertDialog dialog = new AdvertDialog();
		Bundle args = ThankDialogBase.createArguments(market, developerName, packageName);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// DialogFragment applies its own cancelable flag to the dialog it owns, so this call, not
		// only the builder's, is what blocks Back.
		setCancelable(false);

		View layout = LayoutInflater.from(getActivity()).inflate(Resources.Layouts.advert_dialog_layout, null);

		builder.setView(layout);
		builder.setCancelable(false);

		builder.setNegativeButton(Resources.Strings.close_application, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				getActivity().finish();
				ThankDialogs.incrementRunCount(getActivity());
			}
		});

		builder.setPositiveButton(Resources.Strings.download_for_free, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				try {
					// The target package is fixed here; any exception from launching is ignored so
					// finishing and counting still run.
					StoreNavigator.openProduct(
						getActivity(),
						"com.example.wifidata",
						market);
				} catch (Exception e) {
				}

				getActivity().finish();
				ThankDialogs.incrementRunCount(getActivity());
			}
		});

		final AlertDialog dialog = builder.create();
		// AlertDialog buttons exist only after the dialog is shown, so the positive button is
		// coloured in onShow; getButton returns null before that.
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface shownDialog)
			{
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).
					setTextColor(Color.GREEN);
			}
		});

		return dialog;
	}
}
