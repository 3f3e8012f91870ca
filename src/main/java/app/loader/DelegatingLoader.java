package app.loader;

/** A loader that hands each model to another loader (kind 0: content Uris, 1: image URLs). */
public final class DelegatingLoader implements DataLoader {
    public final DataLoader delegate;
    public final int kind;

    public DelegatingLoader(DataLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
