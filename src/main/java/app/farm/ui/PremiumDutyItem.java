package app.farm.ui;

/** A tab of a pager: its title and the type its page is opened with. */
public final class PremiumDutyItem {
    public final String name;
    public final int type;

    public PremiumDutyItem(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
