/*
 * Supplies the CreationExtras a view-model lookup needs, reading them only when invoked from a
 * ViewModelStoreOwner held in a Lazy. invoke hands off to getCreationExtras, and every index takes
 * the same path. The owner is resolved from the Lazy on each call. Its default extras are used
 * when it also implements HasDefaultViewModelProviderFactory; otherwise the empty extras are
 * returned.
 */
package app.pelnora;

import androidx.fragment.app.LazyOwners;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.CreationExtras;
import viewmodel.CreationExtrasEmpty;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    /**
     * Resolved through LazyOwners.ownerOf on each call, not cached here, so the owner is first
     * touched when extras are asked for.
     */
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.owner = lazy;
    }

    /**
     * The index does not change the result: cases 0, 1 and default are identical.
     */
    public final CreationExtras getCreationExtras() {
        int index = this.index;
        Lazy lazy = this.owner;
        switch (index) {
            case 0:
                ViewModelStoreOwner storeOwner = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // An owner without a default factory, such as a plain ViewModelStoreOwner, gets
                // CreationExtrasEmpty.INSTANCE rather than null, so callers never receive null
                // from here.
                return factoryOwner != null ? LazyOwners.defaultExtras(factoryOwner) : CreationExtrasEmpty.INSTANCE;
            case 1:
                ViewModelStoreOwner storeOwner2 = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                return factoryOwner2 != null ? LazyOwners.defaultExtras(factoryOwner2) : CreationExtrasEmpty.INSTANCE;
            default:
                ViewModelStoreOwner storeOwner3 = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                return factoryOwner3 != null ? LazyOwners.defaultExtras(factoryOwner3) : CreationExtrasEmpty.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
