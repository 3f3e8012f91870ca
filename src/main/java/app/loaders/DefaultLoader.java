package app.loaders;

/** A loader that hands the model on unchanged; the kind records which use made it. */
public final class DefaultLoader implements Loader {
    public final int kind;

    public DefaultLoader(int kind) {
        this.kind = kind;
    }
}
