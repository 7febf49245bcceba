/*
 * Row view model that exposes one OrderItem to the layout and turns the two row taps into integer
 * events on the base class's live listener, which OrdersAdapter observes.
 */
package grand.jazz.activerequests.viewmodel;

import android.databinding.Bindable;

import grand.jazz.R;
import grand.jazz.activerequests.response.OrderItem;
import grand.jazz.base.BaseItemViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.constantsutils.Codes;

public class OrderItemViewModel extends BaseItemViewModel {

    private OrderItem orderItem;
    private boolean showRemoveRequest;

    public OrderItemViewModel(OrderItem orderItem, boolean showRemoveRequest) {
        this.showRemoveRequest = showRemoveRequest;
        this.orderItem = orderItem;
        // Writes into the shared OrderItem; because the adapter builds a new view model on every
        // bind, this text is rebuilt each time, for example the label plus " 3" for three workers.
        this.orderItem.setAppliedTechText(ResourcesManager.getString(R.string.label_applied_tech)
                + " "
                + orderItem.getAppliedTech());
    }

    @Bindable
    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void showCompaniesClick() {
        // Null means show companies; the adapter treats any value other than CANCEL_ORDER this
        // way.
        getItemsOperationsLiveListener()
                .setValue(null);
    }

    public void cancelOrderClick() {
        getItemsOperationsLiveListener()
                .setValue(Codes.CANCEL_ORDER);
    }

    public boolean isShowRemoveRequest() {
        return showRemoveRequest;
    }
}
