package gf;

/**
 * Holds the immutable lists' shared instance (b) under the shrinker's name.
 */
public final class f_2 {
    public static final d_2 b = new d_2();
}
