/*
 * Empty view model bound to the main orders layout; it adds nothing to BaseViewModel.
 */
package grand.jazz.ordersmain;

import grand.jazz.base.BaseViewModel;

public class MainOrdersViewModel extends BaseViewModel {
    public MainOrdersViewModel() {
    }
}
