/*
 * Walks the forgot-password flow against the backend. The phone step starts the code screen in
 * forgot mode, the code read from the store opens the change-password page for that phone, and
 * saving a new password returns to login, where only the new one works. Each step asserts on the
 * Intent the app started and then launches it by hand, because Robolectric records started
 * activities without running them. A second test checks that an unknown phone and a wrong code
 * each give the backend's toast and start nothing.
 */
package grand.jazz.account;

import static grand.jazz.account.AccountScreens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void phoneThenCodeThenNewPasswordAndOnlyTheNewOneLogsIn() {
        JsonObject user = TestSupport.newUser(TestSupport.newPhone(), "old-secret");
        String phone = user.get("phone").getAsString();
        BaseActivity forgot = open(Codes.FORGOT_PASSWORD_SCREEN, null);
        type(forgot.findViewById(R.id.et_phone), phone);
        click(forgot.findViewById(R.id.btn_phone_send_code));
        // Blocks until the backend's answer makes the screen start the next activity.
        Intent codeScreen = awaitStarted();
        assertEquals(Codes.SEND_CODE_SCREEN, codeScreen.getIntExtra("page", 0));
        assertTrue(codeScreen.getBundleExtra("bundle").getBoolean("is_forgot_password"));

        BaseActivity sendCode = launch(codeScreen, BaseActivity.class);
        // The code the backend generated for this phone is read straight from its store.
        type(sendCode.findViewById(R.id.et_send_code), TestSupport.store().codes.get(phone));
        click(sendCode.findViewById(R.id.btn_send_code));
        Intent newPasswordScreen = awaitStarted();
        assertEquals(Codes.CHANGE_PASSWORD_SCREEN, newPasswordScreen.getIntExtra("page", 0));
        assertEquals(phone, newPasswordScreen.getBundleExtra("bundle").getString("phone"));

        BaseActivity renew = launch(newPasswordScreen, BaseActivity.class);
        View root = renew.findViewById(R.id.fl_home_container);
        // Opened with a phone bundle, the page hides the old-password field.
        assertEquals(View.GONE, byHint(root, R.string.hint_old_password).getVisibility());
        type(byHint(root, R.string.hint_new_password), "new-secret");
        type(byHint(root, R.string.hint_confirm_password), "new-secret");
        click(renew.findViewById(R.id.btn_company_register_new_account));
        Intent loginScreen = awaitStarted();
        assertEquals(Codes.LOGIN_SCREEN, loginScreen.getIntExtra("page", 0));
        assertTrue(renew.isFinishing());

        BaseActivity login = launch(loginScreen, BaseActivity.class);
        // The old password must now fail. The same login activity is reused for the second
        // attempt.
        LoginTest.logIn(login, phone, "old-secret");
        awaitToast("Wrong phone or password");
        LoginTest.logIn(login, phone, "new-secret");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeShowsTheStandInsMessage() {
        BaseActivity forgot = open(Codes.FORGOT_PASSWORD_SCREEN, null);
        type(forgot.findViewById(R.id.et_phone), TestSupport.newPhone());
        click(forgot.findViewById(R.id.btn_phone_send_code));
        awaitToast("No account has this phone");
        assertNull(nextStarted());

        // Builds the forgot-mode bundle directly without the phone step, so the typed code matches
        // nothing the backend stored.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("is_forgot_password", true);
        BaseActivity sendCode = open(Codes.SEND_CODE_SCREEN, bundle);
        type(sendCode.findViewById(R.id.et_send_code), "12345");
        click(sendCode.findViewById(R.id.btn_send_code));
        awaitToast("The code is wrong");
        assertNull(nextStarted());
    }
}
