package menu;

/**
 * One row of the side menu: the id that the menu's click handler switches on, the title shown and
 * the icon (a drawable resource id or an image URL, as Glide loads it).
 */
public final class SideMenuItem {
    public final Integer id;
    public final String title;
    public final Object imageUrl;

    public SideMenuItem(Integer id, String title, Object imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
