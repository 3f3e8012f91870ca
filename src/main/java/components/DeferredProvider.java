package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/**
 * A provider whose source is given later, once: until then its delegate is EMPTY_PROVIDER and a
 * handler may wait for it.
 */
public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public volatile ValueProvider delegate;
    public ProviderHandler pendingHandler;

    public DeferredProvider(ProviderHandler pendingHandler) {
        this.delegate = EMPTY_PROVIDER;
        this.pendingHandler = pendingHandler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
