/*
 * Shows the profile form and turns the view model's codes into screen actions. binding creates the
 * view model, attaches it to the layout and loads the stored image. liveDataListeners then
 * dispatches on each code: loading bar, message, drawer refresh, or the change-password screen.
 */
package grand.jazz.profile.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.databinding.FragmentUpdateProfileBinding;
import grand.jazz.profile.viewmodel.UpdateProfileViewModel;

/**
 * The profile screen of the drawer header; after saving, the drawer shows the new details.
 */
public class UpdateProfileFragment extends BaseFragment {

    View rootView;
    FragmentUpdateProfileBinding fragmentUpdateProfileBinding;
    UpdateProfileViewModel updateProfileViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentUpdateProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_profile, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentUpdateProfileBinding.getRoot();
        updateProfileViewModel = new UpdateProfileViewModel();
        // The layout's variable is registerViewModel, and it receives this UpdateProfileViewModel.
        fragmentUpdateProfileBinding.setRegisterViewModel(updateProfileViewModel);
        // The image is loaded once, from the details the view model holds when it is created; a
        // later save does not reload it here.
        ConnectionHelper.loadImage(fragmentUpdateProfileBinding.ivUpdateProfileImage, updateProfileViewModel.getUserDetails().getImage());
    }

    private void liveDataListeners() {
        updateProfileViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            // The two View visibility values drive the loading bar, so navigation codes must not
            // share them.
            if (clickedOn == View.VISIBLE || clickedOn == View.GONE)
                accessLoadingBar(clickedOn);
            else if (clickedOn == Codes.SHOW_MESSAGE)
                showMessage(updateProfileViewModel.getReturnedMessage());
            else if (clickedOn == Codes.DATA_UPDATED) {
                ((MainActivity) getActivity()).getNavigationDrawerView().setUserDetails();
                // The drawer refresh just above requires the host activity to be MainActivity, or
                // the cast throws. The message shown after it comes from the same update answer.
                showMessage(updateProfileViewModel.getReturnedMessage());
            } else if (clickedOn == Codes.CHANGE_PASSWORD_SCREEN)
                MovementManager.startActivity(getActivity(), clickedOn);
        });
    }
}
