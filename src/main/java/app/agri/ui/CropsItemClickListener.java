/*
 * Handles a crop row click for CropsAdapter. It records the clicked position as selectedPosition,
 * passes the crop and its checkbox's checked state to onItemChecked, then calls
 * notifyDataSetChanged so every row rebinds. kind is stored and switched on, but both branches run
 * the same steps, so every kind gives the same result.
 */
package app.agri.ui;

import android.view.View;

import com.zallalia.data.model.CropsItem;

import app.ui.binding.MiriRoCellBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CropsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CropsAdapter owner;
    public final int position;
    public final CropsItem item;
    public final MiriRoCellBinding binding;

    @Override
    public final void onClick(View view) {
        int kindValue = kind;
        CropsItem itemValue = item;
        int positionValue = position;
        MiriRoCellBinding bindingValue = binding;
        CropsAdapter adapter = owner;
        switch (kindValue) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bindingValue, "$this_apply");
                // selectedPosition is written before the callback, so code run by onItemChecked
                // already sees the new selection on the adapter.
                adapter.selectedPosition = positionValue;
                Boolean checked = bindingValue.checkBox.isChecked();
                adapter.onItemChecked.invoke(itemValue, checked);
                adapter.notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bindingValue, "$this_apply");
                adapter.selectedPosition = positionValue;
                Boolean checked2 = bindingValue.checkBox.isChecked();
                adapter.onItemChecked.invoke(itemValue, checked2);
                adapter.notifyDataSetChanged();
                return;
        }
    }

    public CropsItemClickListener(CropsAdapter cropsAdapter, int i, CropsItem cropsItem, MiriRoCellBinding miriRoCellBinding, int i2) {
        this.kind = i2;
        this.owner = cropsAdapter;
        this.position = i;
        this.item = cropsItem;
        this.binding = miriRoCellBinding;
    }
}
