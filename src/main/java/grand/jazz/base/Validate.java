package grand.jazz.base;

import android.util.Patterns;

/**
 * Input checks that the forms and dialogs share.
 */
public class Validate {

    /**
     * Null, empty and blank text are all empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isMail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * True when the length lies from min to max, both included.
     */
    public static boolean isAvLen(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }
}
