package app.diskcache;

import java.io.File;

import app.common.CacheWriter;
import app.load.CacheKey;

/** The image loader's disk cache: the file kept for a key, a write for a key, and clearing it. */
public interface FileCache {
    File getCacheFile(CacheKey key);

    void onLoadComplete(CacheKey key, CacheWriter writer);

    void clear();
}
