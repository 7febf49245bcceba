package grand.jazz.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import grand.jazz.MainActivity;
import grand.jazz.TestSupport;
import grand.jazz.backend.Backend;

/** Opening the drawer's screens as a user does, and the worker app's side of the stand-in. */
final class ChatScreens {

    private ChatScreens() {
    }

    static MainActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** Taps the drawer entry with this id (ids start at 1, in the menu's order). */
    static void tapDrawerItem(MainActivity main, int id) {
        RecyclerView menu = main.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList;
        menu.findViewHolderForAdapterPosition(id - 1).itemView.performClick();
        settle();
    }

    /** The texts the list's rows show on screen, once their bindings have run. */
    static List<String> rows(RecyclerView list) {
        settle();
        return TestSupport.texts(list);
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Posts to one of the stand-in's worker-side endpoints, as the worker app would; must succeed. */
    static void worker(String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Backend.start() + "api/worker/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = Backend.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                assertEquals(answer.toString(), "success", answer.get("status").getAsString());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) json.addProperty((String) pairs[i], (Number) value);
            else json.addProperty((String) pairs[i], String.valueOf(value));
        }
        return json;
    }
}
