/*
 * Request body pairing a worker id and an order id, which Gson writes under the worker_id and
 * order_id keys.
 */
package grand.jazz.activerequests.request;

import com.google.gson.annotations.SerializedName;

public class AcceptOrderRequest {
    @SerializedName("worker_id")
    int workerId;

    @SerializedName("order_id")
    int orderId;


    public AcceptOrderRequest(int workerId, int orderId) {
        this.workerId = workerId;
        this.orderId = orderId;
    }
}
