package mf;

/**
 * The collections' argument checks under the shrinker's name.
 */
public final class b_2 {
    /** Throws when value is negative, naming it. */
    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /*
     * The in-app messaging's log lines, the other helper the shrinker put in this class: p at
     * debug, q at info and r at warning level, under its tag.
     */
    public static void p(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }

    public static void q(String message) {
        android.util.Log.i("FIAM.Headless", message);
    }

    public static void r(String message) {
        android.util.Log.w("FIAM.Headless", message);
    }

    /** The graph's shared provider that the object-graph binding wraps (held here by the shrinker). */
    public static final nl.Provider d = new nl.Provider() {
    };
}
