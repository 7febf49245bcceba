/*
 * Wraps the COMPANY_DETAILS answer. Its single CompanyDetailsItem is reached through getData.
 * status and msg are parsed but have no getters.
 */
package grand.jazz.companydetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of COMPANY_DETAILS: one company's offer on an order.
 */
public class CompanyDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private CompanyDetailsItem data;

    public CompanyDetailsItem getData() {
        return data;
    }
}
