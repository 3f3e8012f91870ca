package wg;

/** A provider of the graph over one other provider; the int picks what it makes of it. */
public final class b_2 implements nl.a_2 {
    public final nl.a_2 source;
    public final int index;

    public b_2(nl.a_2 source, int index) {
        this.source = source;
        this.index = index;
    }
}
