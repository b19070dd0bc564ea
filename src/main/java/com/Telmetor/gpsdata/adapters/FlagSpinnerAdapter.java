package com.Telmetor.gpsdata.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;

import java.util.List;

/**
 * Spinner rows showing a constellation's flag beside its name.
 */
public class FlagSpinnerAdapter extends ArrayAdapter<FlagItem> {

    public FlagSpinnerAdapter(Context context, List<FlagItem> items) {
        super(context, R.layout.item_flag, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_flag, parent, false);
        FlagItem item = getItem(position);
        ((TextView) row.findViewById(R.id.flag_name)).setText(item.name);
        ImageView flag = (ImageView) row.findViewById(R.id.flag_icon);
        flag.setImageResource(item.flagRes);
        flag.setVisibility(item.flagRes != 0 ? View.VISIBLE : View.GONE);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
