package app.text;

/**
 * Finishes a text built in a StringBuilder: appends the value and the closing text and returns
 * the whole.
 */
public final class AddressFormatter {

    private AddressFormatter() {
    }

    public static String appendAndClose(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** The same, under the name the soil test list uses: the separator, then the last part. */
    public static String join(StringBuilder builder, String separator, String last) {
        return appendAndClose(builder, separator, last);
    }

    /** The same, under the name the cart event's toString uses. */
    public static String closeWith(StringBuilder builder, String value, String closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Appends the separator and the value and returns the whole, e.g. "...-560001" + "," + "India". */
    public static String appendAndBuild(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }

    /** The same as appendAndClose, under the name the encoding's text uses: builder + value + closing. */
    public static String concat(StringBuilder builder, String value, String closing) {
        return appendAndClose(builder, value, closing);
    }
}
