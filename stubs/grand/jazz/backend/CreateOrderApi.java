// Stand-in for the backend's order creation endpoint (URLS.CREATE_ORDER): stores the order the
// app's order forms send in the Store's orders, with its image or video among the Store's files.
package grand.jazz.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

class CreateOrderApi {

    /** The app's Codes.FILE_TYPE_IMAGE and FILE_TYPE_VIDEO. */
    private static final int FILE_TYPE_IMAGE = 10;
    private static final int FILE_TYPE_VIDEO = 11;

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/order", body -> {
            int userId = Store.number(body, "user_id", -1);
            if (Store.find(store.users, "id", userId) == null)
                return Backend.failed("Log in first");
            int catId = Store.number(body, "cat_id", -1);
            if (Store.find(store.services, "id", catId) == null && Store.find(store.cars, "id", catId) == null
                    && Store.find(store.fourthCategories, "id", catId) == null)
                return Backend.failed("Unknown service");
            String type = Store.text(body, "type");
            boolean scheduled = "scheduled".equals(type);
            if (!scheduled && !"urgent".equals(type))
                return Backend.failed("Choose scheduled or urgent");
            if (empty(body, "description") || empty(body, "address")
                    || scheduled && (empty(body, "date") || empty(body, "time")))
                return Backend.failed("Fill in the order");

            JsonObject order = new JsonObject();
            int id = store.newId();
            order.addProperty("id", id);
            order.addProperty("user_id", userId);
            order.addProperty("cat_id", catId);
            order.addProperty("car_id", Store.number(body, "car_id", 0));
            order.addProperty("worker_type", Store.number(body, "worker_type", 0));
            order.addProperty("type", type);
            if (scheduled) {
                order.addProperty("date", Store.text(body, "date"));
                order.addProperty("time", Store.text(body, "time"));
            }
            order.addProperty("hours_type", Store.text(body, "hours_type"));
            order.addProperty("number_of_hours", Store.text(body, "number_of_hours"));
            order.addProperty("description", Store.text(body, "description"));
            order.addProperty("address", Store.text(body, "address"));
            order.addProperty("lat", body.has("lat") ? body.get("lat").getAsDouble() : 0);
            order.addProperty("lng", body.has("lng") ? body.get("lng").getAsDouble() : 0);
            String file = Store.text(body, "file");
            if (file != null && !file.isEmpty()) {
                int fileType = Store.number(body, "file_type", FILE_TYPE_IMAGE);
                String name = "order_" + id + (fileType == FILE_TYPE_VIDEO ? ".mp4" : ".png");
                store.files.put(name, Base64.getDecoder().decode(file));
                order.addProperty(fileType == FILE_TYPE_VIDEO ? "video" : "image", name);
            }
            order.addProperty("status", "new");
            order.addProperty("worker_id", 0);
            order.addProperty("applied_worker", 0);
            Date now = new Date();
            JsonObject createdAt = new JsonObject();
            createdAt.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
            createdAt.addProperty("time", new SimpleDateFormat("HH:mm", Locale.US).format(now));
            order.add("created_at", createdAt);
            store.orders.add(order);
            return Backend.success("Your order was sent", null);
        });
    }

    private static boolean empty(JsonObject body, String field) {
        String text = Store.text(body, field);
        return text == null || text.trim().isEmpty();
    }
}
