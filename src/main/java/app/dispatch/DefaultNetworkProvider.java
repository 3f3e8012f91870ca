package app.dispatch;

import coroutine.internal.NetworkProvider;

/** The app's exception pre-handler, the one entry of CommonUtils.loadNetworkProviders. */
public final class DefaultNetworkProvider implements NetworkProvider {
}
