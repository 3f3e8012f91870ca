/*
 * Builds a value from two providers' values through one of two module kinds, chosen by which
 * constructor made it.
 */
package modules;

import inject.ValueProvider;

/** Gives a module's value of one kind built from two other providers' values. */
public final class CombinedProvider implements ValueProvider {
    /**
     * Each constructor sets one module and leaves the other null; get relies on that to pick which
     * to call.
     */
    private final AppModule appModule;
    private final ServiceModule serviceModule;
    private final ValueProvider first;
    private final ValueProvider second;
    private final int kind;

    public CombinedProvider(AppModule module, ValueProvider first, ValueProvider second, int kind) {
        this.appModule = module;
        this.serviceModule = null;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CombinedProvider(ServiceModule module, ValueProvider first, ValueProvider second, int kind) {
        this.appModule = null;
        this.serviceModule = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // With appModule null, serviceModule is used; both dependency values are fetched on each
        // call, first then second.
        return appModule != null ? appModule.provide(kind, first.get(), second.get())
                : serviceModule.provide(kind, first.get(), second.get());
    }
}
