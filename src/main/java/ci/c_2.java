package ci;

/** The shared holder of the registered library versions (c, made once). */
public final class c_2 {
    public static volatile c_2 c;
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
