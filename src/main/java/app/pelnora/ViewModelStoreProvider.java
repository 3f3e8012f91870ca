/*
 * Supplies, when invoked, the ViewModelStore of a ViewModelStoreOwner held in a Lazy. The owner is
 * resolved from the Lazy only at that point, and invoke hands off to getStore.
 */
package app.pelnora;

import androidx.fragment.app.LazyOwners;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.owner = lazy;
    }

    /**
     * The index does not change the result: each case reads the store of the same resolved owner.
     */
    public final ViewModelStore getStore() {
        int index = this.index;
        Lazy lazy = this.owner;
        switch (index) {
            case 0:
                return LazyOwners.ownerOf(lazy).getViewModelStore();
            case 1:
                return LazyOwners.ownerOf(lazy).getViewModelStore();
            default:
                return LazyOwners.ownerOf(lazy).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            default:
                return getStore();
        }
    }
}
