/*
 * Keeps the string keys named for intents, bundles and preferences; a value stored under one of
 * these keys is found only by reading it back with the same constant. All are final compile-time
 * constants, so their text is inlined where used.
 */
package grand.jazz.base.constantsutils;

public class Params {

    public static final String IS_FORGOT_PASSWORD = "is_forgot_password";
    public static final String PREF_USER_NAME = "user_name";
    public static final String INTENT_PAGE = "page";
    public static final String INTENT_BUNDLE = "bundle";
    public static final String BUNDLE_USER_DETAILS = "user_details";
    public static final String BUNDLE_PHONE = "phone";
    public static final String BUNDLE_HAVE_CAR = "have_car";
    public static final String BUNDLE_COMPANY_DETAILS_ITEM = "company_details";
    public static final String BUNDLE_ALL_COMPANY_DETAILS_ITEM = "all_company_details";
    public static final String BUNDLE_ORDER_ITEM = "order_item";
    public static final String BUNDLE_CHAT_ITEM = "chat_list_details";
    public static final String BUNDLE_CAR_ID = "car_id";
    /**
     * ORDER_ACCEPTED here is a string key, unrelated to the int Codes.ORDER_ACCEPTED with the same
     * name.
     */
    public static final String ORDER_ACCEPTED = "accept_order";
    public static final String SERVICE_ID = "service_id";
    public static final String INTENT_SETTINGS = "settings";
    public static final String BUNDELE_TYPE = "type";
    public static final String INTENT_LAT = "lat";
    public static final String INTENT_LANG = "lang";
    public static final String ORDER_FINISHED = "finish_order";
    public static final String BUNDLE_CATEGORY_ITEM = "category_item";
    public static final String BUNDLE_CATAGORY_ID="category_id";
    public static final String ON_WAY = "on_way";
}
