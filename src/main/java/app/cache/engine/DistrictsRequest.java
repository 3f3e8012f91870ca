package app.cache.engine;

/** The request a value was loaded for, as a cache decider is asked about it. */
public interface DistrictsRequest {
}
