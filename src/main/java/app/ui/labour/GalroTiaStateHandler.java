/*
 * Reacts to values observed by LabourListsActivity, with action fixed at construction choosing how
 * the single argument is read. Action 0 turns an API result into a toast or a reload, action 1
 * hands a paged list to the adapter, and other values put a result count in the title.
 */
package app.ui.labour;


import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import app.ui.binding.ActivityExListBinding;
import com.zallalia.executive_UI.GalroTia.LabourListsActivity;
import galrotia.LabourAdapter;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;

/**
 * One-argument callback whose expected argument depends on action: ApiResult for 0, PagedList
 * for 1, Integer for anything else. A mismatched value throws ClassCastException.
 */
public final class GalroTiaStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final LabourListsActivity activity;

    public GalroTiaStateHandler(LabourListsActivity labourListsActivity, int i) {
        super(1);
        this.action = i;
        this.activity = labourListsActivity;
    }

    @Override
    public final Object invoke(Object apiResult) {
        int i = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LabourListsActivity labourListsActivity = this.activity;

        switch (i) {
            case 0:
                ApiResult result = (ApiResult) apiResult;
                // ErrorResult shows a short toast, Success2 calls reload, and Loading or any other
                // result changes nothing on screen.
                if (result instanceof ErrorResult) {
                    ErrorResult errorResult = (ErrorResult) result;
                    // The message is the exception's toString,
                    // which includes its class name.
                    Toast.makeText(labourListsActivity, errorResult.exception.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    if (!(result instanceof Success2)) {
                        // The comparison's outcome is not used, so a Loading result leaves the
                        // activity as it is.
                        Intrinsics.areEqual(result, Loading.INSTANCE);
                    } else {
                        int i2 = LabourListsActivity.flag;
                        labourListsActivity.reload();
                    }
                }
                return unit;
            case 1:
                PagedList it = (PagedList) apiResult;
                LabourAdapter adapter = labourListsActivity.adapter;
                // While the adapter is still null the list is dropped, not kept for later.
                if (adapter != null) {
                    // The rows' buttons keep the position they were bound at: a list read again is bound anew.
                    adapter.submitList(null);
                    adapter.submitList(it);
                }

                return unit;
            default:
                Integer count = (Integer) apiResult;
                // The text built from count and " Results" replaces titleText on every call.
                ActivityExListBinding binding = labourListsActivity.getBinding();
                String text = com.google.android.gms.internal.measurement.m1_2.m(count, " Results");
                binding.titleText.setText(text);
                return unit;
        }
    }
}
