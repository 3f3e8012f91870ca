package app.dispatch;

import coroutine.dispatch.SearchProvider;

/** The app's main-dispatcher provider, the one entry of CommonUtils.loadSearchProviders. */
public final class DefaultSearchProvider implements SearchProvider {
}
