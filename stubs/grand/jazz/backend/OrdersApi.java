// Stand-in for the backend's order-following endpoints (ACTIVE_REQUESTS, ORDERS_HISTORY, ORDER_DETAILS,
// ACTIVE_COMPANIES, COMPANY_DETAILS, ALL_COMPANIES, ACCEPT_ORDER, REJECT_ORDER, RATE_ORDER), plus what
// the worker app would do: offer a price on an order, move an accepted order on through its statuses.
package grand.jazz.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Orders are the Store's rows that CreateOrderApi makes. An order is an active request while its
 * status is "new" (no company accepted); companies offer on it (Store.offers: "order_id",
 * "worker_id", "price"), "applied_worker" counting the offers. Accepting an offer gives the order its
 * "worker_id" and "salary" and the status "accept_order"; the worker then moves it on through
 * {@link #STEPS}. An order may be cancelled (status "cancelled", "cancel_reason") while new or
 * accepted, and rated (1 to 5) once finished. Every order that is not new is history.
 */
public class OrdersApi {

    /** The statuses of an accepted order, in order. */
    public static final List<String> STEPS = Arrays.asList("accept_order", "on_way", "worker_arrived", "finished");

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/active_requests", body -> orders(store, body, true));
        backend.api("user/order_history", body -> orders(store, body, false));
        backend.api("user/order_detail", body -> orderDetails(store, body));
        backend.api("user/companies_active_requests", body -> appliedCompanies(store, body));
        backend.api("user/company_details", body -> companyDetails(store, body));
        backend.api("user/all_companies", body -> Backend.success(store.companies));
        backend.api("user/accept_third_cat", body -> accept(store, body));
        backend.api("user/cancel_order", body -> cancel(store, body));
        backend.api("user/rate", body -> rate(store, body));
        // the worker app's side
        backend.api("worker/offer", body -> offer(store, body));
        backend.api("worker/order_status", body -> moveOn(store, body));
    }

    /** The user's active requests (new orders) or history (the others), newest first. */
    private static Object orders(Store store, JsonObject body, boolean active) {
        int userId = Store.number(body, "user_id", -1);
        if (Store.find(store.users, "id", userId) == null) return Backend.failed("Log in first");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Store.filter(store.orders, "user_id", userId)) {
            if (isNew(order) == active) found.add(withWorker(store, order));
        }
        Collections.reverse(found);
        return Backend.success(found);
    }

    private static Object orderDetails(Store store, JsonObject body) {
        JsonObject order = usersOrder(store, body);
        if (order == null) return Backend.failed("No such order");
        return Backend.success(withWorker(store, order));
    }

    /** The companies that offered on one of the user's orders, each with its price as "salary". */
    private static Object appliedCompanies(Store store, JsonObject body) {
        JsonObject order = usersOrder(store, body);
        if (order == null) return Backend.failed("No such order");
        List<JsonObject> companies = new ArrayList<>();
        for (JsonObject offer : Store.filter(store.offers, "order_id", order.get("id").getAsInt())) {
            companies.add(offerDetails(store, order, offer));
        }
        return Backend.success(companies);
    }

    /** One company's offer on an order; is_waiting is 0 while the order has no company yet. */
    private static Object companyDetails(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        JsonObject offer = order == null ? null : offer(store, order, Store.number(body, "worker_id", -1));
        if (offer == null) return Backend.failed("No such offer");
        JsonObject details = offerDetails(store, order, offer);
        details.addProperty("is_waiting", isNew(order) ? 0 : 1);
        details.addProperty("order_status", order.get("status").getAsString());
        JsonObject car = Store.find(store.cars, "id", order.get("car_id").getAsInt());
        if (car != null) {
            JsonObject carItem = new JsonObject();
            for (String field : new String[]{"name", "description", "image"}) carItem.add(field, car.get(field));
            details.add("worker_third_cat", carItem);
        }
        return Backend.success(details);
    }

    private static Object accept(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        int workerId = Store.number(body, "worker_id", -1);
        JsonObject offer = order == null ? null : offer(store, order, workerId);
        if (offer == null) return Backend.failed("No such offer");
        if (!isNew(order)) return Backend.failed("This order already has a company");
        order.addProperty("worker_id", workerId);
        order.addProperty("salary", offer.get("price").getAsDouble());
        order.addProperty("status", STEPS.get(0));
        return Backend.success("You accepted the offer", null);
    }

    /** Cancels one of the user's orders with a reason, before the company is on its way. */
    private static Object cancel(Store store, JsonObject body) {
        JsonObject order = usersOrder(store, body);
        if (order == null) return Backend.failed("No such order");
        String reason = Store.text(body, "cancel_reason");
        if (reason == null || reason.trim().isEmpty()) return Backend.failed("Give a reason");
        String status = order.get("status").getAsString();
        if (!isNew(order) && !STEPS.get(0).equals(status))
            return Backend.failed("This order can no longer be cancelled");
        order.addProperty("status", "cancelled");
        order.addProperty("cancel_reason", reason);
        return Backend.success("Your order was cancelled", null);
    }

    private static Object rate(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        if (order == null) return Backend.failed("No such order");
        if (!"finished".equals(order.get("status").getAsString()))
            return Backend.failed("Rate the order once it is finished");
        int rate = Store.number(body, "rate", 0);
        if (rate < 1 || rate > 5) return Backend.failed("Choose 1 to 5 stars");
        order.addProperty("rate", rate);
        return Backend.success("Thanks for your rating", null);
    }

    /** A company offers a price on a new order (a second offer replaces its first). */
    private static Object offer(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        int workerId = Store.number(body, "worker_id", -1);
        if (order == null || Store.find(store.companies, "id", workerId) == null)
            return Backend.failed("unknown order or company");
        if (!isNew(order)) return Backend.failed("the order takes no more offers");
        String price = Store.text(body, "price");
        if (price == null || !(Double.parseDouble(price) > 0)) return Backend.failed("give a price");
        JsonObject offer = offer(store, order, workerId);
        if (offer == null) {
            offer = new JsonObject();
            offer.addProperty("id", store.newId());
            offer.addProperty("order_id", order.get("id").getAsInt());
            offer.addProperty("worker_id", workerId);
            store.offers.add(offer);
        }
        offer.addProperty("price", Double.parseDouble(price));
        order.addProperty("applied_worker", Store.filter(store.offers, "order_id", order.get("id").getAsInt()).size());
        return Backend.success("offered", offer);
    }

    /** The order's company moves it to the next status of STEPS (only the next one). */
    private static Object moveOn(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        if (order == null || order.get("worker_id").getAsInt() != Store.number(body, "worker_id", -1))
            return Backend.failed("not this company's order");
        int step = STEPS.indexOf(order.get("status").getAsString());
        String status = Store.text(body, "status");
        if (step < 0 || step + 1 >= STEPS.size() || !STEPS.get(step + 1).equals(status))
            return Backend.failed("the order cannot move to " + status);
        order.addProperty("status", status);
        return Backend.success("moved", null);
    }

    private static boolean isNew(JsonObject order) {
        return "new".equals(order.get("status").getAsString());
    }

    /** The body's order when it belongs to the body's user, else null. */
    private static JsonObject usersOrder(Store store, JsonObject body) {
        JsonObject order = Store.find(store.orders, "id", Store.number(body, "order_id", -1));
        return order != null && order.get("user_id").getAsInt() == Store.number(body, "user_id", -1) ? order : null;
    }

    private static JsonObject offer(Store store, JsonObject order, int workerId) {
        for (JsonObject offer : Store.filter(store.offers, "order_id", order.get("id").getAsInt())) {
            if (offer.get("worker_id").getAsInt() == workerId) return offer;
        }
        return null;
    }

    /** A copy of the order with its company as "worker" (id, name, image) once one is accepted. */
    private static JsonObject withWorker(Store store, JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject company = Store.find(store.companies, "id", order.get("worker_id").getAsInt());
        if (company != null) item.add("worker", person(company));
        return item;
    }

    /** The offering company's row with the order's id, the worker and the offered price. */
    private static JsonObject offerDetails(Store store, JsonObject order, JsonObject offer) {
        JsonObject company = Store.find(store.companies, "id", offer.get("worker_id").getAsInt());
        JsonObject details = company.deepCopy();
        details.addProperty("order_id", order.get("id").getAsInt());
        details.addProperty("worker_id", company.get("id").getAsInt());
        details.add("worker", person(company));
        details.add("salary", offer.get("price"));
        return details;
    }

    private static JsonObject person(JsonObject row) {
        JsonObject person = new JsonObject();
        for (String field : new String[]{"id", "name", "image"}) person.add(field, row.get(field));
        return person;
    }
}
