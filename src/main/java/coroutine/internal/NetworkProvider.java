package coroutine.internal;

/**
 * An exception pre-handler that the coroutine library's service loader lists (the shrinker's name
 * for it); CommonUtils.loadNetworkProviders returns the app's one, DefaultNetworkProvider.
 */
public interface NetworkProvider {
}
