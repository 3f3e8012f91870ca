package app.chat2;

/**
 * The chat's helpers (ChatUtils) under the short names the chat notices call: t1 unescapes a
 * message, f0 gives the notices' own small icon (0: none, the bundled one is used), c1 logs a
 * failure.
 */
public final class y_2 {
    private y_2() {
    }

    public static String t1(String text) {
        return ChatUtils.unescape(text);
    }

    public static int f0() {
        return 0;
    }

    public static void c1(Throwable throwable) {
        ChatUtils.logException(throwable);
    }
}
