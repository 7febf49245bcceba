/*
 * Drives the chat flow end to end under Robolectric against the local backend. A logged-in user
 * opens the drawer's chat list and sees it fill once a worker posts a message. The user then opens
 * the conversation and sends a reply that the backend records. A new worker message appears only
 * after a push of type "message" makes the open screen load again. The test then checks that
 * pausing the screen removes its "messageIntent" receiver, and that a conversation the server has
 * no list for leaves the messages empty.
 */
package grand.jazz.chat;

import static grand.jazz.chat.ChatScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Backend;
import grand.jazz.backend.Store;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.chatlist.response.ChatListItem;
import grand.jazz.fcmmanager.MyFirebaseMessagingService;
import grand.jazz.login.response.UserItem;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        // Each test starts the backend before the app sends any request, so the screens' calls
        // have a server that answers them.
        TestSupport.startBackend();
    }

    @Test
    public void theDrawersChatsOpenSendAndShowTheWorkersReplyAfterTheMessageBroadcast() {
        UserItem user = TestSupport.logInNewUser();
        MainActivity main = openMain();

        // No chat yet: the empty text shows.
        tapDrawerItem(main, 3);
        // Drawer item 3 is the chat list; its empty text shows only after the list request
        // answers, so the check waits rather than asserting at once.
        TextView empty = main.findViewById(R.id.tv_chat_list_empty);
        TestSupport.awaitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // The worker (company 2) writes about order 77: the chat is listed.
        worker("message", json("worker_id", 2, "user_id", user.getId(), "order_id", 77, "body", "I can come at five"));
        // Tapping item 3 again loads the list anew, so it now holds the chat the worker's message
        // created; worker 2 appears by its company name.
        tapDrawerItem(main, 3);
        RecyclerView chats = main.findViewById(R.id.rv_chat_list);
        TestSupport.awaitUntil(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Fix It Fast"), rows(chats));

        // Tapping it opens its messages.
        chats.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // Tapping the row starts a BaseActivity whose intent carries the page code
        // CHAT_MESSAGES_SCREEN; that intent is then built as a real activity so its message list
        // can be read.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Codes.CHAT_MESSAGES_SCREEN, next.getIntExtra("page", 0));
        ActivityController<BaseActivity> chatScreen = Robolectric.buildActivity(BaseActivity.class, next).setup();
        BaseActivity chat = chatScreen.get();
        RecyclerView messages = chat.findViewById(R.id.rv_chat_messages);
        TestSupport.awaitUntil(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
        assertEquals(List.of("I can come at five"), rows(messages));

        // Sending "hello" shows it and the stand-in stores it as the user's.
        ((TextView) chat.findViewById(R.id.et_chat_message)).setText("hello");
        chat.findViewById(R.id.btn_send_message).performClick();
        // The sent message is added to the list and the input is cleared; the backend stores it
        // with send "user" and the order id 77 taken from the opened chat.
        TestSupport.awaitUntil(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals(List.of("I can come at five", "hello"), rows(messages));
        assertEquals("", ((TextView) chat.findViewById(R.id.et_chat_message)).getText().toString());
        // Store.filter picks the stored messages whose body is "hello"; the first one is the
        // message just sent.
        JsonObject sent = Store.filter(TestSupport.store().messages, "body", "hello").get(0);
        assertEquals("user", sent.get("send").getAsString());
        assertEquals(77, sent.get("order_id").getAsInt());

        // The worker's reply shows once the push of type "message" broadcasts "messageIntent".
        worker("message", json("worker_id", 2, "user_id", user.getId(), "order_id", 77, "body", "See you soon"));
        settle();
        // The second worker message is already in the backend, yet after settling the screen still
        // shows 2 rows: it does not fetch on its own.
        assertEquals(2, messages.getAdapter().getItemCount());
        Bundle push = new Bundle();
        push.putString("type", "message");
        push.putString("en_message", "New message");
        // The messaging service turns a push of type "message" into a "messageIntent" broadcast;
        // the open chat screen reacts by loading its messages again, which brings the count to 3.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        TestSupport.awaitUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals(List.of("I can come at five", "hello", "See you soon"), rows(messages));

        // Once the screen is left, the broadcast no longer reaches it.
        chatScreen.pause();
        // After pause, no receiver matches "messageIntent" any more, so the chat screen has
        // dropped its receiver by the time onPause returns.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("messageIntent")).isEmpty());

        // A conversation the server doesn't know answers with no list: the screen stays empty.
        Bundle unknown = new Bundle();
        // Worker 3 and order 78 have no conversation in the backend; the chat details are parsed
        // from that JSON with Backend.GSON, the same parser the backend uses.
        unknown.putSerializable("chat_list_details", Backend.GSON.fromJson(json("worker_id", 3, "order_id", 78), ChatListItem.class));
        // Copies the earlier intent so the page stays CHAT_MESSAGES_SCREEN and only the "bundle"
        // extra is replaced.
        BaseActivity none = Robolectric.buildActivity(BaseActivity.class, new Intent(next).putExtra("bundle", unknown)).setup().get();
        // The hidden loading bar marks that the answer has arrived, so the zero count below is
        // read after the request and not before it.
        TestSupport.awaitUntil(() -> none.activityBaseBinding.pbBaseLoadingBar.getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_chat_messages)).getAdapter().getItemCount());
    }
}
