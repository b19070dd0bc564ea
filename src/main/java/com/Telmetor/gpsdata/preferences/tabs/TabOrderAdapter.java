/*
 * Backs the tab-order list, binding each TabItem as a numbered row with up and down buttons over
 * the list it was given. Drags arrive through swapTabs and button presses through moveTab. Both
 * swap entries in that shared list, report the move to the RecyclerView, then rebind the affected
 * rows so numbers and button visibility match the new positions. getTabs returns the same list
 * object, reordered, for saving.
 */
package com.Telmetor.gpsdata.preferences.tabs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.ui.ViewUtils;

import java.util.Collections;
import java.util.List;

public class TabOrderAdapter extends RecyclerView.Adapter {

	private Context context;
	/**
	 * Used to find the visible holders to rebind after a button press.
	 */
	private RecyclerView recyclerView;
	private List<TabItem> tabs;

	public TabOrderAdapter(Context context, RecyclerView recyclerView, List<TabItem> tabs) {
		this.context = context;
		this.tabs = tabs;
		this.recyclerView = recyclerView;
	}

	public TabOrderAdapter.TabViewHolder createTabHolder(ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(context).inflate(R.layout.item_ordered_tab, parent, false);
		return new TabOrderAdapter.TabViewHolder(layout);
	}

	public List<TabItem> getTabs() {
		return tabs;
	}

	public void bindTab(final TabOrderAdapter.TabViewHolder holder, int position) {
		TabItem tab = tabs.get(position);

		holder.nameView.setText((holder.getAdapterPosition() + 1) + ". " + tab.getTitle());
		holder.subtitleView.setText(tab.getSubtitleRes());
		holder.iconView.setImageResource(tab.getIconRes());

		final int itemCount = getItemCount();
		if (itemCount == 0) {
			holder.moveUpButton.setVisibility(View.INVISIBLE);
			holder.moveDownButton.setVisibility(View.INVISIBLE);
		} else {
			// With five tabs, position 0 shows only the down button, position 4 only up, and
			// positions 1 to 3 both.
			if (position == 0) {
				holder.moveUpButton.setVisibility(View.INVISIBLE);
				ViewUtils.show(holder.moveDownButton);
			} else if (position + 1 >= itemCount) {
				holder.moveDownButton.setVisibility(View.INVISIBLE);
				ViewUtils.show(holder.moveUpButton);
			} else {
				ViewUtils.show(holder.moveUpButton, holder.moveDownButton);
			}
		}

		// Positions are read at click time, not captured at bind time, so a row that has since
		// moved still targets its current neighbors.
		holder.moveUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				moveTab(holder.getAdapterPosition(), holder.getAdapterPosition() - 1);
			}
		});
		holder.moveDownButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				moveTab(holder.getAdapterPosition(), holder.getAdapterPosition() + 1);
			}
		});
	}

	@Override
	public int getItemCount() {
		return tabs.size();
	}

	public void swapTabs(RecyclerView.ViewHolder first, RecyclerView.ViewHolder second) {
		int p1 = first.getAdapterPosition();

		int p2 = second.getAdapterPosition();
		swapItems(p1, p2);

		// Crosswise rebinding: after the swap the dragged holder stands for p2 and the target for
		// p1, so each gets its new number and buttons.
		bindTab((TabViewHolder) first, p2);
		bindTab((TabViewHolder) second, p1);
	}

	public void swapItems(int p1, int p2) {
		Collections.swap(tabs, p1, p2);
		notifyItemMoved(p1, p2);
	}

	private void moveTab(int oldPosition, int newPosition) {
		swapItems(oldPosition, newPosition);

		// notifyItemMoved does not rebind rows, so without these calls the two moved rows would
		// keep their old numbers, e.g. "3." shown above "2.".
		rebindTab(oldPosition);
		rebindTab(newPosition);
	}

	private void rebindTab(int position) {
		RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(position);
		// Off-screen positions have no holder and are bound normally when scrolled in.
		if (holder instanceof TabViewHolder) {
			bindTab((TabViewHolder) holder, position);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindTab((TabViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createTabHolder(viewGroup, i);
	}

	public class TabViewHolder extends RecyclerView.ViewHolder {

		public final TextView nameView;
		public TextView subtitleView;
		public ImageView iconView;
		public View moveDownButton;
		public View moveUpButton;

		public TabViewHolder(View view) {
			super(view);
			nameView = (TextView) view.findViewById(R.id.tab_name);
			subtitleView = (TextView) view.findViewById(R.id.tab_subtitle);
			iconView = (ImageView) view.findViewById(R.id.icon);
			moveDownButton = view.findViewById(R.id.moveDown);
			moveUpButton = view.findViewById(R.id.moveUp);
		}

	}
}
