/*
 * Serializable model of one active order, read from JSON by Gson, with plain accessors for each
 * field. Besides the parsed fields it carries two values set on the client: appliedTechText,
 * filled in by OrderItemViewModel, and code, which OrdersAdapter sets before passing the item to
 * OrdersFragment. OrdersFragment also puts the item into a Bundle as a Serializable.
 */
package grand.jazz.activerequests.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItem implements Serializable {
    @Expose
    private String appliedTechText;
    @Expose
    @SerializedName("worker_id")
    private int workerId;
    /**
     * Operation code set by the list row: Codes.CANCEL_ORDER for a cancel tap and -10 for any
     * other event.
     */
    @Expose
    private int code;
    /**
     * Number of applied workers; OrdersFragment shows a no-workers message when this is below 1.
     */
    @SerializedName("applied_worker")
    private int appliedTech;

    @SerializedName("worker")
    @Expose
    private grand.jazz.orders.response.Worker worker;

    @SerializedName("cat_id")
    private int catId;

    @SerializedName("id")
    private int id;

    @SerializedName("created_at")
    private CreatedAt createdAt;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCreatedAt(CreatedAt createdAt) {
        this.createdAt = createdAt;
    }

    public CreatedAt getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAppliedTech(int appliedTech) {
        this.appliedTech = appliedTech;
    }

    public int getAppliedTech() {
        return appliedTech;
    }

    public void setAppliedTechText(String appliedTechText) {
        this.appliedTechText = appliedTechText;
    }

    public String getAppliedTechText() {
        return appliedTechText;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorker(grand.jazz.orders.response.Worker worker) {
        this.worker = worker;
    }

    public grand.jazz.orders.response.Worker getWorker() {
        return worker;
    }

    @Override
    public String toString() {
        return
                "DataItem{" +
                        "created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",applied_tech = '" + appliedTech + '\'' +
                        "}";
    }
}
