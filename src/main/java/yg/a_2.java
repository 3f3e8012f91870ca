package yg;

/** A provider over a yg.b_2 module; the int picks which of the module's factories it provides. */
public final class a_2 implements nl.Provider {
    public final b_2 module;
    public final int index;

    public a_2(b_2 module, int index) {
        this.module = module;
        this.index = index;
    }
}
