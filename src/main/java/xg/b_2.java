package xg;

/** A provider built from the context provider and two other providers of the graph. */
public final class b_2 implements nl.Provider {
    public final ta.f_2 contextProvider;
    public final nl.Provider first;
    public final nl.Provider second;

    public b_2(ta.f_2 contextProvider, nl.Provider first, nl.Provider second) {
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
    }
}
