/*
 * Creates the first register screen's view model from the phone in its arguments and binds it to
 * the layout. After validation passes, the view model posts REGISTER_FRAGMENT_1. The screen then
 * puts the view model's RegisterRequest into a Bundle under Codes.REGISTER_REQUEST and starts the
 * next screen with it, which is where Register1Fragment reads it back.
 */
package grand.jazz.register.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.constantsutils.Params;
import grand.jazz.databinding.FragmentRegisterBinding;
import grand.jazz.register.viewmodel.RegisterViewModel;

/**
 * REGISTER_SCREEN, opened with the checked phone: name, e-mail and password, then the second
 * register screen.
 */
public class RegisterFragment extends BaseFragment {

    View rootView;
    FragmentRegisterBinding fragmentRegisterBinding;
    RegisterViewModel registerViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentRegisterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        init();
        return rootView;
    }

    private void init() {
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentRegisterBinding.getRoot();
        // Missing arguments are allowed here; the request is then built with a null phone.
        registerViewModel = new RegisterViewModel(getArguments() == null ? null : getArguments().getString(Params.BUNDLE_PHONE));
        fragmentRegisterBinding.setRegisterViewModel(registerViewModel);
    }

    private void liveDataListeners() {
        registerViewModel.getClicksMutableLiveData().observe(this, clickedOn -> {
            if (clickedOn == Codes.REGISTER_FRAGMENT_1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Codes.REGISTER_REQUEST, registerViewModel.getRegisterRequest());
                // The same code serves as the event and as the screen that MovementManager opens.
                MovementManager.startActivity(getActivity(), clickedOn, bundle);
            }
        });
    }
}
