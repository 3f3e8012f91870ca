package sorting;

import java.util.Comparator;

import providers.ProviderSelector;

/** Kind 5: orders providers by the priority their selector gives them, lowest first. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public IndexedComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        ProviderSelector selector = (ProviderSelector) owner;
        return selector.getPriority(first) - selector.getPriority(second);
    }
}
