/*
 * View model for the order history screen. Its constructor POSTs the request to the orders history
 * URL. On success it fills the lazily created OrdersAdapter, hides the loading bar and calls
 * notifyChange so the bound views refresh, including the empty-state visibility.
 */
package grand.jazz.orders.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.orders.request.OrderRequest;
import grand.jazz.orders.response.OrdersResponse;
import grand.jazz.orders.view.OrdersAdapter;

public class OrdersViewModel extends BaseViewModel {
    OrdersAdapter ordersAdapter;
    /**
     * The empty-state view stays hidden until a response with no orders arrives.
     */
    private int visiablity=View.GONE;

    public OrdersViewModel(OrderRequest orderRequest) {
        // The request goes out during construction, so a new view model always triggers a fresh
        // load.
        getServices(orderRequest);
    }

    @Bindable
    public OrdersAdapter getOrdersAdapter() {
        ordersAdapter=ordersAdapter==null?new OrdersAdapter():ordersAdapter;
        return ordersAdapter;
    }

    public void setVisiablity(int visiablity) {
        this.visiablity = visiablity;
    }

    public int getVisiablity() {
        return visiablity;
    }

    private void getServices(OrderRequest orderRequest) {
        // The loading bar shows before the request goes out.
        accessLoadingBar(View.VISIBLE);
        // This overwrites the user id passed in by the caller with the id stored in preferences.
        orderRequest.setUserId(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId());
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object responseObject) {
                OrdersResponse ordersResponse = (OrdersResponse) responseObject;
                // Only a null response, a null list or a list of size 0 shows the empty state;
                // nothing in this class sets it back to GONE.
                if (ordersResponse == null || ordersResponse.getData() == null || ordersResponse.getData().size()<1)
                    setVisiablity(View.VISIBLE);
                // Passing null when the response is missing makes updateData clear any earlier
                // rows.
                getOrdersAdapter().updateData(ordersResponse != null ? ordersResponse.getData() : null);
                accessLoadingBar(View.GONE);
                // Needed because visiablity has no @Bindable notification of its own; notifyChange
                // refreshes every binding.
                notifyChange();

            }
        }).requestJsonObject(Request.Method.POST, URLS.ORDERS_HISTORY, orderRequest, OrdersResponse.class);
    }
}
