/*
 * Loads the current user's notifications once, at construction, and exposes them to a data-bound
 * layout. The constructor posts to the notifications endpoint. Its success callback fills a lazily
 * created adapter, sets an empty-state visibility flag when the list is null or empty, hides the
 * loading bar and calls notifyChange so bindings reread the adapter and the flag. A static binding
 * adapter attaches that adapter to a RecyclerView through the app:adapter attribute.
 */
package grand.jazz.notifications.viewmodel;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.Request;

import grand.jazz.base.BaseViewModel;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.notifications.request.NotificationRequest;
import grand.jazz.notifications.response.NotificationsResponse;
import grand.jazz.notifications.view.NotificationsAdapter;

public class NotificationsViewModel extends BaseViewModel {
    private NotificationsAdapter notificationsAdapter;
    /**
     * Starts hidden and is set to VISIBLE only by the success callback when no notifications
     * arrive; that callback never sets it back to GONE.
     */
    private int visiablity = View.GONE;

    public NotificationsViewModel(NotificationRequest request) {
        getServices(request);
    }

    /**
     * Data binding calls this whenever a RecyclerView's app:adapter expression is evaluated, which
     * includes the re-evaluation that follows notifyChange.
     */
    @BindingAdapter({"app:adapter"})
    public static void getOrdersBinding(RecyclerView recyclerView, NotificationsAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setVisiablity(int visibility) {
        this.visiablity = visibility;
    }

    public int getVisiablity() {
        return visiablity;
    }

    /**
     * Created on first access, so the layout binding and the network callback share one instance
     * whichever of them reads it first.
     */
    @Bindable
    public NotificationsAdapter getNotificationsAdapter() {
        if (notificationsAdapter == null) {
            notificationsAdapter = new NotificationsAdapter();
        }
        return notificationsAdapter;
    }

    private void getServices(NotificationRequest request) {
        // The body carries only the id of the user stored in preferences.
        NotificationRequest requestModel = new NotificationRequest(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId());
        accessLoadingBar(View.VISIBLE);
        ConnectionHelper helper = new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {
                NotificationsResponse notificationsResponse = (NotificationsResponse) response;
                // show the empty-state view when there are no notifications
                if (notificationsResponse == null || notificationsResponse.getData() == null || notificationsResponse.getData().size() < 1) {
                    setVisiablity(View.VISIBLE);
                }
                // updateData receives null when the response itself is null.
                getNotificationsAdapter().updateData(notificationsResponse != null ? notificationsResponse.getData() : null);
                accessLoadingBar(View.GONE);
                // A whole-object change is signalled because both the visibility flag and the
                // adapter contents may have changed.
                notifyChange();
            }
        });
        helper.requestJsonObject(Request.Method.POST, URLS.NOTIFICATIONS, requestModel, NotificationsResponse.class);
    }
}
