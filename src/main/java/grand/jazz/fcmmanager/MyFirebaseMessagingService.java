/*
 * Turns incoming Firebase Cloud Messaging pushes into a system notification that opens
 * MainActivity, and stores refreshed registration tokens. onMessageReceived handles the data
 * payload and the notification payload separately. Both paths end in sendNotification, which
 * builds the notification, creates its channel on Android O and later, and posts it under one
 * fixed id.
 */
package grand.jazz.fcmmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.UserPreferenceHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The text comes from the key formed by the current language plus "_message", so with
        // language "en" the key read is "en_message". A type outside the four listed leaves messg
        // as "", yet a notification titled with the app name is still posted.
        if (remoteMessage.getData().size() > 0) {
            String messg = "";

            if ("third_cat".equals(remoteMessage.getData().get("type")))
                messg = remoteMessage.getData().get(UserPreferenceHelper.getCurrentLanguage(this) + "_message");
            else if ("message".equals(remoteMessage.getData().get("type"))) {
                messg = remoteMessage.getData().get(UserPreferenceHelper.getCurrentLanguage(this) + "_message");
                // Only the "message" type also sends the "messageIntent" broadcast, so any
                // receiver registered for that action learns of the new message.
                getApplicationContext().sendBroadcast(new Intent("messageIntent"));
            } else if ("cost".equals(remoteMessage.getData().get("type")))
                messg = remoteMessage.getData().get(UserPreferenceHelper.getCurrentLanguage(this) + "_message");
            else if ("order".equals(remoteMessage.getData().get("type")))
                messg = remoteMessage.getData().get(UserPreferenceHelper.getCurrentLanguage(this) + "_message");

            sendNotification(ResourcesManager.getString(R.string.app_name), messg);

        }

        // When a push carries both payloads, this second call posts under the same id 0 and
        // replaces the data notification just shown.
        if (remoteMessage.getNotification() != null)
            sendNotification(remoteMessage.getNotification().getTitle()
                    , remoteMessage.getNotification().getBody());
    }


    @Override
    public void onNewToken(String s) {
        UserPreferenceHelper.saveGoogleToken(this, s);
        System.out.println("Refreshed token");
    }

    private void sendNotification(String title, String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent once. CLEAR_TOP closes activities above
        // an existing MainActivity instead of stacking another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channelId")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification whose channel does not exist is not shown, so the
        // "channelId" channel is created before notify. Creating an existing channel again leaves
        // it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "channelId",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

        }

        // The fixed id 0 makes each new push replace the previous notification rather than add
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }


}
