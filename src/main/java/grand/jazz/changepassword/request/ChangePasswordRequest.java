/*
 * The form reads and writes the three password texts through getters and setters. workerId and
 * phone have only setters; each flow sets the one it needs before the body is sent, and the other
 * stays null or 0.
 */
package grand.jazz.changepassword.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the password update (the user's id and old password) and of the renewal after a
 * forgotten password (the phone whose code was checked).
 */
public class ChangePasswordRequest {

    @Expose
    @SerializedName("worker_id")
    private int workerId;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("old_password")
    private String oldPassword;

    @Expose
    @SerializedName("new_password")
    private String newPassword;

    /**
     * Sent as typed next to new_password; nothing in this class checks that the two match.
     */
    @Expose
    @SerializedName("confirm_new_password")
    private String confirmNewPassword;

    /**
     * Stays 0 unless this is called.
     */
    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    /**
     * May be null when the caller's bundle held no phone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }
}
