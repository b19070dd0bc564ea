/*
 * Copies or shares a position string and gives the user feedback. When the string is null, both
 * actions only show a position-not-found toast and do nothing else.
 */
package com.Telmetor.gpsdata;

import android.content.Context;

import com.Telmetor.ui.Clipboard;
import com.Telmetor.ui.ShareUtils;
import com.Telmetor.ui.ToastUtils;

public class PositionActions
{
	public static void copyPosition(Context context, String pos)
	{
		if (pos != null)
		{
			Clipboard.copyText(context, pos);
			ToastUtils.makeToast(context, R.string.copied_to_clipboard);
		} else
		{

			ToastUtils.makeToast(context, R.string.position_not_found);
		}
	}

	public static void sharePosition(Context context, String pos)
	{
		if (pos != null)
		{
			// Title shown on the system share chooser.
			String chooser = context.getString(R.string.share_position_with);
			ShareUtils.shareText(context, pos, chooser);
		} else
		{
			ToastUtils.makeToast(context, R.string.position_not_found);
		}

	}
}
