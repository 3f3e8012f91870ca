/*
 * Decides whether a value fetched for a request may be cached.
 */
package app.cache.engine;

public interface CacheDecider {
    boolean isCacheable(
        Object value,
        DistrictsRequest request
    );
}
