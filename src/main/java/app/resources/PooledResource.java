package app.resources;

/** A fresh, empty resource entry for the image loader's pool of reusable entries. */
public final class PooledResource {
}
