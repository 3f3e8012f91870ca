package messaging;

/** Flags of the push-message requests. */
public final class MessagingConstants {
    public static int flags;

    private MessagingConstants() {
    }
}
