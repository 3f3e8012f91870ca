package text;

/**
 * Joins the three parts of a query the chat builds (prefix, escaped value, suffix).
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
