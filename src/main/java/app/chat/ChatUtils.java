package app.chat;

/**
 * The holder of a chat screen (owner) whose dialog's buttons a dialog colour listener of mode 1
 * tints.
 */
public final class ChatUtils {
    public final Object owner;

    public ChatUtils(Object owner) {
        this.owner = owner;
    }
}
