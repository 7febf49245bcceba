/*
 * Checks the drawer's notifications screen, item 4. With only another user's notification stored,
 * it shows the empty text. With two of the user's own notifications, it lists them newest first,
 * each as a title, a formatted date and the message. Finally the endpoint is made to answer null
 * and the empty text shows again. The previous handler is put back in a finally block so the
 * backend keeps its usual answer afterwards.
 */
package grand.jazz.chat;

import static grand.jazz.chat.ChatScreens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Backend;
import grand.jazz.login.response.UserItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theDrawersNotificationsShowTheEmptyStateThenTheUsersNotificationsNewestFirst() {
        UserItem user = TestSupport.logInNewUser();
        // A second user, so the first notification belongs to someone else and must not appear in
        // this user's list.
        int other = TestSupport.newUser(TestSupport.newPhone(), "secret123").get("id").getAsInt();
        worker("notification", json("user_id", other, "message", "For another user"));
        MainActivity main = openMain();
        tapDrawerItem(main, 4);
        TestSupport.awaitUntil(() -> main.findViewById(R.id.tv_notifications_empty).getVisibility() == View.VISIBLE);

        worker("notification", json("user_id", user.getId(), "message", "Your order was accepted"));
        worker("notification", json("user_id", user.getId(), "message", "The company is on its way"));
        tapDrawerItem(main, 4);
        RecyclerView list = main.findViewById(R.id.rv_notifications);
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.tv_notifications_empty).getVisibility());
        // The rows are flattened into one list with three texts per notification (title, date,
        // message), so index 2 is the newest message and index 5 the older one.
        List<String> texts = rows(list);
        String title = main.getString(R.string.notification_title);
        assertEquals(title, texts.get(0));
        assertEquals("The company is on its way", texts.get(2));
        assertEquals(title, texts.get(3));
        assertEquals("Your order was accepted", texts.get(5));
        // The date is shown as year-month-day hour:minute, for example 2030-01-02 09:05.
        assertTrue(texts.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // An empty answer shows the empty state too.
        Backend.Endpoint kept = TestSupport.answer("user/notification", body -> null);
        try {
            tapDrawerItem(main, 4);
            TestSupport.awaitUntil(() -> main.findViewById(R.id.tv_notifications_empty).getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.answer("user/notification", kept);
        }
    }
}
