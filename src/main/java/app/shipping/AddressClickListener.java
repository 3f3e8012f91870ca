/*
 * Handles the three clickable parts of an address row, which share one class and differ by kind.
 * Kinds 0 and 1 report the tapped AddressItem to the adapter's onSelected callback, then store its
 * position and id and redraw every row, so the callback runs before the selection changes. Other
 * kinds open EditAddressActivity with the item under "ADDRESS" and the adapter's farmerId.
 */
package app.shipping;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.editAddress.EditAddressActivity;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    /* 0: radio button, 1: whole row, 2: edit button */
    public final int kind;
    public final AddressAdapter adapter;
    /**
     * The row's index at bind time; each rebind after notifyDataSetChanged attaches a fresh
     * listener with the current index.
     */
    public final int position;

    public AddressClickListener(AddressAdapter addressAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = addressAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        AddressAdapter addressAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                List list = addressAdapter.addresses;
                Object obj2 = list.get(i2);
                addressAdapter.onSelected.invoke(obj2);
                AddressAdapter.selectedPosition = i2;
                addressAdapter.selectedId = ((AddressItem) list.get(i2)).getId();
                addressAdapter.notifyDataSetChanged();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                List list2 = addressAdapter.addresses;
                Object obj3 = list2.get(i2);
                addressAdapter.onSelected.invoke(obj3);
                addressAdapter.selectedId = ((AddressItem) list2.get(i2)).getId();
                AddressAdapter.selectedPosition = i2;
                addressAdapter.notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                Context context = addressAdapter.context;
                // The cast needs AddressItem to be Serializable, or the click throws
                // ClassCastException.
                context.startActivity(new Intent(context, (Class<?>) EditAddressActivity.class).putExtra("ADDRESS", (Serializable) addressAdapter.addresses.get(i2)).putExtra("farmerId", addressAdapter.farmerId));
                break;
        }
    }
}
