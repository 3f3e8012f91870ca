/*
 * Checkbox click handler that CropAdapter creates per row, capturing the row position, item and
 * binding at bind time. On a click it makes that position the adapter's single selection and
 * passes the item and the checkbox's checked state to onCropClick. It then calls
 * notifyDataSetChanged so every row rebinds against the new selectedPosition.
 */
package app.soil.ui;

import android.view.View;

import com.zallalia.data.model.CropsItem;

import app.ui.binding.MiriRoCellBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CropClickListener implements View.OnClickListener {
    // 0: deals mode, 1: crop mode, 2: soil mode
    public final int kind;
    public final CropAdapter adapter;
    public final int position;
    public final CropsItem item;
    public final MiriRoCellBinding binding;

    public CropClickListener(CropAdapter cropAdapter, int i2, CropsItem cropsItem, MiriRoCellBinding miriRoCellBinding, int i3) {
        this.kind = i3;
        this.adapter = cropAdapter;
        this.position = i2;
        this.item = cropsItem;
        this.binding = miriRoCellBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        CropsItem cropsItem = this.item;
        int i3 = this.position;
        MiriRoCellBinding miriRoCellBinding = this.binding;
        CropAdapter cropAdapter = this.adapter;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                Intrinsics.checkNotNullParameter(miriRoCellBinding, "$this_apply");
                // selectedPosition is set before the callback and the rebind, so both already see
                // the new selection.
                cropAdapter.selectedPosition = i3;
                // Read after the CheckBox has toggled itself for this click, so this is the new
                // checked state.
                Boolean valueOf = Boolean.valueOf(miriRoCellBinding.checkBox.isChecked());
                cropAdapter.onCropClick.invoke(cropsItem, valueOf);
                cropAdapter.notifyDataSetChanged();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                Intrinsics.checkNotNullParameter(miriRoCellBinding, "$this_apply");
                cropAdapter.selectedPosition = i3;
                Boolean valueOf2 = Boolean.valueOf(miriRoCellBinding.checkBox.isChecked());
                cropAdapter.onCropClick.invoke(cropsItem, valueOf2);
                cropAdapter.notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                Intrinsics.checkNotNullParameter(miriRoCellBinding, "$this_apply");
                // Soil mode also drops selectedId. Otherwise rebinding the preselected row would
                // move selectedPosition back to it; for example, a tap on row 5 would be undone by
                // row 3 whose id matches.
                cropAdapter.selectedId = null;
                cropAdapter.selectedPosition = i3;
                Boolean valueOf3 = Boolean.valueOf(miriRoCellBinding.checkBox.isChecked());
                cropAdapter.onCropClick.invoke(cropsItem, valueOf3);
                cropAdapter.notifyDataSetChanged();
                return;
        }
    }
}
