package app.cartlist;

import android.widget.CompoundButton;

import app.planting.ui.LikeCheckedListener;
import app.ui.binding.ProductSavedCellBinding;

import kotlin.jvm.internal.Ref;

/**
 * ProductListAdapter's viewType 0 like and bookmark listener: it does what LikeCheckedListener
 * does for the same arguments (kind 0 and any other kind as there).
 */
public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final LikeCheckedListener delegate;

    public ItemCheckedListener(Ref.ObjectRef contextRef, ProductListAdapter adapter, int position, ProductSavedCellBinding binding, int kind) {
        this.delegate = new LikeCheckedListener(contextRef, adapter, position, binding, kind);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        delegate.onCheckedChanged(button, isChecked);
    }
}
