/*
 * Asks each of its eight providers in index order on every get call and returns their values as a
 * new list, so list index i holds provider i's value; nothing is cached and null values are kept.
 */
package core;

import inject.ValueProvider;

/** Gives the values of eight providers together, in order. */
public final class CompositeProvider implements ValueProvider {
    private final ValueProvider[] dependencies = new ValueProvider[8];

    public CompositeProvider(ValueProvider p0, ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7) {
        this.dependencies[0] = p0;
        this.dependencies[1] = p1;
        this.dependencies[2] = p2;
        this.dependencies[3] = p3;
        this.dependencies[4] = p4;
        this.dependencies[5] = p5;
        this.dependencies[6] = p6;
        this.dependencies[7] = p7;
    }

    @Override
    public Object get() {
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (ValueProvider dependency : dependencies) {
            values.add(dependency.get());
        }
        return values;
    }
}
