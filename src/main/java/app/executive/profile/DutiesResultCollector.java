/*
 * Observes one ApiResult stream on the executive profile screen and adds each returned item to a
 * list the caller owns. Type 0 reads the payload as ExCropMatriceBean and shows the list with
 * MultiTypeListAdapter view type 1. Any other type reads ExDutiesBean and uses view type 3. An
 * error shows a short toast with the exception text, and a Loading result changes nothing.
 * ExecutiveProfileLoader creates one collector per request, each with a fresh list.
 */
package app.executive.profile;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.ExCropMatriceBean;
import com.zallalia.data.model.ExDutiesBean;
import com.zallalia.executive_UI.E_profile.ExecutiveProfileActivity;

import zallalia.ui.MultiTypeListAdapter;

import java.util.ArrayList;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DutiesResultCollector extends Lambda implements Function1 {
    /**
     * Shared with the caller. Each successful result appends one item, so the adapter shows every
     * item this collector has received so far.
     */
    public final ArrayList $duties;
    public final ExecutiveProfileActivity $this_run;
    public final int type;

    public DutiesResultCollector(ExecutiveProfileActivity executiveProfileActivity, ArrayList arrayList, int type) {
        super(1);
        this.type = type;
        this.$this_run = executiveProfileActivity;
        this.$duties = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical; the type only matters inside handleResult.
        switch (this.type) {
            case 0:
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
            default:
                handleResult((ApiResult) obj);
                return Unit.INSTANCE;
        }
    }

    public final void handleResult(ApiResult result) {
        Loading loading = Loading.INSTANCE;
        int type = this.type;
        ArrayList duties = this.$duties;
        ExecutiveProfileActivity activity = this.$this_run;
        switch (type) {
            case 0:
                if (result instanceof ErrorResult) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, ((ErrorResult) result).exception.toString(), 0).show();
                } else if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    ExCropMatriceBean data = (ExCropMatriceBean) ((BaseResponse) success.response).getData();
                    // A null payload or a null item ignores the result, leaving the list and the
                    // adapter as they were.
                    if ((data != null ? data.getItem() : null) != null) {
                        ExCropMatriceBean latestData = (ExCropMatriceBean) ((BaseResponse) success.response).getData();
                        // The item is appended, and then a new MultiTypeListAdapter over the whole
                        // list replaces the RecyclerView's adapter.
                        duties.add(latestData != null ? latestData.getItem() : null);
                        ((RecyclerView) activity.getBinding().recyclerView).setAdapter(new MultiTypeListAdapter(duties, 1));
                    }
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
            default:
                if (result instanceof ErrorResult) {
                    Toast.makeText(activity, ((ErrorResult) result).exception.toString(), 0).show();
                } else if (result instanceof Success2) {
                    Success2 success = (Success2) result;
                    ExDutiesBean data = (ExDutiesBean) ((BaseResponse) success.response).getData();
                    // Same flow as type 0, but with the duties payload and view type 3.
                    if ((data != null ? data.getItem() : null) != null) {
                        ExDutiesBean latestData = (ExDutiesBean) ((BaseResponse) success.response).getData();
                        duties.add(latestData != null ? latestData.getItem() : null);
                        ((RecyclerView) activity.getBinding().recyclerView).setAdapter(new MultiTypeListAdapter(duties, 3));
                    }
                } else {
                    Intrinsics.areEqual(result, loading);
                }
                return;
        }
    }
}
