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

    /** The same, under the name the cart event's toString uses. */
    public static String closeWith(StringBuilder builder, String value, String closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Appends the separator and the value and returns the whole, e.g. "...-560001" + "," + "India". */
    public static String appendAndBuild(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }
}
