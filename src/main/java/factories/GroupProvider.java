/*
 * Bundles seven providers into one: get asks each provider in constructor order and returns a new
 * list of their values, so index i holds the value of the provider passed i-th.
 */
package factories;

import inject.ValueProvider;

/** Gives the values of seven providers together, in order. */
public final class GroupProvider implements ValueProvider {
    private final ValueProvider[] dependencies = new ValueProvider[7];
    private final int kind;

    public GroupProvider(ValueProvider p0, ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, int kind) {
        this.dependencies[0] = p0;
        this.dependencies[1] = p1;
        this.dependencies[2] = p2;
        this.dependencies[3] = p3;
        this.dependencies[4] = p4;
        this.dependencies[5] = p5;
        this.dependencies[6] = p6;
        this.kind = kind;
    }

    @Override
    public Object get() {
        java.util.List<Object> values = new java.util.ArrayList<>();
        // Every get asks each provider again; if one throws, the call ends and no list is
        // returned.
        for (ValueProvider dependency : dependencies) {
            values.add(dependency.get());
        }
        return values;
    }
}
