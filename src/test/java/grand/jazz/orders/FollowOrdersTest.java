/*
 * Follows a user's orders through their life against the local backend. Orders, offers, status
 * changes and acceptances are posted over HTTP, as the app and the worker app would post them. The
 * orders tabs, companies list, company details and order details screens are then opened and
 * checked. The tests cover the applied-companies count and the cancel dialog, accepting and
 * rejecting offers, and when the accept and reject buttons show. They also check the status steps
 * and rating in the order details, and the all-companies list. Screens the app starts are taken
 * from the application's started list by started and next and built with Robolectric, and
 * awaitUntil waits for backend answers.
 */
package grand.jazz.orders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Backend;
import grand.jazz.backend.Store;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.companies.response.CompanyItem;
import grand.jazz.databinding.FragmentCompanyDetailsBinding;
import grand.jazz.login.response.UserItem;
import grand.jazz.orders.response.OrderItem;
import params.com.stepview.StatusViewScroller;

/** Following orders, and all companies, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrdersTest {

    /**
     * A fresh logged-in user per test, so store lookups by user id see only this test's orders.
     */
    private UserItem user;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        user = TestSupport.logInNewUser();
    }

    @Test
    public void activeRequestsListOpenOrdersWithTheAppliedCountAndCancelOnlyWithAReason() {
        MainActivity main = openMain();
        View tab = ordersTab(main, 0);
        // With no orders, tab 0 shows its empty text, the first TextView found in the tab.
        TestSupport.awaitUntil(() -> find(tab, TextView.class).getVisibility() == View.VISIBLE);

        int first = newOrder("Fix the sink");
        int second = newOrder("Wash the car");
        // Worker 2 offers only on the first order, so the two rows read counts 0 and 1.
        worker("offer", json("order_id", first, "worker_id", 2, "price", 150));
        // Opening the tab again loads the two new orders.
        RecyclerView list = find(ordersTab(main, 0), RecyclerView.class);
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> applied = new ArrayList<>();
        for (String text : listTexts(list)) if (text.startsWith("Applied")) applied.add(text);
        // The newest order comes first: it has no offers, so its count is 0.
        assertEquals(List.of("Applied companies: 0", "Applied companies: 1"), applied);

        // Cancel the newest (the second) order: an empty reason sends nothing.
        ArrayList<View> icons = new ArrayList<>();
        // The cancel icon is found by its content description, not by id.
        row(list, 0).findViewsWithText(icons, "Cancel order", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_reject_order_reject).performClick();
        // An empty reason only shows a toast and keeps the dialog open; nothing is sent.
        assertEquals("Please enter the data", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_cancel_order_reject_reason)).setText("Not needed");
        dialog.findViewById(R.id.btn_reject_order_reject).performClick();
        TestSupport.awaitUntil(() -> "Your order was cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // order() returns a copy of the stored order, taken under the store's lock.
        JsonObject cancelled = order(second);
        assertEquals("cancelled", cancelled.get("status").getAsString());
        assertEquals("Not needed", cancelled.get("cancel_reason").getAsString());
        // Only the second order was cancelled; the first is still new.
        assertEquals("new", order(first).get("status").getAsString());
    }

    @Test
    public void appliedCompaniesAreListedAndAcceptingOneOpensTheOrdersTab() {
        newOrder("Nobody wants this");
        int wanted = newOrder("Paint the door");
        // Two offers on the newer order, none on the older one.
        worker("offer", json("order_id", wanted, "worker_id", 1, "price", 150));
        worker("offer", json("order_id", wanted, "worker_id", 2, "price", 200));
        MainActivity main = openMain();
        RecyclerView list = find(ordersTab(main, 0), RecyclerView.class);
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // An order without offers opens nothing.
        row(list, 1).performClick();
        // Row 1 is the older order without offers: it shows a toast and starts nothing.
        assertEquals("No company has applied to this order yet", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        row(list, 0).performClick();
        BaseActivity companies = next(Codes.COMPANIES_SCREEN);
        RecyclerView offers = find(companies.findViewById(R.id.fl_home_container), RecyclerView.class);
        TestSupport.awaitUntil(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2);
        // Each offer is listed by its company name, here for workers 1 and 2.
        assertEquals(List.of("Bright Clean Co.", "Fix It Fast"), listTexts(offers));

        // The company's details open with the accept dialog, which shows its price.
        settle();
        // Row 1 is worker 2's offer, priced 200.
        row(offers, 1).performClick();
        BaseActivity details = next(Codes.COMPANY_DETAILS_SCREEN);
        TestSupport.awaitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The price is shown as a double, so 200 becomes "200.0".
        assertEquals("Accept this offer for 200.0 SAR", ((TextView) dialog.findViewById(R.id.tv_accept_order_title)).getText().toString());
        assertEquals("Fix It Fast", ((TextView) details.findViewById(R.id.tv_company_name)).getText().toString());

        dialog.findViewById(R.id.btn_accept_order_confirm).performClick();
        Intent[] started = new Intent[1];
        // Polls started() until the accept answer arrives and the orders screen is started.
        TestSupport.awaitUntil(() -> (started[0] = started()) != null);
        Intent intent = started[0];
        // Accepting stores status accept_order and the chosen worker's id on the order.
        assertEquals("accept_order", order(wanted).get("status").getAsString());
        assertEquals(2, order(wanted).get("worker_id").getAsInt());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Codes.ORDERS_SCREEN, intent.getIntExtra("page", 0));
        assertEquals("You accepted the offer", ShadowToast.getTextOfLatestToast());
        MainActivity orders = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        // The orders page shows the drawer title "My orders" and the pager with its tabs.
        assertEquals("My orders", orders.navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.getText().toString());
        assertNotNull(find(orders.findViewById(R.id.fl_home_container), ViewPager.class));
    }

    @Test
    public void rejectingFromACompanysDetailsCancelsTheOrderWithTheReason() {
        int order = newOrder("Move the sofa");
        worker("offer", json("order_id", order, "worker_id", 3, "price", 90));
        // Opens the details with the offer as the companies screen passes it; the accept dialog
        // then appears by itself.
        companyDetails(order, 3);
        TestSupport.awaitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Reject on the accept dialog opens the reason dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept_order_reject).performClick();

        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.et_cancel_order_reject_reason)).setText("Too expensive");
        reason.findViewById(R.id.btn_reject_order_reject).performClick();
        Intent[] started = new Intent[1];
        TestSupport.awaitUntil(() -> (started[0] = started()) != null);
        assertEquals("cancelled", order(order).get("status").getAsString());
        assertEquals("Too expensive", order(order).get("cancel_reason").getAsString());
        // After the cancel, the app returns to the orders page.
        assertEquals(Codes.ORDERS_SCREEN, started[0].getIntExtra("page", 0));
    }

    @Test
    public void onlyAWaitingOrdersCompanyDetailsOfferAcceptAndReject() {
        int order = newOrder("Clean the carpet");
        worker("offer", json("order_id", order, "worker_id", 1, "price", 100));
        worker("offer", json("order_id", order, "worker_id", 2, "price", 120));
        FragmentCompanyDetailsBinding waiting = binding(companyDetails(order, 2));
        // Accept and reject share one parent, which is visible while the order still waits for a
        // company.
        TestSupport.awaitUntil(() -> ((View) waiting.btnCompanyDetailsAccept.getParent()).getVisibility() == View.VISIBLE);
        // The screen's reject button asks for the reason.
        ShadowDialog.getLatestDialog().dismiss();
        // The accept dialog that opened by itself is dismissed, so the screen's own reject button
        // is clicked and its reason dialog becomes the latest.
        waiting.btnCompanyDetailsReject.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_cancel_order_reject_reason));

        // Accepting worker 1 ends the waiting state, so worker 2's details must now hide the
        // buttons and open no dialog.
        post("user/accept_third_cat", json("order_id", order, "worker_id", 1, "user_status", 1));
        // reset clears the latest dialog, so the null check below sees only a dialog opened by the
        // new screen.
        ShadowDialog.reset();
        BaseActivity other = companyDetails(order, 2);
        // The company name appearing marks the screen as loaded before visibility is read.
        TestSupport.awaitUntil(() -> "Fix It Fast".equals(((TextView) other.findViewById(R.id.tv_company_name)).getText().toString()));
        assertEquals(View.GONE, ((View) binding(other).btnCompanyDetailsAccept.getParent()).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void historyListsOrdersAndDetailsFollowTheStatusStepsUntilRated() {
        int order = acceptedOrder("Fix the heater", 2);
        int dropped = newOrder("Never mind");
        // One order cancelled and one left new: the history tab then holds two rows, the cancelled
        // order with no company and the accepted one, while the new order stays in active
        // requests.
        post("user/cancel_order", json("user_id", user.getId(), "order_id", dropped, "cancel_reason", "Changed my mind"));
        newOrder("Still new");
        MainActivity main = openMain();
        RecyclerView list = find(ordersTab(main, 1), RecyclerView.class);
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> texts = listTexts(list);
        // Each row gives three texts, so indexes 0 and 3 are the company texts of rows 0 and 1.
        assertEquals(List.of("No company yet", "Fix It Fast"), List.of(texts.get(0), texts.get(3)));

        row(list, 1).performClick();
        Intent intent = started();
        assertEquals(Codes.ORDER_DETAILS_SCREEN, intent.getIntExtra("page", 0));
        // Each status maps to the step count the details show: accept_order 1, on_way 2,
        // worker_arrived still 2, finished 3.
        String[] statuses = {"accept_order", "on_way", "worker_arrived", "finished"};
        int[] steps = {1, 2, 2, 3};
        BaseActivity details = null;
        for (int i = 0; i < statuses.length; i++) {
            // The first status already holds after acceptance; each later one is posted by the
            // worker before the screen is built.
            if (i > 0) worker("order_status", json("order_id", order, "worker_id", 2, "status", statuses[i]));
            // The screen is built again from the same intent for each status, so it loads the
            // order's current state.
            details = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
            StatusViewScroller scroller = details.findViewById(R.id.st_order_details);
            int step = steps[i];
            TestSupport.awaitUntil(() -> scroller.getStatusView().getCurrentCount() == step);
        }

        details.findViewById(R.id.btn_order_details_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) dialog.findViewById(R.id.srb_rate_worker_rate)).setRating(4);
        // A rating of 4 is stored on the order; the screen then finishes and thanks the user.
        dialog.findViewById(R.id.btn_rate_worker_rate).performClick();
        TestSupport.awaitUntil(() -> order(order).has("rate"));
        assertEquals(4, order(order).get("rate").getAsInt());
        // A final reference is needed because the lambda cannot capture the reassigned details
        // variable.
        BaseActivity rated = details;
        TestSupport.awaitUntil(rated::isFinishing);
        assertEquals("Thanks for your rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsRateOnlyAFinishedOrderAndCancelOnlyBeforeTheCompanyIsOnItsWay() {
        int early = acceptedOrder("Wash the SUV", 3);
        int late = acceptedOrder("Change the oil", 3);
        // Only the late order moves on to on_way.
        worker("order_status", json("order_id", late, "worker_id", 3, "status", "on_way"));

        BaseActivity lateDetails = orderDetails(late);
        lateDetails.findViewById(R.id.btn_order_details_rate).performClick();
        ((ScaleRatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.srb_rate_worker_rate)).setRating(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_worker_rate).performClick();
        // The hidden loading bar marks the answer to the rating request.
        answered(lateDetails);
        // The on_way order isn't finished, so no rating is stored and the screen stays open.
        assertFalse(order(late).has("rate"));
        assertFalse(lateDetails.isFinishing());
        // Cancelling once the company is on its way is refused as well; the status stays on_way.
        cancelWithReason(lateDetails, "Too late");
        answered(lateDetails);
        assertEquals("on_way", order(late).get("status").getAsString());

        // The order not yet on its way can still be cancelled.
        cancelWithReason(orderDetails(early), "Found another company");
        TestSupport.awaitUntil(() -> "cancelled".equals(order(early).get("status").getAsString()));
        assertEquals("Found another company", order(early).get("cancel_reason").getAsString());
    }

    @Test
    public void allCompaniesListTheStandInsCompaniesAndShowTheirDetailsWithoutAcceptOrReject() {
        MainActivity main = openMain();
        RecyclerView menu = main.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList;
        // Drawer item 5 is menu row 4; its first text is the title the main bar must show.
        String title = TestSupport.texts(row(menu, 4)).get(0);
        tapDrawerItem(main, 5);
        assertEquals(title, main.navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.getText().toString());
        RecyclerView list = find(main.findViewById(R.id.fl_home_container), RecyclerView.class);
        // All three companies in the backend are listed, in the backend's order.
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        List<String> names = new ArrayList<>();
        for (JsonObject company : TestSupport.store().companies) names.add(company.get("name").getAsString());
        assertEquals(names, listTexts(list));

        row(list, 1).performClick();
        BaseActivity details = next(Codes.COMPANY_DETAILS_SCREEN);
        FragmentCompanyDetailsBinding binding = binding(details);
        // The icon loading marks the details as filled in.
        TestSupport.awaitUntil(() -> binding.ivCategoriesIcon.getDrawable() != null);
        // The details show only the company's name and description as texts.
        List<String> texts = TestSupport.texts(details.findViewById(R.id.fl_home_container));
        assertEquals(List.of("Fix It Fast", "Plumbers and electricians on call"), texts);
        assertEquals(4f, find(binding.getRoot(), ScaleRatingBar.class).getRating(), 0f);
        // Opened from the companies list without an offer, the details keep accept and reject
        // hidden.
        assertEquals(View.GONE, ((View) binding.btnCompanyDetailsAccept.getParent()).getVisibility());
    }

    // --- the app's screens

    private static MainActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    private static void tapDrawerItem(MainActivity main, int id) {
        RecyclerView menu = main.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList;
        // Drawer ids start at 1 while adapter positions start at 0.
        row(menu, id - 1).performClick();
        settle();
    }

    /** Opens drawer item 2 (orders) and returns the view of tab 0 (active requests) or 1 (history). */
    private static View ordersTab(MainActivity main, int position) {
        tapDrawerItem(main, 2);
        ViewPager pager = find(main.findViewById(R.id.fl_home_container), ViewPager.class);
        // setCurrentItem followed by settle lets the pager create the page before its view is
        // read.
        pager.setCurrentItem(position);
        settle();
        // getPage returns the fragment created for that position, whose view is the tab's content.
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /** The activity the app started last (skipping the permission requests of MainActivity). */
    private static Intent started() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The BaseActivity that the app just started, which must be for this page. */
    private static BaseActivity next(int page) {
        Intent intent = started();
        // A missing page extra reads as 0, which fails the check.
        assertEquals(page, intent.getIntExtra("page", 0));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The company details screen as the companies screen opens it, for one offer on the order. */
    private BaseActivity companyDetails(int order, int worker) {
        JsonObject offer = null;
        // Asks the backend for the order's offers and keeps the one from the given worker; offer
        // stays null if that worker didn't apply.
        for (com.google.gson.JsonElement item : post("user/companies_active_requests",
                json("user_id", user.getId(), "order_id", order)).getAsJsonArray("data")) {
            if (item.getAsJsonObject().get("worker_id").getAsInt() == worker) offer = item.getAsJsonObject();
        }
        Bundle bundle = new Bundle();
        // The offer JSON is parsed into a CompanyItem with the backend's Gson, as the screen
        // expects it in its bundle.
        bundle.putSerializable("company_details", Backend.GSON.fromJson(offer, CompanyItem.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("page", Codes.COMPANY_DETAILS_SCREEN).putExtra("bundle", bundle);
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    /** The order details screen as the history tab opens it. */
    private static BaseActivity orderDetails(int order) {
        Bundle bundle = new Bundle();
        // Builds the OrderItem the details screen expects from a copy of the stored order.
        bundle.putSerializable("order_item", Backend.GSON.fromJson(order(order), OrderItem.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("page", Codes.ORDER_DETAILS_SCREEN).putExtra("bundle", bundle);
        BaseActivity details = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        StatusViewScroller steps = details.findViewById(R.id.st_order_details);
        // A positive step count shows the status view has drawn the order's state.
        TestSupport.awaitUntil(() -> steps.getStatusView().getCurrentCount() > 0);
        return details;
    }

    private static void cancelWithReason(BaseActivity details, String reason) {
        details.findViewById(R.id.btn_order_details_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_cancel_order_reject_reason)).setText(reason);
        dialog.findViewById(R.id.btn_reject_order_reject).performClick();
    }

    /** Waits for the answer to the request the screen sent: its loading bar hides. */
    private static void answered(BaseActivity activity) {
        TestSupport.awaitUntil(() -> activity.activityBaseBinding.pbBaseLoadingBar.getVisibility() == View.GONE);
    }

    private static FragmentCompanyDetailsBinding binding(BaseActivity details) {
        // The details fragment's root is the container's first child; DataBindingUtil returns the
        // binding attached to that view.
        return android.databinding.DataBindingUtil.getBinding(((ViewGroup) details.findViewById(R.id.fl_home_container)).getChildAt(0));
    }

    /** The row at position, scrolled to, or laid out in a tall list when the screen is too small. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and settling binds the row if it fits on screen; otherwise the list is laid
        // out at 1080 by 1920 so that more rows are bound.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            layOut(list);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** The texts of the list's rows, all laid out. */
    private static List<String> listTexts(RecyclerView list) {
        layOut(list);
        return TestSupport.texts(list);
    }

    private static void layOut(RecyclerView list) {
        // Exact measure specs force a 1080 by 1920 pixel size, whatever the parent allows, so
        // enough rows are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        settle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // --- the stand-in: orders as the create-order form sends them, and the worker app's side

    private int newOrder(String description) {
        // Posted like the form's urgent order in category 21; the id returned is that of the
        // user's last stored order, the one just added.
        post("user/order", json("user_id", user.getId(), "cat_id", 21, "type", "urgent",
                "description", description, "address", "Olaya street"));
        List<JsonObject> orders = Store.filter(TestSupport.store().orders, "user_id", user.getId());
        return orders.get(orders.size() - 1).get("id").getAsInt();
    }

    private int acceptedOrder(String description, int worker) {
        int order = newOrder(description);
        // An offer at price 80, then user_status 1 accepts it and leaves the order in
        // accept_order.
        worker("offer", json("order_id", order, "worker_id", worker, "price", 80));
        post("user/accept_third_cat", json("order_id", order, "worker_id", worker, "user_status", 1));
        return order;
    }

    private static JsonObject order(int id) {
        synchronized (TestSupport.store()) {
            // deepCopy keeps later backend writes from changing the object the test holds.
            return Store.find(TestSupport.store().orders, "id", id).deepCopy();
        }
    }

    private static void worker(String path, JsonObject body) {
        post("worker/" + path, body);
    }

    /** Posts to the stand-in below api/, as the app or the worker app does; must succeed. */
    private static JsonObject post(String path, JsonObject body) {
        try {
            // Backend.start() gives the backend's base URL, to which "api/" and the path are
            // added.
            HttpURLConnection connection = (HttpURLConnection) new URL(Backend.start() + "api/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = Backend.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                // Any answer whose status is not "success" fails the test, with the whole answer
                // as the message.
                assertEquals(answer.toString(), "success", answer.get("status").getAsString());
                return answer;
            }
        } catch (java.io.IOException e) {
            // I/O errors fail the test as well.
            throw new AssertionError(e);
        }
    }

    private static JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        // Arguments alternate key and value; an odd count throws at the last key. Numbers stay
        // JSON numbers, and anything else, null included, is stored as its string, so null becomes
        // "null".
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) json.addProperty((String) pairs[i], (Number) value);
            else json.addProperty((String) pairs[i], String.valueOf(value));
        }
        return json;
    }
}
