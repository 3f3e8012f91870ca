package cache;

import lru.LruCache;

/** The image loader's cache of model objects, so an equal image address is served by one instance. */
public final class ModelCache {
    public final LruCache cache;

    public ModelCache(long size) {
        this.cache = new LruCache(size);
    }
}
