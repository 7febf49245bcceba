/*
 * Row model for the user-type grid: wraps one ServiceItem and its position, exposing the item, a
 * badge visibility that is visible on even positions, and a tap hook on the shared item-operations
 * live data.
 */
package grand.jazz.services.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.services.response.ServiceItem;

public class TypesItemViewModel extends BaseItemViewModel {

    private ServiceItem serviceItem;
    private int position;

    public TypesItemViewModel(ServiceItem serviceItem, int pos) {
        this.serviceItem = serviceItem;
        this.position = pos;
    }

    @Bindable
    public ServiceItem getServiceItem()
    {
        return serviceItem;
    }

    /**
     * Binding adapter for imageResource: it sets a drawable resource id directly instead of
     * loading a URL, which matches the drawable ids TypesViewModel stores in each item.
     */
    @BindingAdapter({"imageResource"})
    public static void setImageUrl(ImageView view, int resource)
    {
        Log.e("imagePath", "imagePath " + resource);
        view.setImageResource(resource);
    }


    @Bindable
    public int getSaleVisibility() {
        // A lowest bit of zero means an even position: positions 0 and 2 show the badge, and 1 and
        // 3 hide it.
        if ((position & 1) == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void itemServiceClick() {
        getItemsOperationsLiveListener().setValue(null);
    }
}
