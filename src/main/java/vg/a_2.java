package vg;

/** The graph's scoping helper under the shrinker's name: wraps a provider so it is built once. */
public final class a_2 implements nl.Provider {
    public final nl.Provider delegate;

    private a_2(nl.Provider delegate) {
        this.delegate = delegate;
    }

    /** The provider wrapped once; a provider that is already wrapped comes back as it is. */
    public static nl.Provider a(nl.Provider provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }
}
