package f1;

import java.util.concurrent.Callable;

/**
 * The follow-up work that app.util2.MultiHandler (kind 4, with itself and the Boolean it was
 * handed) submits to its owner's worker; it gives no result.
 */
public final class e_2 implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        return null;
    }
}
