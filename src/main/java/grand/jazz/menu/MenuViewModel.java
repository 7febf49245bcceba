/*
 * Static drawer actions that need only a Context: opening the language screen, switching the app
 * locale, sharing the app's store address and opening store pages. A store page is tried first
 * through the market scheme. When no app handles that scheme, the web store address is used
 * instead. No method reads view-model state; every member is static.
 */
package grand.jazz.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import grand.jazz.R;
import grand.jazz.base.BaseViewModel;
import grand.jazz.base.MovementManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;

import java.util.Locale;

/**
 * The drawer's one-off actions: language, share, rate and the service providers' app.
 */
public class MenuViewModel extends BaseViewModel {

    /**
     * Prefix completed with a package name, used both for sharing and for the web fallback.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the change-language screen.
     */
    public static void changeLanguage(Context context) {
        MovementManager.startActivity(context, Codes.CHANGE_LANGUAGE);
    }

    /**
     * Applies the language to the application's resources (which ResourcesManager reads) and
     * stores it.
     */
    public static void changeLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        // The JVM default changes too, so Locale.getDefault() callers, such as the location
        // screen's Geocoder, follow the choice.
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        // Copies the current configuration so that only the locale and layout direction change.
        // setLayoutDirection flips layouts for right-to-left languages.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Applied to the application context's resources rather than to those of the passed
        // context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Stored after applying, so the choice persists in the user preferences.
        UserPreferenceHelper.setLanguage(context, language);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The shared text is this app's own store address, built from its package name.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + context.getPackageName());
        // createChooser shows the picker with the share title every time, instead of a remembered
        // default app.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share_app)));
    }

    public static void rateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    /**
     * Service providers work in their own app: opens its store page.
     */
    public static void provideService(Context context) {
        openStorePage(context, context.getString(R.string.provider_app_id));
    }

    private static void openStorePage(Context context, String appId) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            MovementManager.startWebPage(context, STORE_LINK + appId);
        }
    }
}
