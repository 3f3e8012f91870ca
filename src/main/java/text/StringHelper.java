package text;

/**
 * Text joined from a prefix and a number (the shrinker's string concatenation helper).
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
