/*
 * Lets the user pick a point on the map and hands it back to the calling activity. Each pick from
 * the map view's listener stores the coordinates, resolves them to an address line through the
 * platform Geocoder and shows that text. confirm then packs the last picked values into the result
 * Intent and finishes the activity. address stays null until the first pick, and confirm uses that
 * to refuse an empty choice.
 */
package grand.jazz.location.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentSelectLocationBinding;

/**
 * Picks the order's location on the map; confirming returns "lat", "lng" and "address" as the
 * activity's result.
 */
public class SelectLocationFragment extends BaseFragment {

    FragmentSelectLocationBinding fragmentSelectLocationBinding;
    View rootView;
    /**
     * Last picked coordinates; they only mean something once address is non-null.
     */
    double lat;
    double lng;
    String address;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSelectLocationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_location, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
    }

    private void binding() {
        rootView = fragmentSelectLocationBinding.getRoot();
        fragmentSelectLocationBinding.mapSelectLocation.setOnPickListener((pickedLat, pickedLng) -> {
            lat = pickedLat;
            lng = pickedLng;
            // Geocoding runs on every pick, inside the listener. The result is never null because
            // getAddress falls back to the coordinates.
            address = getAddress(pickedLat, pickedLng);
            fragmentSelectLocationBinding.tvSelectLocationAddress.setText(address);
        });
        fragmentSelectLocationBinding.btnSelectLocationConfirm.setOnClickListener(view -> confirm());
    }

    private void confirm() {
        // address is set on every pick, so null here means nothing was picked yet, and the error
        // is shown instead of returning a result.
        if (address == null) {
            showMessage(getString(R.string.error_order_location));
            return;
        }
        Intent data = new Intent();
        data.putExtra("lat", lat);
        data.putExtra("lng", lng);
        data.putExtra("address", address);
        // The result must be set before finish, so the caller receives RESULT_OK with the three
        // extras rather than a cancelled result.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * The address line of the position, or its coordinates when none is known.
     */
    private String getAddress(double lat, double lng) {
        try {
            // Asks for at most one match; only the first address line of that match is used.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null)
                return addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            e.getStackTrace();
        }
        // Fallback text, e.g. lat 30.0444 and lng 31.2357 give "30.04440, 31.23570". Locale.US
        // keeps the dot as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.5f, %.5f", lat, lng);
    }
}
