package app.load;

/** The key an image loader entry is cached under. */
public interface CacheKey {
}
