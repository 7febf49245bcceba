package grand.jazz.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import grand.jazz.base.constantsutils.Codes;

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
    }
}
