/*
 * Provides one shared decider that rejects every value, whatever the request, so nothing it judges
 * gets cached.
 */
package app.cache.engine;

import jobs.JobKey;

public final class NeverCacheStrategy implements CacheDecider {

    public static final NeverCacheStrategy INSTANCE = new NeverCacheStrategy();

    public static final JobKey helper = new JobKey();

    @Override
    public final boolean isCacheable(Object value, DistrictsRequest request) {
        return false;
    }
}
