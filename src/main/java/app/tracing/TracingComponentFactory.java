package app.tracing;

import app.components.Component;

/** Makes a component through its own factory, inside a trace section named after it. */
public final class TracingComponentFactory {
    public final String name;
    public final int kind;
    public final Component component;

    public TracingComponentFactory(String name, int kind, Component component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }
}
