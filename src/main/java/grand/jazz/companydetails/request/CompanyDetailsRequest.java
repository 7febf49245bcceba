/*
 * Request body for loading one order's company details, holding the worker and order ids that Gson
 * writes as worker_id and order_id; the view model posts it to the company-details URL.
 */
package grand.jazz.companydetails.request;

import com.google.gson.annotations.SerializedName;

public class CompanyDetailsRequest {

    @SerializedName("worker_id")
    int workerId;
    @SerializedName("order_id")
    int orderId;

    public CompanyDetailsRequest(int worker_id, int order_id) {
        this.workerId = worker_id;
        this.orderId = order_id;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
