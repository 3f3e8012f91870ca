package address;

import android.view.View;

import com.zallalia.data.model.AddressItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressCellClickListener implements View.OnClickListener {
    // 0: item click, otherwise make the item the default address
    public final int kind;
    public final AddressAdapter adapter;
    public final int position;

    public AddressCellClickListener(AddressAdapter addressAdapter, int i, int kind) {
        this.kind = kind;
        this.adapter = addressAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        AddressAdapter addressAdapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                // AddressAdapter attaches kind 0 to the delete icon. The item goes to
                // onItemClicked.
                addressAdapter.onItemClicked.invoke(addressAdapter.addresses.get(position));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                List<AddressItem> list = addressAdapter.addresses;
                // The callback runs before the flags change, so it sees the list with the previous
                // default still set.
                addressAdapter.onSelected.invoke(list.get(position));
                // Clear the old default before setting the new one. In the other order, tapping
                // the current default would leave no default. Every item is cleared, so no index
                // from an earlier list is needed.
                for (AddressItem item : list) {
                    item.setDefault(0);
                }
                list.get(position).setDefault(1);
                // Full rebind so every radio button matches the flags, and onBindViewHolder
                // recomputes selectedPosition.
                addressAdapter.notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                List<AddressItem> list2 = addressAdapter.addresses;
                addressAdapter.onSelected.invoke(list2.get(position));
                for (AddressItem item : list2) {
                    item.setDefault(0);
                }
                list2.get(position).setDefault(1);
                addressAdapter.notifyDataSetChanged();
                return;
        }
    }
}
