package androidx.fragment.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import viewmodel.CreationExtras;
import viewmodel.CreationExtrasEmpty;

/** Helpers of the view-model delegates: the owner a lazy resolves to, and its default extras. */
public final class LazyOwners {
    private LazyOwners() {
    }

    public static ViewModelStoreOwner ownerOf(Lazy lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }

    /** The lifecycle library in use gives owners no default creation extras, so these are empty. */
    public static CreationExtras defaultExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtrasEmpty.INSTANCE;
    }
}
