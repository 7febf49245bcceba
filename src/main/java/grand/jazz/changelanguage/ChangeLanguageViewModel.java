/*
 * Language-screen view model with no members of its own; everything comes from BaseViewModel.
 */
package grand.jazz.changelanguage;

import grand.jazz.base.BaseViewModel;

public class ChangeLanguageViewModel extends BaseViewModel {
}
