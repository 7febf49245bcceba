/*
 * Submits a password change from a form bound to a ChangePasswordRequest. A single click handler
 * picks one of two endpoints using the flag given at construction. Both paths stamp the request
 * with the stored user's id, show the loading bar, and post the request. They then report back
 * through the clicks stream: DATA_RECIVED on a "success" status, or SHOW_MESSAGE after storing the
 * server's message.
 */
package grand.jazz.changepassword.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.changepassword.request.ChangePasswordRequest;
import grand.jazz.changepassword.response.ChangePasswordResponse;

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * The same object is bound to the form and posted to the server, so whatever the user typed is
     * what gets sent.
     */
    private ChangePasswordRequest changePasswordRequest;
    /**
     * Chooses the endpoint at click time. Changing it through setForgotPassword before a click
     * switches which request is made.
     */
    boolean isForgotPassword;

    public ChangePasswordViewModel(boolean isForgotPassword) {
        this.isForgotPassword = isForgotPassword;
        changePasswordRequest = new ChangePasswordRequest();
    }

    @Bindable
    public ChangePasswordRequest getChangePasswordRequest() {
        return changePasswordRequest;
    }

    /**
     * Replacing the request object swaps what both the form and the next submission use.
     */
    public void setChangePasswordRequest(ChangePasswordRequest changePasswordRequest) {
        this.changePasswordRequest = changePasswordRequest;
    }

    public boolean isForgotPassword() {
        return isForgotPassword;
    }

    public void setForgotPassword(boolean forgotPassword) {
        isForgotPassword = forgotPassword;
    }

    /**
     * true sends to URLS.RENEW_PASSWORD, and false sends to URLS.UPDATE_PASSWORD.
     */
    public void changePasswordClick() {
        if (isForgotPassword)
            changePasswordFromForget();
        else
            changePassword();
    }


    private void changePassword() {
        // The worker id is read from stored user details on every call and written into the bound
        // request just before it is sent.
        changePasswordRequest.setWorkerId(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId());
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) response;
                // Only the exact string "success" counts as success. Any other status is treated
                // as a failure and its message is shown.
                if (changePasswordResponse.getStatus().equals("success")) {
                    getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
                } else {
                    // The message is stored before SHOW_MESSAGE is posted, so the observer can
                    // read it when it handles that code.
                    setReturnedMessage(changePasswordResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }

                // The loading bar is hidden after either branch, once the result has been posted.
                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.UPDATE_PASSWORD, changePasswordRequest, ChangePasswordResponse.class);
    }

    /**
     * Same steps as changePassword, posted to URLS.RENEW_PASSWORD instead.
     */
    private void changePasswordFromForget() {
        changePasswordRequest.setWorkerId(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId());
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) response;
                if (changePasswordResponse.getStatus().equals("success")) {
                    getClicksMutableLiveData().setValue(Codes.DATA_RECIVED);
                } else {
                    setReturnedMessage(changePasswordResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                }

                accessLoadingBar(View.GONE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.RENEW_PASSWORD, changePasswordRequest, ChangePasswordResponse.class);
    }


}
