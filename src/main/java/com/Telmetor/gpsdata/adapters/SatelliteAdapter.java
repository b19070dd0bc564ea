package com.Telmetor.gpsdata.adapters;

import android.content.Context;
import android.location.GpsSatellite;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.position.SatelliteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per satellite: PRN, constellation flag and name, SNR, elevation, azimuth and whether it
 * is used in the fix.
 */
public class SatelliteAdapter extends RecyclerView.Adapter<SatelliteAdapter.SatelliteViewHolder> {

    private Context context;
    private List<GpsSatellite> satellites = new ArrayList<>();

    public SatelliteAdapter(Context context) {
        this.context = context;
    }

    public void setSatellites(List<GpsSatellite> satellites) {
        this.satellites = satellites;
        notifyDataSetChanged();
    }

    @Override
    public SatelliteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SatelliteViewHolder(LayoutInflater.from(context).inflate(R.layout.item_satellite, parent, false));
    }

    @Override
    public void onBindViewHolder(SatelliteViewHolder holder, int position) {
        GpsSatellite satellite = satellites.get(position);
        int type = SatelliteUtils.getConstellationType(satellite);
        holder.prnView.setText(String.valueOf(satellite.getPrn()));
        holder.flagView.setImageResource(SatelliteUtils.getFlagResource(type));
        holder.typeView.setText(SatelliteUtils.getConstellationName(type));
        holder.snrView.setText(String.valueOf((int) satellite.getSnr()));
        holder.elevationView.setText((int) satellite.getElevation() + "\u00b0");
        holder.azimuthView.setText((int) satellite.getAzimuth() + "\u00b0");
        holder.fixView.setText(satellite.usedInFix() ? R.string.used_in_fix : R.string.not_used_in_fix);
    }

    @Override
    public int getItemCount() {
        return satellites.size();
    }

    public static class SatelliteViewHolder extends RecyclerView.ViewHolder {
        final TextView prnView;
        final ImageView flagView;
        final TextView typeView;
        final TextView snrView;
        final TextView elevationView;
        final TextView azimuthView;
        final TextView fixView;

        SatelliteViewHolder(View view) {
            super(view);
            prnView = (TextView) view.findViewById(R.id.satellite_prn);
            flagView = (ImageView) view.findViewById(R.id.satellite_flag);
            typeView = (TextView) view.findViewById(R.id.satellite_type);
            snrView = (TextView) view.findViewById(R.id.satellite_snr);
            elevationView = (TextView) view.findViewById(R.id.satellite_elevation);
            azimuthView = (TextView) view.findViewById(R.id.satellite_azimuth);
            fixView = (TextView) view.findViewById(R.id.satellite_fix);
        }
    }
}
