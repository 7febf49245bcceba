package grand.jazz.companies.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import grand.jazz.companydetails.response.CompanyDetailsItem;
import grand.jazz.orders.response.Worker;

/**
 * A company in a list: its own details, and for an offer on an order also the order and the
 * worker that applied. Serializable (through CompanyDetailsItem) so it travels in a Bundle.
 */
public class CompanyItem extends CompanyDetailsItem {

    @SerializedName("order_id")
    @Expose
    private int orderId;

    @SerializedName("worker_id")
    @Expose
    private int workerId;

    @SerializedName("worker")
    @Expose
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
