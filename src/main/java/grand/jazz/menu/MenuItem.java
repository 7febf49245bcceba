package grand.jazz.menu;

/**
 * One drawer entry: its id is the one NavigationDrawerView acts on (1 to 12, in the drawer's
 * order), its title and icon come from the menu arrays.
 */
public class MenuItem {
    private int id;
    private String title;
    private int image;

    public MenuItem(int id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }
}
