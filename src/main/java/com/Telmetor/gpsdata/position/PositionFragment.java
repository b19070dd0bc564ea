/*
 * Shows a live GPS position screen: coordinates through a CoordinatePresenter, altitude, accuracy,
 * speed, bearing, satellite counts and time to first fix. Data arrives through the listener
 * callbacks, and each callback writes its own text views; the location, satellite and GPS-start
 * callbacks act only while the fragment is visible. The latest Location and the first-fix text are
 * kept in fields, saved to the instance state and restored in onActivityCreated, and onResume
 * rebuilds the presenter and redraws the stored location. A popup menu on the address view copies,
 * shares, maps or reverse-geocodes the stored location, and for non-free licenses tapping the
 * speed area opens GaugeFragment.
 */
package com.Telmetor.gpsdata.position;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.GpsSatellite;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telmetor.license.LicenseConfig;
import com.Telmetor.gpsdata.AnalyticsTracker;
import com.Telmetor.gpsdata.PositionActions;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.UnitPreferences;
import com.Telmetor.gpsdata.activities.MapsActivity;
import com.Telmetor.gpsdata.app.App;
import com.Telmetor.gpsdata.dialogs.AddressDialog;
import com.Telmetor.gpsdata.geocode.ReverseGeocodeCallback;
import com.Telmetor.gpsdata.geocode.ReverseGeocodeResult;
import com.Telmetor.gpsdata.geocode.ReverseGeocodeTask;
import com.Telmetor.gpsdata.listeners.CoordinateListener;
import com.Telmetor.gpsdata.listeners.GpsListener;
import com.Telmetor.gpsdata.listeners.ProgressListener;
import com.Telmetor.gpsdata.position2.CoordinatePresenter;
import com.Telmetor.gpsdata.position2.PositionPanel;
import com.Telmetor.gpsdata.position2.PositionPanelFactory;
import com.Telmetor.gpsdata.position2.PositionRow;
import com.Telmetor.geo.SatelliteCounter;
import com.Telmetor.popup.PopupMenuIconHelper;
import com.Telmetor.store.PriceType;
import com.Telmetor.ui.ImageTinter;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.ui.ToastUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class PositionFragment extends Fragment implements CoordinateListener,
		ProgressListener, GpsListener {

	/**
	 * Bundle keys used by onSaveInstanceState and onActivityCreated; the two must match for the
	 * location and first fix to survive a restore.
	 */
	private static String locationKey = "LOCATION_VALUE";
	private static String fixTimeKey = "FIXTIME_VALUE";

	private TextView accuracyValue;
	private TextView speedValue;
	private TextView bearingValue;
	private TextView satellitesValue;
	private TextView satellitesAllValue;
	private TextView firstFixValue;

	private View useAddress;
	private View speedLayout;
	private View speedLayoutInternal;

	/**
	 * Kept as text, not just shown, so that onSaveInstanceState can store it and a restore can put
	 * it back in firstFixValue.
	 */
	private String firstFix;

	protected PositionPanel positionPanel;
	/**
	 * Built anew in each onResume by startTracking, so it is null until the first resume;
	 * formatCoordinates and applyLocation read it.
	 */
	protected CoordinatePresenter positionTracker;
	protected Location location;

	/**
	 * Theme colors resolved in onCreateView: mainColor tints the icons, valuesColor colors live
	 * values and the speed background.
	 */
	int valuesColor;
	int mainColor;

	protected PositionRow altitudeRow;
	/**
	 * Both stay 0 until onCoordinates first runs, so an early altitude is compared against 0: a
	 * GPS reading of 3 would show 0.
	 */
	private float seaLevelAltitude;
	private float geoidHeight;
	/** The task holds its callback weakly; the fragment keeps it for the whole lookup. */
	private ReverseGeocodeCallback addressCallback;

	/**
	 * Each item first sends an analytics event, then acts on the stored location.
	 */
	private PopupMenu.OnMenuItemClickListener menuClickListener = new PopupMenu.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.geo_copy_to_clipboard:
				AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "my_location", "copy");
				// Null when no location is stored, because formatCoordinates returns null in that
				// case.
				String coordinates = formatCoordinates();
				PositionActions.copyPosition(getActivity(), coordinates);
				break;
			case R.id.geo_share:
				AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "my_location", "share");
				// Reuses the variable declared in the copy case, since all cases of a switch share
				// one scope.
				coordinates = formatCoordinates();
				PositionActions.sharePosition(getActivity(), coordinates);
				break;
			case R.id.geo_show_on_map:
				AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "my_location", "show_map");
				if (location != null) {
					MapsActivity.showLocation(getActivity(), location);
				} else {
					ToastUtils.makeToast(getActivity(), R.string.position_not_found);
				}
				break;
			case R.id.geo_resolve_address:
				AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "my_location", "re_geocode");
				resolveAddress();
				break;
			}
			return false;
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_stats, container, false);

		// Later uses null-check this view, so a layout may leave it out.
		useAddress = view.findViewById(R.id.use_address);

		// Wraps the fourth generic row; onActivityCreated gives it the altitude caption and
		// updateAltitudeText fills its value.
		altitudeRow = new PositionRow(view, R.id.position_row_four,
				R.id.position_row_four_caption, R.id.position_row_four_value);

		speedLayout = view.findViewById(R.id.speedLayout);
		speedLayoutInternal = view.findViewById(R.id.speedLayoutInternal);

		accuracyValue = (TextView) view.findViewById(R.id.accuracy_value);
		speedValue = (TextView) view.findViewById(R.id.speed_value);
		bearingValue = (TextView) view.findViewById(R.id.bearing_value);
		satellitesValue = (TextView) view.findViewById(R.id.satellites_value);
		satellitesAllValue = (TextView) view
				.findViewById(R.id.satellites_all_value);
		firstFixValue = (TextView) view.findViewById(R.id.firstfix_value);

		positionPanel = PositionPanelFactory.create(view);

		mainColor = ResourceStyles.getStyledColor(getActivity(),
				R.attr.mainColor);
		valuesColor = ResourceStyles.getStyledColor(getActivity(),
				R.attr.valuesColor);

		ImageView positionIcon = (ImageView) view.findViewById(R.id.position_icon);
		ImageView satellitesIcon = (ImageView) view
				.findViewById(R.id.satellites_icon);
		ImageView accuracyIcon = (ImageView) view.findViewById(R.id.accuracy_icon);
		ImageView timeIcon = (ImageView) view.findViewById(R.id.time_icon);
		ImageView speedIcon = (ImageView) view.findViewById(R.id.speed_icon);
		ImageView bearingIcon = (ImageView) view.findViewById(R.id.bearing_icon);

		// Only the icons take mainColor; value text is colored separately by setTextColors.
		ImageTinter.tint(mainColor, positionIcon, satellitesIcon, accuracyIcon, timeIcon,
				speedIcon, bearingIcon);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Restoring the location here, before onResume, lets startTracking redraw it at once after
		// a configuration change.
		if (savedInstanceState != null) {
			location = savedInstanceState.getParcelable(locationKey);

			firstFix = savedInstanceState.getString(fixTimeKey);
			firstFixValue.setText(firstFix);
		}

		// Values start gray even after a restore; only the next onLocation switches them to
		// valuesColor.
		showPlaceholderColor();

		altitudeRow.setCaption(R.string.altitude);

		Drawable bgDrawable = speedLayoutInternal.getBackground();
		// SRC_ATOP paints valuesColor over the non-transparent pixels of the background, keeping
		// its shape.
		bgDrawable.setColorFilter(valuesColor, PorterDuff.Mode.SRC_ATOP);

		if (useAddress != null) {
			useAddress.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPopupMenu();
				}
			});
		}

		// Keeps the address menu disabled until a location exists.
		updateUseAddressEnabled();

		// On the free license the speed area loses its backgrounds and gets no click handler, so
		// the gauge screen cannot be opened from here.
		if (LicenseConfig.license == PriceType.FREE) {
			speedLayout.setBackgroundColor(Color.TRANSPARENT);
			speedLayoutInternal.setBackgroundColor(Color.TRANSPARENT);
		} else {
			speedLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentTransaction trans = getActivity()
							.getSupportFragmentManager()
							.beginTransaction();
					// Adding to the back stack lets Back return from the gauge to this fragment.
					trans.addToBackStack(null);
					// The four fades apply in order to enter, exit, pop-enter and pop-exit.
					trans.setCustomAnimations(
							android.R.anim.fade_in,
							android.R.anim.fade_out,
							android.R.anim.fade_in,
							android.R.anim.fade_out);
					trans.replace(R.id.mainFragHolder, GaugeFragment.newInstance())
							.commit();
				}
			});
		}
	}

	/**
	 * Also called at the end of onLocation, even while hidden, so the enabled state tracks whether
	 * a location is held.
	 */
	private void updateUseAddressEnabled() {
		if (useAddress != null) {
			useAddress.setEnabled(location != null);
		}
	}

	/**
	 * The menu is anchored to useAddress and its clicks go to menuClickListener; the open event is
	 * sent after showing it.
	 */
	public void showPopupMenu() {
		PopupMenu popupMenu = new PopupMenu(getActivity(), useAddress,
				Gravity.CENTER);
		PopupMenuIconHelper.forceShowMenuIcon(popupMenu);
		popupMenu.getMenuInflater().inflate(R.menu.menu_popup_position,
				popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(menuClickListener);
		popupMenu.show();
		AnalyticsTracker.sendEvent(App.getTrackerFor(getActivity()), "my_location", "open_menu");
	}

	/**
	 * Starts a reverse lookup on the stored coordinates; with no location it only shows a toast.
	 */
	private void resolveAddress() {
		if (location != null) {
			new ReverseGeocodeTask(getActivity(), addressCallback = new ReverseGeocodeCallback() {
				@Override
				public void onStart() {

				}

				@Override
				public void onResult(ReverseGeocodeResult result) {
					// isNotEmpty is false for both a null and an empty list, so either case shows
					// the not-found toast instead of the dialog.
					if (CollectionUtils.isNotEmpty(result.addresses)) {
						AddressDialog.newInstance(result.addresses).show(
								getChildFragmentManager(), "Te");
					} else {
						ToastUtils.makeToast(getActivity(), R.string.address_could_not_be_found);
					}
				}
			}, location.getLatitude(), location.getLongitude())
					.execute();
		} else {
			ToastUtils
					.makeToast(getActivity(), R.string.position_not_found);
		}
	}

	/**
	 * The presenter built in startTracking formats the latitude and longitude into the text used
	 * for copy and share.
	 */
	private String formatCoordinates() {
		return location != null ? positionTracker.describe(location.getLatitude(), location.getLongitude())
				: null;
	}

	@Override
	public void onResume() {
		super.onResume();

		startTracking(positionPanel);
	}

	/**
	 * reset clears the new presenter before the stored location, if any, is drawn into it again.
	 */
	private void startTracking(PositionPanel panel) {
		UnitPreferences preferences = UnitPreferences.getInstance(getActivity().getApplicationContext());
		positionTracker = preferences.createPositionView(getActivity(), panel);
		positionTracker.reset();
		if (location != null) {
			applyLocation(preferences, location);
		}
	}

	/**
	 * Shows the location in the coordinate presenter and updates the altitude
	 *
	 * @param preferences Unit preferences to use
	 * @param location Location to use
     */
	private void applyLocation(UnitPreferences preferences, Location location) {
		positionTracker.update(location.getLatitude(), location.getLongitude());
		updateAltitudeText();
	}

	/**
	 * While hidden the incoming location is neither stored nor shown, so the stored fix can lag
	 * behind the GPS.
	 */
	@Override
	public void onLocation(Location location) {
		if (isVisible()) {
			this.location = location;
			UnitPreferences preferences = UnitPreferences.getInstance(getActivity().getApplicationContext());
			applyLocation(preferences, this.location);

			// Each value falls back to this dash when the Location lacks it.
			String accuracyText = getString(R.string.empty_dash);
			String speedText = getString(R.string.empty_dash);
			String bearingText = getString(R.string.empty_dash);

			// Bearing and accuracy are cut to whole numbers before formatting, so a bearing of
			// 359.7 shows as 359 and an accuracy of 4.8 as 4; speed keeps its fraction.
			bearingText = location.hasBearing() ? preferences.formatBearing((int) location.getBearing()) : bearingText;
			speedText = location.hasSpeed() ? preferences.formatSpeed(location.getSpeed()) : speedText;
			accuracyText = location.hasAccuracy() ? preferences.formatLength((int) location.getAccuracy()) : accuracyText;

			accuracyValue.setText(accuracyText);
			speedValue.setText(speedText);
			bearingValue.setText(bearingText);

			showValueColor();
		}

		updateUseAddressEnabled();
	}

	/**
	 * The text view is null-checked because progress can arrive before onCreateView; the string is
	 * still kept for saving and restoring.
	 */
	protected void setFirstFix(String value) {
		firstFix = value;
		if (firstFixValue != null) {
			firstFixValue.setText(firstFix);
		}
	}

	@Override
	public void onSatellites(List<GpsSatellite> satellites) {
		if (isVisible()) {
			// Two counts are shown: satellites used in the fix and all listed, so a list of 12
			// with 7 used shows 7 and 12.
			String satsCount = String
					.valueOf(SatelliteCounter.countUsedSatellites(satellites));
			satellitesValue.setText(satsCount);

			String satsAllText = String.valueOf(satellites.size());
			satellitesAllValue.setText(satsAllText);
		}
	}

	/**
	 * Returns accuracy, speed and bearing to gray dashes; satellite counts, altitude and first fix
	 * keep their text.
	 */
	@Override
	public void onGpsStarted() {
		if (isVisible()) {
			showPlaceholderColor();

			String dash = getString(R.string.empty_dash);
			accuracyValue.setText(dash);
			speedValue.setText(dash);
			bearingValue.setText(dash);
		}
	}

	public void showPlaceholderColor() {
		setTextColors(Color.GRAY);
	}

	public void showValueColor() {
		setTextColors(valuesColor);
	}

	/**
	 * Covers the panel, first fix, speed, bearing and accuracy; satellite counts and altitude keep
	 * their own color.
	 */
	public void setTextColors(int color) {
		positionPanel.setTextColor(color);
		firstFixValue.setTextColor(color);
		speedValue.setTextColor(color);
		bearingValue.setTextColor(color);
		accuracyValue.setTextColor(color);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putParcelable(locationKey, location);
		outState.putString(fixTimeKey, firstFix);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.Telmetor.gpsdata.listeners.ProgressListener#onProgress(int)
	 */
	@Override
	public void onProgress(int value) {
		// Integer division drops the fraction before adding the suffix, so 12345 becomes 12s and
		// 999 becomes 0s.
		setFirstFix(String.valueOf(value / 1000) + "s");
	}

	/**
	 * Unlike onLocation this runs while hidden too, storing the pair and redrawing the altitude
	 * row.
	 */
	@Override
	public void onCoordinates(float seaLevelAltitude, float geoidHeight) {
		this.seaLevelAltitude = seaLevelAltitude;
		this.geoidHeight = geoidHeight;

		updateAltitudeText();
	}

	/**
	 * Called from both applyLocation and onCoordinates, so whichever of them runs last redraws the
	 * row with the newest values.
	 */
	private void updateAltitudeText() {
		// Shows the dash until a location with altitude has been set.
		if (location != null && location.hasAltitude()) {
			UnitPreferences preferences = UnitPreferences.getInstance(getActivity().getApplicationContext());
			double altitude = location.getAltitude();
			// If the GPS altitude is within 5 of sea-level altitude plus geoid height, the sea-level
			// altitude is shown instead. For example, 100 and 2 give 102; a reading of 104 shows
			// 100 and a reading of 110 shows 110.
			if (Math.abs(altitude - (seaLevelAltitude + geoidHeight)) < 5) {
				// The cast drops the fraction before unit formatting, so 100.9 is shown as 100.
				String altitudeText = preferences.formatLength((int) seaLevelAltitude);
				altitudeRow.setValue(altitudeText);
			} else {
				String altitudeText = preferences.formatLength((int) altitude);
				altitudeRow.setValue(altitudeText);
			}
		} else {
			altitudeRow.setValue(getString(R.string.empty_dash));
		}
	}
}
