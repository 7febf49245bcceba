/*
 * Maps Android layout resource ids and view tag strings to binding classes, and binding-variable
 * ids to their names. getDataBinder switches on a layout id, reads the root view's tag and builds
 * the matching binding class, throwing when the tag is missing or wrong. getLayoutId does the
 * reverse lookup from a tag string to a layout id through a static map, and convertBrIdToString
 * indexes a static name array. The tag literals checked in the switch and the keys of that map are
 * the same 46 strings, so any tag getDataBinder accepts resolves back to the layout id that
 * selected it. The class keeps no instance state; both lookup tables live in static nested holder
 * classes.
 */
package android.databinding;

import android.view.View;

import java.util.HashMap;

import grand.jazz.R;
import grand.jazz.databinding.ActivityBaseBinding;
import grand.jazz.databinding.ActivityMainBinding;
import grand.jazz.databinding.ActivitySplashScreenBinding;
import grand.jazz.databinding.Fragment1RegisterBinding;
import grand.jazz.databinding.FragmentAboutUsBinding;
import grand.jazz.databinding.FragmentActiveOrdersBinding;
import grand.jazz.databinding.FragmentAllCompaniesBinding;
import grand.jazz.databinding.FragmentCarsBinding;
import grand.jazz.databinding.FragmentChangeLanguageBinding;
import grand.jazz.databinding.FragmentChatListBinding;
import grand.jazz.databinding.FragmentChatMessagesBinding;
import grand.jazz.databinding.FragmentCompaniesBinding;
import grand.jazz.databinding.FragmentCompanyDetailsBinding;
import grand.jazz.databinding.FragmentCreateOrderBinding;
import grand.jazz.databinding.FragmentCreateOrderWithCarBinding;
import grand.jazz.databinding.FragmentHomeBindingArImpl;
import grand.jazz.databinding.FragmentHomeBindingImpl;
import grand.jazz.databinding.FragmentLoginBinding;
import grand.jazz.databinding.FragmentMainOrderBinding;
import grand.jazz.databinding.FragmentNotificationsBinding;
import grand.jazz.databinding.FragmentOrderDetailsBinding;
import grand.jazz.databinding.FragmentOrdersBinding;
import grand.jazz.databinding.FragmentPhoneBinding;
import grand.jazz.databinding.FragmentRegisterBinding;
import grand.jazz.databinding.FragmentSelectLocationBinding;
import grand.jazz.databinding.FragmentSendCodeBinding;
import grand.jazz.databinding.FragmentServicesBinding;
import grand.jazz.databinding.FragmentShowLocationBinding;
import grand.jazz.databinding.FragmentTermsBinding;
import grand.jazz.databinding.FragmentUpdatePasswordBinding;
import grand.jazz.databinding.FragmentUpdateProfileBinding;
import grand.jazz.databinding.FragmentUserRegisterBinding;
import grand.jazz.databinding.FragmentUserTypesBinding;
import grand.jazz.databinding.ItemActiveOrderBinding;
import grand.jazz.databinding.ItemActiveRequestOrderBinding;
import grand.jazz.databinding.ItemCarBinding;
import grand.jazz.databinding.ItemCategoryBinding;
import grand.jazz.databinding.ItemChatBinding;
import grand.jazz.databinding.ItemChatCompanyBinding;
import grand.jazz.databinding.ItemCompanyBinding;
import grand.jazz.databinding.ItemNavMenuBinding;
import grand.jazz.databinding.ItemNotificationBinding;
import grand.jazz.databinding.ItemOrderBinding;
import grand.jazz.databinding.ItemServiceBinding;
import grand.jazz.databinding.ItemTypeBinding;
import grand.jazz.databinding.LayoutNavigationDrawerBinding;

/**
 * Concrete mapper covering 45 layouts: every layout has one accepted tag except fragment_home,
 * which has two. Adding a layout means adding a switch case here and a matching put in
 * InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree about that tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds no fields, so every instance answers the same way; all tables it reads are static.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks the binding class in two steps: the layout id chooses the case, then the root view's tag
   * is compared against the literal tag strings for that layout. Each case either returns a new
   * binding built from bindingComponent and view, or throws; only a layout id with no case falls
   * through to the null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case label is an R.layout constant, so the switch needs those ids to be compile-time
    // constants and distinct; two layouts sharing an id would not compile here.
    switch(layoutId) {
      // Every case follows this same pattern. For example, a view tagged "layout/activity_base_0"
      // with layoutId R.layout.activity_base yields an ActivityBaseBinding; the same view passed
      // with R.layout.activity_main reaches the activity_main case and fails its tag check
      // instead.
      case  R.layout.activity_base: {
        // The tag is read as a plain Object; nothing checks its type before the comparison below.
        final Object tag = view.getTag();
        // A view with no tag at all is rejected with a RuntimeException before any comparison, so
        // a null tag never reaches the IllegalArgumentException path.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout, simply compares false rather than throwing at this point.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        // Reached when the view carries a tag but it belongs to a different layout or is not a
        // String; the message embeds the tag's string form, which shows which layout the view was
        // actually inflated from.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.activity_splash_screen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      // Same tag rule as the cases above; the layout name and tag both carry the digit, so the
      // literal must stay in step with the resource name exactly.
      case  R.layout.fragment_1_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_1_register_0".equals(tag)) {
          return new Fragment1RegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1_register is invalid. Received: " + tag);
      }
      case  R.layout.fragment_about_us: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  R.layout.fragment_active_orders: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_active_orders_0".equals(tag)) {
          return new FragmentActiveOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_orders is invalid. Received: " + tag);
      }
      case  R.layout.fragment_all_companies: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_all_companies_0".equals(tag)) {
          return new FragmentAllCompaniesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_companies is invalid. Received: " + tag);
      }
      case  R.layout.fragment_cars: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cars_0".equals(tag)) {
          return new FragmentCarsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cars is invalid. Received: " + tag);
      }
      case  R.layout.fragment_change_language: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case  R.layout.fragment_chat_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  R.layout.fragment_chat_messages: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_chat_messages_0".equals(tag)) {
          return new FragmentChatMessagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_messages is invalid. Received: " + tag);
      }
      case  R.layout.fragment_companies: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_companies_0".equals(tag)) {
          return new FragmentCompaniesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies is invalid. Received: " + tag);
      }
      case  R.layout.fragment_company_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_company_details_0".equals(tag)) {
          return new FragmentCompanyDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_details is invalid. Received: " + tag);
      }
      case  R.layout.fragment_create_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_order_0".equals(tag)) {
          return new FragmentCreateOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
      }
      case  R.layout.fragment_create_order_with_car: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_order_with_car_0".equals(tag)) {
          return new FragmentCreateOrderWithCarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_with_car is invalid. Received: " + tag);
      }
      // The only layout in this mapper with two accepted tags, so the same layout id can produce
      // two different binding classes depending on which variant of the resource was inflated.
      case  R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The "layout-ar" tag is tested first and returns FragmentHomeBindingArImpl; a view tagged
        // "layout/fragment_home_0" fails this test and falls through to the default implementation
        // below. The two strings cannot both match, so the order only decides which test runs
        // first, not the result.
        if ("layout-ar/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingArImpl(bindingComponent, view);
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        // A fragment_home view whose tag matches neither variant ends here, for example a tag from
        // a different layout passed with this id.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  R.layout.fragment_main_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_main_order_0".equals(tag)) {
          return new FragmentMainOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order is invalid. Received: " + tag);
      }
      case  R.layout.fragment_notifications: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  R.layout.fragment_order_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  R.layout.fragment_orders: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  R.layout.fragment_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  R.layout.fragment_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  R.layout.fragment_select_location: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_select_location_0".equals(tag)) {
          return new FragmentSelectLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
      }
      case  R.layout.fragment_send_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_send_code_0".equals(tag)) {
          return new FragmentSendCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_code is invalid. Received: " + tag);
      }
      case  R.layout.fragment_services: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  R.layout.fragment_show_location: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_show_location_0".equals(tag)) {
          return new FragmentShowLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_location is invalid. Received: " + tag);
      }
      case  R.layout.fragment_terms: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  R.layout.fragment_update_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  R.layout.fragment_update_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  R.layout.fragment_user_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_user_register_0".equals(tag)) {
          return new FragmentUserRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
      }
      case  R.layout.fragment_user_types: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_user_types_0".equals(tag)) {
          return new FragmentUserTypesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_types is invalid. Received: " + tag);
      }
      // The item layouts follow the same single-tag rule as the activity and fragment layouts
      // above.
      case  R.layout.item_active_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_active_order_0".equals(tag)) {
          return new ItemActiveOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_active_order is invalid. Received: " + tag);
      }
      case  R.layout.item_active_request_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_active_request_order_0".equals(tag)) {
          return new ItemActiveRequestOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_active_request_order is invalid. Received: " + tag);
      }
      case  R.layout.item_car: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case  R.layout.item_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  R.layout.item_chat: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  R.layout.item_chat_company: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_company_0".equals(tag)) {
          return new ItemChatCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_company is invalid. Received: " + tag);
      }
      case  R.layout.item_company: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_company_0".equals(tag)) {
          return new ItemCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  R.layout.item_nav_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_nav_menu_0".equals(tag)) {
          return new ItemNavMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_menu is invalid. Received: " + tag);
      }
      case  R.layout.item_notification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  R.layout.item_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  R.layout.item_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  R.layout.item_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_type_0".equals(tag)) {
          return new ItemTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      // Last case in the switch; any layout id not listed in the cases above skips every branch
      // and reaches the null return.
      case  R.layout.layout_navigation_drawer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_navigation_drawer_0".equals(tag)) {
          return new LayoutNavigationDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_drawer is invalid. Received: " + tag);
      }
    }
    // Unknown layout ids return null rather than throwing, so the caller must treat null as "not
    // handled by this mapper"; a missing or wrong tag for a known id throws instead.
    return null;
  }

  /**
   * Multi-view variant of the lookup; for every layout id it returns null, so none of the layouts
   * above are bound through an array of root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its layout id, with 0
   * standing for "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map, so InnerLayoutIdLookup is not
    // loaded by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is fully filled
    // before this get is evaluated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; an unknown tag gives 0. For example, both
    // "layout/fragment_home_0" and "layout-ar/fragment_home_0" return R.layout.fragment_home,
    // while "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name by array position; out-of-range ids give null instead
   * of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so a negative id cannot throw ArrayIndexOutOfBoundsException. With
    // 62 names, ids 0 to 61 are valid: 0 gives "_all", 61 gives "userDetails", and 62 or -1 give
    // null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Nested holder for the id-to-name table; it is initialised only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is the id it is returned for, so inserting, removing or reordering
     * an entry shifts the name of every later id; the names are in alphabetical order with "_all"
     * at index 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "aboutUsItem",
      "aboutUsViewModel",
      "activeCompaniesViewModel",
      "activeOrdersViewModel",
      "allCompaniesViewModel",
      "carItem",
      "carViewModel",
      "carsAdapter",
      "carsViewModel",
      "categoriesAdapter",
      "categoryItem",
      "categoryViewModel",
      "changeLanguageViewModel",
      "changePasswordRequest",
      "changePasswordViewModel",
      "chatItemViewModel",
      "chatListAdapter",
      "chatListItem",
      "chatListItemViewModel",
      "chatListViewModel",
      "chatMessageItem",
      "chatMessageViewModel",
      "chatMessagesAdapter",
      "companiesAdapter",
      "companyDetailsItem",
      "companyDetailsViewModel",
      "companyItem",
      "companyItemView",
      "createOrderViewModel",
      "createOrderWithCarViewModel",
      "forgotPasswordViewModel",
      "homeViewModel",
      "loginViewModel",
      "mainOrdersViewModel",
      "menuItem",
      "menuItemViewModel",
      "menuViewModel",
      "notificationItem",
      "notificationItemViewModel",
      "notificationsAdapter",
      "notificationsViewModel",
      "orderDetailsItem",
      "orderDetailsViewModel",
      "orderItem",
      "orderItemViewModel",
      "ordersAdapter",
      "ordersViewModel",
      "registerViewModel",
      "saleVisibility",
      "sendCodeViewModel",
      "serviceItem",
      "serviceItemViewModel",
      "serviceViewModel",
      "servicesAdapter",
      "splashScreenViewModel",
      "termsItem",
      "termsViewModel",
      "typeItemViewModel",
      "typesAdapter",
      "typesViewModel",
      "userDetails"
    };
  }

  /**
   * Nested holder for the tag-to-layout-id map; its static block runs once, on the first access
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every write to this map happens inside the static block below, so after class initialisation
     * it holds exactly the 46 tags listed there.
     */
    static HashMap<String, Integer> sKeys = new HashMap<>();

    static {
      // Puts run in no meaningful order since HashMap ignores insertion order; what matters is
      // that every key is distinct and each one equals a tag literal accepted in getDataBinder's
      // switch.
      sKeys.put("layout/fragment_chat_messages_0", R.layout.fragment_chat_messages);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/layout_navigation_drawer_0", R.layout.layout_navigation_drawer);
      sKeys.put("layout/item_company_0", R.layout.item_company);
      sKeys.put("layout/fragment_company_details_0", R.layout.fragment_company_details);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/item_active_request_order_0", R.layout.item_active_request_order);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_cars_0", R.layout.fragment_cars);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/fragment_main_order_0", R.layout.fragment_main_order);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_create_order_0", R.layout.fragment_create_order);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_send_code_0", R.layout.fragment_send_code);
      sKeys.put("layout/fragment_companies_0", R.layout.fragment_companies);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_all_companies_0", R.layout.fragment_all_companies);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/fragment_show_location_0", R.layout.fragment_show_location);
      sKeys.put("layout-ar/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/fragment_user_types_0", R.layout.fragment_user_types);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_user_register_0", R.layout.fragment_user_register);
      sKeys.put("layout/item_nav_menu_0", R.layout.item_nav_menu);
      sKeys.put("layout/fragment_active_orders_0", R.layout.fragment_active_orders);
      sKeys.put("layout/item_active_order_0", R.layout.item_active_order);
      sKeys.put("layout/fragment_1_register_0", R.layout.fragment_1_register);
      sKeys.put("layout/item_car_0", R.layout.item_car);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_change_language_0", R.layout.fragment_change_language);
      sKeys.put("layout/fragment_create_order_with_car_0", R.layout.fragment_create_order_with_car);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      // Last entry; any tag added to getDataBinder needs a put here too, or getLayoutId returns 0
      // for it.
      sKeys.put("layout/item_chat_company_0", R.layout.item_chat_company);
    }
  }
}
