package decider;

import app.cache.engine.CacheDecider;
import app.cache.engine.DistrictsRequest;

/** Lets values be stored while enabled; sizeLimit is the most the cache may hold. */
public final class LimitedCacheDecider implements CacheDecider {
    public final int sizeLimit;
    public final boolean enabled;

    public LimitedCacheDecider(int sizeLimit, boolean enabled) {
        this.sizeLimit = sizeLimit;
        this.enabled = enabled;
    }

    @Override
    public boolean isCacheable(Object value, DistrictsRequest request) {
        return enabled && value != null;
    }
}
