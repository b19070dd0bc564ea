/*
 * Thanks a user of the free edition with buttons to see the developer's other apps, buy the paid
 * package or rate this one, all opened through StoreNavigator for the stored market. The paid
 * package name travels in the fragment arguments beside the base fields and is read back in
 * onCreate, which runs before onCreateDialog. Only the close button finishes the activity and
 * advances the launch counter; the three store buttons leave the dialog open.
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
import com.Telmetor.store.dialog.ThankDialogs;
import com.Telmetor.ui.ViewUtils;

public class FreeThanksDialog extends ThankDialogBase
{
	public static FreeThanksDialog newInstance(
		MarketType market,
		String developerName,
		String packageName,
		String buyPackageName)
	{
		FreeThanksDialog dialog = new FreeThanksDialog();
		Bundle args = ThankDialogBase.createArguments(market, developerName, packageName);
		args.putString(PAID_PACKAGE_KEY, buyPackageName);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Base onCreate has already restored market and names; this adds the paid package, null if
		// the key is absent.
		paidPackageName = args.getString(PAID_PACKAGE_KEY);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCancelable(false);
		builder.setTitle(Resources.Strings.thank_you_for_using_my_app);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View layout = inflater.inflate(Resources.Layouts.freed_dialog_layout, null);

		Button showOtherApps = (Button) layout.findViewById(Resources.Ids.dialog_show_other);
		Button buy = (Button) layout.findViewById(Resources.Ids.dialog_buy);
		Button rateThisApp = (Button) layout.findViewById(Resources.Ids.dialog_rate_this_app);

		builder.setView(layout);
		builder.setCancelable(false);

		if (!StoreNavigator.isRateSupported(getActivity(), market)) {
			// Buying is tied to rating support, so both buttons go to ViewUtils.hide together when
			// the market is Other.
			ViewUtils.hide(buy, rateThisApp);
		}

		if (!StoreNavigator.isOtherAppsSupported(getActivity(), market)) {
			ViewUtils.hide(showOtherApps);
		}

		View.OnClickListener onClick = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// One listener serves all three buttons, chosen by view id; launch exceptions are
				// dropped and the dialog stays open.
				int id = v.getId();
				try {
					if (id == Resources.Ids.dialog_show_other) {
						StoreNavigator.openSeller(getActivity(), developerName, market);
					} else if (id == Resources.Ids.dialog_buy) {
						StoreNavigator.openProduct(getActivity(), paidPackageName, market);
					} else if (id == Resources.Ids.dialog_rate_this_app) {
						StoreNavigator.openProduct(getActivity(), packageName, market);
					}
				} catch (Exception e) {
				}
			}
		};

		showOtherApps.setOnClickListener(onClick);
		buy.setOnClickListener(onClick);
		rateThisApp.setOnClickListener(onClick);

		builder.setNegativeButton(Resources.Strings.close_application, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getActivity().finish();
				ThankDialogs.incrementRunCount(getActivity());
			}
		});

		return builder.create();
	}

	protected String paidPackageName;

	private static final String PAID_PACKAGE_KEY = "paid_package_name";
}
