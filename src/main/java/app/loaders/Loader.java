package app.loaders;

/** A way of loading one kind of model (a Uri, a file, ...) into data the image loader decodes. */
public interface Loader {
}
