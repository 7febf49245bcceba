/*
 * Holds the int codes that tag screens, actions and picker requests, plus a few string keys and
 * type names. Every int here is distinct, and the groups from 20 to 63 run on without gaps, so one
 * value names one meaning. The fields are static but not final, so they are not constant
 * expressions and cannot serve as switch case labels; callers must compare them with ==.
 */
package grand.jazz.base.constantsutils;

public class Codes {
    /**
     * Screen and action codes run 36 to 63, with RETURNED_DATA at 63.
     */
    public static int RETURNED_DATA = 63;
    public static int COMPANIES_SCREEN = 36;
    public static int COMPANY_DETAILS_SCREEN = 37;
    public static int CARS_SCREEN = 38;
    public static int CREATE_ORDER_WITH_CAR = 39;
    public static int ORDER_DETAILS_SCREEN = 40;
    public static int CHAT_MESSAGES_SCREEN = 41;
    public static int CHAT_SELECT = 42;
    public static int LOCATION_SELECT = 43;
    public static int COMPANY_SELECT = 44;
    public static int ORDER_ACCEPTED = 45;
    public static int ORDER_REJECTED = 46;
    public static int ORDER_WAITING = 47;
    public static int SELECT_CITY = 48;
    public static int RATE_ORDER = 49;
    public static int RATED = 50;
    public static int REJECT_ORDER = 51;
    public static int SHOW_LOCATION_SCREEN = 52;
    public static int DATA_UPDATED = 53;
    public static int SKIP_CLICK = 54;
    public static int ERROR_MESSAGE = 55;
    public static int CHANGE_LANGUAGE = 56;
    public static int SUB_CATEGORIES = 57;
    public static int REGISTER_FRAGMENT_1 = 58;
    public static int CODE_RECIVED = 59;
    public static int CODE_SENT = 60;
    public static int SUB_SUB_CATEGORIES = 61;
    public static int TYPES_FRAGMENT = 62;

    /**
     * These two sit apart from the 36 to 63 block, at 301 and 305, and clash with no other code
     * here.
     */
    public static int CANCEL_ORDER = 305;
    public static int DATA_RECIVED = 301;

    //From App
    public static String IS_REGISTER = "is_register";
    public static String REGISTER_REQUEST = "register_request";
    /**
     * TYPE_USER holds the same text as WebServices.TYPE_USER, so the two match only while both
     * stay "user".
     */
    public static String TYPE_USER = "user";
    public static String TYPE_COMPANY = "company";

    //General
    public static int REGISTER_SCREEN = 25;
    public static int SHOW_COUNTRY_MENU = 24;
    public static int SHOW_LOADING_BAR = 20;
    public static int HIDE_LOADING_BAR = 21;
    public static int SHOW_MESSAGE = 22;
    public static int SAVE_TO_SHARED_PREFERENCE = 23;

    /**
     * Picker codes sit in the 210s and at 229, so they never collide with the screen codes above.
     */
    public static int SELECT_PROFILE_IMAGE=210;
    public static int SELECT_ACCOUNT_TYPE=211;
    public static int SELECT_ORDER_IMAGE=212;
    public static int SELECT_ORDER_IMAGE_OR_VIDEO=213;
    public static int SELECT_HOURS_TYPE=214;
    public static int SELECT_COMMERICAL_IMAGE=229;
    //Auth
    public static int ENTER_CODE_SCREEN = 27;
    public static int FORGOT_PASSWORD_SCREEN = 26;
    public static int CHANGE_PASSWORD_SCREEN = 28;
    public static int SEND_CODE_SCREEN = 29;
    public static int HOME_SCREEN = 30;
    public static int LOGIN_SCREEN = 31;



    //Client
    public static int SERVICES = 32;
    public static int ORDERS_SCREEN = 35;
    public static int CREATE_ORDER = 33;
    public static int SELECT_LOCATION = 34;

    //Filed Enquiry
    public static int FILE_TYPE_IMAGE=10;
    public static int FILE_TYPE_VIDEO=11;
    public static int FILE_TYPE_PDF=12;
}
