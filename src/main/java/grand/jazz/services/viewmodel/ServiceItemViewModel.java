/*
 * Wraps one ServiceItem and its list position for a data-bound service row, exposing the item, a
 * badge visibility that depends on the position, and a tap hook that fires the shared
 * item-operations live data.
 */
package grand.jazz.services.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.services.response.ServiceItem;

public class ServiceItemViewModel extends BaseItemViewModel {

    private ServiceItem serviceItem;
    private int position;

    public ServiceItemViewModel (ServiceItem serviceItem, int pos) {
        this.serviceItem = serviceItem;
        this.position = pos;
    }

    @Bindable
    public ServiceItem getServiceItem()
    {
        return serviceItem;
    }

    /**
     * Binding adapter for the imageUrl attribute: it logs the path and hands the loading to
     * ConnectionHelper.
     */
    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView view, String imagePath)
    {
        Log.e("imagePath", "imagePath " + imagePath);
        ConnectionHelper.loadImage(view, imagePath);
    }


    @Bindable
    public int getSaleVisibility() {
        // Even positions show the badge: positions 0 and 2 give VISIBLE, and 1 and 3 give GONE.
        if ((position & 1) == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void itemServiceClick() {
        // The value posted is null, so the event signals only that a tap happened.
        getItemsOperationsLiveListener().setValue(null);
    }
}
