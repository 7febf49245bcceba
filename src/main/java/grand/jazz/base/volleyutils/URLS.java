/*
 * Builds every backend endpoint address as a static string from one base. The base comes from the
 * jazz.backend system property, or from a fixed host when that property is unset. Fixed path
 * segments are then appended to it. All values are computed once, when the class is initialized.
 */
package grand.jazz.base.volleyutils;

public class URLS {


    /**
     * The property is read at class initialization and needs a trailing slash, since "api/" is
     * appended directly: a value "X/" gives "X/api/".
     */
    public static String DEFAULT_LINK = System.getProperty("jazz.backend") == null ? "https://api-host.example/api/" : System.getProperty("jazz.backend") + "api/";

    /**
     * The files base is independent of the API base. It appends "public/" rather than "api/" and
     * has its own fixed fallback host.
     */
    public static String FILES_LINK = System.getProperty("jazz.backend") == null ? "http://files-host.example/public/" : System.getProperty("jazz.backend") + "public/";
    /**
     * Static fields initialize in textual order, so these derived bases must stay below
     * DEFAULT_LINK or they would be built from null.
     */
    public static String DEFAULT_LINK_USER = DEFAULT_LINK + "user/";
    public static String DEFAULT_LINK_WORKER = DEFAULT_LINK + "worker/";


    /**
     * Final constants capture the base values once. Reassigning DEFAULT_LINK or DEFAULT_LINK_USER
     * later at runtime does not change them.
     */
    public static final String LOGIN = DEFAULT_LINK_USER + "login";
    public static final String REGISTER = DEFAULT_LINK_USER + "register";
    /**
     * A few endpoints sit directly under the API base rather than under the user path, so
     * SEND_CODE resolves to the base plus "api/send_code".
     */
    public static final String SEND_CODE = DEFAULT_LINK + "send_code";
    public static final String CHECK_CODE = DEFAULT_LINK_USER + "code_check";
    public static final String HOME = DEFAULT_LINK_USER + "category";
    public static final String SERVICES = DEFAULT_LINK_USER + "sub_category";
    public static final String ORDERS_HISTORY = DEFAULT_LINK_USER + "order_history";
    public static final String ACTIVE_REQUESTS = DEFAULT_LINK_USER + "active_requests";
    public static final String CREATE_ORDER = DEFAULT_LINK_USER + "order";
    public static final String CHAT_MESSAGES = DEFAULT_LINK_USER + "get_message";
    public static final String SEND_MESSAGE = DEFAULT_LINK_USER + "message";
    public static final String ABOUT_US = DEFAULT_LINK_USER + "about_us";
    public static final String TERMS_AND_CONDITIONS = DEFAULT_LINK_USER + "term_condition";
    public static final String ACTIVE_COMPANIES = DEFAULT_LINK_USER + "companies_active_requests";
    public static final String ALL_COMPANIES = DEFAULT_LINK_USER + "all_companies";
    public static final String FORGOT_PASSWORD = DEFAULT_LINK + "forgetMyPassword";
    public static final String CHECH_MY_CODE = DEFAULT_LINK + "checkMyCode";
    public static final String RENEW_PASSWORD = DEFAULT_LINK + "renewMyPass";
    public static final String COMPANY_DETAILS = DEFAULT_LINK_USER + "company_details";
    public static final String ORDER_DETAILS = DEFAULT_LINK_USER + "order_detail";
    public static final String NOTIFICATIONS = DEFAULT_LINK_USER + "notification";
    public static final String CHAT_LIST = DEFAULT_LINK_USER + "chat_list";
    public static final String ACCEPT_ORDER = DEFAULT_LINK_USER + "accept_third_cat";
    public static final String ACCEPT_NORMAL_ORDER = DEFAULT_LINK_USER + "accept_order";
    public static final String RATE_ORDER = DEFAULT_LINK_USER + "rate";
    public static final String REJECT_ORDER = DEFAULT_LINK_USER + "cancel_order";
    public static final String SEND_COST = DEFAULT_LINK_USER + "send_cost";
    public static final String UPDATE_PASSWORD = DEFAULT_LINK_USER + "update_password";
    public static final String UPDATE_PROFILE = DEFAULT_LINK_USER + "update";
    public static final String CARS = DEFAULT_LINK_USER + "third_category";
    public static final String FORTH_CATEGORY = DEFAULT_LINK_USER + "fourth_category";

    /**
     * This is the only endpoint built on the worker path.
     */
    public static final String CITIES = DEFAULT_LINK_WORKER + "cities";



}
