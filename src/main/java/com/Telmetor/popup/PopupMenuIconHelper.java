/*
 * Makes a support PopupMenu draw item icons by reflection: it finds the "mPopup" field and calls
 * setForceShowIcon(true) on the helper object held there. Any reflection failure is swallowed and
 * leaves the menu unchanged.
 */
package com.Telmetor.popup;

import android.support.v7.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PopupMenuIconHelper {
	public static void forceShowMenuIcon(PopupMenu menu) {
		try {
			for (Field f : menu.getClass().getDeclaredFields()) {
				if ("mPopup".equals(f.getName())) {
					f.setAccessible(true);
					Object menuPopupHelper = f.get(menu);

					Class<?> classPopupHelper = Class.forName(menuPopupHelper
							.getClass().getName());
					Method setForceIcons = classPopupHelper.getMethod(
							"setForceShowIcon", boolean.class);
					setForceIcons.invoke(menuPopupHelper, true);

					break;
				}
			}
		} catch (Exception e) {
		}
	}
}
