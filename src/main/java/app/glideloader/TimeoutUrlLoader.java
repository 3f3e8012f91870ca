/*
 * Glide loader for ImageUrl models that fetches over HTTP with a timeout read from the request
 * options, 2500 ms by default. When a model cache is present, equal URLs are deduplicated. A
 * pooled key is used for the lookup and then returned to the pool. A cached instance is reused if
 * found; otherwise this URL is stored under a freshly obtained key.
 */
package app.glideloader;

import cache.ModelCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import loader.ImageUrl;
import loader.LoadData;
import loader.ModelKey;
import loader.ModelLoader;

import lru.LruCache;

import options.Option;
import options.Options;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * The option uses the same key string as Glide's own HTTP stream loader timeout, so a timeout
     * set under that name applies here too.
     */
    public static final Option timeoutOption = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache modelCache;

    public TimeoutUrlLoader(ModelCache cache) {
        this.modelCache = cache;
    }

    @Override // loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        ImageUrl url = (ImageUrl) obj;
        ModelCache cache = modelCache;
        if (cache != null) {
            // Reuse a previously cached equal URL instance when available
            ModelKey key = ModelKey.obtain(url);
            Object cached = ((LruCache) cache.cache).get(key);
            ArrayDeque arrayDeque = ModelKey.KEY_POOL;
            synchronized (arrayDeque) {
                // The lookup key goes back to the shared static pool right after get, under the
                // pool's lock, so it must not be reused. That is why the put below obtains a new
                // key.
                arrayDeque.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                ModelKey newKey = ModelKey.obtain(url);
                ((LruCache) cache.cache).put(newKey, url);
            } else {
                url = cachedUrl;
            }
        }
        return new LoadData(url, new HttpUrlFetcher(url, ((Integer) options.get(timeoutOption)).intValue()));
    }

    @Override // loader.ModelLoader
    public final boolean handles(Object obj) {
        ImageUrl url = (ImageUrl) obj;
        // Every ImageUrl is accepted, whatever its address.
        return true;
    }
}
