/*
 * Kotlin one-argument function whose behavior depends on an int mode. Modes 0, 1 and 4, and any
 * unlisted value, store the received CropsItem as the activity's selected crop. Mode 2 passes a
 * PagedList to the activity's adapter, and mode 3 hides the list. invoke always returns Unit, so
 * callers can use it as a Kotlin lambda.
 */
package miriro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CropsItem;
import com.zallalia.ui.miriRo.MiriRoActivity;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiriRoLambda
extends Lambda
implements Function1 {
    public final int mode;
    public final MiriRoActivity activity;

    public MiriRoLambda(MiriRoActivity miriRoActivity, int n) {
        // Arity 1 matches Function1 and the single argument that invoke receives.
        super(1);
        this.mode = n;
        this.activity = miriRoActivity;
    }

    /**
     * Every mode assigns the same field, so the switch never changes the outcome; a null crop
     * clears the selection.
     */
    public final void setSelectedCrop(CropsItem cropsItem) {
        int n = this.mode;
        MiriRoActivity object = this.activity;
        switch (n) {
            case 0:
                object.selectedCrop = cropsItem;
                return;
            case 1:
                object.selectedCrop = cropsItem;
                return;
            case 4:
                object.selectedCrop = cropsItem;
                return;
            default:
                object.selectedCrop = cropsItem;
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit object4 = kotlin.Unit.INSTANCE;
        int n2 = this.mode;
        MiriRoActivity object3 = this.activity;
        switch (n2) {
            case 0: {
                this.setSelectedCrop((CropsItem) object);
                return object4;
            }
            case 1: {
                this.setSelectedCrop((CropsItem) object);
                return object4;
            }
            case 2: {
                PagedList object2 = (PagedList) object;
                object3.getAdapter().submitList(object2);
                return object4;
            }
            case 3: {
                Boolean visible = (Boolean) object;
                // Throws if the Boolean is null, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                View object2 = (RecyclerView) object3.getBinding().recyclerView;
                // true gives 8 (GONE) and false gives 0 (VISIBLE), so the list is hidden while the
                // flag is true.
                int n3 = visible ? 8 : 0;
                object2.setVisibility(n3);
                return object4;
            }
            case 4: {
                this.setSelectedCrop((CropsItem) object);
                return object4;
            }
            default: {
                this.setSelectedCrop((CropsItem) object);
                return object4;
            }
        }
    }
}
