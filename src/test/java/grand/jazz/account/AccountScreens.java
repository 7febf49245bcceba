package grand.jazz.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import grand.jazz.TestSupport;
import grand.jazz.base.views.BaseActivity;

/** Opening the account screens as the app does, typing, clicking and following the screens they open. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** BaseActivity with the page and bundle that MovementManager.startActivity puts in the intent. */
    static BaseActivity open(int page, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class).putExtra("page", page);
        if (bundle != null) intent.putExtra("bundle", bundle);
        return launch(intent, BaseActivity.class);
    }

    static <T extends Activity> T launch(Intent intent, Class<T> type) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs what is due on the main looper, the bindings' next frame included. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** The next activity the app starts, waiting for the stand-in's answer that leads to it. */
    static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        TestSupport.awaitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void awaitToast(String text) {
        TestSupport.awaitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The field of a layout that gives it no id, found by its hint. */
    static TextView byHint(View root, int hint) {
        String wanted = root.getResources().getString(hint);
        if (root instanceof TextView && wanted.equals(String.valueOf(((TextView) root).getHint()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
