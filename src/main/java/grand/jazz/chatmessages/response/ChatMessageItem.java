/*
 * Holds one chat message, with Gson mapping the JSON keys user_id, body, worker, send, user and
 * worker_id onto plain fields that have getters and setters. Instances come either from a parsed
 * server response or from the view model, which builds one locally after a successful send.
 */
package grand.jazz.chatmessages.response;

import com.google.gson.annotations.SerializedName;

public class ChatMessageItem {
    @SerializedName("user_id")
    private int userId;

    @SerializedName("body")
    private String body;

    @SerializedName("worker")
    private Worker worker;

    /**
     * Names the sender side. A message built locally after sending gets "user" here.
     */
    @SerializedName("send")
    private String send;

    @SerializedName("user")
    private User user;

    @SerializedName("worker_id")
    private int workerId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setWorker(Worker worker) {
        this.worker = worker;
    }

    public Worker getWorker() {
        return worker;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getSend() {
        return send;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getWorkerId() {
        return workerId;
    }

    /**
     * Labels the output "DataItem" and quotes each field, printing the nested worker and user
     * through their own toString.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "user_id = '" + userId + '\'' +
                        ",body = '" + body + '\'' +
                        ",worker = '" + worker + '\'' +
                        ",send = '" + send + '\'' +
                        ",user = '" + user + '\'' +
                        ",worker_id = '" + workerId + '\'' +
                        "}";
    }
}
