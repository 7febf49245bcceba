/*
 * Logs a fresh user in, opens the change-password page in BaseActivity, and checks that a wrong
 * old password only toasts and leaves the screen open. The right one toasts success, finishes the
 * screen and stores the new password in the backend's record for that user.
 */
package grand.jazz.account;

import static grand.jazz.account.AccountScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Store;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.login.response.UserItem;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() {
        UserItem user = TestSupport.logInNewUser();
        BaseActivity screen = open(Codes.CHANGE_PASSWORD_SCREEN, null);
        View root = screen.findViewById(R.id.fl_home_container);
        // For a logged-in user the old-password field is shown; the forgot-password flow hides it.
        assertEquals(View.VISIBLE, byHint(root, R.string.hint_old_password).getVisibility());

        type(byHint(root, R.string.hint_old_password), "not-it");
        type(byHint(root, R.string.hint_new_password), "changed123");
        type(byHint(root, R.string.hint_confirm_password), "changed123");
        click(screen.findViewById(R.id.btn_company_register_new_account));
        awaitToast("The old password is wrong");
        assertFalse(screen.isFinishing());

        // Only the old password is retyped, while the new and confirm fields keep their earlier
        // values. This value has to match the password the backend holds for the user.
        type(byHint(root, R.string.hint_old_password), "secret123");
        click(screen.findViewById(R.id.btn_company_register_new_account));
        awaitToast(screen.getString(R.string.msg_password_changed));
        assertTrue(screen.isFinishing());
        // The store lookup by id proves the change reached the backend and not only the screen.
        assertEquals("changed123", Store.find(TestSupport.store().users, "id", user.getId()).get("password").getAsString());
    }
}
