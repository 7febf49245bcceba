/*
 * Wraps the about-us reply: Gson fills data, whose name is the text the screen shows.
 */
package grand.jazz.aboutus.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutUsResponse {
    @SerializedName("data")
    @Expose
    private AboutUsItem data;

    public AboutUsItem getData() {
        return data;
    }
}
