package ln;

import okhttp3.Response;

/**
 * A call's result built from its raw HTTP response (raw).
 */
public class CallResult {
    public final Response raw;

    public CallResult(Response raw) {
        this.raw = raw;
    }
}
