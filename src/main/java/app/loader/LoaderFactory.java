package app.loader;

/** Builds a loader from the loaders registered for other models, and is told when they go away. */
public interface LoaderFactory {
    DataLoader buildLoader(MultiLoaderFactory factory);

    void onReset();
}
