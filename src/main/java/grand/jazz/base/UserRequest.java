package grand.jazz.base;

/**
 * The body of UserService's login call, which sends no fields yet.
 */
public class UserRequest {
}
