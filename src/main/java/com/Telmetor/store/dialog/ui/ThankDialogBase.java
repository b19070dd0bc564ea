/*
 * Shared base for the thanks dialogs: createArguments packs market and names into a Bundle, and
 * onCreate unpacks them into protected fields that subclasses read in onCreateDialog.
 */
package com.Telmetor.store.dialog.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

import com.Telmetor.store.MarketType;

public abstract class ThankDialogBase extends AppCompatDialogFragment
{
	public static Bundle createArguments(MarketType market, String developerName, String packageName) {
		Bundle args = new Bundle();
		args.putString(DEVELOPER_NAME_KEY, developerName);
		args.putString(PACKAGE_KEY, packageName);
		// The market is stored by its label via toString and read back with fromLabel; an unknown
		// label throws in onCreate.
		args.putString(MARKET_TYPE_KEY, market.toString());
		return args;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		market = MarketType.fromLabel(args.getString(MARKET_TYPE_KEY));
		developerName = args.getString(DEVELOPER_NAME_KEY);
		packageName = args.getString(PACKAGE_KEY);
	}

	@Override
	public void onResume()
	{
		Dialog dialog = getDialog();
		if (dialog != null)
			dialog.setCanceledOnTouchOutside(false);

		super.onResume();
	}

	/**
	 * Any cancellation, such as Back where allowed, finishes the host activity without touching
	 * the launch counter.
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
		getActivity().finish();
	}

	protected MarketType market;
	protected String developerName;
	protected String packageName;

	private static final String DEVELOPER_NAME_KEY = "developer_name";
	private static final String PACKAGE_KEY = "app_package";
	private static final String MARKET_TYPE_KEY = "market_type";
}
