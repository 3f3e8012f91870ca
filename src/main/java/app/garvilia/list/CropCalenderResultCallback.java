/*
 * Applies loaded results to the crop calendar list screen as a one-argument Kotlin function. The
 * mode fixed at construction decides how the argument is used. Mode 0 passes a paged list to the
 * activity's adapter. Any other mode writes a result count into the title text.
 */
package app.garvilia.list;

import com.google.android.gms.internal.measurement.m1_2;

import com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CropCalenderResultCallback extends Lambda implements Function1 {
    // Selects what this callback does with its argument.
    public final int mode;
    public final CropCalenderListActivity activity;

    public CropCalenderResultCallback(CropCalenderListActivity cropCalenderListActivity, int i) {
        // The argument 1 declares the lambda's arity, matching Function1's single parameter.
        super(1);
        this.mode = i;
        this.activity = cropCalenderListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        CropCalenderListActivity cropCalenderListActivity = this.activity;
        // Mode 0 expects a PagedList and every other mode an Integer; any other type throws
        // ClassCastException.
        if (i == 0) {
            PagedList calendarEvent = (PagedList) obj;
            PagedListAdapter adapter = cropCalenderListActivity.adapter;
            // If the adapter has not been set yet, the page is dropped, and no later call resends
            // it.
            if (adapter != null) {
                adapter.submitList(calendarEvent);
            }
        } else {
            Integer count = (Integer) obj;
            cropCalenderListActivity.getBinding().titleText.setText(m1_2.m(count, " Results"));
        }
        // Unit is returned in both modes because the Kotlin function type must return a value.
        return Unit.INSTANCE;
    }
}
