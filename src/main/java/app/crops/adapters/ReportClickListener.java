/*
 * Handles taps on a cell's report icons: type 0 hands the item to the adapter's onDownloadReport
 * callback and any other type to onViewReport. Both first require a non-empty report file and
 * otherwise show a "Report is not available" toast using the adapter's context.
 */
package app.crops.adapters;

import android.content.Context;
import android.view.View;

import com.zallalia.data.model.EvvoMexFarmerItems;

import toast.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Captured when the cell is bound and may be null; a null item always ends in the toast.
     */
    public final EvvoMexFarmerItems item;
    public final EvvoMexFarmerAdapter adapter;

    public ReportClickListener(EvvoMexFarmerItems evvoMexFarmerItems, EvvoMexFarmerAdapter evvoMexFarmerAdapter, int i) {
        this.type = i;
        this.item = evvoMexFarmerItems;
        this.adapter = evvoMexFarmerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The adapter sets 0 on imageThird and 1 on imageFirst.
        switch (this.type) {
            case 0:
                String reportFile = this.item != null ? this.item.getReportFile() : null;
                // Only null and "" count as missing, so a whitespace-only name still reaches the
                // callback.
                if (reportFile == null || reportFile.length() == 0) {
                    Context context = this.adapter.context;
                    ToastUtils.makeToast(context, "Report is not available", 0, 3).show();
                } else if (this.item != null) {
                    Function1 function1 = this.adapter.onDownloadReport;
                    EvvoMexFarmerItems item = this.item;
                    function1.invoke(item);
                }
                break;
            default:
                String reportFile2 = this.item != null ? this.item.getReportFile() : null;
                if (reportFile2 == null || reportFile2.length() == 0) {
                    Context context2 = this.adapter.context;
                    ToastUtils.makeToast(context2, "Report is not available", 0, 3).show();
                } else if (this.item != null) {
                    Function1 function12 = this.adapter.onViewReport;
                    EvvoMexFarmerItems item2 = this.item;
                    function12.invoke(item2);
                }
                break;
        }
    }
}
