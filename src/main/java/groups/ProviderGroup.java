package groups;

import providers.ProviderItem;

/** Seven providers that together make one object, kept in order. */
public final class ProviderGroup {
    public final ProviderItem[] items;

    public ProviderGroup(ProviderItem first, ProviderItem second, ProviderItem third, ProviderItem fourth, ProviderItem fifth, ProviderItem sixth, ProviderItem seventh) {
        this.items = new ProviderItem[] {first, second, third, fourth, fifth, sixth, seventh};
    }
}
