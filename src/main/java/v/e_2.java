package v;

/** The spinner's math helper: a moves from start toward end by fraction (end - start) * fraction + base. */
public final class e_2 {
    private e_2() {
    }

    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
