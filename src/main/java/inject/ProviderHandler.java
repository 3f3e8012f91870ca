package inject;

/**
 * Told once a deferred provider is given its value's source.
 */
public interface ProviderHandler {
    void onProviderReady(ValueProvider provider);
}
