package lru;

/** A size-bounded cache that drops the least recently used entry (Glide's LruCache). */
public class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long size) {
        super(size);
    }
}
