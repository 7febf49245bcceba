/*
 * Collects the order form's values in the JSON body sent to CREATE_ORDER. The fragment fills the
 * category, car and worker type first. The view model then sets the type, date, time, hours type,
 * location and media while the user edits. It adds the user id and number of hours only when
 * sending. Two transient fields hold form-only state that Gson leaves out of the body.
 */
package grand.jazz.createorder.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of URLS.CREATE_ORDER from the order form. type is "scheduled" or "urgent"; date and time go
 * only with a scheduled order. The picked image or video goes as Base64 text in "file", with
 * "file_type" Codes.FILE_TYPE_IMAGE or FILE_TYPE_VIDEO. error and mediaString are the form's own.
 */
public class CreateOrderRequest {
    /**
     * Set only in createOrder, just before the request goes out.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("cat_id")
    @Expose
    private int catId;
    /**
     * Comes from getInt("car_id"), which gives 0 when the argument is missing.
     */
    @SerializedName("car_id")
    @Expose
    private int carId;
    /**
     * The form changes it through the account-type popup, as the popup position plus one, so
     * position 0 gives 1.
     */
    @SerializedName("worker_type")
    @Expose
    private int workerType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Holds the picked PopUpItem's id, while CreateOrderViewModel keeps the shown name separately.
     */
    @SerializedName("hours_type")
    @Expose
    private String hoursType;
    /**
     * Copied from the view model's own field only at send time, so edits before that are not
     * stored here.
     */
    @SerializedName("number_of_hours")
    @Expose
    private String numberOfHours;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The Java name differs from the JSON key "address"; the form's location check reads this
     * field.
     */
    @SerializedName("address")
    @Expose
    private String addressString;
    /**
     * lat and lng stay 0.0 until a location is picked; only the address string is checked before
     * sending.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    /**
     * Holds the whole picked file as one unwrapped Base64 string, so its size grows by about a
     * third over the raw bytes.
     */
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * Stays 0 until an image or video is picked.
     */
    @SerializedName("file_type")
    @Expose
    private int fileType;
    /**
     * transient keeps Gson from writing mediaString and error, so the shown file name and the form
     * error never reach the server.
     */
    private transient String mediaString;
    private transient String error;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setHoursType(String hoursType) {
        this.hoursType = hoursType;
    }

    public void setNumberOfHours(String numberOfHours) {
        this.numberOfHours = numberOfHours;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddressString() {
        return addressString;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getMediaString() {
        return mediaString;
    }

    public void setMediaString(String mediaString) {
        this.mediaString = mediaString;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
