/*
 * Holds one order's company details for the binding layout and makes the order's three POST calls
 * through ConnectionHelper: load the details, accept, and reject. Each call shows the loading bar
 * first and hides it in the success callback. Results reach the fragment as integer codes on the
 * shared clicks LiveData, and the server's message is kept through setReturnedMessage;
 * notifyChange then asks the binding to refresh.
 */
package grand.jazz.companydetails.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.companies.response.CompanyItem;
import grand.jazz.companydetails.request.AcceptOrderRequest;
import grand.jazz.companydetails.request.CompanyDetailsRequest;
import grand.jazz.companydetails.request.RejectOrderRequest;
import grand.jazz.companydetails.response.AcceptOrderResponse;
import grand.jazz.companydetails.response.CompanyDetailsItem;
import grand.jazz.companydetails.response.CompanyDetailsResponse;
import grand.jazz.companydetails.response.RejectOrderResponse;

public class CompanyDetailsViewModel extends BaseViewModel {
    private CompanyDetailsItem companyDetailsItem;
    private int orderId;
    private int workerId;
    /**
     * Visibility of the accept and reject buttons; it stays GONE unless the loaded order is
     * waiting and not already accepted.
     */
    int showOperationsButtons = View.GONE;

    /**
     * Takes the ids for later accept and reject calls from the list item, then starts the details
     * request.
     */
    public CompanyDetailsViewModel(CompanyItem data) {

        this.orderId = data.getOrderId();
        this.workerId = data.getWorker().getId();
        getCompanyDetials(data);

    }

    /**
     * Uses an item that is already loaded, so no request is made; notifyChange lets the layout
     * bind it.
     */
    public CompanyDetailsViewModel(CompanyDetailsItem companyDetailsItem) {
        this.companyDetailsItem = companyDetailsItem;
        Log.e("companyDetailsItem", "" + companyDetailsItem.getImage());
        notifyChange();
    }

    /**
     * Lets layouts set app:imageUrl on an ImageView, which loads the URL through ConnectionHelper.
     */
    @BindingAdapter("app:imageUrl")
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        ConnectionHelper.loadImage(imageView, imageUrl);
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setShowOperationsButtons(int showOperationsButtons) {
        this.showOperationsButtons = showOperationsButtons;
    }

    public int getShowOperationsButtons() {
        return showOperationsButtons;
    }

    /**
     * The posted ids come from the argument, which is the same item the constructor read.
     */
    private void getCompanyDetials(CompanyItem companyItem1) {
        // The fragment applies View.VISIBLE and View.GONE to the loading bar.
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object data) {

                companyDetailsItem = ((CompanyDetailsResponse) data).getData();
                // A waiting flag of 0 makes the fragment open the accept dialog and shows the
                // operation buttons.
                if (companyDetailsItem.getWaiting() == 0) {
                    getClicksMutableLiveData().setValue(Codes.ORDER_WAITING);
                    showOperationsButtons = View.VISIBLE;
                }
                // Runs after the waiting check so that an accepted order hides the buttons again;
                // the catch covers a null status.
                try {
                    if (companyDetailsItem.getOrderStatus().equals("accept_order")) {
                        showOperationsButtons = View.GONE;
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }

                accessLoadingBar(View.GONE);
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.COMPANY_DETAILS, new CompanyDetailsRequest(companyItem1.getWorkerId(), companyItem1.getOrderId()), CompanyDetailsResponse.class);
    }

    @Bindable
    public CompanyDetailsItem getCompanyDetailsItem() {
        return companyDetailsItem;
    }

    /**
     * Reuses the waiting code so that a button tap opens the same salary confirmation dialog as an
     * unanswered order.
     */
    public void acceptOrderClick() {
        getClicksMutableLiveData().setValue(Codes.ORDER_WAITING);
    }

    public void rejectOrderClick() {
        getClicksMutableLiveData().setValue(Codes.REJECT_ORDER);
    }


    public void acceptOrder() {
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object data) {
                accessLoadingBar(View.GONE);
                AcceptOrderResponse acceptOrderResponse = (AcceptOrderResponse) data;
                // Only a success status posts codes; any other status just hides the loading bar
                // and leaves the screen open.
                if (acceptOrderResponse.getStatus().equals("success")) {
                    setReturnedMessage(acceptOrderResponse.getMsg());

                    // setValue dispatches at once on the main thread, so an active observer
                    // receives SHOW_MESSAGE and then ORDER_ACCEPTED.
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                    getClicksMutableLiveData().setValue(Codes.ORDER_ACCEPTED);
                }
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.ACCEPT_ORDER, new AcceptOrderRequest(workerId, orderId, 0), AcceptOrderResponse.class);
    }


    /**
     * Sends the typed reason with the stored order id and the user id from preferences. No status
     * check is made, and ORDER_ACCEPTED is reused, so the fragment moves to the orders screen
     * after any reject response.
     */
    public void rejectOrder(String s) {
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object data) {
                RejectOrderResponse rejectOrderResponse = (RejectOrderResponse) data;
                accessLoadingBar(View.GONE);
                setReturnedMessage(rejectOrderResponse.getMsg());

                getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
                getClicksMutableLiveData().setValue(Codes.ORDER_ACCEPTED);
                notifyChange();
            }
        }).requestJsonObject(Request.Method.POST, URLS.REJECT_ORDER, new RejectOrderRequest(UserPreferenceHelper.getUserId(MyApplication.getInstance().getApplicationContext()), orderId, s), RejectOrderResponse.class);
    }
}
