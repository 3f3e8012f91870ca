/*
 * Zero-argument Kotlin function that returns either the activity's default
 * ViewModelProvider.Factory or its ViewModelStore, the choice fixed by the selector given at
 * construction. Each invoke reads the value from the activity again instead of keeping it, so the
 * result is whatever the activity holds at call time.
 */
package app.orderhistory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProviders extends Lambda implements Function0 {
    public final int selector;
    public final ComponentActivity activity;

    public ActivityViewModelProviders(ComponentActivity componentActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = componentActivity;
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        // Null-checked so a missing factory raises an exception naming it instead of returning
        // null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public final ViewModelStore getViewModelStore() {
        // Same null check for the store, so invoke never returns null on either path.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    // Even selectors up to 12 supply the factory, all others the store.
    @Override
    public final Object invoke() {
        // For example, selector 4 gives the factory and 7 the store, while 14 or -2 also give the
        // store, because only the listed cases 0 to 12 can pick the factory.
        switch (this.selector) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getDefaultFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getDefaultFactory();
            case 5:
                return getViewModelStore();
            case 6:
                return getDefaultFactory();
            case 7:
                return getViewModelStore();
            case 8:
                return getDefaultFactory();
            case 9:
                return getViewModelStore();
            case 10:
                return getDefaultFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getDefaultFactory();
            default:
                return getViewModelStore();
        }
    }
}
