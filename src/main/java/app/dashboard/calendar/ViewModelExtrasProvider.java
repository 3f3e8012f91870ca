/*
 * Gives view-model creation extras from the fragment's host activity, and is used as a
 * zero-argument Kotlin function. Every index runs the same call, so index does not change the
 * result. The fragment must be attached when the function is invoked, because requireActivity
 * throws an IllegalStateException for a fragment with no host.
 */
package app.dashboard.calendar;

import androidx.fragment.app.Fragment;
import viewmodel.CreationExtras;
import androidx.fragment.app.LazyOwners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return requireExtras();
            case 1:
                return requireExtras();
            default:
                return requireExtras();
        }
    }

    public ViewModelExtrasProvider(Fragment fragment, int index) {
        // Passes 0 as the function's arity to Lambda.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final CreationExtras requireExtras() {
        CreationExtras defaultViewModelCreationExtras;
        switch (index) {
            case 0:
                defaultViewModelCreationExtras = LazyOwners.defaultExtras(fragment.requireActivity());
                break;
            case 1:
                defaultViewModelCreationExtras = LazyOwners.defaultExtras(fragment.requireActivity());
                break;
            default:
                defaultViewModelCreationExtras = LazyOwners.defaultExtras(fragment.requireActivity());
                break;
        }
        // Throws a NullPointerException if the extras are null, so callers never get null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
