package strings;

/** Text helpers of the product rows. */
public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by value; null when value is null (for example "₹ " and "250" give "₹ 250"). */
    public static String concat(String prefix, Object value) {
        return value == null ? null : prefix + value;
    }
}
