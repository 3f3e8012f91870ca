package productcell;

import android.view.View;

import app.cartlist.ItemClickListener;
import app.cartlist.ProductListAdapter;

import kotlin.jvm.internal.Ref;

/**
 * ProductListAdapter's viewType 3 add-icon and row listener: it does what ItemClickListener does
 * for the same arguments (kind 0 and any other kind as there).
 */
public final class ProductClickListener implements View.OnClickListener {
    private final ItemClickListener delegate;

    public ProductClickListener(Ref.ObjectRef contextRef, ProductListAdapter adapter, int position, int kind) {
        this.delegate = new ItemClickListener(contextRef, adapter, position, kind);
    }

    @Override
    public final void onClick(View view) {
        delegate.onClick(view);
    }
}
