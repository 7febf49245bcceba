/*
 * Plain data object for one order, filled from JSON through the Gson @SerializedName keys, with
 * getters and setters on each field. It is Serializable so OrdersFragment can put a tapped order
 * into a Bundle for the details screen.
 */
package grand.jazz.orders.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The id and workerId fields are primitives, so a missing JSON key leaves them at 0, while
 * createdAt, worker and status stay null.
 */
public class OrderItem implements Serializable {

    @SerializedName("created_at")
    private CreatedAt createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("worker")
    private Worker worker;

    @SerializedName("worker_id")
    private int workerId;

    @SerializedName("status")
    private String status;

    public void setCreatedAt(CreatedAt createdAt){
        this.createdAt = createdAt;
    }

    public CreatedAt getCreatedAt(){
        return createdAt;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setWorker(Worker worker){
        this.worker = worker;
    }

    public Worker getWorker(){
        return worker;
    }

    public void setWorkerId(int workerId){
        this.workerId = workerId;
    }

    public int getWorkerId(){
        return workerId;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }


    /**
     * The text is labelled DataItem even though the class is OrderItem; it only affects log
     * output.
     */
    @Override
	public String toString(){
		return 
			"DataItem{" + 
			"created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",worker = '" + worker + '\'' + 
			",worker_id = '" + workerId + '\'' +
			",status = '" + status + '\'' +
			"}";
		}
}
