/*
 * Shows one read-only position on the map, taken from the fragment's arguments. The map is
 * positioned once, while the view is created, so "lat" and "lng" must already be in the arguments
 * when the fragment is shown.
 */
package grand.jazz.location.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentShowLocationBinding;

/**
 * Shows the position of its arguments "lat" and "lng" on the map.
 */
public class ShowLocationFragment extends BaseFragment {

    FragmentShowLocationBinding fragmentShowLocationBinding;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentShowLocationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_location, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
    }

    private void binding() {
        rootView = fragmentShowLocationBinding.getRoot();
        // getArguments() must be non-null here; a missing key reads as 0.0 instead of failing.
        fragmentShowLocationBinding.mapShowLocation.showPosition(getArguments().getDouble("lat"), getArguments().getDouble("lng"));
    }
}
