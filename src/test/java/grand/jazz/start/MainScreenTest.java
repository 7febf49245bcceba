/*
 * Covers MainActivity's drawer, home categories and back handling under Robolectric. Each test
 * launches its own MainActivity on the home page, drives it through the StartScreens helpers and
 * inspects the intents it starts, the dialogs it shows and the fragment in fl_home_container. One
 * test covers guests, where drawer items 2 to 4 and the header only prompt, and another covers a
 * user logged in before launch. The default Locale is restored after each test.
 */
package grand.jazz.start;

import static grand.jazz.start.StartScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.aboutus.view.AboutUsFragment;
import grand.jazz.base.SplashScreen;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.home.view.HomeFragment;
import grand.jazz.login.response.UserItem;
import grand.jazz.ordersmain.MainOrdersFragment;
import grand.jazz.profile.view.UpdateProfileFragment;

/** The main screen: the drawer, the home categories and going back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Locale locale = Locale.getDefault();
    private Context app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private MainActivity main() {
        // launch already settles the main looper, so the drawer and first fragment are in place
        // when this returns.
        return launch(new Intent(app, MainActivity.class).putExtra("page", Codes.HOME_SCREEN), MainActivity.class);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    @Test
    public void homeShowsTheCategoriesAndACategoryOpensItsServices() {
        MainActivity main = main();
        // Categories arrive asynchronously, so the list is read only once its adapter has items.
        awaitCategories(main);
        RecyclerView list = main.findViewById(R.id.animated_list);
        assertTrue(TestSupport.texts(list).containsAll(java.util.Arrays.asList("Home cleaning", "Cars")));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent services = nextStarted();
        assertEquals(Codes.SERVICES, services.getIntExtra("page", 0));
        // The first category opens the services page with category_id 1 in its bundle.
        assertEquals(1, services.getBundleExtra("bundle").getInt("category_id"));
    }

    @Test
    public void aGuestsDrawerAsksToLogInForItems2To4AndRunsTheOthers() {
        MainActivity main = main();
        // Each gated tap must leave the title and HomeFragment untouched. The prompt is dismissed
        // before the next tap so dialogs do not stack.
        for (int id = 2; id <= 4; id++) {
            clickMenuItem(main, id);
            SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals("Home", title(main));
            assertTrue(shown(main) instanceof HomeFragment);
            prompt.dismiss();
        }
        // the prompt's button opens the login page (-1)
        click(main.navigationDrawerView.layoutNavigationDrawerBinding.rlNavigationDrawerHeader);
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertEquals(-1, nextStarted().getIntExtra("page", 0));

        // Item 8 swaps the fragment and title in place, unlike items 6, 10 and 11 below, which
        // only start other activities.
        clickMenuItem(main, 8);
        assertEquals("About us", title(main));
        assertTrue(shown(main) instanceof AboutUsFragment);

        clickMenuItem(main, 6);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent, whose text must end with the app's package id.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=grand.jazz"));
        clickMenuItem(main, 11);
        assertEquals("market://details?id=grand.jazz", nextStarted().getDataString());
        clickMenuItem(main, 10);
        assertEquals("market://details?id=grand.jazz.provider", nextStarted().getDataString());
        // one-off actions leave the title and the screen as they were
        assertEquals("About us", title(main));
        assertTrue(shown(main) instanceof AboutUsFragment);

        // The credits view opens a dialog whose close button must dismiss it.
        click(main.navigationDrawerView.layoutNavigationDrawerBinding.bygrand);
        Dialog credits = ShadowDialog.getLatestDialog();
        assertEquals("00201000000000", ((TextView) credits.findViewById(R.id.mobile)).getText().toString());
        click(credits.findViewById(R.id.close));
        assertFalse(credits.isShowing());
    }

    @Test
    public void aLoggedInUsersDrawerShowsTheUserOpensTheGatedScreensAndLogsOut() {
        // The user is stored before launch so the drawer header can show their name and email.
        UserItem user = TestSupport.logInNewUser();
        MainActivity main = main();
        assertEquals(user.getName(), main.navigationDrawerView.layoutNavigationDrawerBinding.tvNavigationDrawerUserName.getText().toString());
        assertEquals(user.getEmail(), main.navigationDrawerView.layoutNavigationDrawerBinding.tvNavigationDrawerUserEmail.getText().toString());

        clickMenuItem(main, 2);
        assertEquals("My orders", title(main));
        // Item 2 also sets isOrder on the activity besides swapping the fragment.
        assertTrue(main.isOrder);
        assertTrue(shown(main) instanceof MainOrdersFragment);

        // For a logged-in user the header opens profile editing instead of the login prompt.
        click(main.navigationDrawerView.layoutNavigationDrawerBinding.rlNavigationDrawerHeader);
        assertEquals("Update profile", title(main));
        assertTrue(shown(main) instanceof UpdateProfileFragment);

        // Item 12 logs out: the login flag is cleared and the app restarts at SplashScreen.
        clickMenuItem(main, 12);
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserPreferenceHelper.isLogined(app));
    }

    @Test
    public void backTwiceOnHomeExitsAndBackOffAnotherScreenReturnsHome() {
        MainActivity main = main();
        // The first back on home only warns with a toast.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        main = main();
        clickMenuItem(main, 8);
        // Off the home screen, back returns to HomeFragment and the Home title instead of warning.
        // settle lets the fragment transaction run.
        main.onBackPressed();
        settle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", title(main));
        // after 2 s a single back only warns again
        StartScreens.wait(Duration.ofMillis(2100));
        main.onBackPressed();
        // With the 2100 ms wait past the 2 s window, this press counts as a first one and does not
        // finish the activity.
        assertFalse(main.isFinishing());
    }
}
