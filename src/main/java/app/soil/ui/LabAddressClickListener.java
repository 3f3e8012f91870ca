/*
 * Click handler for one soil-lab row of SoilLabAdapter, holding the row position captured at bind
 * time.
 */
package app.soil.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LabAddressClickListener implements View.OnClickListener {
    // 0: address text, 1: check box, 2: edit text
    public final int kind;
    public final SoilLabAdapter adapter;
    public final int position;

    public LabAddressClickListener(SoilLabAdapter soilLabAdapter, int i2, int i3) {
        this.kind = i3;
        this.adapter = soilLabAdapter;
        this.position = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        int i3 = this.position;
        SoilLabAdapter soilLabAdapter = this.adapter;
        switch (i2) {
            // Kinds 0 and 1 select the lab. selectedPosition moves first, and notifyDataSetChanged
            // rebinds the rows so only this one's checkbox stays checked. onLabSelected then
            // receives the lab at that position.
            case 0:
                Intrinsics.checkNotNullParameter(soilLabAdapter, "this$0");
                soilLabAdapter.selectedPosition = i3;
                soilLabAdapter.notifyDataSetChanged();
                // labs.get throws IndexOutOfBoundsException if the list no longer reaches the
                // captured position.
                Object obj = soilLabAdapter.labs.get(i3);
                soilLabAdapter.onLabSelected.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(soilLabAdapter, "this$0");
                soilLabAdapter.selectedPosition = i3;
                soilLabAdapter.notifyDataSetChanged();
                Object obj2 = soilLabAdapter.labs.get(i3);
                soilLabAdapter.onLabSelected.invoke(obj2);
                return;
            default:
                // Kind 2 reports the lab to onDetailsClick without changing the selection.
                Intrinsics.checkNotNullParameter(soilLabAdapter, "this$0");
                Object obj3 = soilLabAdapter.labs.get(i3);
                soilLabAdapter.onDetailsClick.invoke(obj3);
                return;
        }
    }
}
