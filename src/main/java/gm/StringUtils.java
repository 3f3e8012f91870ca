package gm;

/**
 * The selection screens' text helper: g0 replaces every occurrence of a text with another, as the
 * id lists are turned from "[3, 7]" into "3,7".
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String g0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether a text starts with a prefix, as the cart rows tell a full image address from a path. */
    public static boolean Q(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
