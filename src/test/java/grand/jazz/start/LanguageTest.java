/*
 * Drives the change-language screen under Robolectric. A radio choice plus the confirm button must
 * store the language and restart through SplashScreen with a cleared task. The app must then land
 * on a MainActivity whose title, home binding class and drawer labels follow that language. The
 * single test starts with English checked, switches to Arabic, reopens the screen from the drawer
 * and switches back, so each half relies on the state the previous half left. The JVM default
 * Locale is captured per instance and restored after each test, so a switch made here does not
 * carry into other tests.
 */
package grand.jazz.start;

import static grand.jazz.start.StartScreens.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.RadioButton;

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
import grand.jazz.databinding.FragmentHomeBindingArImpl;
import grand.jazz.databinding.FragmentHomeBindingImpl;

/** Choosing the language on the change-language screen, from the first run and from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Captured when the instance is built, before setUp or any language switch runs.
     */
    private final Locale locale = Locale.getDefault();
    private Context app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        UserPreferenceHelper.isFirstTime(app);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /** Picks a language on the change-language screen and follows the restart to the main screen. */
    private static MainActivity choose(BaseActivity language, int choice) {
        click(language.findViewById(choice));
        click(language.findViewById(R.id.btn_change_language));
        Intent restart = nextStarted();
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that one bit only, so other flags on the
        // restart intent cannot fail the assertion.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The splash is launched from the captured intent rather than a new one. MainActivity is
        // started only after the 3 s splash wait, which is why nextStarted is read after
        // splashTimePasses.
        launch(restart, SplashScreen.class);
        splashTimePasses();
        return launch(nextStarted(), MainActivity.class);
    }

    private static Object homeBinding(MainActivity main) {
        // Generated binding classes differ per layout variant, so the instance type shows whether
        // the Arabic or the default home layout was inflated.
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getView());
    }

    @Test
    public void choosingArabicShowsTheScreensInArabicAndTheDrawerSwitchesBack() {
        BaseActivity language = launch(new Intent(app, BaseActivity.class).putExtra("page", Codes.CHANGE_LANGUAGE), BaseActivity.class);
        // Nothing has been chosen yet, so English is the checked option.
        assertTrue(((RadioButton) language.findViewById(R.id.rb_change_language_english)).isChecked());

        MainActivity main = choose(language, R.id.rb_change_language_arabic);
        assertEquals("ar", UserPreferenceHelper.getCurrentLanguage(app));
        assertEquals("الرئيسية", title(main));
        assertTrue(homeBinding(main) instanceof FragmentHomeBindingArImpl);
        // The drawer adapter's texts must already carry the Arabic label of the change-language
        // entry.
        assertTrue(TestSupport.texts(main.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList.getAdapter()).contains("تغيير اللغة"));

        // drawer item 7 opens the same screen, with the current choice checked
        clickMenuItem(main, 7);
        Intent next = nextStarted();
        // getIntExtra falls back to 0, so a missing "page" extra fails here instead of passing by
        // accident.
        assertEquals(Codes.CHANGE_LANGUAGE, next.getIntExtra("page", 0));
        language = launch(next, BaseActivity.class);
        // Reopening the screen must reflect the stored choice, not the English default.
        assertTrue(((RadioButton) language.findViewById(R.id.rb_change_language_arabic)).isChecked());
        assertEquals("اختر لغتك", ((android.widget.TextView) language.findViewById(R.id.textView)).getText().toString());

        main = choose(language, R.id.rb_change_language_english);
        assertEquals("en", UserPreferenceHelper.getCurrentLanguage(app));
        assertEquals("Home", title(main));
        assertTrue(homeBinding(main) instanceof FragmentHomeBindingImpl);
    }
}
