/*
 * Item-level view model for one order row that exposes the OrderItem to data binding and signals
 * taps through the base class's LiveData.
 */
package grand.jazz.orders.viewmodel;

import android.databinding.Bindable;

import grand.jazz.R;
import grand.jazz.base.BaseItemViewModel;
import grand.jazz.base.ResourcesManager;
import grand.jazz.orders.response.OrderItem;
import grand.jazz.orders.response.Worker;

public class OrderItemViewModel extends BaseItemViewModel {
    private OrderItem orderItem;
    public OrderItemViewModel(OrderItem orderItem) {
        // A missing worker is replaced by a placeholder whose name is the "no workers" label; this
        // changes the shared OrderItem itself, so the details screen also gets the placeholder.
        if(orderItem.getWorker()==null){
            Worker worker=new Worker();
            worker.setName(ResourcesManager.getString(R.string.label_no_workers));
            orderItem.setWorker(worker);
        }
        this.orderItem =orderItem;
    }

    @Bindable
    public OrderItem getOrderItem() {
        return orderItem;
    }
public void showCompaniesClick(){
        // The null value carries nothing; OrdersAdapter only reacts to the emission and supplies
        // the OrderItem itself.
        getItemsOperationsLiveListener().setValue(null);
}
}
