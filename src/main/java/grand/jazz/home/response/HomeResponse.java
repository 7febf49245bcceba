/*
 * Gson model of the HOME answer; its "data" array becomes the CategoryItem list that HomeViewModel
 * hands to CategoriesAdapter.
 */
package grand.jazz.home.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {
    @SerializedName("data")
    @Expose
    private List<CategoryItem> data;

    public List<CategoryItem> getData() {
        return data;
    }
}
