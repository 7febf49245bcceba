/*
 * Request body holding a user id and an order id, where the user id is written under the worker_id
 * key.
 */
package grand.jazz.activerequests.request;

import com.google.gson.annotations.SerializedName;

public class RejectOrderRequest {

    @SerializedName("worker_id")
    int userId;

    @SerializedName("order_id")
    int orderId;



    public RejectOrderRequest(int userId, int orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

}
