package grand.jazz.register.viewmodel;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.Validate;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.register.request.RegisterRequest;

/**
 * First register screen: name, e-mail and password for the phone whose code was checked. Next
 * opens the second screen (Register1ViewModel) with the request filled so far.
 */
public class RegisterViewModel extends BaseViewModel {

    private RegisterRequest registerRequest;
    private String nameError;
    private String emailError;
    private String passwordError;

    public RegisterViewModel(String phone) {
        registerRequest = new RegisterRequest();
        registerRequest.setPhone(phone);
    }

    public RegisterRequest getRegisterRequest() {
        return registerRequest;
    }

    public String getNameError() {
        return nameError;
    }

    public String getEmailError() {
        return emailError;
    }

    public String getPasswordError() {
        return passwordError;
    }

    /**
     * A field that is empty (or an e-mail that is not one) gets its error and the screen stays.
     */
    public void nextClick() {
        nameError = Validate.isEmpty(registerRequest.getName()) ? ResourcesManager.getString(R.string.msg_empty_name) : null;
        emailError = Validate.isMail(registerRequest.getEmail()) ? null : ResourcesManager.getString(R.string.msg_wrong_email);
        passwordError = Validate.isEmpty(registerRequest.getPassword()) ? ResourcesManager.getString(R.string.msg_empty_password) : null;
        notifyChange();
        if (nameError == null && emailError == null && passwordError == null)
            getClicksMutableLiveData().setValue(Codes.REGISTER_FRAGMENT_1);
    }
}
