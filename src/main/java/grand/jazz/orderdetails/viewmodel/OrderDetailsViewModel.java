/*
 * Fetches one order's details and sends rating and cancellation requests for it, reporting to the
 * view through the base class's click LiveData and loading-bar helper. The constructor starts the
 * details POST; its success callback stores the item and calls notifyChange so bindings read
 * getOrderDetailsItem. rateOrderClick and cancelOrderClick only post codes that ask the view to
 * open a dialog. The view then calls rateOrder or rejectOrder, and each of these sends its own
 * request and, on success, stores the server message and posts a follow-up code. A static binding
 * adapter maps the order status string to the step view's current count.
 */
package grand.jazz.orderdetails.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.companydetails.request.RejectOrderRequest;
import grand.jazz.companydetails.response.RejectOrderResponse;
import grand.jazz.orderdetails.request.OrderDetailsRequest;
import grand.jazz.orderdetails.request.RateOrderDetailsRequest;
import grand.jazz.orderdetails.response.OrderDetailsItem;
import grand.jazz.orderdetails.response.OrderDetailsResponse;
import grand.jazz.orderdetails.response.RateOrderResponse;

import params.com.stepview.StatusViewScroller;

public class OrderDetailsViewModel extends BaseViewModel {
    /**
     * Null until the details request succeeds; rateOrder and the fragment's cancel path read its
     * id, so both need the details loaded first.
     */
    private OrderDetailsItem orderDetailsItem;

    public OrderDetailsViewModel(int orderId) {
        getOrderDetails(orderId);
    }

    private void getOrderDetails(int orderid) {
        OrderDetailsRequest request = new OrderDetailsRequest(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId(), orderid);
        accessLoadingBar(View.VISIBLE);
        ConnectionHelper connectionHelper = new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                OrderDetailsResponse orderDetailsResponse = (OrderDetailsResponse) response;
                // Replaces the stored item; the notifyChange that follows makes every bound
                // expression, including the order_status binding, re-evaluate.
                orderDetailsItem = orderDetailsResponse.getData();
                notifyChange();
                accessLoadingBar(View.GONE);
            }
        });
        connectionHelper.requestJsonObject(Request.Method.POST, URLS.ORDER_DETAILS, request, OrderDetailsResponse.class);
    }

    /**
     * accept_order sets step 1, on_way or worker_arrived sets step 2, and any other non-null
     * status sets step 3. For example, "worker_arrived" gives 2, and null leaves the current count
     * unchanged.
     */
    @BindingAdapter(value = {"order_status"})
    public static void setOrderStatus(StatusViewScroller statusViewScroller, String order_status) {
        if (order_status != null) {
            if (order_status.equals("accept_order")) {
                statusViewScroller.getStatusView().setCurrentCount(1);
            } else if ((order_status.equals("on_way") || order_status.equals("worker_arrived"))) {
                statusViewScroller.getStatusView().setCurrentCount(2);
            } else
                statusViewScroller.getStatusView().setCurrentCount(3);
        }
    }

    @Bindable
    public OrderDetailsItem getOrderDetailsItem() {
        return orderDetailsItem;
    }

    /**
     * Only signals the view; no request is sent until the dialog returns a rating.
     */
    public void rateOrderClick() {
        getClicksMutableLiveData().setValue(Codes.RATE_ORDER);
    }

    public void cancelOrderClick() {
        getClicksMutableLiveData().setValue(Codes.CANCEL_ORDER);
    }

    public void rateOrder(float rate) {
        accessLoadingBar(View.VISIBLE);
        ConnectionHelper connectionHelper = new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                RateOrderResponse rateOrderResponse = (RateOrderResponse) response;
                // Only a "success" status stores the message and posts RATED. Any other status
                // just hides the loading bar, so the screen stays open.
                if (rateOrderResponse.getStatus().equals("success")) {
                    setReturnedMessage(rateOrderResponse.getMsg());
                    getClicksMutableLiveData().setValue(Codes.RATED);
                }
                accessLoadingBar(View.GONE);
            }
        });
        // The float rating is cast to int, which drops the fraction, so 3.7 becomes 3.
        connectionHelper.requestJsonObject(Request.Method.POST, URLS.RATE_ORDER, new RateOrderDetailsRequest(orderDetailsItem.getId(), (int) rate), RateOrderResponse.class);
    }

    public void rejectOrder(String rejectReason, int orderId) {
        accessLoadingBar(View.VISIBLE);
        ConnectionHelper connectionHelper = new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                RejectOrderResponse rejectOrderResponse = (RejectOrderResponse) response;
                // Unlike rating, this stores the message and posts SHOW_MESSAGE whatever status
                // the response carries.
                accessLoadingBar(View.GONE);
                setReturnedMessage(rejectOrderResponse.getMsg());
                getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                notifyChange();
            }
        });
        // The user id here comes from getUserId, while the details request reads it from the full
        // stored user details.
        connectionHelper.requestJsonObject(Request.Method.POST, URLS.REJECT_ORDER, new RejectOrderRequest(UserPreferenceHelper.getUserId(MyApplication.getInstance().getApplicationContext()), orderId, rejectReason), RejectOrderResponse.class);
    }
}
