package grand.jazz.login.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of login, register and update profile: a status, a message and the user.
 */
public class UserResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("data")
    private UserItem data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserItem getData() {
        return data;
    }
}
