/*
 * Robolectric tests open the splash screen, let its timer run out or click one of its controls,
 * and then check the intent it starts: the target class, the int "page" extra and whether the
 * splash finishes. Four cases are covered: a first run, a logged-in user, a guest who picks login
 * or code activation, and the fallback code that clears stored data. Opening the screen, passing
 * its time, clicking and reading the next started intent all go through helpers imported from
 * StartScreens.
 */
package grand.jazz.start;

import static grand.jazz.start.StartScreens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.base.SplashScreen;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;

/** SplashScreen's first run and its routing by the page code its view model posts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * This is captured when the test object is built, before any screen runs, so tearDown can put
     * back a default locale that a language screen may have switched.
     */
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

    @Test
    public void firstRunOpensTheChangeLanguageScreenWithBothChoices() {
        // This test makes no isFirstTime call, unlike the other three, so the splash takes its
        // first-run route to the language screen.
        SplashScreen splash = splash();
        splashTimePasses();

        Intent next = nextStarted();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Codes.CHANGE_LANGUAGE, next.getIntExtra("page", 0));
        // The language route leaves the splash open, while the home and guest routes in the other
        // tests finish it.
        assertFalse(splash.isFinishing());
        BaseActivity language = launch(next, BaseActivity.class);
        assertTrue(TestSupport.texts(language.getWindow().getDecorView()).containsAll(asList("English", "العربية")));
    }

    @Test
    public void aLoggedInUserGoesHomeWhenTheSplashTimeIsUp() {
        // Calling isFirstTime before the splash opens keeps it off the first-run language screen
        // that the first test reaches.
        UserPreferenceHelper.isFirstTime(app);
        int id = TestSupport.logInNewUser().getId();
        SplashScreen splash = splash();
        // A logged-in user sees no login or activation controls, and nothing is started until the
        // timer runs out.
        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_controls).getVisibility());
        assertNull(nextStarted());

        splashTimePasses();
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Codes.HOME_SCREEN, home.getIntExtra("page", 0));
        assertTrue(splash.isFinishing());
        assertEquals(id, UserPreferenceHelper.getUserId(app));
    }

    @Test
    public void aGuestPicksLoginOrCodeActivationOnTheSplash() {
        UserPreferenceHelper.isFirstTime(app);
        // Each row pairs a splash button id with the page code that the started intent must carry.
        int[][] choices = {{R.id.btn_splash_login, Codes.LOGIN_SCREEN}, {R.id.btn_splash_activate, Codes.SEND_CODE_SCREEN}};
        for (int[] choice : choices) {
            // A new splash is opened for each round, because the one from the round before has
            // already finished.
            SplashScreen splash = splash();
            assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_splash_controls).getVisibility());
            click(splash.findViewById(choice[0]));

            Intent next = nextStarted();
            assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(choice[1], next.getIntExtra("page", 0));
            assertTrue(splash.isFinishing());
            // the choice replaces the timed one
            splashTimePasses();
            assertNull(nextStarted());
        }
    }

    @Test
    public void anyOtherCodeClearsTheStoredDataAndOpensHomeAsAGuest() {
        UserPreferenceHelper.isFirstTime(app);
        // This stored push token is what the fallback route is expected to wipe.
        UserPreferenceHelper.saveGoogleToken(app, "push-token");
        SplashScreen splash = splash();
        splashTimePasses();

        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Codes.SKIP_CLICK, home.getIntExtra("page", 0));
        assertTrue(splash.isFinishing());
        // The token reads back as "EmptyToken" once the stored data has been cleared, not as the
        // saved value.
        assertEquals("EmptyToken", UserPreferenceHelper.getGoogleToken(app));

        // the skip control posts the same code at once
        SplashScreen again = splash();
        click(again.findViewById(R.id.tv_splash_skip));
        assertEquals(Codes.SKIP_CLICK, nextStarted().getIntExtra("page", 0));
    }
}
