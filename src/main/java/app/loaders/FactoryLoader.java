package app.loaders;

import app.cache.FactoryAdapter;

/** A loader whose data comes from a factory (FactoryAdapter); the kind records which use made it. */
public final class FactoryLoader implements Loader {
    public final int kind;
    public final FactoryAdapter factory;

    public FactoryLoader(int kind, FactoryAdapter factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
