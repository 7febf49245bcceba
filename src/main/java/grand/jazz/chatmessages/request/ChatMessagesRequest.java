/*
 * Built with the user and worker ids, after which orderId can be set; Gson sends all three fields
 * as the body.
 */
package grand.jazz.chatmessages.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the messages between a user and a worker on one order.
 */
public class ChatMessagesRequest {
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("worker_id")
    private int workerId;

    @Expose
    @SerializedName("order_id")
    private int orderId;

    public ChatMessagesRequest(int userId, int workerId) {
        this.userId = userId;
        this.workerId = workerId;
    }

    public int getUserId() {
        return userId;
    }

    public int getWorkerId() {
        return workerId;
    }

    /**
     * Without this call, order_id goes out as 0.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
