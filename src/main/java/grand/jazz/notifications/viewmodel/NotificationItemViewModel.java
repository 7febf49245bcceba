/*
 * Wraps one NotificationItem for a list row. The row layout reads it through the bindable getter,
 * and no tap action is defined here.
 */
package grand.jazz.notifications.viewmodel;

import android.databinding.Bindable;

import grand.jazz.base.BaseItemViewModel;
import grand.jazz.notifications.response.NotificationItem;

public class NotificationItemViewModel extends BaseItemViewModel {
    private NotificationItem notificationItem;

    public NotificationItemViewModel(NotificationItem notificationItem) {
        this.notificationItem = notificationItem;
    }

    @Bindable
    public NotificationItem getNotificationItem() {
        return notificationItem;
    }
}
