package modules;

import inject.ValueProvider;

/** Gives the app module's value of one kind, which needs no dependencies. */
public final class AppModuleProvider implements ValueProvider {
    private final AppModule module;
    private final int kind;

    public AppModuleProvider(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.provide(kind);
    }
}
