/*
 * Builds one module value per get call: it asks the three providers for values and hands them to
 * the module.
 */
package modules;

import inject.ValueProvider;

/** Gives the app module's value built from three other providers' values. */
public final class AppModuleFactory implements ValueProvider {
    private final AppModule module;
    private final ValueProvider first;
    private final ValueProvider second;
    private final ValueProvider third;

    public AppModuleFactory(AppModule module, ValueProvider first, ValueProvider second, ValueProvider third) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        // Kind is fixed at -1; dependencies are fetched anew, in order, on every call.
        return module.provide(-1, first.get(), second.get(), third.get());
    }
}
