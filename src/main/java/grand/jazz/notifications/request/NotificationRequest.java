package grand.jazz.notifications.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the notifications of one user.
 */
public class NotificationRequest {
    @Expose
    @SerializedName("user_id")
    private int userId;

    public NotificationRequest(int userId) {
        this.userId = userId;
    }
}
