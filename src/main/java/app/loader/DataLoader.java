package app.loader;

/** Loads the data of one kind of model (a URL, a file, a content Uri). */
public interface DataLoader {
}
