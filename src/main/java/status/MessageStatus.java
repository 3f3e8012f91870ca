package status;

/**
 * The stored status of a message with an attachment for each step of its upload: 3 started (10,
 * uploading), 5 done (20, sent), 7 failed (25, offered for resending).
 */
public final class MessageStatus {

    private MessageStatus() {
    }

    public static int code(int step) {
        switch (step) {
            case 3:
                return 10;
            case 5:
                return 20;
            case 7:
                return 25;
            default:
                return step;
        }
    }
}
