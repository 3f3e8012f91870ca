package gj;

/**
 * A cached count of the live-chat SDK under the shrinker's name.
 */
public final class h_2 {
    public static int a;
}
