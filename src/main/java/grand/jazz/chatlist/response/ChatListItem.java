package grand.jazz.chatlist.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import grand.jazz.chatmessages.response.Worker;

/**
 * One chat of the user: the order it belongs to and the worker on the other side. Serializable so
 * ChatListFragment can put it in the Bundle of the chat messages screen.
 */
public class ChatListItem implements Serializable {
    @Expose
    @SerializedName("order_id")
    private int orderId;

    @Expose
    @SerializedName("worker_id")
    private int workerId;

    @Expose
    @SerializedName("worker")
    private Worker worker;

    public int getOrderId() {
        return orderId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public Worker getWorker() {
        return worker;
    }
}
