/*
 * Shows reverse-geocoding results as a numbered, read-only list in a dialog fragment. newInstance
 * copies the given addresses into the fragment's argument bundle under the "addresses" key.
 * onCreateDialog reads them back and turns each Address into one line of text: it uses the address
 * lines when there are two or more, and otherwise joins the country, admin area, locality and
 * feature name. Tapping an item does nothing, and the close button dismisses the dialog.
 */
package com.Telmetor.gpsdata.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Address;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.Telmetor.gpsdata.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AddressDialog extends AppCompatDialogFragment {
    public AddressDialog() {
    }

    /**
     * Fragment arguments are kept when the fragment is recreated, so the addresses are there again
     * after a configuration change. The list is copied into an ArrayList because
     * putParcelableArrayList takes that type.
     */
    public static AddressDialog newInstance(List<Address> addressList) {
        Bundle arguments = new Bundle();
        AddressDialog addressDialog = new AddressDialog();
        addressDialog.setArguments(arguments);
        // Filling the bundle after setArguments still works because the fragment holds this same
        // Bundle object.
        arguments.putParcelableArrayList("addresses", new ArrayList<>(addressList));
        return addressDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Address> addresses = getArguments().getParcelableArrayList("addresses");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.reverse_geocoding_results);
        builder.setPositiveButton(R.string.close, null);

        // There is one entry per address, numbered from 1, so the third address starts with "3. ".
        CharSequence items[] = new CharSequence[addresses.size()];
        for(int n = 0; n < addresses.size(); n++) {
            Address address = addresses.get(n);
            int maxAddressLine = address.getMaxAddressLineIndex();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.valueOf(n + 1)).append(". ");
            // This branch runs only when the last line index is above 0, meaning two or more
            // lines. An address with a single line (index 0) or no lines (-1) falls through to the
            // component fields.
            if(maxAddressLine > 0) {
                // maxAddressLine is the index of the last line, so it is included
                for(int i = 0; i <= maxAddressLine; i++) {
                    stringBuilder.append(address.getAddressLine(i));
                    if(i < maxAddressLine) {
                        stringBuilder.append(", ");
                    }
                }
                items[n] = stringBuilder.toString();
            } else {
                String locality = address.getLocality();
                String adminArea = address.getAdminArea();
                String countryName = address.getCountryName();
                String postalCode = address.getPostalCode();
                String featureName = address.getFeatureName();
                // Parts run from country down to feature name; a missing feature name leaves no
                // trailing ", ".
                appendPart(stringBuilder, countryName, true);
                appendPart(stringBuilder, adminArea, true);
                appendPart(stringBuilder, locality, true);
                appendPart(stringBuilder, featureName, false);
                // Trims the separator left behind when the feature name is empty but an earlier
                // part was appended, so "1. France, Paris, " becomes "1. France, Paris". If every
                // part is empty, the item is just "1. ".
                if(stringBuilder.toString().endsWith(", ")) {
                    stringBuilder.setLength(stringBuilder.length() - 2);
                }

                items[n] = stringBuilder.toString();
            }
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    /**
     * Appends a part only when it is non-null and non-empty, so a missing field adds neither text
     * nor separator.
     */
    private void appendPart(StringBuilder stringBuilder, String part, boolean comma) {
        if(StringUtils.isNotEmpty(part)) {
            stringBuilder.append(part);
            if(comma) {
                stringBuilder.append(", ");
            }
        }
    }
}
