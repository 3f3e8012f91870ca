package on;

import kk.k_2;

/** Holds the app's one log (kk.k_2) under the name its result handlers read. */
public final class a_2 {
    public static final k_2 a = new k_2();

    private a_2() {
    }
}
