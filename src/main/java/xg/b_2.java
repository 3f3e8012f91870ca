package xg;

/** A provider built from the context provider and two other providers of the graph. */
public final class b_2 implements nl.a_2 {
    public final ta.f_2 contextProvider;
    public final nl.a_2 first;
    public final nl.a_2 second;

    public b_2(ta.f_2 contextProvider, nl.a_2 first, nl.a_2 second) {
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
    }
}
