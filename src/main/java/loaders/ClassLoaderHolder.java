package loaders;

/** Names the class loader the app's own parcelables are read with. */
public final class ClassLoaderHolder {
    private ClassLoaderHolder() {
    }
}
