/*
 * Handles taps on the report icons of an EvvoMexAdapter row and picks share or open by type. Each
 * instance is bound to one request and to the adapter whose context and callbacks it uses.
 */
package app.evvomex.ui;

import android.view.View;

import com.zallalia.data.model.EvvoMexRequest;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class ReportClickListener implements View.OnClickListener {
    /**
     * 0 calls the adapter's onShareReport; any other value calls onOpenReport.
     */
    public final int type;
    public final EvvoMexRequest request;
    public final EvvoMexAdapter adapter;

    public ReportClickListener(EvvoMexRequest evvoMexRequest, EvvoMexAdapter evvoMexAdapter, int i) {
        this.type = i;
        this.request = evvoMexRequest;
        this.adapter = evvoMexAdapter;
    }

    @Override
    public final void onClick(View view) {
        boolean reportMissing = true;
        EvvoMexAdapter evvoMexAdapter = this.adapter;
        EvvoMexRequest evvoMexRequest = this.request;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(evvoMexAdapter, "this$0");
                // A report counts as missing when the file name is null or empty. A null request
                // also ends up here, because its file name is read as null, so it always gets the
                // toast and never reaches a callback.
                String reportFile = evvoMexRequest != null ? evvoMexRequest.getReportFile() : null;
                if (reportFile != null && reportFile.length() != 0) {
                    reportMissing = false;
                }
                if (reportMissing) {
                    ToastUtils.makeToast(evvoMexAdapter.context, "Report is not available", 0, 3).show();
                    return;
                } else if (evvoMexRequest != null) {
                    evvoMexAdapter.onShareReport.invoke(evvoMexRequest);
                    return;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(evvoMexAdapter, "this$0");
                // Same check as type 0, but it leads to onOpenReport.
                String reportFile2 = evvoMexRequest != null ? evvoMexRequest.getReportFile() : null;
                if (reportFile2 != null && reportFile2.length() != 0) {
                    reportMissing = false;
                }
                if (reportMissing) {
                    ToastUtils.makeToast(evvoMexAdapter.context, "Report is not available", 0, 3).show();
                    return;
                } else if (evvoMexRequest != null) {
                    evvoMexAdapter.onOpenReport.invoke(evvoMexRequest);
                    return;
                } else {
                    return;
                }
        }
    }
}
