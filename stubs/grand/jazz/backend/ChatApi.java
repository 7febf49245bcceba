// Stand-in for the backend's chat and notification endpoints (CHAT_LIST, CHAT_MESSAGES, SEND_MESSAGE,
// NOTIFICATIONS), plus what the worker app would do: reply in a chat, add a notification.
package grand.jazz.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A chat is one (user, worker, order) conversation; it is opened by the first message on it from
 * the worker's side, and after that the user can write in it too. Messages are kept oldest first.
 */
public class ChatApi {

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/chat_list", body -> chatList(store, body));
        backend.api("user/get_message", body -> messages(store, body));
        backend.api("user/message", body -> userMessage(store, body));
        backend.api("user/notification", body -> notifications(store, body));
        // the worker app's side
        backend.api("worker/message", body -> workerMessage(store, body));
        backend.api("worker/notification", body -> addNotification(store, body));
    }

    private static Object chatList(Store store, JsonObject body) {
        JsonObject user = Store.find(store.users, "id", Store.number(body, "user_id", -1));
        if (user == null) return Backend.failed("unknown user");
        List<JsonObject> chats = new ArrayList<>();
        for (JsonObject chat : Store.filter(store.chats, "user_id", user.get("id").getAsInt())) {
            JsonObject item = chat.deepCopy();
            item.add("worker", person(Store.find(store.companies, "id", chat.get("worker_id").getAsInt())));
            chats.add(item);
        }
        return Backend.success(chats);
    }

    private static Object messages(Store store, JsonObject body) {
        JsonObject chat = chat(store, body);
        if (chat == null) return Backend.failed("no such chat");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : Store.filter(store.messages, "chat_id", chat.get("id").getAsInt())) {
            JsonObject item = message.deepCopy();
            item.add("user", person(Store.find(store.users, "id", chat.get("user_id").getAsInt())));
            item.add("worker", person(Store.find(store.companies, "id", chat.get("worker_id").getAsInt())));
            messages.add(item);
        }
        return Backend.success(messages);
    }

    private static Object userMessage(Store store, JsonObject body) {
        JsonObject chat = chat(store, body);
        if (chat == null) return Backend.failed("no such chat");
        String text = Store.text(body, "body");
        if (text == null || text.trim().isEmpty()) return Backend.failed("empty message");
        return Backend.success("sent", addMessage(store, chat, "user", text));
    }

    /** The worker writes to a user about an order: opens the chat on the first message. */
    private static Object workerMessage(Store store, JsonObject body) {
        int userId = Store.number(body, "user_id", -1);
        int workerId = Store.number(body, "worker_id", -1);
        if (Store.find(store.users, "id", userId) == null) return Backend.failed("unknown user");
        if (Store.find(store.companies, "id", workerId) == null) return Backend.failed("unknown worker");
        String text = Store.text(body, "body");
        if (text == null || text.trim().isEmpty()) return Backend.failed("empty message");
        JsonObject chat = chat(store, body);
        if (chat == null) {
            chat = new JsonObject();
            chat.addProperty("id", store.newId());
            chat.addProperty("user_id", userId);
            chat.addProperty("worker_id", workerId);
            chat.addProperty("order_id", Store.number(body, "order_id", 0));
            store.chats.add(chat);
        }
        return Backend.success("sent", addMessage(store, chat, "worker", text));
    }

    private static Object notifications(Store store, JsonObject body) {
        JsonObject user = Store.find(store.users, "id", Store.number(body, "user_id", -1));
        if (user == null) return Backend.failed("unknown user");
        List<JsonObject> found = Store.filter(store.notifications, "user_id", user.get("id").getAsInt());
        // newest first
        List<JsonObject> newestFirst = new ArrayList<>();
        for (int i = found.size() - 1; i >= 0; i--) newestFirst.add(found.get(i));
        return Backend.success(newestFirst);
    }

    private static Object addNotification(Store store, JsonObject body) {
        int userId = Store.number(body, "user_id", -1);
        if (Store.find(store.users, "id", userId) == null) return Backend.failed("unknown user");
        String message = Store.text(body, "message");
        if (message == null || message.trim().isEmpty()) return Backend.failed("empty notification");
        JsonObject notification = new JsonObject();
        notification.addProperty("id", store.newId());
        notification.addProperty("user_id", userId);
        notification.addProperty("message", message);
        notification.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
        store.notifications.add(notification);
        return Backend.success("added", notification);
    }

    /** The chat of the body's user_id, worker_id and order_id, or null. */
    private static JsonObject chat(Store store, JsonObject body) {
        int userId = Store.number(body, "user_id", -1);
        int workerId = Store.number(body, "worker_id", -1);
        int orderId = Store.number(body, "order_id", 0);
        for (JsonObject chat : Store.filter(store.chats, "user_id", userId)) {
            if (chat.get("worker_id").getAsInt() == workerId && chat.get("order_id").getAsInt() == orderId) return chat;
        }
        return null;
    }

    private static JsonObject addMessage(Store store, JsonObject chat, String side, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", store.newId());
        message.addProperty("chat_id", chat.get("id").getAsInt());
        message.addProperty("user_id", chat.get("user_id").getAsInt());
        message.addProperty("worker_id", chat.get("worker_id").getAsInt());
        message.addProperty("order_id", chat.get("order_id").getAsInt());
        message.addProperty("send", side);
        message.addProperty("body", text);
        store.messages.add(message);
        return message;
    }

    /** The id, name and image of a user or worker row (null stays null). */
    private static JsonObject person(JsonObject row) {
        if (row == null) return null;
        JsonObject person = new JsonObject();
        for (String field : new String[]{"id", "name", "image"}) {
            if (row.has(field)) person.add(field, row.get(field));
        }
        return person;
    }
}
