/*
 * Shows the terms screen. It binds a new TermsViewModel to the layout and shows or hides the
 * loading bar from the View.VISIBLE or View.GONE values the view model posts. The header photo
 * tilts with the device through a GyroscopeObserver, registered in onResume and unregistered in
 * onPause, so sensor updates stop while the screen is not in front.
 */
package grand.jazz.termsandconditions.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gjiazhe.panoramaimageview.GyroscopeObserver;

import grand.jazz.R;
import grand.jazz.termsandconditions.viewmodel.TermsViewModel;
import grand.jazz.base.BaseFragment;
import grand.jazz.databinding.FragmentTermsBinding;

public class TermsFragment extends BaseFragment {
    View rootView;
    FragmentTermsBinding fragmentTermsBinding;
    TermsViewModel termsViewModel;
    GyroscopeObserver gyroscopeObserver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTermsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentTermsBinding.getRoot();
        termsViewModel = new TermsViewModel();
        fragmentTermsBinding.setTermsViewModel(termsViewModel);
        gyroscopeObserver = new GyroscopeObserver();
        // Limits the rotation the observer reports to π/9 radians, which is 20 degrees.
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 9);
        fragmentTermsBinding.ivTermsHeaderPhoto.setGyroscopeObserver(gyroscopeObserver);
    }

    private void liveDataListeners() {
        termsViewModel.getClicksMutableLiveData().observe(this, visibility -> {
            // Other codes are ignored on this screen.
            if (visibility == View.VISIBLE || visibility == View.GONE)
                accessLoadingBar(visibility);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        gyroscopeObserver.register(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }
}
