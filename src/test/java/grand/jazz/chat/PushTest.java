/*
 * Calls MyFirebaseMessagingService directly with hand-built RemoteMessages, then reads what it
 * posts through the shadow NotificationManager and the application's broadcast list. Data messages
 * are shown in the language saved by UserPreferenceHelper, taking en_message or ar_message, with
 * "Jazz" as the title. Only type "message" also sends a "messageIntent" broadcast. A notification
 * payload is shown with its own title and body, and a new token replaces the stored Google token.
 */
package grand.jazz.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import grand.jazz.TestSupport;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.fcmmanager.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric's application; the preferences, the notification manager and the broadcast
     * shadow are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // setupService creates the service and runs onCreate, so onMessageReceived can be called
        // on it straight away.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * A data-only message carrying both language texts; the service chooses between en_message and
     * ar_message by the saved language and the type.
     */
    private static RemoteMessage data(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("en_message", "Your order was accepted");
        bundle.putString("ar_message", "تم قبول طلبك");
        return new RemoteMessage(bundle);
    }

    private Notification shown() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0; every check below expects the latest post
        // there, so the service is expected to reuse that id.
        return shadowOf(manager).getNotification(0);
    }

    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // The broadcast list keeps growing for the whole test, so the exact comparison after the
        // "message" push proves that only one broadcast was sent in all.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) actions.add(intent.getAction());
        return actions;
    }

    @Test
    public void aDataMessageIsNotifiedInTheStoredLanguageAndOnlyTypeMessageBroadcasts() {
        service.onMessageReceived(data("order"));
        assertEquals("Your order was accepted", shown().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Jazz", shown().extras.getString(Notification.EXTRA_TITLE));
        assertFalse(broadcasts().contains("messageIntent"));

        // With "ar" saved, the next data message must use ar_message.
        UserPreferenceHelper.setLanguage(app, "ar");
        service.onMessageReceived(data("message"));
        assertEquals("تم قبول طلبك", shown().extras.getString(Notification.EXTRA_TEXT));
        assertEquals(List.of("messageIntent"), broadcasts());

        // A type the service doesn't know posts an empty text.
        service.onMessageReceived(data("promotion"));
        // A type the service doesn't handle gives an empty text, whatever the language.
        assertEquals("", shown().extras.getString(Notification.EXTRA_TEXT));

        // So does a message with no type at all.
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        service.onMessageReceived(data(null));
        assertEquals("", shown().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aNotificationPayloadPostsItsTitleAndBody() {
        Bundle bundle = new Bundle();
        // "gcm.n.e" set to "1" marks the bundle as a notification message, whose title and body
        // come from the gcm.notification keys.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Offer");
        bundle.putString("gcm.notification.body", "A company sent you an offer");
        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals("Offer", shown().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A company sent you an offer", shown().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aNewTokenIsSaved() {
        // "EmptyToken" is what the preference returns before any token has been saved.
        assertEquals("EmptyToken", UserPreferenceHelper.getGoogleToken(app));
        service.onNewToken("token-42");
        assertEquals("token-42", UserPreferenceHelper.getGoogleToken(app));
    }
}
