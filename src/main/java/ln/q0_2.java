package ln;

import okhttp3.Response;

/**
 * A call's result built from its raw HTTP response (raw).
 */
public class q0_2 {
    public final Response raw;

    public q0_2(Response raw) {
        this.raw = raw;
    }
}
