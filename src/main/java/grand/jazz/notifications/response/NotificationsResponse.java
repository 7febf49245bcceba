/*
 * Gson model of the notifications answer: only the "data" list is mapped, and Gson skips any other
 * field.
 */
package grand.jazz.notifications.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {
    @Expose
    @SerializedName("data")
    private List<NotificationItem> data;

    public List<NotificationItem> getData() {
        return data;
    }
}
