package ln;

/**
 * A call's own callback: a, the call's result; b, the failure that ended it.
 */
public interface CallCallback {
    void a(HttpCall call, CallResult response);

    void b(HttpCall call, Throwable failure);
}
