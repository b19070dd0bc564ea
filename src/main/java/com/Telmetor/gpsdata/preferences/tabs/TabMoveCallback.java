/*
 * Lets users drag tab rows up or down in the order list, forwarding each move to the adapter's
 * swapTabs; passing zero swipe directions turns swiping off.
 */
package com.Telmetor.gpsdata.preferences.tabs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class TabMoveCallback extends ItemTouchHelper.SimpleCallback {

	private TabOrderAdapter adapter;

	public TabMoveCallback(TabOrderAdapter adapter) {
		super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
		this.adapter = adapter;
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		adapter.swapTabs(viewHolder, target);
		// Returning true tells ItemTouchHelper the move was applied.
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

	}
}
