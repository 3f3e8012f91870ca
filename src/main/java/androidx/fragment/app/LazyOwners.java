package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * The owner behind a lazily resolved ViewModelStoreOwner (a helper the shrinker moved into this
 * package), as the view-model store providers read it.
 */
public final class LazyOwners {
    private LazyOwners() {
    }

    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
