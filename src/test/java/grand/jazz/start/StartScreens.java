package grand.jazz.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import grand.jazz.MainActivity;
import grand.jazz.TestSupport;
import grand.jazz.base.SplashScreen;

/** Starting the app as the launcher does and following the screens it opens. */
final class StartScreens {

    private StartScreens() {
    }

    static SplashScreen splash() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class), SplashScreen.class);
    }

    static <T extends Activity> T launch(Intent intent, Class<T> type) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs what is due on the main looper within the next 50 ms, the bindings' next frame included. */
    static void settle() {
        wait(Duration.ofMillis(50));
    }

    static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets the splash time pass. */
    static void splashTimePasses() {
        wait(Duration.ofSeconds(3));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** Opens the drawer and taps the entry with this id (ids start at 1, in the drawer's order). */
    static void clickMenuItem(MainActivity main, int id) {
        click(main.navigationDrawerView.layoutNavigationDrawerBinding.ivAddPostBaseBack);
        RecyclerView list = main.navigationDrawerView.layoutNavigationDrawerBinding.rvNavigationDrawerList;
        list.scrollToPosition(id - 1);
        settle();
        click(list.findViewHolderForAdapterPosition(id - 1).itemView);
    }

    static String title(MainActivity main) {
        return main.navigationDrawerView.layoutNavigationDrawerBinding.tvMainTitle.getText().toString();
    }

    /** Waits for the home screen's categories from the stand-in. */
    static void awaitCategories(MainActivity main) {
        RecyclerView list = main.findViewById(grand.jazz.R.id.animated_list);
        TestSupport.awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
    }
}
