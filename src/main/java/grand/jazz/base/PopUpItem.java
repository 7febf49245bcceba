package grand.jazz.base;

/**
 * One choice of a pop-up menu: the code sent to the server and the name shown.
 */
public class PopUpItem {
    public String id;
    public String name;

    public PopUpItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
