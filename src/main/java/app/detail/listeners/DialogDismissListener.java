/*
 * Closes the loading dialog that a share action stored in a shared Ref.ObjectRef once the
 * short-link Task fails or is cancelled. One class serves as both listener kinds, and type picks a
 * switch branch. Every branch, including default, checks that the holder is non-null, reads its
 * Dialog and dismisses it when present. BlogDetailClickListener leaves null in the holder when the
 * dialog could not be built, so a null element is simply skipped.
 */
package app.detail.listeners;

import android.app.Dialog;

import com.zallalia.ui.blogDetail.BlogDetailActivity;
import com.zallalia.ui.newsDetail.NewsDetailsActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the loading dialog of a share-link request. Even types handle failures,
 * odd types handle cancellation.
 */
public final class DialogDismissListener implements OnCanceledListener, OnFailureListener {
    /**
     * Holder shared with the click handler that created the dialog. Its element is read at
     * callback time, not at construction, so it sees whatever Dialog the handler stored.
     */
    public final Ref.ObjectRef dialogRef;
    /**
     * Selects the switch branch; BlogDetailClickListener passes 0 for its failure listener and 1
     * for its cancel listener.
     */
    public final int type;

    public DialogDismissListener(int i, Ref.ObjectRef dialogHolder) {
        this.type = i;
        this.dialogRef = dialogHolder;
    }

    @Override
    public final void onCanceled() {
        // Cancellation path: types 1, 3, 5, 7, 9 and 11 have their own cases, and every other
        // value, even ones included, falls to default. All branches do the same dismissal.
        int i = this.type;
        Ref.ObjectRef dialogHolder = this.dialogRef;
        switch (i) {
            case 1: {
                int i2 = BlogDetailActivity.requestCode;
                // Intrinsics.checkNotNullParameter throws if the holder itself is null; only its
                // element may be null.
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog = (Dialog) dialogHolder.element;
                // A null element means no dialog was stored, so there is nothing to dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                int i2 = NewsDetailsActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog2 = (Dialog) dialogHolder.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 5: {
                int i2 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog3 = (Dialog) dialogHolder.element;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
            case 7: {
                int i2 = PackageDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog4 = (Dialog) dialogHolder.element;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog5 = (Dialog) dialogHolder.element;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    return;
                }
                return;
            }
            case 11: {
                int i2 = ProductDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog6 = (Dialog) dialogHolder.element;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    return;
                }
                return;
            }
            // Default catches every unlisted type, including 13 and up and negatives, so an
            // unexpected type still dismisses the dialog.
            default: {
                int i2 = VideoDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Dialog dialog7 = (Dialog) dialogHolder.element;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failure path: types 0, 2, 4, 6, 8 and 10 have cases, and all other values go to default.
        // The exception is only null-checked, never inspected or reported.
        int i = this.type;
        Ref.ObjectRef dialogHolder = this.dialogRef;
        switch (i) {
            case 0: {
                int i2 = BlogDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                // The exception must be non-null, or checkNotNullParameter throws before the
                // dialog is touched.
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog = (Dialog) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                int i2 = NewsDetailsActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog2 = (Dialog) dialogHolder.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                int i2 = OffersActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog3 = (Dialog) dialogHolder.element;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
            case 6: {
                int i2 = PackageDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog4 = (Dialog) dialogHolder.element;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog5 = (Dialog) dialogHolder.element;
                if (dialog5 != null) {
                    dialog5.dismiss();
                    return;
                }
                return;
            }
            case 10: {
                int i2 = ProductDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog6 = (Dialog) dialogHolder.element;
                if (dialog6 != null) {
                    dialog6.dismiss();
                    return;
                }
                return;
            }
            // As in onCanceled, default makes the failure path dismiss the dialog for any type,
            // odd ones included.
            default: {
                int i2 = VideoDetailActivity.requestCode;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(exc, "it");
                Dialog dialog7 = (Dialog) dialogHolder.element;
                if (dialog7 != null) {
                    dialog7.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
