/*
 * Closes a bottom sheet dialog when a sort option is passed in, as a one-argument Kotlin function
 * object. The dialog is read from a shared Ref.ObjectRef only when the function is called, so the
 * holder must hold the dialog before then. Both variant branches do the same thing.
 */
package app.topsellers.ui;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.product.SortOption;

public final class DialogDismissLambda extends Lambda implements Function1 {
    public final int variant;
    public final Ref.ObjectRef holder;

    public DialogDismissLambda(int variant, Ref.ObjectRef dialogHolder) {
        super(1);
        this.variant = variant;
        this.holder = dialogHolder;
    }

    /**
     * Fails the Kotlin null check on a null sort option, then dismisses the holder's element. A
     * null element throws a NullPointerException, and an element of another type fails the cast.
     */
    public final void dismissDialog(SortOption it) {
        int variant = this.variant;
        Ref.ObjectRef dialogHolder = this.holder;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ((BottomSheetDialog) dialogHolder.element).dismiss();
                return;
        }
    }

    /**
     * Casts the argument to SortOption, passes it to dismissDialog and returns Unit, as Function1
     * callers expect.
     */
    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                SortOption sortOption = (SortOption) value;
                dismissDialog(sortOption);
                return unit;
            default:
                dismissDialog((SortOption) value);
                return unit;
        }
    }
}
