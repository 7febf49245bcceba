// Stand-in for the backend's database: the state of the backend stand-in (Backend), kept in memory
// while it runs and seeded from seed.json next to this file.
package grand.jazz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are plain JsonObjects with the JSON names the app's response classes read, so an endpoint
 * can answer with them as they are (or with copies it fills in). Endpoints run one at a time
 * (Backend synchronizes on the store), so plain collections do.
 */
public class Store {
    public final List<JsonObject> users = new ArrayList<>();
    /** Verification codes sent, by phone. */
    public final Map<String, String> codes = new HashMap<>();
    /** Phones whose code was checked, until their password is renewed. */
    public final java.util.Set<String> verifiedPhones = new java.util.HashSet<>();
    /**
     * Orders, as CreateOrderApi stores them: "id", "user_id", "cat_id" (the service), "car_id" (0 if
     * none), "worker_type" (1 user, 2 company, 0 none), "type" ("scheduled" or "urgent"), "date" and
     * "time" (scheduled only), "hours_type", "number_of_hours", "description", "address", "lat",
     * "lng", "image" or "video" (a file name served under public/), "status" ("new" when created),
     * "worker_id" 0, "applied_worker" 0, "created_at" {"date", "time"}.
     */
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> offers = new ArrayList<>();
    public final List<JsonObject> chats = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    /** Home categories (level 1); id 3 is the car category. */
    public final List<JsonObject> categories = new ArrayList<>();
    /** Services (level 2), with "category_id". */
    public final List<JsonObject> services = new ArrayList<>();
    /** Cars and sub-services (level 3), with "sub_category_id" (a service id). */
    public final List<JsonObject> cars = new ArrayList<>();
    /** Fourth-level categories, with "parent_id" (a level-3 id). */
    public final List<JsonObject> fourthCategories = new ArrayList<>();
    public final List<JsonObject> companies = new ArrayList<>();
    /** About-us and terms texts. */
    public String about = "";
    public String terms = "";
    /** Files uploaded while running, served under public/ by name. */
    public final Map<String, byte[]> files = new HashMap<>();

    private int nextId = 1000;

    /** A new id, unique across every collection. */
    public int newId() {
        return nextId++;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public static JsonObject find(List<JsonObject> rows, String field, Object value) {
        for (JsonObject row : rows) {
            if (matches(row, field, value)) return row;
        }
        return null;
    }

    /** Every row whose field equals value (compared as text). */
    public static List<JsonObject> filter(List<JsonObject> rows, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (matches(row, field, value)) found.add(row);
        }
        return found;
    }

    private static boolean matches(JsonObject row, String field, Object value) {
        JsonElement element = row.get(field);
        return element != null && element.isJsonPrimitive() && value != null
                && element.getAsString().equals(String.valueOf(value));
    }

    /** A text of a body field, or null when absent. */
    public static String text(JsonObject body, String field) {
        JsonElement element = body.get(field);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** An int body field (numbers or numeric text), or fallback when absent or not a number. */
    public static int number(JsonObject body, String field, int fallback) {
        try {
            String text = text(body, field);
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Store seeded() {
        Store store = new Store();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            load(seed, "users", store.users);
            load(seed, "categories", store.categories);
            load(seed, "services", store.services);
            load(seed, "cars", store.cars);
            load(seed, "fourth_categories", store.fourthCategories);
            load(seed, "companies", store.companies);
            load(seed, "orders", store.orders);
            load(seed, "offers", store.offers);
            load(seed, "chats", store.chats);
            load(seed, "messages", store.messages);
            load(seed, "notifications", store.notifications);
            store.about = seed.get("about").getAsString();
            store.terms = seed.get("terms").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
        return store;
    }

    private static void load(JsonObject seed, String name, List<JsonObject> rows) {
        JsonArray array = seed.getAsJsonArray(name);
        if (array == null) return;
        for (JsonElement element : array) rows.add(element.getAsJsonObject());
    }
}
