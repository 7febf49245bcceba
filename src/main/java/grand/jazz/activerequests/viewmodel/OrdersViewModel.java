/*
 * View model for the active orders screen that loads the orders and sends a rejection for one
 * order, both as Volley POST requests. The constructor starts the load, and the response fills the
 * lazily created adapter. Loading state is toggled with accessLoadingBar, and messages are
 * signalled by emitting Codes.SHOW_MESSAGE on the click live data.
 */
package grand.jazz.activerequests.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.activerequests.request.OrderRequest;
import grand.jazz.activerequests.response.OrdersResponse;
import grand.jazz.activerequests.view.OrdersAdapter;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.companydetails.request.RejectOrderRequest;
import grand.jazz.companydetails.response.RejectOrderResponse;

public class OrdersViewModel extends BaseViewModel {

    /**
     * Starts as GONE and is set to VISIBLE when the orders response is null, has no data, or has
     * an empty list.
     */
    private int visiablity = View.GONE;
    private OrdersAdapter ordersAdapter;

    public OrdersViewModel(OrderRequest orderRequest) {
        getOrders(orderRequest);
    }

    @Bindable
    public OrdersAdapter getOrdersAdapter() {
        // Created on first access with the flag true, so isShowRemoveRequest returns true for
        // every row.
        ordersAdapter = (ordersAdapter == null) ? new OrdersAdapter(true) : ordersAdapter;
        return ordersAdapter;
    }

    public void setVisiablity(int visiablity) {
        this.visiablity = visiablity;
    }

    public int getVisiablity() {
        return visiablity;
    }

    private void getOrders(OrderRequest orderRequest) {
        accessLoadingBar(View.VISIBLE);

        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                OrdersResponse ordersResponse = (OrdersResponse) response;
                // For example, a response with no data list sets the flag, and then
                // updateData(null) clears any earlier rows.
                if (ordersResponse == null
                        || ordersResponse.getData() == null
                        || ordersResponse.getData().size() < 1) {
                    setVisiablity(View.VISIBLE);
                }

                getOrdersAdapter().updateData(ordersResponse != null ? ordersResponse.getData() : null);
                accessLoadingBar(View.GONE);
                // notifyChange runs after updateData and the flag change so that bound views read
                // the new values.
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST,
                URLS.ACTIVE_REQUESTS,
                orderRequest,
                OrdersResponse.class);
    }

    public void rejectOrder(String reason, int orderId) {
        accessLoadingBar(View.VISIBLE);
        // The body is the companydetails RejectOrderRequest built from the stored user id, the
        // order id and the typed reason.
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                RejectOrderResponse rejectOrderResponse = (RejectOrderResponse) response;
                accessLoadingBar(View.GONE); //remove progressbar
                // The server message is stored before SHOW_MESSAGE is emitted, because the
                // fragment reads it back with getReturnedMessage as soon as the code arrives.
                setReturnedMessage(rejectOrderResponse.getMsg());
                getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST,
                URLS.REJECT_ORDER,
                new RejectOrderRequest(UserPreferenceHelper.getUserId(
                        MyApplication.getInstance().getApplicationContext()
                ), orderId, reason), RejectOrderResponse.class);
    }

}
