/*
 * Gson model of the ORDERS_HISTORY answer. status and msg are mapped but have no getter, so
 * callers see only the OrderItem list, which is null when the JSON has no data.
 */
package grand.jazz.orders.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of ORDERS_HISTORY: the user's orders.
 */
public class OrdersResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<OrderItem> data;

    public List<OrderItem> getData() {
        return data;
    }
}
