package util;

/** The unchecked cast the shrinker left as a call: returns its argument. */
public final class Casts {
    private Casts() {
    }

    public static Object checkCast(Object value) {
        return value;
    }
}
