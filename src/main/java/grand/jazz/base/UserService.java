/*
 * Sends a login request as a JSON POST to URLS.DEFAULT_LINK via ConnectionHelper, asking for the
 * reply to be read as UserResponse.
 */
package grand.jazz.base;

import com.android.volley.Request;

import grand.jazz.base.baseservice.BaseService;
import grand.jazz.base.volleyutils.ConnectionHelper;
import grand.jazz.base.volleyutils.ConnectionListener;
import grand.jazz.base.volleyutils.URLS;
import grand.jazz.login.response.UserResponse;

public class UserService extends BaseService {

    private void login(UserRequest request) {
        // The helper receives its listener at construction, so the callback exists before the
        // request is sent.
        ConnectionHelper connectionHelper = new ConnectionHelper(new ConnectionListener() {
            @Override
            public void onRequestSuccess(Object response) {


            }
        });
        connectionHelper.requestJsonObject(Request.Method.POST, URLS.DEFAULT_LINK, request, UserResponse.class);
    }
}
