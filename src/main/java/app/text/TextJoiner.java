package app.text;

/** Joins four values into one text, each as String.valueOf shows it (a null reads "null"). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }
}
