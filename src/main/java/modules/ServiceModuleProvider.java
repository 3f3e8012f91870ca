package modules;

import inject.ValueProvider;

/** Gives the service module's value of one kind, which needs no dependencies. */
public final class ServiceModuleProvider implements ValueProvider {
    private final int kind;
    private final ServiceModule module;

    public ServiceModuleProvider(int kind, ServiceModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return module.provide(kind);
    }
}
