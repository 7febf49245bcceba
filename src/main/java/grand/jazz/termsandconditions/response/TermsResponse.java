/*
 * Gson target for the terms answer. The single TermsItem under "data" carries the text shown.
 */
package grand.jazz.termsandconditions.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsResponse {
    @SerializedName("data")
    @Expose
    private TermsItem data;

    public TermsItem getData() {
        return data;
    }
}
