package grand.jazz.companies.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of ACTIVE_COMPANIES (the companies that applied to an order) and of ALL_COMPANIES.
 */
public class CompaniesResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<CompanyItem> data;

    public List<CompanyItem> getData() {
        return data;
    }
}
