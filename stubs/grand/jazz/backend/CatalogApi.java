// Stand-in for the backend's catalog endpoints (HOME, SERVICES, CARS, FORTH_CATEGORY, ABOUT_US,
// TERMS_AND_CONDITIONS), answered from the Store's seeded catalog.
package grand.jazz.backend;

import com.google.gson.JsonObject;

class CatalogApi {

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/category", body -> Backend.success(store.categories));
        backend.api("user/sub_category", body -> {
            int categoryId = Store.number(body, "category_id", -1);
            if (Store.find(store.categories, "id", categoryId) == null) return Backend.failed("unknown category");
            return Backend.success(Store.filter(store.services, "category_id", categoryId));
        });
        backend.api("user/third_category", body -> {
            int serviceId = Store.number(body, "sub_category_id", -1);
            if (Store.find(store.services, "id", serviceId) == null) return Backend.failed("unknown service");
            return Backend.success(Store.filter(store.cars, "sub_category_id", serviceId));
        });
        backend.api("user/fourth_category", body -> {
            int parentId = Store.number(body, "sub_category_id", -1);
            if (Store.find(store.cars, "id", parentId) == null) return Backend.failed("unknown sub-category");
            return Backend.success(Store.filter(store.fourthCategories, "parent_id", parentId));
        });
        backend.api("user/about_us", body -> Backend.success(text(store.about)));
        backend.api("user/term_condition", body -> Backend.success(text(store.terms)));
    }

    private static JsonObject text(String text) {
        JsonObject item = new JsonObject();
        item.addProperty("name", text);
        return item;
    }
}
