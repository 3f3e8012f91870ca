/*
 * Reacts to LiveData changes for MySoilTesingActivity in one of two roles set by the constructor
 * int. Kind 0 takes a PagedList and submits it to the activity's evvoMexAdapter. Any other kind
 * takes a Boolean and switches which of evvoMexList and emptyText is shown. Each instance must
 * observe a source whose value type matches its kind, because the value is cast with no check.
 */
package app.evvomex.share;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.ui.mySoilTesting.MySoilTesingActivity;

import androidx.paging.PagedList;
import app.evvomex.ui.EvvoMexAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SoilTestingObserver implements Observer {
    public final int kind;
    public final MySoilTesingActivity activity;

    public SoilTestingObserver(MySoilTesingActivity mySoilTesingActivity, int i) {
        this.kind = i;
        this.activity = mySoilTesingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList pagingData = (PagedList) obj;
                int i = MySoilTesingActivity.companionFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                EvvoMexAdapter pagedItemAdapter = this.activity.evvoMexAdapter;
                // evvoMexAdapter must exist before paging data arrives. While it is null, this
                // branch ends in throw null.
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagingData);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("evvoMexAdapter");
                    throw null;
                }
            default:
                Boolean isLoading = (Boolean) obj;
                int i2 = MySoilTesingActivity.companionFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null value from the source throws here, before the Boolean is unboxed in the
                // test below.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                // True hides evvoMexList and shows emptyText, and false does the reverse, so
                // exactly one of the two views is visible after each update.
                if (isLoading) {
                    ((RecyclerView) this.activity.getBinding().evvoMexList).setVisibility(View.GONE);
                    ((TextView) this.activity.getBinding().emptyText).setVisibility(View.VISIBLE);
                } else {
                    ((RecyclerView) this.activity.getBinding().evvoMexList).setVisibility(View.VISIBLE);
                    ((TextView) this.activity.getBinding().emptyText).setVisibility(View.GONE);
                }
                return;
        }
    }
}
