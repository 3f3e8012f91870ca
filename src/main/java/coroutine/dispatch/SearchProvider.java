package coroutine.dispatch;

/**
 * A main-dispatcher provider that the coroutine library's service loader lists (the shrinker's
 * name for it); CommonUtils.loadSearchProviders returns the app's one, DefaultSearchProvider.
 */
public interface SearchProvider {
}
