/*
 * Covers registration. The code screen first takes a phone, then changes its hint to ask for the
 * code the backend sent. A wrong code toasts, while the right one marks the phone verified and
 * opens the register form with that phone. The form leads to a second screen whose submit creates
 * the user, saves it in preferences and starts MainActivity. The other test checks email
 * validation, that picking Company reveals the commercial-register field, and that a phone already
 * in the store is refused; codeSentTo and secondScreen hold the shared steps.
 */
package grand.jazz.account;

import static grand.jazz.account.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Store;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The code screen as the login screen's register link opens it, after sending a code to the phone. */
    private BaseActivity codeSentTo(String phone) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Codes.IS_REGISTER, true);
        BaseActivity sendCode = open(Codes.SEND_CODE_SCREEN, bundle);
        EditText field = sendCode.findViewById(R.id.et_send_code);
        // One field serves both steps and its hint shows which step is active, starting with the
        // phone.
        assertEquals(sendCode.getString(R.string.hint_phone_number), field.getHint().toString());
        type(field, phone);
        click(sendCode.findViewById(R.id.btn_send_code));
        // The hint switching to the code prompt is the sign that the backend accepted the phone.
        TestSupport.awaitUntil(() -> sendCode.getString(R.string.hint_write_code).equals(field.getHint().toString()));
        return sendCode;
    }

    /** The form of REGISTER_SCREEN filled in and sent on to the second register screen. */
    private BaseActivity secondScreen(Intent registerScreen, String email) {
        BaseActivity form = launch(registerScreen, BaseActivity.class);
        type(form.findViewById(R.id.et_register_name), "New User");
        type(form.findViewById(R.id.et_register_email), email);
        type(form.findViewById(R.id.et_register_password), "secret123");
        click(form.findViewById(R.id.btn_register_next));
        Intent next = nextStarted();
        // When validation fails nothing is started, so the form itself is returned and the caller
        // can read its field errors.
        return next == null ? form : launch(next, BaseActivity.class);
    }

    @Test
    public void aNewPhoneWithTheRightCodeRegistersAndLogsIn() {
        // A send the server refuses keeps asking for the phone.
        Bundle bundle = new Bundle();
        bundle.putBoolean(Codes.IS_REGISTER, true);
        BaseActivity refused = open(Codes.SEND_CODE_SCREEN, bundle);
        // No phone is typed, so the backend answers with its required-phone message.
        click(refused.findViewById(R.id.btn_send_code));
        awaitToast("The phone is required");
        assertEquals(refused.getString(R.string.hint_phone_number), ((EditText) refused.findViewById(R.id.et_send_code)).getHint().toString());

        String phone = TestSupport.newPhone();
        BaseActivity sendCode = codeSentTo(phone);
        String code = TestSupport.store().codes.get(phone);
        assertNotNull(code);

        // Picks a code that can't match: 1111 if the stored code is 0000, otherwise 0000.
        type(sendCode.findViewById(R.id.et_send_code), code.equals("0000") ? "1111" : "0000");
        click(sendCode.findViewById(R.id.btn_send_code));
        awaitToast(sendCode.getString(R.string.msg_wrong_code));
        assertNull(nextStarted());

        // The server checks the typed code: the phone is verified there.
        type(sendCode.findViewById(R.id.et_send_code), code);
        click(sendCode.findViewById(R.id.btn_send_code));
        Intent registerScreen = awaitStarted();
        assertTrue(TestSupport.store().verifiedPhones.contains(phone));
        assertEquals(Codes.REGISTER_SCREEN, registerScreen.getIntExtra("page", 0));
        // The phone reaches the form in the bundle, so the later screens can register it.
        assertEquals(phone, registerScreen.getBundleExtra("bundle").getString("phone"));

        BaseActivity second = secondScreen(registerScreen, "new.user@example.com");
        click(second.findViewById(R.id.btn_company_register_new_account));
        Intent home = awaitStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        JsonObject user = Store.find(TestSupport.store().users, "phone", phone);
        assertEquals("new.user@example.com", user.get("email").getAsString());
        assertEquals("secret123", user.get("password").getAsString());
        // The id saved locally matches the new store record, so the user is logged in right after
        // registering.
        assertEquals(user.get("id").getAsInt(), UserPreferenceHelper.getUserDetails(second).getId());
    }

    @Test
    public void theFormKeepsAWrongEmailOnlyACompanyGivesItsRegisterAndARegisteredPhoneIsRefused() {
        JsonObject existing = TestSupport.newUser(TestSupport.newPhone(), "secret123");
        Bundle bundle = new Bundle();
        bundle.putString("phone", existing.get("phone").getAsString());
        // Opens the form directly for a phone already in the store and skips the code steps.
        Intent registerScreen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("page", Codes.REGISTER_SCREEN).putExtra("bundle", bundle);

        // A malformed email keeps the form open, and secondScreen returns the form because nothing
        // was started.
        BaseActivity form = secondScreen(registerScreen, "not-an-email");
        assertEquals(form.getString(R.string.msg_wrong_email), String.valueOf(((EditText) form.findViewById(R.id.et_register_email)).getError()));

        // The same intent, given a valid email this time, reaches the second screen.
        BaseActivity second = secondScreen(registerScreen, "other@example.com");
        View commercial = byHint(second.findViewById(R.id.fl_home_container), R.string.hint_commercial_register);
        assertEquals(View.GONE, commercial.getVisibility());
        click(second.findViewById(R.id.et_register_user_types));
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 is Company. The popup's listener is called directly instead of tapping a row.
        shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().getItem(1));
        settle();
        assertEquals("Company", ((EditText) second.findViewById(R.id.et_register_user_types)).getText().toString());
        assertEquals(View.VISIBLE, commercial.getVisibility());
        click(second.findViewById(R.id.btn_company_register_new_account));
        // The phone is already in the store, so the backend refuses it and no user is saved.
        awaitToast("This phone is already registered");
        assertFalse(UserPreferenceHelper.isLogined(second));
    }
}
