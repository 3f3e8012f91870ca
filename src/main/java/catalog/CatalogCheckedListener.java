package catalog;

import android.widget.CompoundButton;

import app.cartlist.ProductListAdapter;
import app.planting.ui.LikeCheckedListener;
import app.ui.binding.ProductSavedCellBinding;

import kotlin.jvm.internal.Ref;

/**
 * ProductListAdapter's catalog-mode (any other viewType) like and bookmark listener: it does what
 * LikeCheckedListener does for the same arguments (kind 0 and any other kind as there).
 */
public final class CatalogCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final LikeCheckedListener delegate;

    public CatalogCheckedListener(Ref.ObjectRef contextRef, ProductListAdapter adapter, int position, ProductSavedCellBinding binding, int kind) {
        this.delegate = new LikeCheckedListener(contextRef, adapter, position, binding, kind);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        delegate.onCheckedChanged(button, isChecked);
    }
}
