/*
 * Chooses a cache decider by where the data came from. Values from the memory cache get the shared
 * decider that refuses everything, while every other origin gets one limited decider. That decider
 * is built on the first such request from the size limit and enabled flag, then reused for every
 * later one.
 */
package app.cache.engine;

import datasource.DataOrigin;
import decider.LimitedCacheDecider;

public final class CacheStrategyFactory implements StrategyFactory {

    public LimitedCacheDecider cachedStrategy;
    public final boolean enabled;
    public final int sizeLimit;

    public CacheStrategyFactory(int sizeLimit, boolean enabled) {
        this.sizeLimit = sizeLimit;
        this.enabled = enabled;
    }

    @Override
    public final CacheDecider getStrategy(DataOrigin origin) {
        return (origin == DataOrigin.MEMORY_CACHE)
                ? NeverCacheStrategy.INSTANCE
                : getCachedStrategy();
    }

    /**
     * Creates the strategy on first use and reuses it afterwards.
     */
    private LimitedCacheDecider getCachedStrategy() {
        if (cachedStrategy == null) {
            cachedStrategy = new LimitedCacheDecider(sizeLimit, enabled);
        }
        return cachedStrategy;
    }
}
