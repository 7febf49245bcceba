// Stand-in for the backend's catalog endpoints (HOME, SERVICES, CARS, FORTH_CATEGORY, ABOUT_US,
// TERMS_AND_CONDITIONS), answered from the Store's seeded catalog.
package grand.jazz.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CatalogApi {

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/category", body -> Backend.success(localized(store.categories, body)));
        backend.api("user/sub_category", body -> {
            int categoryId = Store.number(body, "category_id", -1);
            if (Store.find(store.categories, "id", categoryId) == null) return Backend.failed("unknown category");
            return Backend.success(localized(Store.filter(store.services, "category_id", categoryId), body));
        });
        backend.api("user/third_category", body -> {
            int serviceId = Store.number(body, "sub_category_id", -1);
            if (Store.find(store.services, "id", serviceId) == null) return Backend.failed("unknown service");
            return Backend.success(localized(Store.filter(store.cars, "sub_category_id", serviceId), body));
        });
        backend.api("user/fourth_category", body -> {
            int parentId = Store.number(body, "sub_category_id", -1);
            if (Store.find(store.cars, "id", parentId) == null) return Backend.failed("unknown sub-category");
            return Backend.success(localized(Store.filter(store.fourthCategories, "parent_id", parentId), body));
        });
        backend.api("user/about_us", body -> Backend.success(text(store.about, body)));
        backend.api("user/term_condition", body -> Backend.success(text(store.terms, body)));
    }

    /** Copies of the rows with "name" and "description" in the asked language. */
    static List<JsonObject> localized(List<JsonObject> rows, JsonObject body) {
        String lang = Store.lang(body);
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            for (String field : new String[]{"name", "description"}) {
                if ("ar".equals(lang) && row.has(field + "_ar")) copy.add(field, row.get(field + "_ar"));
                copy.remove(field + "_ar");
            }
            copies.add(copy);
        }
        return copies;
    }

    private static JsonObject text(JsonObject texts, JsonObject body) {
        JsonObject item = new JsonObject();
        item.addProperty("name", Store.text(texts, Store.lang(body)));
        return item;
    }
}
