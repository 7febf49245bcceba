/*
 * Loads the stored user once, in the constructor, and binds its fields to the profile form, so
 * edits change that same UserItem object. A profile click checks name and e-mail, publishes the
 * errors with notifyChange, and posts the whole user object to UPDATE_PROFILE only when both
 * errors are null. The answer's message is kept. On success the returned user is saved and
 * DATA_UPDATED is posted, otherwise SHOW_MESSAGE. Loading and navigation codes go out on the
 * clicks LiveData inherited from the base class.
 */
package grand.jazz.profile.viewmodel;

import android.databinding.Bindable;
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
import grand.jazz.login.response.UserItem;
import grand.jazz.login.response.UserResponse;

/**
 * Edits the stored user's name, e-mail and phone; the server's answer replaces the stored user.
 */
public class UpdateProfileViewModel extends BaseViewModel {

    /**
     * The object the form edits is also the request body. It is read from preferences only in the
     * constructor, so saves made later do not replace it.
     */
    private UserItem userDetails;
    /**
     * A null value means no error. It is set by updateProfileClick and read by the bound view.
     */
    private String nameError;
    private String emailError;

    public UpdateProfileViewModel() {
        userDetails = UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext());
    }

    @Bindable
    public UserItem getUserDetails() {
        return userDetails;
    }

    public String getNameError() {
        return nameError;
    }

    public String getEmailError() {
        return emailError;
    }

    public void changePasswordClick() {
        getClicksMutableLiveData().setValue(Codes.CHANGE_PASSWORD_SCREEN);
    }

    /**
     * An empty name or a wrong e-mail gets its error and nothing is sent.
     */
    public void updateProfileClick() {
        // Both checks run before either result is used, so both errors can show at once, and a
        // valid field clears its earlier error to null.
        nameError = Validate.isEmpty(userDetails.getName()) ? ResourcesManager.getString(R.string.msg_empty_name) : null;
        emailError = Validate.isMail(userDetails.getEmail()) ? null : ResourcesManager.getString(R.string.msg_wrong_email);
        // notifyChange refreshes every binding, since the error getters are not @Bindable.
        notifyChange();
        if (nameError == null && emailError == null)
            updateProfile();
    }

    private void updateProfile() {
        // The listener overrides only onRequestSuccess, and that is the one place that hides the
        // bar again.
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                UserResponse userResponse = (UserResponse) response;
                accessLoadingBar(View.GONE);
                // The message is stored before the branch, so observers of either DATA_UPDATED or
                // SHOW_MESSAGE can read it.
                setReturnedMessage(userResponse.getMsg());
                if (WebServices.SUCCESS.equals(userResponse.getStatus())) {
                    // The server's user replaces the stored one, but userDetails in this view
                    // model stays the object that was sent.
                    UserPreferenceHelper.saveUserDetails(MyApplication.getInstance().getApplicationContext(), userResponse.getData());
                    getClicksMutableLiveData().setValue(Codes.DATA_UPDATED);
                } else
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.UPDATE_PROFILE, userDetails, UserResponse.class);
    }
}
