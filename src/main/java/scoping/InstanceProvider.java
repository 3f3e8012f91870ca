/*
 * Provides a fixed value: of() holds the given object and get() returns that same reference on
 * every call.
 */
package scoping;

import inject.ValueProvider;

/** Gives a value it was handed. */
public final class InstanceProvider implements ValueProvider {
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    /**
     * Nothing is checked here, so a null instance is held and get() returns null.
     */
    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
