package ag;

/**
 * A receiver under the shrinker's name: a(target, value) hands the value to the target, which
 * keeps the last one it got.
 */
public final class s_2 {
    public l1.s_2 value;

    public static void a(s_2 target, l1.s_2 value) {
        target.value = value;
    }
}
