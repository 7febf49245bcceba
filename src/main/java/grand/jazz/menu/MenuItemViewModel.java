/*
 * Binds one drawer row to its MenuItem and reports taps through the inherited item listener.
 * setSrc is the static "src" binding adapter that puts an int icon resource on an ImageView.
 */
package grand.jazz.menu;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import grand.jazz.base.BaseItemViewModel;

public class MenuItemViewModel extends BaseItemViewModel {

    private MenuItem menuItem;

    public MenuItemViewModel(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Bindable
    public MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * Data binding calls this for every src attribute given an int resource id.
     */
    @BindingAdapter({"src"})
    public static void setSrc(ImageView imageView, int image) {
        imageView.setImageResource(image);
    }

    /**
     * Posts null: the adapter knows which row it observes.
     */
    public void itemMenuClick() {
        getItemsOperationsLiveListener().setValue(null);
    }
}
