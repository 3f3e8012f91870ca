package wg;

/** A provider of the graph over one other provider; the int picks what it makes of it. */
public final class b_2 implements nl.Provider {
    public final nl.Provider source;
    public final int index;

    public b_2(nl.Provider source, int index) {
        this.source = source;
        this.index = index;
    }
}
