/*
 * Supplies the ViewModelProvider.Factory a view-model lookup needs, reading it only when invoked.
 * The factory is taken from a lazily held ViewModelStoreOwner when that owner offers a default
 * factory, and from the fragment's own default factory otherwise. invoke hands off to getFactory,
 * and every index takes the same path. With CreationExtrasProvider and ViewModelStoreProvider,
 * built on the same kind of Lazy, it can supply the factory, extras and store a ViewModelProvider
 * is built from.
 */
package app.pelnora;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.LazyOwners;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Does not change the result: every case in getFactory runs the same steps.
     */
    public final int index;
    /**
     * Only used as the fallback source of a factory.
     */
    public final Fragment fragment;
    /**
     * Resolved through LazyOwners.ownerOf each time getFactory runs.
     */
    public final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
        this.owner = lazy;
    }

    public final ViewModelProvider.Factory getFactory() {
        int index = this.index;
        Fragment fragment = this.fragment;
        Lazy lazy = this.owner;
        // Starts as null so that an owner without HasDefaultViewModelProviderFactory, or one that
        // returns no factory, ends in the fragment fallback.
        ViewModelProvider.Factory ownerFactory = null;
        switch (index) {
            case 0:
                ViewModelStoreOwner storeOwner = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                // The owner's factory takes precedence over the fragment's whenever it is
                // non-null.
                if (ownerFactory != null) {
                    return ownerFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                // Throws NullPointerException if the fragment returns no default factory, so
                // getFactory never returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Same steps as case 0.
            case 1:
                ViewModelStoreOwner storeOwner2 = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                if (factoryOwner2 != null) {
                    ownerFactory = factoryOwner2.getDefaultViewModelProviderFactory();
                }
                if (ownerFactory != null) {
                    return ownerFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            // Same steps again; any index other than 0 and 1 ends here.
            default:
                ViewModelStoreOwner storeOwner3 = LazyOwners.ownerOf(lazy);
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                if (factoryOwner3 != null) {
                    ownerFactory = factoryOwner3.getDefaultViewModelProviderFactory();
                }
                if (ownerFactory != null) {
                    return ownerFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            default:
                return getFactory();
        }
    }
}
