package app.cache;

/** Adapts a factory (the owner) to what a loader asks for; the kind records which use made it. */
public final class FactoryAdapter {
    public final int kind;
    public final Object factory;

    public FactoryAdapter(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
