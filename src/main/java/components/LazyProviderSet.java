package components;

import inject.ValueProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of component values filled lazily: providers wait in pendingProviders until the set is
 * resolved, then their values go to resolvedValues.
 */
public final class LazyProviderSet {
    public Set pendingProviders = new HashSet();
    public Set resolvedValues;

    /** Fetches every waiting provider's value; later providers add their value at once. */
    public synchronized void resolve() {
        Set values = new HashSet();
        for (Object provider : pendingProviders) {
            values.add(((ValueProvider) provider).get());
        }
        resolvedValues = values;
        pendingProviders = null;
    }
}
