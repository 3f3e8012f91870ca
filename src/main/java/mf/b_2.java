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
}
