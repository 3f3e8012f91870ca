package core;

import inject.ValueProvider;
import modules.AppModule;

/** Gives the app module's value of one kind built from one other provider's value. */
public final class ModuleProvider implements ValueProvider {
    private final AppModule module;
    private final ValueProvider source;
    private final int kind;

    public ModuleProvider(AppModule module, ValueProvider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.provide(kind, source.get());
    }
}
