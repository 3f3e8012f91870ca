/*
 * Handles taps on a row's report icons: action 0 passes the item to the adapter's report link
 * callback, and any other action passes it to the report file callback. The item is fixed when the
 * listener is built at bind time, and an empty link or file shows a short toast instead of calling
 * back.
 */
package app.evvomex.list;

import android.content.Context;
import android.view.View;

import app.toast.ToastMaker;

import com.zallalia.data.model.EvvoMexFarmerItems;

import kotlin.jvm.internal.Intrinsics;

public final class EvvoMexItemClickListener implements View.OnClickListener {
    // 0 opens the report link, anything else the report file.
    public final int action;
    public final EvvoMexFarmerAdapter adapter;
    public final Context context;
    public final int position;
    private final EvvoMexFarmerItems boundItem;

    public EvvoMexItemClickListener(EvvoMexFarmerAdapter evvoMexFarmerAdapter, int i, Context context, int action) {
        this.action = action;
        this.adapter = evvoMexFarmerAdapter;
        this.position = i;
        // Reads the list at once, so the position must exist in the adapter's current list when
        // the row is bound.
        this.boundItem = (EvvoMexFarmerItems) evvoMexFarmerAdapter.getCurrentList().get(i);
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        int position = this.position;
        EvvoMexFarmerAdapter evvoMexFarmerAdapter = this.adapter;
        switch (action) {
            case 0: {
                EvvoMexFarmerItems item = this.boundItem;
                // Only an exact empty string counts as missing; a null item or a null link fails
                // this test, and then a non-null item still reaches the callback with its null
                // link.
                if (Intrinsics.areEqual(item != null ? item.getReportFileLink() : null, "")) {
                    ToastMaker.make(context, "Report is not available", 0, 3).show();
                } else if (this.boundItem != null) {
                    EvvoMexFarmerItems linkItem = this.boundItem;
                    if (linkItem != null) {
                        evvoMexFarmerAdapter.onReportLinkClick.invoke(linkItem);
                    }
                }
                break;
            }
            default: {
                EvvoMexFarmerItems item = this.boundItem;
                if (Intrinsics.areEqual(item != null ? item.getReportFile() : null, "")) {
                    ToastMaker.make(context, "Report is Not available", 0, 3).show();
                } else if (this.boundItem != null) {
                    evvoMexFarmerAdapter.onReportFileClick.invoke(this.boundItem);
                }
                break;
            }
        }
    }
}
