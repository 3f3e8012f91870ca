package androidx.lifecycle;

/**
 * The second callback the shrinker gave the crop and farm pickers: new i_2(kind, screen), where the
 * kind names the screen (7 the visit start, 9 satellite insights, 11 add farm, 12 drone spraying).
 * CartAdapter keeps it beside its row callback; the rows it binds do not call it.
 */
public final class i_2 {
    public final int kind;
    public final Object screen;

    public i_2(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
