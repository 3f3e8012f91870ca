package zg;

/** A provider over a zg.b_2 module; the int picks which of the module's objects it provides. */
public final class a_2 implements nl.Provider {
    public final int index;
    public final b_2 module;

    public a_2(int index, b_2 module) {
        this.index = index;
        this.module = module;
    }
}
