package variants;

import android.widget.CompoundButton;

import app.cartlist.ProductListAdapter;
import app.holder.cart.CartCheckChangeListener;
import app.ui.binding.ProductCellBinding;

import kotlin.jvm.internal.Ref;

/**
 * ProductListAdapter's viewType 2 like and bookmark listener: it does what CartCheckChangeListener
 * does for the same arguments (kind 0 and any other kind as there).
 */
public final class LikeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CartCheckChangeListener delegate;

    public LikeCheckListener(Ref.ObjectRef contextRef, ProductListAdapter adapter, int position, ProductCellBinding binding, int kind) {
        this.delegate = new CartCheckChangeListener(contextRef, adapter, position, binding, kind);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        delegate.onCheckedChanged(button, isChecked);
    }
}
