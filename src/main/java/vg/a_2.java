package vg;

/** The graph's scoping helper under the shrinker's name: wraps a provider so it is built once. */
public final class a_2 implements nl.a_2 {
    public final nl.a_2 delegate;

    private a_2(nl.a_2 delegate) {
        this.delegate = delegate;
    }

    /** The provider wrapped once; a provider that is already wrapped comes back as it is. */
    public static nl.a_2 a(nl.a_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }
}
