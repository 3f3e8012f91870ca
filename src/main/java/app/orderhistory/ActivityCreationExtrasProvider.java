/*
 * Zero-argument Kotlin function object that, when invoked, returns the default CreationExtras of
 * the activity it was built with, fetched through LazyOwners.defaultExtras.
 */
package app.orderhistory;

import androidx.activity.ComponentActivity;
import viewmodel.CreationExtras;
import androidx.fragment.app.LazyOwners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final int selector;
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = componentActivity;
    }

    public final CreationExtras getDefaultCreationExtras() {
        // If the lookup returns null, this fails at once with an exception naming the expression,
        // so callers never receive null.
        CreationExtras defaultViewModelCreationExtras = LazyOwners.defaultExtras(this.activity);
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

    @Override
    public final Object invoke() {
        // Every selector value, including ones outside 0 to 5, takes the same path, so the
        // selector only tells instances apart and never changes the result.
        switch (this.selector) {
            case 0:
                return getDefaultCreationExtras();
            case 1:
                return getDefaultCreationExtras();
            case 2:
                return getDefaultCreationExtras();
            case 3:
                return getDefaultCreationExtras();
            case 4:
                return getDefaultCreationExtras();
            case 5:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }
}
