/*
 * Shows the about-us screen. It inflates the binding, gives the binding a new AboutUsViewModel,
 * and passes the model's loading-bar values to the host activity. The header photo pans with a
 * gyroscope observer, which is registered while the screen is resumed and unregistered when it
 * pauses.
 */
package grand.jazz.aboutus.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;

import grand.jazz.R;
import grand.jazz.aboutus.viewmodel.AboutUsViewModel;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentAboutUsBinding;

public class AboutUsFragment extends BaseFragment {
    View rootView;
    FragmentAboutUsBinding fragmentAboutUsBinding;
    AboutUsViewModel aboutUsViewModel;
    GyroscopeObserver gyroscopeObserver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentAboutUsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentAboutUsBinding.getRoot();
        aboutUsViewModel = new AboutUsViewModel();
        fragmentAboutUsBinding.setAboutUsViewModel(aboutUsViewModel);
        gyroscopeObserver = new GyroscopeObserver();
        // Caps the rotation that the photo follows at π/9 radians, which is 20 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 9);
        fragmentAboutUsBinding.ivAboutUsHeaderPhoto.setGyroscopeObserver(gyroscopeObserver);
    }

    private void liveDataListeners() {
        // Only 0 (VISIBLE) and 8 (GONE) reach the loading bar; any other value the model posts is
        // ignored here.
        aboutUsViewModel.getClicksMutableLiveData().observe(this, visibility -> {
            if (visibility == View.VISIBLE || visibility == View.GONE)
                accessLoadingBar(visibility);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the sensor is listened to only while
        // the screen is in front.
        gyroscopeObserver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }
}
