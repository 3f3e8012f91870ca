/*
 * One-argument Kotlin function that handles results for the order history activity, with the
 * selector picking its role. Selector 0 reacts to an ApiResult; any other selector takes a
 * PagedList, pushes it to the activity's adapter and shows the count in the title. It returns Unit
 * in every case.
 */
package app.orderhistory;

import android.widget.TextView;
import android.widget.Toast;

import com.zallalia.executive_UI.E_order_history.ExOrderHistoryActivity;

import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.ui.binding.CropListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderHistoryResultHandler extends Lambda implements Function1 {
    public final int selector;
    public final ExOrderHistoryActivity activity;

    public OrderHistoryResultHandler(ExOrderHistoryActivity exOrderHistoryActivity, int i) {
        super(1);
        this.selector = i;
        this.activity = exOrderHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                ApiResult result = (ApiResult) obj;
                if (result instanceof ErrorResult) {
                    // Shows the error's exception string as a short toast; the activity itself is
                    // not told of the failure.
                    Toast.makeText(this.activity, ((ErrorResult) result).exception.toString(), Toast.LENGTH_SHORT).show();
                } else if (result instanceof Success2) {
                    // Only a Success2 triggers onOrdersLoaded, and its payload is not read here.
                    this.activity.onOrdersLoaded();
                } else {
                    Intrinsics.areEqual(result, Loading.INSTANCE);
                }
                return unit;
            default:
                PagedList pagedList = (PagedList) obj;
                PagedListAdapter pagedItemAdapter = this.activity.adapter;
                // The adapter may still be null; the list is then not submitted, but the count
                // below is still shown.
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(pagedList);
                }
                CropListBinding access = this.activity.binding;
                if (access == null) {
                    // An unset binding raises UninitializedPropertyAccessException naming
                    // "binding", so this handler must not run before the activity sets it.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = access.titleText;
                // For a list of 12 items the title reads "12 Results"; an empty list gives "0
                // Results".
                textView.setText(pagedList.size() + " Results");
                return unit;
        }
    }
}
