package app.chat.model;

/**
 * A kind of file the attachment sheet offers: its title and its icon.
 */
public final class AttachmentOption {
    public final String title;
    public final int icon;

    public AttachmentOption(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
