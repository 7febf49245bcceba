/*
 * Gson model of the worker object nested in orders and order details. Being Serializable, it can
 * go into Bundles with them, and its name can be overwritten on the device.
 */
package grand.jazz.orders.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company (worker) on an order or an offer.
 */
public class Worker implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
