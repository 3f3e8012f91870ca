package vg;

/** The graph's scoping helper under the shrinker's name: wraps a provider so it is built once. */
public final class ScopedProvider implements nl.Provider {
    public final nl.Provider delegate;

    private ScopedProvider(nl.Provider delegate) {
        this.delegate = delegate;
    }

    /** The provider wrapped once; a provider that is already wrapped comes back as it is. */
    public static nl.Provider a(nl.Provider provider) {
        return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }
}
