package uf;

/** A lazily made value: get() makes it on first use and gives the same one after. */
public final class LazyValue {
    private final java.util.concurrent.Callable<?> maker;
    private volatile Object value;

    public LazyValue(java.util.concurrent.Callable<?> maker) {
        this.maker = maker;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        value = maker.call();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return value;
    }
}
