/*
 * Gson model of one notification. createdAt is kept as the server's text, with no parsing or
 * formatting here, and both fields have setters so items can also be built on the device.
 */
package grand.jazz.notifications.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification row: its text and when it was made.
 */
public class NotificationItem {
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
