// Stand-in for the backend's account endpoints (LOGIN, REGISTER, SEND_CODE, CHECK_CODE, CHECH_MY_CODE,
// FORGOT_PASSWORD, RENEW_PASSWORD, UPDATE_PASSWORD, UPDATE_PROFILE) and, in place of the SMS a real
// server would send, "api/test/last_code?phone=" that tells the last code sent to a phone.
package grand.jazz.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Users are Store rows {id, name, email, phone, image, password, type, address, google_token};
 * answers carry them without the password. Codes are four random digits, one per phone.
 */
class AccountApi {

    private static final SecureRandom random = new SecureRandom();

    static void register(Backend backend) {
        Store store = backend.store;
        backend.api("user/login", body -> {
            JsonObject user = Store.find(store.users, "phone", Store.text(body, "phone"));
            String password = Store.text(body, "password");
            if (user == null || password == null || !password.equals(Store.text(user, "password")))
                return Backend.failed("Wrong phone or password");
            if (Store.text(body, "google_token") != null) user.addProperty("google_token", Store.text(body, "google_token"));
            return Backend.success(publicUser(user));
        });
        backend.api("user/register", body -> {
            String phone = Store.text(body, "phone");
            for (String field : new String[]{"phone", "name", "email", "password"}) {
                if (isEmpty(Store.text(body, field))) return Backend.failed("The " + field + " is required");
            }
            if (Store.find(store.users, "phone", phone) != null) return Backend.failed("This phone is already registered");
            if (!store.verifiedPhones.remove(phone)) return Backend.failed("Check the code sent to your phone first");
            JsonObject user = new JsonObject();
            user.addProperty("id", store.newId());
            for (String field : new String[]{"name", "email", "phone", "password", "address", "google_token"}) {
                if (Store.text(body, field) != null) user.addProperty(field, Store.text(body, field));
            }
            user.addProperty("type", isEmpty(Store.text(body, "type")) ? "user" : Store.text(body, "type"));
            user.addProperty("image", "");
            store.users.add(user);
            store.codes.remove(phone);
            return Backend.success("Registered successfully", publicUser(user));
        });
        backend.api("send_code", body -> {
            String phone = Store.text(body, "phone");
            if (isEmpty(phone)) return Backend.failed("The phone is required");
            sendCode(store, phone);
            return Backend.success("The code was sent", null);
        });
        Backend.Endpoint checkCode = body -> {
            String phone = phoneOfCode(store, Store.text(body, "phone"), Store.text(body, "code"));
            if (phone == null) return Backend.failed("The code is wrong");
            store.codes.remove(phone);
            store.verifiedPhones.add(phone);
            return Backend.success("The code is right", null);
        };
        backend.api("user/code_check", checkCode);
        backend.api("checkMyCode", checkCode);
        backend.api("forgetMyPassword", body -> {
            String phone = Store.text(body, "phone");
            if (isEmpty(phone) || Store.find(store.users, "phone", phone) == null)
                return Backend.failed("No account has this phone");
            sendCode(store, phone);
            return Backend.success("The code was sent", null);
        });
        backend.api("renewMyPass", body -> {
            String phone = Store.text(body, "phone");
            JsonObject user = Store.find(store.users, "phone", phone);
            if (user == null || !store.verifiedPhones.contains(phone)) return Backend.failed("Check the code sent to your phone first");
            String problem = newPasswordProblem(body);
            if (problem != null) return Backend.failed(problem);
            user.addProperty("password", Store.text(body, "new_password"));
            store.verifiedPhones.remove(phone);
            return Backend.success("The password was changed", null);
        });
        backend.api("user/update_password", body -> {
            JsonObject user = Store.find(store.users, "id", Store.number(body, "worker_id", -1));
            if (user == null) return Backend.failed("Unknown user");
            String oldPassword = Store.text(body, "old_password");
            if (oldPassword == null || !oldPassword.equals(Store.text(user, "password"))) return Backend.failed("The old password is wrong");
            String problem = newPasswordProblem(body);
            if (problem != null) return Backend.failed(problem);
            user.addProperty("password", Store.text(body, "new_password"));
            return Backend.success("The password was changed", null);
        });
        backend.api("user/update", body -> {
            JsonObject user = Store.find(store.users, "id", Store.number(body, "id", -1));
            if (user == null) return Backend.failed("Unknown user");
            String phone = Store.text(body, "phone");
            JsonObject owner = Store.find(store.users, "phone", phone);
            if (isEmpty(phone) || owner != null && owner != user) return Backend.failed("This phone belongs to another account");
            for (String field : new String[]{"name", "email", "phone"}) {
                if (!isEmpty(Store.text(body, field))) user.addProperty(field, Store.text(body, field));
            }
            return Backend.success("The profile was updated", publicUser(user));
        });
        backend.api("test/last_code", body -> {
            String code = store.codes.get(Store.text(body, "phone"));
            if (code == null) return Backend.failed("No code was sent to this phone");
            JsonObject data = new JsonObject();
            data.addProperty("code", code);
            return Backend.success(data);
        });
    }

    /** A new code for the phone, different from every other pending code. */
    private static String sendCode(Store store, String phone) {
        String code;
        do {
            code = String.format("%04d", random.nextInt(10000));
        } while (store.codes.containsValue(code));
        store.codes.put(phone, code);
        return code;
    }

    /** The phone that this code was sent to (checked against the phone when one is given), or null. */
    private static String phoneOfCode(Store store, String phone, String code) {
        if (isEmpty(code)) return null;
        if (phone != null) return code.equals(store.codes.get(phone)) ? phone : null;
        for (Map.Entry<String, String> entry : store.codes.entrySet()) {
            if (entry.getValue().equals(code)) return entry.getKey();
        }
        return null;
    }

    private static String newPasswordProblem(JsonObject body) {
        String password = Store.text(body, "new_password");
        if (isEmpty(password)) return "The new password is required";
        if (!password.equals(Store.text(body, "confirm_new_password"))) return "The passwords do not match";
        return null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("google_token");
        return copy;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
