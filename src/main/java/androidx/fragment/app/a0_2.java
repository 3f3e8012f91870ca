package androidx.fragment.app;

/**
 * An unchecked exception the shrinker moved here; kind 6 wraps a failed call to the map service
 * (a RemoteException), which callers may not declare.
 */
public final class a0_2 extends RuntimeException {
    public final int kind;

    public a0_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
