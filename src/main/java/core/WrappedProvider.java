/*
 * Each get call asks the source provider afresh and returns its value unchanged, so nothing is
 * cached here.
 */
package core;

import inject.ValueProvider;

/** Hands on another provider's value. */
public final class WrappedProvider implements ValueProvider {
    private final ValueProvider source;
    private final int kind;

    public WrappedProvider(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
