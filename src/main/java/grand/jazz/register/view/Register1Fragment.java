/*
 * Builds the second register screen around the RegisterRequest in its arguments and reacts to the
 * codes its view model posts on one LiveData. One branch of the observer handles each code: the
 * loading bar, a message, the account-type pop-up, the location picker, the two image pickers and
 * the home screen. Picker results come back through onActivityResult, which writes the address
 * into the shared request or updates the view model, then refreshes the bindings with
 * notifyChange. binding must run before liveDataListeners, because the view model it observes is
 * created there.
 */
package grand.jazz.register.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.PopUpItem;
import grand.jazz.base.PopUpMenus;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.databinding.Fragment1RegisterBinding;
import grand.jazz.register.request.RegisterRequest;
import grand.jazz.register.viewmodel.Register1ViewModel;

/**
 * REGISTER_FRAGMENT_1, opened with the request of the first register screen: picks the photo,
 * the account type and the commercial register, then registers and opens home logged in.
 */
public class Register1Fragment extends BaseFragment {

    View rootView;
    Fragment1RegisterBinding fragment1RegisterBinding;
    Register1ViewModel register1ViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragment1RegisterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_1_register, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragment1RegisterBinding.getRoot();
        // The arguments are required, since getArguments() is used without a null check. The
        // request read here is the one every later step fills in.
        register1ViewModel = new Register1ViewModel((RegisterRequest) getArguments().getSerializable(Codes.REGISTER_REQUEST));
        fragment1RegisterBinding.setRegisterViewModel(register1ViewModel);
    }

    private void liveDataListeners() {
        register1ViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            // View.VISIBLE and View.GONE serve as loading-bar codes on the same LiveData, so no
            // Codes constant may take either value.
            if (clickedOn == View.VISIBLE || clickedOn == View.GONE)
                accessLoadingBar(clickedOn);
            else if (clickedOn == Codes.SHOW_MESSAGE)
                showMessage(register1ViewModel.getReturnedMessage());
            else if (clickedOn == Codes.HOME_SCREEN) {
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back after registering does not reopen the register screens.
                getActivity().finishAffinity();
                MovementManager.startMainActivity(getActivity(), clickedOn);
            } else if (clickedOn == Codes.SELECT_ACCOUNT_TYPE) {
                // The list is kept in a local so the click handler reads the same items the pop-up
                // shows. The menu item's id is used as an index into it, so each id must equal its
                // item's position; for example, id 1 picks userTypes.get(1).
                ArrayList<PopUpItem> userTypes = PopUpMenus.getUserTypes(context);
                PopUpMenus.showPopUp(context, fragment1RegisterBinding.etRegisterUserTypes, userTypes).setOnMenuItemClickListener(item -> {
                    register1ViewModel.setAccountType(userTypes.get(item.getItemId()));
                    return true;
                });
            } else if (clickedOn == Codes.SELECT_LOCATION) {
                // The result arrives with request code Codes.LOCATION_SELECT, which is the code
                // onActivityResult checks for the address.
                MovementManager.startActivityForResult(getActivity(), BaseActivity.class, Codes.LOCATION_SELECT, Codes.SELECT_LOCATION);
            } else if (clickedOn == Codes.SELECT_PROFILE_IMAGE || clickedOn == Codes.SELECT_COMMERICAL_IMAGE) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // The click code is reused as the request code, so onActivityResult can tell a
                // profile-photo pick from a commercial-register pick.
                getActivity().startActivityForResult(intent, clickedOn);
            }
        });
    }

    /**
     * The picked place gives the address; the picked photo is shown; the picked commercial
     * register is named in its field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == Codes.LOCATION_SELECT) {
            // The address goes straight into the shared request, and notifyChange refreshes the
            // fields bound to it.
            register1ViewModel.getRegisterRequest().setAddress(data.getStringExtra("address"));
            register1ViewModel.notifyChange();
        } else if (requestCode == Codes.SELECT_PROFILE_IMAGE && data.getData() != null)
            fragment1RegisterBinding.profileImage.setImageURI(data.getData());
        else if (requestCode == Codes.SELECT_COMMERICAL_IMAGE && data.getData() != null) {
            // Only the last path segment of the picked content URI is kept, as the field's label;
            // nothing from the image is added to the request here.
            register1ViewModel.setPathSelected(data.getData().getLastPathSegment());
            register1ViewModel.notifyChange();
        }
    }
}
