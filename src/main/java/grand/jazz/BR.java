/*
 * Holds integer ids, one for each name that layouts and observable classes expose to Android data
 * binding, so binding code can refer to a variable or property by number instead of by string. The
 * ids run from 1 upward in alphabetical order of the names, and 0 is kept for the catch-all entry.
 * Code refers to these ids through the constants, so the number behind a name matters only within
 * one build. Screen view models, list item models and adapters all share this single flat
 * numbering.
 */
package grand.jazz;

public class BR {
  /**
   * Id 0 is the catch-all: a change notified with it, as notifyChange does, tells listeners that
   * any bound property may have changed, so every binding re-reads its values.
   */
  public static final int _all = 0;

  /**
   * Item and adapter names are numbered right beside the screen view models, and an id says
   * nothing about which layout declares the name.
   */
  public static final int aboutUsItem = 1;

  public static final int aboutUsViewModel = 2;

  public static final int activeCompaniesViewModel = 3;

  public static final int activeOrdersViewModel = 4;

  public static final int allCompaniesViewModel = 5;

  public static final int carItem = 6;

  public static final int carViewModel = 7;

  public static final int carsAdapter = 8;

  public static final int carsViewModel = 9;

  public static final int categoriesAdapter = 10;

  public static final int categoryItem = 11;

  public static final int categoryViewModel = 12;

  public static final int changeLanguageViewModel = 13;

  public static final int changePasswordRequest = 14;

  public static final int changePasswordViewModel = 15;

  public static final int chatItemViewModel = 16;

  public static final int chatListAdapter = 17;

  public static final int chatListItem = 18;

  public static final int chatListItemViewModel = 19;

  public static final int chatListViewModel = 20;

  public static final int chatMessageItem = 21;

  public static final int chatMessageViewModel = 22;

  public static final int chatMessagesAdapter = 23;

  public static final int companiesAdapter = 24;

  public static final int companyDetailsItem = 25;

  public static final int companyDetailsViewModel = 26;

  public static final int companyItem = 27;

  public static final int companyItemView = 28;

  public static final int createOrderViewModel = 29;

  public static final int createOrderWithCarViewModel = 30;

  public static final int forgotPasswordViewModel = 31;

  public static final int homeViewModel = 32;

  public static final int loginViewModel = 33;

  public static final int mainOrdersViewModel = 34;

  public static final int menuItem = 35;

  public static final int menuItemViewModel = 36;

  public static final int menuViewModel = 37;

  public static final int notificationItem = 38;

  public static final int notificationItemViewModel = 39;

  public static final int notificationsAdapter = 40;

  public static final int notificationsViewModel = 41;

  public static final int orderDetailsItem = 42;

  public static final int orderDetailsViewModel = 43;

  public static final int orderItem = 44;

  public static final int orderItemViewModel = 45;

  public static final int ordersAdapter = 46;

  public static final int ordersViewModel = 47;

  public static final int registerViewModel = 48;

  public static final int saleVisibility = 49;

  public static final int sendCodeViewModel = 50;

  public static final int serviceItem = 51;

  public static final int serviceItemViewModel = 52;

  public static final int serviceViewModel = 53;

  public static final int servicesAdapter = 54;

  public static final int splashScreenViewModel = 55;

  public static final int termsItem = 56;

  public static final int termsViewModel = 57;

  public static final int typeItemViewModel = 58;

  public static final int typesAdapter = 59;

  public static final int typesViewModel = 60;

  /**
   * userDetails holds the highest id, 61, so the ids in use span 0 to 61 with no gaps.
   */
  public static final int userDetails = 61;
}
