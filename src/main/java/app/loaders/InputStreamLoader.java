package app.loaders;

/** A loader that reads a model through another loader that yields an InputStream (a Uri's). */
public final class InputStreamLoader implements Loader {
    public final Loader streamLoader;
    public final int kind;

    public InputStreamLoader(Loader streamLoader, int kind) {
        this.streamLoader = streamLoader;
        this.kind = kind;
    }
}
