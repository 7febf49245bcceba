/*
 * Control passes from SplashScreen to whatever activity it starts, which is found through the
 * intents the shadow records. The test therefore needs no knowledge of which screen comes first.
 * That intent's class is then built and set up as a real activity before its views are read and
 * drawn.
 */
package grand.jazz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import grand.jazz.base.SplashScreen;

/**
 * The start command (README): starts the backend stand-in, launches SplashScreen as the launcher
 * does, follows it to the first screen, prints that screen's texts and writes a PNG of it to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The backend must be running before any activity is built, so the app's first requests
        // reach it.
        System.out.println("backend stand-in at " + TestSupport.startBackend());
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash shows for its time before it opens the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it finds, and each poll idles the
        // main looper before checking again.
        TestSupport.awaitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<Activity> screenClass = (Class<Activity>) shadowOf(next[0]).getIntentClass();
        Activity screen = Robolectric.buildActivity(screenClass, next[0]).setup().get();
        // A condition that is true at once makes awaitUntil idle the main looper exactly once, so
        // work the new screen posted during setup runs before its views are read.
        TestSupport.awaitUntil(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("first screen: " + screen.getClass().getSimpleName());
        for (String text : TestSupport.texts(root)) {
            System.out.println("  " + text);
        }
        // The exact measure specs and the layout call give the decor view the same fixed size as
        // the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }
}
