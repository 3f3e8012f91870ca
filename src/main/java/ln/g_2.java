package ln;

/**
 * A call's own callback: a, the call's result; b, the failure that ended it.
 */
public interface g_2 {
    void a(z_2 call, q0_2 response);

    void b(z_2 call, Throwable failure);
}
