package grand.jazz;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import grand.jazz.backend.Backend;
import grand.jazz.backend.Store;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.login.response.UserItem;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend stand-in, waiting for real HTTP answers, and users.
 */
public final class TestSupport {

    private static int phones;

    private TestSupport() {
    }

    /**
     * Call first in each test's @Before: starts the stand-in once (before URLS is loaded, so the app
     * points at it) and forgets the preferences that UserPreferenceHelper caches in a static field,
     * so each test starts as a fresh install. Returns the stand-in's base address.
     */
    public static String startBackend() {
        String base = Backend.start();
        try {
            Field cached = UserPreferenceHelper.class.getDeclaredField("sharedPreferences");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return base;
    }

    /** The stand-in's state. */
    public static Store store() {
        return Backend.store();
    }

    /**
     * Runs the main looper (where Volley delivers answers) until the condition holds; fails the
     * test after 10 seconds.
     */
    public static void awaitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** A phone number no other test has used in this run. */
    public static synchronized String newPhone() {
        return String.format("0555%06d", ++phones);
    }

    /** Adds an active user to the stand-in's store and returns its row. */
    public static JsonObject newUser(String phone, String password) {
        Store store = store();
        synchronized (store) {
            JsonObject user = new JsonObject();
            user.addProperty("id", store.newId());
            user.addProperty("name", "User " + phone);
            user.addProperty("email", phone + "@example.com");
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("type", "user");
            user.addProperty("image", "");
            store.users.add(user);
            return user;
        }
    }

    /** Adds a user to the stand-in and saves it in the app as the logged-in user. */
    public static UserItem logInNewUser() {
        JsonObject user = newUser(newPhone(), "secret123");
        UserItem userItem = Backend.GSON.fromJson(user, UserItem.class);
        UserPreferenceHelper.saveUserDetails(RuntimeEnvironment.getApplication(), userItem);
        return userItem;
    }

    /** Has the stand-in answer "api/" + path with endpoint; returns the endpoint it had, to put back. */
    @SuppressWarnings("unchecked")
    public static Backend.Endpoint answer(String path, Backend.Endpoint endpoint) {
        try {
            Field routes = Backend.class.getDeclaredField("routes");
            routes.setAccessible(true);
            return ((Map<String, Backend.Endpoint>) routes.get(Backend.get())).put("api/" + path, endpoint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** The texts that the adapter's rows show, in a list on a screen of its own. */
    public static List<String> texts(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Rows are bound on the next frames, once attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(list);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
