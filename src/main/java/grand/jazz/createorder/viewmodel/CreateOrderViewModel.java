package grand.jazz.createorder.viewmodel;

import android.view.View;

import com.android.volley.Request;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.PopUpItem;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.Validate;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.createorder.request.CreateOrderRequest;
import grand.jazz.createorder.response.CreateOrderResponse;

/**
 * The order form: a scheduled order (the default) needs a date and a time, an urgent one neither;
 * a service with a period also needs its hours type. The location and the description are always
 * needed. The single error of the request is shown on every checked field.
 */
public class CreateOrderViewModel extends BaseViewModel {

    protected CreateOrderRequest createOrderRequest;
    private String hoursType;
    private String numberOfHours;
    private boolean hasPeriod;

    public CreateOrderViewModel(CreateOrderRequest createOrderRequest, boolean hasPeriod) {
        this.createOrderRequest = createOrderRequest;
        this.hasPeriod = hasPeriod;
        createOrderRequest.setType("scheduled");
    }

    public CreateOrderRequest getCreateOrderRequest() {
        return createOrderRequest;
    }

    public String getHoursType() {
        return hoursType;
    }

    public void setHoursType(String hoursType) {
        this.hoursType = hoursType;
    }

    public String getNumberOfHours() {
        return numberOfHours;
    }

    public void setNumberOfHours(String numberOfHours) {
        this.numberOfHours = numberOfHours;
    }

    public boolean isHasPeriod() {
        return hasPeriod;
    }

    public void selectSchedule() {
        createOrderRequest.setType("scheduled");
        notifyChange();
    }

    /**
     * An urgent order has no date or time: the hidden fields are cleared.
     */
    public void selectUrget() {
        createOrderRequest.setType("urgent");
        createOrderRequest.setDate(null);
        createOrderRequest.setTime(null);
        notifyChange();
    }

    public void hoursTypes() {
        getClicksMutableLiveData().setValue(Codes.SELECT_HOURS_TYPE);
    }

    public void accountTypeClick() {
        getClicksMutableLiveData().setValue(Codes.SELECT_ACCOUNT_TYPE);
    }

    public void selectLocation() {
        getClicksMutableLiveData().setValue(Codes.SELECT_LOCATION);
    }

    public void selectImageOrVideo() {
        getClicksMutableLiveData().setValue(Codes.SELECT_ORDER_IMAGE_OR_VIDEO);
    }

    /**
     * The hours type picked from PopUpMenus.getHourTypes: its name is shown, its code is sent.
     */
    public void setHoursTypeItem(PopUpItem popUpItem) {
        hoursType = popUpItem.name;
        createOrderRequest.setHoursType(popUpItem.id);
        notifyChange();
    }

    public void setLocation(double lat, double lng, String address) {
        createOrderRequest.setLat(lat);
        createOrderRequest.setLng(lng);
        createOrderRequest.setAddressString(address);
        notifyChange();
    }

    /**
     * The picked image or video: its name is shown, its content (Base64) and file type are sent.
     */
    public void setMedia(String name, String file, int fileType) {
        createOrderRequest.setMediaString(name);
        createOrderRequest.setFile(file);
        createOrderRequest.setFileType(fileType);
        notifyChange();
    }

    /**
     * Checks the form; on a missing field shows its error and sends nothing.
     */
    public void createOrder() {
        String error = getMissingField();
        createOrderRequest.setError(error);
        notifyChange();
        if (error != null)
            return;
        createOrderRequest.setUserId(UserPreferenceHelper.getUserId(MyApplication.getInstance()));
        createOrderRequest.setNumberOfHours(numberOfHours);
        accessLoadingBar(View.VISIBLE);
        new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                CreateOrderResponse createOrderResponse = (CreateOrderResponse) response;
                setReturnedMessage(createOrderResponse.getMsg());
                accessLoadingBar(View.GONE);
                if ("success".equals(createOrderResponse.getStatus()))
                    getClicksMutableLiveData().setValue(Codes.ORDERS_SCREEN);
                else
                    getClicksMutableLiveData().setValue(Codes.SHOW_MESSAGE);
            }
        }).requestJsonObject(Request.Method.POST, URLS.CREATE_ORDER, createOrderRequest, CreateOrderResponse.class);
    }

    private String getMissingField() {
        boolean scheduled = "scheduled".equals(createOrderRequest.getType());
        if (scheduled && Validate.isEmpty(createOrderRequest.getDate()))
            return ResourcesManager.getString(R.string.error_order_date);
        if (scheduled && Validate.isEmpty(createOrderRequest.getTime()))
            return ResourcesManager.getString(R.string.error_order_time);
        if (hasPeriod && Validate.isEmpty(hoursType))
            return ResourcesManager.getString(R.string.error_order_hours_type);
        if (Validate.isEmpty(createOrderRequest.getAddressString()))
            return ResourcesManager.getString(R.string.error_order_location);
        if (Validate.isEmpty(createOrderRequest.getDescription()))
            return ResourcesManager.getString(R.string.error_order_description);
        return null;
    }
}
