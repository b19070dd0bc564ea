/*
 * Screen that turns a typed country, city and address into coordinates and shows them in the app's
 * position panel. The convert button joins the three fields and runs a GeocodeNameTask, which
 * calls back onGeocodeStart and then onResult. onResult stores the found LatLng in position,
 * updates the panel, and shows or hides the use-address button, whose popup copies, shares or maps
 * that position. position survives recreation through the saved-instance bundle. The presenter is
 * rebuilt on every resume from the current unit preferences before the stored position is drawn
 * again.
 */
package com.Telmetor.gpsdata.position;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.Telmetor.gpsdata.PositionActions;
import com.Telmetor.gpsdata.R;
import com.Telmetor.gpsdata.UnitPreferences;
import com.Telmetor.gpsdata.activities.MapsActivity;
import com.Telmetor.gpsdata.geocode.GeocodeCallback;
import com.Telmetor.gpsdata.geocode.GeocodeNameTask;
import com.Telmetor.gpsdata.geocode.GeocodeResult;
import com.Telmetor.gpsdata.position2.CoordinatePresenter;
import com.Telmetor.gpsdata.position2.PositionPanel;
import com.Telmetor.gpsdata.position2.PositionPanelFactory;
import com.Telmetor.gpsdata.position2.PositionRow;
import com.Telmetor.popup.PopupMenuIconHelper;
import com.Telmetor.ui.ImageTinter;
import com.Telmetor.ui.ResourceStyles;
import com.Telmetor.ui.ToastUtils;
import com.Telmetor.ui.ViewUtils;
import com.google.android.gms.maps.model.LatLng;

public class GeocodingFragment extends Fragment implements View.OnClickListener, GeocodeCallback {
	protected Button useAddressButton;
	protected PositionPanel positionPanel;
	protected CoordinatePresenter positionPresenter;
	protected LatLng position;
	private EditText countryEdit;
	private EditText cityEdit;
	private EditText addressEdit;
	private ProgressBar progressBar;
	private Button convertButton;
	private Toolbar toolbar;
	private View appBarLayout;

	public static GeocodingFragment newInstance() {
        return new GeocodingFragment();
    }
	
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate( R.layout.fragment_geocoding, container, false);
		useAddressButton = (Button) view.findViewById(R.id.useAddress);
		countryEdit = (EditText) view.findViewById(R.id.country_value);
		cityEdit = (EditText) view.findViewById(R.id.city_value);
		addressEdit = (EditText) view.findViewById(R.id.address_value);
		progressBar = (ProgressBar) view.findViewById(R.id.convert_progress);
		convertButton = (Button) view.findViewById(R.id.convert);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        ImageTinter.tint(ResourceStyles.getStyledColor(getActivity(), R.attr.mainColor));
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Restores the last geocoded point written by onSaveInstanceState; it is drawn once
		// onResume builds the presenter.
		if (savedInstanceState != null) {
			position = savedInstanceState.getParcelable("position");
		}
		useAddressButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		// Builds the shared position panel from the inflated view; the fourth row of that layout
		// is hidden on this screen.
		positionPanel = PositionPanelFactory.create(getView());
		PositionRow row = new PositionRow(getView(),
				R.id.position_row_four,
				R.id.position_row_four_caption,
				R.id.position_row_four_value);
		row.hide();
		// The button only shows when a position exists, which after a restore may already be true.
		updateUseAddressButton();
		appBarLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.useAddress:
			showPopupMenu();
			break;
		case R.id.convert:
			// The fields are joined in country, city, address order with comma separators even
			// when some are empty. Example: "A", "" and "C" give "A, , C".
			String address = countryEdit.getText().toString();
			address += ", " + cityEdit.getText().toString();
			address += ", " + addressEdit.getText().toString();
			// A new task is created for each click. onGeocodeStart disables the button until
			// onResult enables it again.
			GeocodeNameTask task = new GeocodeNameTask(getActivity(), this);
			task.execute(address);
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilding on each resume makes unit preference changes made elsewhere take effect when
		// the user returns to this screen.
		initPresenter(positionPanel);
	}

	private void initPresenter(PositionPanel positionPanel) {
		positionPresenter = UnitPreferences.getInstance(getActivity().getApplicationContext())
				.createPositionView(getActivity(), positionPanel);
		// Cleared first so an old value does not stay on screen when position is null.
		positionPresenter.reset();
		if (position != null) {
			showPosition(position);
		}
	}

	private void showPosition(LatLng target) {
		positionPresenter.update(target.latitude, target.longitude);
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// May be null, in which case it restores as null and the use-address button stays hidden.
		outState.putParcelable("position", position);
	}

	@Override
	public void onGeocodeStart() {
		ViewUtils.show(progressBar);
		convertButton.setEnabled(false);
	}

	@Override
	public void onResult(GeocodeResult result) {
		// The task can finish after the fragment is detached; the result is then dropped, so no
		// views or activity are touched.
		if (isAdded()) {
			int message = 0;
			progressBar.setVisibility(View.INVISIBLE);
			convertButton.setEnabled(true);
			if (result.coordinates != null) {
				// The coordinates list holds latitude at index 0 and longitude at index 1.
				position = new LatLng(result.coordinates.get(0).doubleValue(), result.coordinates.get(1).doubleValue());
				showPosition(position);

			} else {
				// Cleared so the use-address button hides and an older result cannot be copied or
				// mapped.
				position = null;
				// A Success status with no coordinates means the lookup ran but found no match.
				switch (result.status) {
				case Success:
					message = R.string.position_could_not_be_found;
					break;
				case ConnectionProblem:
					message = R.string.connection_problem;
					break;
				case LimitExceeded:
					message = R.string.limit_exceeded;
					break;
				}
				ToastUtils.makeToast(getActivity(), message);
			}
			updateUseAddressButton();
		}
	}
	public void updateUseAddressButton() {
		if (position != null) {
			ViewUtils.show(useAddressButton);
		} else {
			ViewUtils.hide(useAddressButton);
		}
	}

    public void showPopupMenu() {
        // Anchored to the use-address button and aligned to its right edge; forceShowMenuIcon
        // makes the item icons appear.
        PopupMenu popupMenu = new PopupMenu(getActivity(), useAddressButton, Gravity.RIGHT);
        PopupMenuIconHelper.forceShowMenuIcon(popupMenu);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup_geocode, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(popupListener);
        popupMenu.show();
    }

    /**
     * Describes position through the current presenter, so copied or shared text follows the
     * coordinate format chosen in the unit preferences.
     */
    PopupMenu.OnMenuItemClickListener popupListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            String position = positionPresenter.describe(GeocodingFragment.this.position.latitude, GeocodingFragment.this.position.longitude);
            switch (item.getItemId()) {
                case R.id.geo_copy_to_clipboard:
                    PositionActions.copyPosition(getActivity(), position);
                    break;
                case R.id.geo_share:
                    PositionActions.sharePosition(getActivity(), position);
                    break;
                case R.id.geo_show_on_map:
                    if (GeocodingFragment.this.position != null) {
                        MapsActivity.start(getActivity(), GeocodingFragment.this.position);
                    } else {
                        ToastUtils.makeToast(getActivity(), R.string.position_not_found);
                    }
                    break;
            }
            return true;
        }
    };
}
