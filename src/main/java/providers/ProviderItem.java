package providers;

/** One provider of a component, chosen by its index. */
public final class ProviderItem {
    public final ProviderSource source;
    public final int index;

    public ProviderItem(ProviderSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
