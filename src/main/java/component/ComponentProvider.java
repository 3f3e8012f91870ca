/*
 * Each get call asks the component for its dependency at the fixed index, so the provider holds no
 * value of its own.
 */
package component;

import inject.ValueProvider;

/** Gives the component's dependency at a fixed index. */
public final class ComponentProvider implements ValueProvider {
    private final AppComponent component;
    private final int index;

    public ComponentProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        return component.get(index);
    }
}
