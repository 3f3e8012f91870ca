/*
 * LiveData-style observer for the order list screen, with the handling chosen by kind. Kind 0
 * receives a PagedList and submits it to the activity's orderAdapter, so that adapter must be set
 * before the first list arrives. Any other kind receives a Boolean loading flag and switches
 * between the progress view and the content view.
 */
package app.britero;

import androidx.lifecycle.Observer;

import com.zallalia.ui.myBriteRo.MyBriteRoListActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BriteRoObserver implements Observer {
    public final int kind;
    public final MyBriteRoListActivity activity;

    public BriteRoObserver(MyBriteRoListActivity myBriteRoListActivity, int kind) {
        this.kind = kind;
        this.activity = myBriteRoListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MyBriteRoListActivity myBriteRoListActivity = this.activity;
        switch (kind) {
            case 0:
                PagedList calendarEvent = (PagedList) obj;
                int listState = MyBriteRoListActivity.STATE;
                Intrinsics.checkNotNullParameter(myBriteRoListActivity, "this$0");
                PagedListAdapter pagedItemAdapter = myBriteRoListActivity.orderAdapter;
                if (pagedItemAdapter != null) {
                    // submitList hands the new paged list to the adapter, which compares it with
                    // the current one through its diff callback.
                    pagedItemAdapter.submitList(calendarEvent);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. Data that arrives before orderAdapter is assigned
                    // fails here.
                    Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                    throw null;
                }
            default:
                Boolean bool = (Boolean) obj;
                int visibilityState = MyBriteRoListActivity.STATE;
                Intrinsics.checkNotNullParameter(myBriteRoListActivity, "this$0");
                // A null flag throws here before either view is touched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true means loading: the content view becomes GONE (8) and the progress view
                // VISIBLE (0). false reverses both.
                if (bool.booleanValue()) {
                    myBriteRoListActivity.getBinding().contentView.setVisibility(8);
                    myBriteRoListActivity.getBinding().progressView.setVisibility(0);
                    return;
                } else {
                    myBriteRoListActivity.getBinding().contentView.setVisibility(0);
                    myBriteRoListActivity.getBinding().progressView.setVisibility(8);
                    return;
                }
        }
    }
}
