package grand.jazz.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands actions to other apps.
 */
public class MUT {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void makeCall(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
