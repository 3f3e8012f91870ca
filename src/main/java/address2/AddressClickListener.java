/*
 * Handles a click on one row of a CartAdapter, with the action set by the type given at
 * construction. Types 0 and 1 run the same steps. They pass the row's item to the adapter's extra
 * as a Kotlin Function1, store it as the adapter's selected AddressItem and index, and redraw the
 * list. Any other type opens EditAddressActivity with the row's item in the "ADDRESS" extra.
 */
package address2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.holder.CartAdapter;

import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.editAddress.EditAddressActivity;

import java.io.Serializable;
import java.util.List;

import functions.ItemCallback;

public final class AddressClickListener implements View.OnClickListener {
    public final int type;
    public final CartAdapter CartAdapter;
    public final int position;

    /**
     * The first int is the row index and the second the type. The index is fixed here, so if items
     * changes before the click, get may return another row's item or throw
     * IndexOutOfBoundsException.
     */
    public AddressClickListener(CartAdapter CartAdapter, int i, int i2) {
        this.type = i2;
        this.CartAdapter = CartAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.CartAdapter.extra).invoke(((List) this.CartAdapter.items).get(this.position));
                this.CartAdapter.callback = (AddressItem) ((List) this.CartAdapter.items).get(this.position);
                this.CartAdapter.selectedPosition = this.position;
                // A full refresh rebinds every row, so the row that lost the selection redraws as
                // well as the new one.
                this.CartAdapter.notifyDataSetChanged();
                break;
            case 1:
                ((kotlin.jvm.functions.Function1) this.CartAdapter.extra).invoke(((List) this.CartAdapter.items).get(this.position));
                this.CartAdapter.callback = (AddressItem) ((List) this.CartAdapter.items).get(this.position);
                this.CartAdapter.selectedPosition = this.position;
                this.CartAdapter.notifyDataSetChanged();
                break;

            default:
                Context context = (Context) this.CartAdapter.context;
                // The item must be Serializable and the adapter's context a Context, or a cast
                // here throws ClassCastException.
                context.startActivity(new Intent(context, EditAddressActivity.class).putExtra("ADDRESS", (Serializable) ((List) this.CartAdapter.items).get(this.position)));

        }
    }


}
