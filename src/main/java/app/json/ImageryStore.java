package app.json;

/** A holder of satellite imagery layers (reached also as json.ImageryStore); its screens keep one each. */
public final class ImageryStore {
}
