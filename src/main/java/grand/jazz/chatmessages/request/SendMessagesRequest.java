/*
 * Holds one outgoing chat message in the shape Gson writes it: every field has @Expose and a JSON
 * name, so a Gson that requires @Expose still writes all five. Only the body is read back; the
 * other fields are just set and then serialized.
 */
package grand.jazz.chatmessages.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message to send; "send" names the sender's side ("user").
 */
public class SendMessagesRequest {
    @Expose
    @SerializedName("send")
    private String send;

    @Expose
    @SerializedName("body")
    private String body;

    /**
     * userId, workerId and orderId are ints, so one left unset is sent as 0 rather than left out.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("worker_id")
    private int workerId;

    @Expose
    @SerializedName("order_id")
    private int orderId;

    public void setSend(String send) {
        this.send = send;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
