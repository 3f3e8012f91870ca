package util;

/** A string helper the shrinker moved here: appends a number and a closing text and builds it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** builder + value + suffix, e.g. "SoilList(status=" 2 ")" gives "SoilList(status=2)". */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
