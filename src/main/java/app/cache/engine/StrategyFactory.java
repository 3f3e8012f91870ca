/*
 * Maps a data origin to the cache decider that judges its values.
 */
package app.cache.engine;

import datasource.DataOrigin;

public interface StrategyFactory {

    CacheDecider getStrategy(DataOrigin origin);
}
