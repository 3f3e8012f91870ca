package app.resources;

/** A loaded resource as the image loader hands it on: get() gives the object it holds. */
public interface ResourceHolder {
    Object get();
}
