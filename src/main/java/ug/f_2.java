package ug;

/** The graph's last provider, built from seven providers above it. */
public final class f_2 implements nl.Provider {
    public final nl.Provider[] providers;

    public f_2(nl.Provider first, nl.Provider second, nl.Provider third, nl.Provider fourth, nl.Provider fifth, nl.Provider sixth, nl.Provider seventh) {
        this.providers = new nl.Provider[] {first, second, third, fourth, fifth, sixth, seventh};
    }
}
