package jd;

/** Holder of one shared provider of the graph under the shrinker's name. */
public final class j_2 implements nl.Provider {
    public static final j_2 h = new j_2();

    private j_2() {
    }
}
