/*
 * Walks the create-order flow as the app presents it. It goes from the home categories through
 * services, sub-categories, cars and worker types into the order form. The form is filled through
 * its own dialogs, popup menus, chooser result and location screen, and the test checks what the
 * backend stores for the user. It also checks the order in which validation errors appear, that a
 * refused request keeps the form open, and the car variant. Screens the app opens are read from
 * the application's started-activity list and built with Robolectric, and forgetStarted empties
 * that list so later reads see only new starts.
 */
package grand.jazz.createorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Calendar;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.services.response.ServiceItem;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {

    /**
     * The user logged in for each test; stored orders are counted and looked up by this id.
     */
    private int userId;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        userId = TestSupport.logInNewUser().getId();
    }

    @Test
    public void homeCategoryServicesAndTypeOpenTheOrderFormWithTheirItems() {
        MainActivity home = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        // Clicking a home category starts the services page as a BaseActivity rather than changing
        // MainActivity.
        Intent services = clickRow(home, "Home cleaning");
        assertEquals(Codes.SERVICES, services.getIntExtra("page", 0));
        BaseActivity servicesScreen = launch(services, BaseActivity.class);
        Intent types = clickRow(servicesScreen, "Carpet washing");
        assertEquals(Codes.TYPES_FRAGMENT, types.getIntExtra("page", 0));
        // Choosing the "Company" worker type leads to the form with type 2 in its bundle, as
        // checked below.
        Intent form = clickRow(launch(types, BaseActivity.class), "Company");

        assertEquals(Codes.CREATE_ORDER, form.getIntExtra("page", 0));
        Bundle args = form.getBundleExtra("bundle");
        // The form receives the picked service as a ServiceItem; "Carpet washing" carries id 12 in
        // the backend's data.
        assertEquals(12, ((ServiceItem) args.getSerializable("category_item")).getId());
        assertEquals(2, args.getInt("type"));
        // With no car on the path, car_id is 0.
        assertEquals(0, args.getInt("car_id"));
        BaseActivity order = launch(form, BaseActivity.class);
        assertEquals("Company", text(order.findViewById(R.id.et_register_user_types)));
        // The hours-type field stays hidden for this service; it appears for the period service in
        // a later test.
        assertEquals(View.GONE, order.findViewById(R.id.edt_create_hour_type).getVisibility());
    }

    @Test
    public void aScheduledOrderIsStoredWithWhatWasEnteredAndOpensTheOrders() {
        BaseActivity order = openForm(11, 0);
        // A date one year ahead keeps the order in the future on whatever day the test runs.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        click(byHint(order, R.string.hint_order_date));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 2 is March; the stored date therefore reads
        // year-3-7, without zero padding.
        datePicker.updateDate(next.get(Calendar.YEAR), 2, 7);
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(byHint(order, R.string.hint_select_time));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The stored time keeps the 24-hour hour and appends the period, which gives the exact
        // "14:30 PM" checked below.
        timePicker.updateTime(14, 30);
        click(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        type(byHint(order, R.string.hint_order_description), "Three rooms and a kitchen");
        // A few bytes that begin like a PNG header; the backend must keep exactly these bytes as
        // the upload.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri picked = Uri.parse("content://media.test/images/kitchen.png");
        // Registering the stream lets the form read the picked content Uri through its
        // ContentResolver, as it would a real picker result.
        shadowOf(order.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        // The hinted field sits inside the clickable view that starts the chooser, so its parent
        // is clicked.
        click((View) byHint(order, R.string.hint_order_image_or_video).getParent());
        ShadowActivity.IntentForResult chooser = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(Codes.SELECT_ORDER_IMAGE_OR_VIDEO, chooser.requestCode);
        // Hands back the picked Uri and its type as the chooser's result; the field then shows
        // "kitchen.png".
        shadowOf(order).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setDataAndType(picked, "image/png"));
        // Starts for a result also land in the application's started list, so they are emptied
        // here; otherwise awaitStarted would return the chooser instead of the orders screen.
        forgetStarted();
        assertEquals("kitchen.png", text(byHint(order, R.string.hint_order_image_or_video)));
        String address = pickLocation(order);
        click(byText(order, R.string.action_create_order));

        JsonObject stored = awaitOrder();
        assertEquals("scheduled", stored.get("type").getAsString());
        assertEquals(next.get(Calendar.YEAR) + "-3-7", stored.get("date").getAsString());
        assertEquals("14:30 PM", stored.get("time").getAsString());
        assertEquals("Three rooms and a kitchen", stored.get("description").getAsString());
        assertEquals(address, stored.get("address").getAsString());
        // A nonzero latitude shows that the map tap put a point into the order.
        assertNotEquals(0, stored.get("lat").getAsDouble(), 0);
        // The order's image field is a key in the backend's file map, under which the uploaded
        // bytes are kept.
        assertArrayEquals(image, TestSupport.store().files.get(stored.get("image").getAsString()));
        // After a successful send, the form starts MainActivity on the orders page and shows a
        // toast.
        Intent orders = awaitStarted();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(Codes.ORDERS_SCREEN, orders.getIntExtra("page", 0));
        assertEquals("Your order was sent", ShadowToast.getTextOfLatestToast());
        MainActivity ordersScreen = launch(orders, MainActivity.class);
        // The orders list shows each order's creation time, so a row with this text proves the new
        // order is listed.
        String createdAt = stored.getAsJsonObject("created_at").get("time").getAsString();
        TestSupport.awaitUntil(() -> findRow(ordersScreen.getWindow().getDecorView(), createdAt) != null);
    }

    @Test
    public void subCategoriesLeadToAPeriodServiceWhoseHoursTypeIsPickedAndSent() {
        Bundle category = new Bundle();
        // Category 2's services include "Plumbing", which leads to sub-categories instead of
        // straight to types.
        category.putInt("category_id", 2);
        Intent subCategories = clickRow(open(Codes.SERVICES, category), "Plumbing");
        assertEquals(Codes.SUB_CATEGORIES, subCategories.getIntExtra("page", 0));
        Intent subSub = clickRow(launch(subCategories, BaseActivity.class), "Pipes");
        assertEquals(Codes.SUB_SUB_CATEGORIES, subSub.getIntExtra("page", 0));
        Intent types = clickRow(launch(subSub, BaseActivity.class), "New installation");
        BaseActivity order = launch(clickRow(launch(types, BaseActivity.class), "User"), BaseActivity.class);
        // Choosing urgent skips the date and time checks, so only location, description and hours
        // type still have to be filled.
        click(byText(order, R.string.label_order_urgent));
        pickLocation(order);
        type(byHint(order, R.string.hint_order_description), "A new kitchen line");

        TextView hoursType = order.findViewById(R.id.edt_create_hour_type);
        assertEquals(View.VISIBLE, hoursType.getVisibility());
        click(byText(order, R.string.action_create_order));
        // The missing hours type is reported on its own field, not on the description.
        assertEquals(order.getString(R.string.error_order_hours_type), String.valueOf(hoursType.getError()));
        click(hoursType);
        // Menu item id 1 is "Days", which is sent as hours_type "24" below.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        settle();
        assertEquals("Days", text(hoursType));
        type(byHint(order, R.string.hint_order_number_of_hours), "3");
        click(byText(order, R.string.action_create_order));

        JsonObject stored = awaitOrder();
        // cat_id comes from the last category picked on the path, here 2112.
        assertEquals(2112, stored.get("cat_id").getAsInt());
        assertEquals("24", stored.get("hours_type").getAsString());
        assertEquals("3", stored.get("number_of_hours").getAsString());
    }

    @Test
    public void eachMissingFieldShowsItsErrorAndSendsNothing() {
        BaseActivity order = openForm(11, 1);
        TextView description = byHint(order, R.string.hint_order_description);
        // With nothing filled, the date error comes first; each of these errors is set on the
        // description field, which is why every assertion reads it there.
        click(byText(order, R.string.action_create_order));
        assertEquals(order.getString(R.string.error_order_date), String.valueOf(description.getError()));

        // Urgent moves past the date check, so the next error is the missing location.
        click(byText(order, R.string.label_order_urgent));
        click(byText(order, R.string.action_create_order));
        assertEquals(order.getString(R.string.error_order_location), String.valueOf(description.getError()));

        pickLocation(order);
        click(byText(order, R.string.action_create_order));
        assertEquals(order.getString(R.string.error_order_description), String.valueOf(description.getError()));

        // Back to scheduled with a typed date but no time, so the time error comes last; across
        // all four attempts no order reaches the backend and the loading bar ends hidden.
        click(byText(order, R.string.label_order_scheduled));
        type(description, "Windows");
        type(byHint(order, R.string.hint_order_date), "2030-1-2");
        click(byText(order, R.string.action_create_order));
        assertEquals(order.getString(R.string.error_order_time), String.valueOf(description.getError()));
        settle();
        assertEquals(0, ordersOf(userId));
        assertEquals(View.GONE, order.activityBaseBinding.pbBaseLoadingBar.getVisibility());
    }

    @Test
    public void theStandInsRefusalIsShownAndTheFormStays() {
        // Removing the user from the backend makes it refuse the order with "Log in first", while
        // the app still holds the login.
        TestSupport.store().users.removeIf(user -> user.get("id").getAsInt() == userId);
        BaseActivity order = openForm(11, 2);
        click(byText(order, R.string.label_order_urgent));
        pickLocation(order);
        type(byHint(order, R.string.hint_order_description), "Windows");
        click(byText(order, R.string.action_create_order));

        TestSupport.awaitUntil(() -> "Log in first".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started and the form isn't finishing, so the user stays on the filled form.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(order.isFinishing());
    }

    @Test
    public void theCarPathOpensTheCarFormThatSendsAScheduledOrderWithTheCarAndThePickedWorkerType() {
        Bundle category = new Bundle();
        // Category 3 holds "Car wash", whose next page is the cars list instead of types.
        category.putInt("category_id", 3);
        Intent cars = clickRow(open(Codes.SERVICES, category), "Car wash");
        assertEquals(Codes.CARS_SCREEN, cars.getIntExtra("page", 0));
        Intent types = clickRow(launch(cars, BaseActivity.class), "SUV");
        Intent form = clickRow(launch(types, BaseActivity.class), "User");
        assertEquals(Codes.CREATE_ORDER_WITH_CAR, form.getIntExtra("page", 0));
        BaseActivity order = launch(form, BaseActivity.class);
        type(byHint(order, R.string.hint_order_date), "2030-1-2");
        // The date and time are typed straight into the fields; the form sends the date text
        // unchanged.
        type(byHint(order, R.string.hint_select_time), "9:0 AM");
        click(order.findViewById(R.id.edt_create_hour_type));
        // Hours-type menu item 0 is sent as hours_type "1".
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        TextView workerType = order.findViewById(R.id.et_register_user_types);
        assertEquals("User", text(workerType));
        click(workerType);
        // Worker-type menu item 1 switches the field to "Company", which is sent as worker_type 2.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        assertEquals("Company", text(workerType));
        pickLocation(order);
        type(byHint(order, R.string.hint_order_description), "Full service");
        click(byText(order, R.string.action_create_order));

        JsonObject stored = awaitOrder();
        // The car picked on the cars page, "SUV", travels through the types page and the form into
        // the order as car_id 102.
        assertEquals(102, stored.get("car_id").getAsInt());
        assertEquals(31, stored.get("cat_id").getAsInt());
        assertEquals("scheduled", stored.get("type").getAsString());
        assertEquals("2030-1-2", stored.get("date").getAsString());
        assertEquals("1", stored.get("hours_type").getAsString());
        assertEquals(2, stored.get("worker_type").getAsInt());
    }

    // ---- the screens as the app opens them

    private static Bundle formArgs(int serviceId, int carId) {
        // The arguments the types screen passes to the form: a ServiceItem under category_item,
        // type 1 and the car id.
        Bundle args = new Bundle();
        args.putSerializable("category_item", new ServiceItem(serviceId, "Service", 0));
        args.putInt("type", 1);
        args.putSerializable("car_id", carId);
        return args;
    }

    /** The order form as the types screen opens it. */
    private static BaseActivity openForm(int serviceId, int carId) {
        return open(Codes.CREATE_ORDER, formArgs(serviceId, carId));
    }

    /** Opens the select-location screen from the form, taps its map and confirms; returns the address. */
    private static String pickLocation(BaseActivity form) {
        // Clicking the location field starts the select-location page for a result, not with a
        // plain start.
        click(byHint(form, R.string.hint_order_location));
        ShadowActivity.IntentForResult select = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Codes.SELECT_LOCATION, select.intent.getIntExtra("page", 0));
        BaseActivity screen = launch(select.intent, BaseActivity.class);
        View map = screen.findViewById(R.id.map_select_location);
        // A down and an up event with the same time at a third of the map's size make a tap; the
        // screen then shows the address of that point.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, map.getWidth() / 3f, map.getHeight() / 3f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, map.getWidth() / 3f, map.getHeight() / 3f, 0));
        String address = text(screen.findViewById(R.id.tv_select_location_address));
        click(screen.findViewById(R.id.btn_select_location_confirm));
        assertTrue(screen.isFinishing());
        // Robolectric doesn't pass a finished activity's result back to its caller, so the code
        // and data are handed over here.
        shadowOf(form).receiveResult(select.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
        assertEquals(address, text(byHint(form, R.string.hint_order_location)));
        // Empties the started list of the location screen's start as well.
        forgetStarted();
        return address;
    }

    private JsonObject awaitOrder() {
        // Once the wait returns, the loop below finds the order; the AssertionError is reached
        // only if it is gone by then.
        TestSupport.awaitUntil(() -> ordersOf(userId) == 1);
        // The store is locked while it is read, because the backend writes to these lists from its
        // own thread.
        synchronized (TestSupport.store()) {
            for (JsonObject order : TestSupport.store().orders)
                if (order.get("user_id").getAsInt() == userId) return order;
        }
        throw new AssertionError();
    }

    private static int ordersOf(int userId) {
        synchronized (TestSupport.store()) {
            return (int) TestSupport.store().orders.stream().filter(order -> order.get("user_id").getAsInt() == userId).count();
        }
    }

    private static BaseActivity open(int page, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class).putExtra("page", page);
        // The bundle is optional; null leaves the "bundle" extra unset.
        if (bundle != null) intent.putExtra("bundle", bundle);
        return launch(intent, BaseActivity.class);
    }

    private static <T extends Activity> T launch(Intent intent, Class<T> type) {
        // setup runs create, start, resume and visible, so the screen's first requests are already
        // sent when settle runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // Idling the main looper for 50 ms of virtual time runs posted tasks and those delayed
        // less than that; it does not wait for background threads, which is why backend answers
        // are awaited with awaitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void click(View view) {
        view.performClick();
        settle();
    }

    private static void type(View field, String text) {
        ((TextView) field).setText(text);
        settle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Forgets the activities started so far (the app's list also holds those started for a result). */
    private static void forgetStarted() {
        // Each getNextStartedActivity call removes the entry it returns, so looping until null
        // empties the list.
        settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    private static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the first non-null start
        // ends the wait.
        TestSupport.awaitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the screen's list to show a row with the text, clicks it and returns the screen it opens. */
    private static Intent clickRow(Activity screen, String rowText) {
        View[] row = new View[1];
        // The row is searched again on each poll, because the list can be rebuilt when its data
        // arrives.
        TestSupport.awaitUntil(() -> (row[0] = findRow(screen.getWindow().getDecorView(), rowText)) != null);
        click(row[0]);
        // Returns null if the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View findRow(View view, String rowText) {
        // A row is a direct child of a RecyclerView whose texts include the wanted one exactly;
        // the search is depth-first, so the first such row in view order wins.
        if (view.getParent() instanceof RecyclerView && TestSupport.texts(view).contains(rowText)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), rowText);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView byText(Activity screen, int text) {
        return find(screen.getWindow().getDecorView(), screen.getString(text), false);
    }

    private static TextView byHint(Activity screen, int hint) {
        return find(screen.getWindow().getDecorView(), screen.getString(hint), true);
    }

    private static TextView find(View view, String wanted, boolean hint) {
        // With hint true, the hint is compared instead of the text; String.valueOf turns a null
        // hint or text into "null", so equals never throws.
        if (view instanceof TextView && wanted.equals(String.valueOf(hint ? ((TextView) view).getHint() : ((TextView) view).getText())))
            return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), wanted, hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
