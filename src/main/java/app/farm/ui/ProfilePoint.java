package app.farm.ui;

/** One point of a plan's feature list: its icon, its title and a line of description. */
public final class ProfilePoint {
    public final int imageRes;
    public final String title;
    public final String description;

    public ProfilePoint(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
