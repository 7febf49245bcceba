/*
 * Gson model of the "data" object of ORDER_DETAILS, read-only on the device. It reuses Worker and
 * CreatedAt from the orders package, so the company and the creation time have the same shape as
 * in the order list.
 */
package grand.jazz.orderdetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import grand.jazz.orders.response.CreatedAt;
import grand.jazz.orders.response.Worker;

/**
 * One order as ORDER_DETAILS sends it: its status drives the step view.
 */
public class OrderDetailsItem {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Kept as the server's raw text; any mapping to steps happens where it is read.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("worker")
    @Expose
    private Worker worker;

    @SerializedName("created_at")
    @Expose
    private CreatedAt createdAt;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public Worker getWorker() {
        return worker;
    }

    public CreatedAt getCreatedAt() {
        return createdAt;
    }
}
