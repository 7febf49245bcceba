/*
 * Logs a fresh user in, opens MainActivity and edits the profile reached from the drawer header.
 * An empty name shows the empty-name error. A new name is saved to preferences, the drawer and the
 * backend's user record, and the change-password button opens that page.
 */
package grand.jazz.account;

import static grand.jazz.account.AccountScreens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.TestSupport;
import grand.jazz.backend.Store;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.login.response.UserItem;

@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theDrawerHeaderOpensTheProfileAndSavingShowsTheNewDetails() {
        UserItem user = TestSupport.logInNewUser();
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        // Discards whatever MainActivity started while launching, so the final nextStarted returns
        // the change-password intent.
        nextStarted();
        click(main.navigationDrawerView.layoutNavigationDrawerBinding.rlNavigationDrawerHeader);
        EditText name = main.findViewById(R.id.et_update_profile_name);
        assertEquals(user.getName(), name.getText().toString());

        type(name, "");
        click(main.findViewById(R.id.btn_update_profile));
        // The empty name is caught on the field itself through its error.
        assertEquals(main.getString(R.string.msg_empty_name), String.valueOf(name.getError()));

        type(name, "Renamed User");
        click(main.findViewById(R.id.btn_update_profile));
        // Waits on the saved preferences, which change only after the backend answers, and then
        // the drawer and the store are checked.
        TestSupport.awaitUntil(() -> "Renamed User".equals(UserPreferenceHelper.getUserDetails(main).getName()));
        assertEquals("Renamed User", main.navigationDrawerView.layoutNavigationDrawerBinding.tvNavigationDrawerUserName.getText().toString());
        assertEquals("Renamed User", Store.find(TestSupport.store().users, "id", user.getId()).get("name").getAsString());

        click(main.findViewById(R.id.btn_update_profile_change_password));
        assertEquals(Codes.CHANGE_PASSWORD_SCREEN, nextStarted().getIntExtra("page", 0));
    }
}
