package grand.jazz.base;

/**
 * The view model of LikesFragment, which binds nothing yet.
 */
public class TestViewModel extends BaseViewModel {
}
