/*
 * Request body for accepting an order; Gson writes the worker id, order id and user status under
 * the snake_case keys given by @SerializedName.
 */
package grand.jazz.companydetails.request;

import com.google.gson.annotations.SerializedName;

public class AcceptOrderRequest
{
    @SerializedName("worker_id")
    int workerId;

    @SerializedName("order_id")
    int orderId;

    @SerializedName("user_status")
    int userStatus;

    public AcceptOrderRequest(int worker_id, int order_id, int user_status) {
        this.workerId = worker_id;
        this.orderId = order_id;
        this.userStatus = 1;
    }
}
