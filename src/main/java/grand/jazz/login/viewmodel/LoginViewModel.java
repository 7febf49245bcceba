/*
 * Backs the login form: the layout works on loginRequest, loginClick validates it and login posts
 * it to URLS.LOGIN. Results come back as codes on the clicks LiveData. These are the loading-bar
 * visibility around the call, then HOME_SCREEN after a successful status, or SHOW_MESSAGE with the
 * server's message stored for the view to read.
 */
package grand.jazz.login.viewmodel;

import android.view.View;

import com.android.volley.Request;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.Validate;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.constantsutils.WebServices;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.login.request.LoginRequest;
import grand.jazz.login.response.UserResponse;

/**
 * Login form: checks the two fields, logs in and saves the user; also opens the forgot-password
 * and register screens.
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Created once per view model and reused for every attempt, so a retry sends the values typed
     * last.
     */
    private LoginRequest loginRequest;
    /**
     * Null means no error. The bound views pick these up after notifyChange.
     */
    private String phoneError;
    private String passwordError;

    public LoginViewModel() {
        loginRequest = new LoginRequest();
    }

    public LoginRequest getLoginRequest() {
        return loginRequest;
    }

    public String getPhoneError() {
        return phoneError;
    }

    public String getPasswordError() {
        return passwordError;
    }

    /**
     * An empty field gets its error and nothing is sent.
     */
    public void loginClick() {
        // Both fields are checked on every click, so each error is set or cleared on its own. For
        // example, an empty phone with a filled password gives only phoneError and clears an old
        // passwordError.
        phoneError = Validate.isEmpty(loginRequest.getPhone()) ? ResourcesManager.getString(R.string.msg_empty_phone) : null;
        passwordError = Validate.isEmpty(loginRequest.getPassword()) ? ResourcesManager.getString(R.string.msg_empty_password) : null;
        // notifyChange refreshes all bindings, because the error getters are not @Bindable and
        // need a full refresh to show.
        notifyChange();
        if (phoneError == null && passwordError == null)
            login();
    }

    public void forgotPasswordClick() {
        getClicksMutableLiveData().setValue(Codes.FORGOT_PASSWORD_SCREEN);
    }

    public void registerClick() {
        getClicksMutableLiveData().setValue(Codes.SEND_CODE_SCREEN);
    }

    private void login() {
        // The token is read when sending, so the value saved most recently is the one used.
        loginRequest.setGoogleToken(UserPreferenceHelper.getGoogleToken(MyApplication.getInstance().getApplicationContext()));
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                UserResponse userResponse = (UserResponse) response;
                accessLoadingBar(View.GONE);
                // The constant comes first, so a null status counts as failure instead of
                // throwing.
                if (WebServices.SUCCESS.equals(userResponse.getStatus())) {
                    UserPreferenceHelper.saveUserDetails(MyApplication.getInstance().getApplicationContext(), userResponse.getData());
                    // The user is saved before HOME_SCREEN is posted, so home can read the stored
                    // details as soon as it opens.
                    getClicksMutableLiveData().setValue(Codes.HOME_SCREEN);
                } else {
                    setReturnedMessage(userResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }
            }
        }).requestJsonObject(Request.Method.POST, URLS.LOGIN, loginRequest, UserResponse.class);
    }
}
