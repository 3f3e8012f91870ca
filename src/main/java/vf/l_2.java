package vf;

/** A shared marker value under the shrinker's name (INSTANCE). */
public final class l_2 {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }
}
