/*
 * Drives the login screen against the backend. Valid credentials save the user in preferences,
 * finish login and start MainActivity, whose drawer shows the name. A wrong password toasts and
 * stays logged out, and an empty field sets its error without showing the loading bar or a toast.
 * The last test follows the guest prompt of MainActivity into login and then its links to
 * forgot-password and register; logIn is shared with ForgotPasswordTest.
 */
package grand.jazz.account;

import static grand.jazz.account.AccountScreens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** Types the phone and password into the login screen and clicks log in. */
    static void logIn(BaseActivity login, String phone, String password) {
        type(login.findViewById(R.id.et_login_phone), phone);
        type(login.findViewById(R.id.et_login_password), password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void loginSavesTheUserAndOpensHomeWithTheUserInTheDrawer() {
        JsonObject user = TestSupport.newUser(TestSupport.newPhone(), "secret123");
        BaseActivity login = open(Codes.LOGIN_SCREEN, null);
        logIn(login, user.get("phone").getAsString(), "secret123");

        Intent home = awaitStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The saved id must equal the backend user's id, which shows the response was stored and
        // the screen did not merely change.
        assertEquals(user.get("id").getAsInt(), UserPreferenceHelper.getUserDetails(login).getId());
        MainActivity main = launch(home, MainActivity.class);
        assertEquals(user.get("name").getAsString(), main.navigationDrawerView.layoutNavigationDrawerBinding.tvNavigationDrawerUserName.getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheStandInsMessageAndStays() {
        JsonObject user = TestSupport.newUser(TestSupport.newPhone(), "secret123");
        BaseActivity login = open(Codes.LOGIN_SCREEN, null);
        logIn(login, user.get("phone").getAsString(), "wrong-password");

        awaitToast("Wrong phone or password");
        // Nothing started means the app stayed on login.
        assertNull(nextStarted());
        assertFalse(UserPreferenceHelper.isLogined(login));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSendsNothing() {
        BaseActivity login = open(Codes.LOGIN_SCREEN, null);
        // The phone is filled and the password is empty, so only the password field should carry
        // an error.
        logIn(login, "0555000000", "");

        TextView password = login.findViewById(R.id.et_login_password);
        assertEquals(login.getString(R.string.msg_empty_password), String.valueOf(password.getError()));
        assertNull(((TextView) login.findViewById(R.id.et_login_phone)).getError());
        // Validation stops before any request, so the loading bar stays hidden and no toast
        // appears.
        assertEquals(View.GONE, login.activityBaseBinding.pbBaseLoadingBar.getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theLoginPromptOpensLoginWhoseLinksOpenForgotPasswordAndRegister() {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        assertFalse(MainActivity.isLogin(main));
        // A guest MainActivity shows a SweetAlertDialog prompt, and its confirm button starts
        // login.
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.confirm_button));
        Intent loginIntent = nextStarted();
        // The intent from the prompt carries page -1, and launching it still gives the login views
        // used below.
        assertEquals(-1, loginIntent.getIntExtra("page", 0));

        BaseActivity login = launch(loginIntent, BaseActivity.class);
        // Each link click starts one activity, and nextStarted takes them in order, so the next
        // check sees the register intent.
        click(login.findViewById(R.id.tv_login_forgot_password));
        assertEquals(Codes.FORGOT_PASSWORD_SCREEN, nextStarted().getIntExtra("page", 0));
        click(login.findViewById(R.id.tv_login_register));
        Intent register = nextStarted();
        assertEquals(Codes.SEND_CODE_SCREEN, register.getIntExtra("page", 0));
        assertTrue(register.getBundleExtra("bundle").getBoolean(Codes.IS_REGISTER));
    }
}
