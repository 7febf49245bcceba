/*
 * Gson model of one order's company details, filled from the data of the company-details response
 * and shown through data binding. It implements Serializable so that a whole item can travel in a
 * fragment's argument Bundle under the all_company_details key.
 */
package grand.jazz.companydetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyDetailsItem implements Serializable {


    /**
     * Filled from the JSON key worker_third_cat, despite the field's name.
     */
    @SerializedName("worker_third_cat")
    private CarItem carItem;

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("image")
    private String image;

    @SerializedName("rate")
    private double rate;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("salary")
    private double salary;

    /**
     * The view model treats 0 as an order that still waits for the user's answer, and opens the
     * accept dialog for it.
     */
    @SerializedName("is_waiting")
    private int waiting;

    /**
     * The value accept_order hides the accept and reject buttons; the view model catches the
     * exception a null status raises.
     */
    @SerializedName("order_status")
    private String orderStatus;
    
     @Expose
    private int rate2;

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCarItem(CarItem carItem) {
        this.carItem = carItem;
    }

    public CarItem getCarItem() {
        return carItem;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getWaiting() {
        return waiting;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public double getSalary() {
        return salary;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Derived from rate by dropping the fraction, so a rate of 4.7 returns 4.
     */
    public int getRate2() {
        return (int) rate;
    }

    public void setRate2(int rate2) {
        this.rate2 = rate2;
    }
}
