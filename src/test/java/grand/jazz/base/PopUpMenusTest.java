/*
 * Checks that PopUpMenus.getUserTypes pairs User and Company with TYPE_USER and TYPE_COMPANY, in
 * that order. It also checks that a SpinnerEditText given those items has a popup menu holding
 * them once clicked, and that EmailEditText asks for an email-address text keyboard.
 */
package grand.jazz.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import grand.jazz.R;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.customviews.EmailEditText;

@RunWith(RobolectricTestRunner.class)
public class PopUpMenusTest {

    @Test
    public void userTypesPairTheArrayWithTheirCodes() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<PopUpItem> types = PopUpMenus.getUserTypes(context);
        assertEquals(Codes.TYPE_USER, types.get(0).id);
        assertEquals("User", types.get(0).name);
        assertEquals(Codes.TYPE_COMPANY, types.get(1).id);
        assertEquals("Company", types.get(1).name);

        // A spinner field given the items shows them when tapped.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The view is built with the app theme and set as the activity's content before the popup
        // items are given.
        SpinnerEditText spinner = new SpinnerEditText(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(spinner);
        spinner.showPopUp(types);
        spinner.performClick();
        // Item 1 of the popup carries the same title as item 1 of the list, so the menu keeps the
        // list's order.
        assertEquals("Company", spinner.getPopUpMenu().getMenu().getItem(1).getTitle().toString());
    }

    @Test
    public void anEmailFieldAsksForATextKeyboardForAddresses() {
        EmailEditText email = new EmailEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Masking keeps only the class and variation bits, so extra flags don't affect the check;
        // TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x20) gives 0x21.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                email.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }
}
