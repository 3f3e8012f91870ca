/*
 * Collects the values of fifteen providers into a fresh list each time get is called, in
 * constructor order, so index 0 holds p0's value and index 14 holds p14's. Every call asks all
 * fifteen providers again, with no caching here.
 */
package core;

import inject.ValueProvider;

/** Gives the values of the graph's fifteen top-level providers together, in order. */
public final class MainProvider implements ValueProvider {
    private final ValueProvider[] dependencies = new ValueProvider[15];

    public MainProvider(ValueProvider p0, ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9, ValueProvider p10, ValueProvider p11, ValueProvider p12, ValueProvider p13, ValueProvider p14) {
        this.dependencies[0] = p0;
        this.dependencies[1] = p1;
        this.dependencies[2] = p2;
        this.dependencies[3] = p3;
        this.dependencies[4] = p4;
        this.dependencies[5] = p5;
        this.dependencies[6] = p6;
        this.dependencies[7] = p7;
        this.dependencies[8] = p8;
        this.dependencies[9] = p9;
        this.dependencies[10] = p10;
        this.dependencies[11] = p11;
        this.dependencies[12] = p12;
        this.dependencies[13] = p13;
        this.dependencies[14] = p14;
    }

    @Override
    public Object get() {
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (ValueProvider dependency : dependencies) {
            // A null value is added as it is, keeping the list at fifteen entries.
            values.add(dependency.get());
        }
        return values;
    }
}
