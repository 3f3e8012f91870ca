/*
 * Lists addresses as selectable rows with a RadioButton, address text, phone and a view that opens
 * the editor. The selection lives in two places: the static selectedPosition, shared by every
 * AddressAdapter, and this adapter's selectedId. AddressClickListener updates both and redraws all
 * rows. Binding goes by selectedId when it is set and falls back to selectedPosition.
 */
package app.shipping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.AddressItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    /**
     * Static, so it keeps its value across adapters; it starts at 0, so with no selectedId and no
     * click the first row shows as checked.
     */
    public static int selectedPosition;
    public final List<AddressItem> addresses;
    public final Context context;
    public final Integer farmerId;
    /**
     * Null means no address is chosen by id, and binding then uses selectedPosition.
     */
    public Integer selectedId;
    public final Function1 onSelected;

    public AddressAdapter(AppCompatActivity appCompatActivity, Integer num, List<AddressItem> list, Integer num2, Function1 function1) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "context");
        this.context = appCompatActivity;
        this.farmerId = num;
        this.addresses = list;
        this.selectedId = num2;
        this.onSelected = function1;
    }

    @Override
    public final AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        n4_2 itemAddressBindingInflate = n4_2.o(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AddressViewHolder(itemAddressBindingInflate);
    }

    @Override
    public final void onBindViewHolder(AddressViewHolder addressViewHolder, int i) {
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        List<AddressItem> list = this.addresses;
        n4_2 itemAddressBinding = addressViewHolder.binding;
        // With a selectedId, only the row whose id matches is checked, and that row's index is
        // written back to selectedPosition; if no id matches, no row is checked.
        if (this.selectedId != null) {
            if (Intrinsics.areEqual(list.get(i).getId(), this.selectedId)) {
                selectedPosition = i;
                ((RadioButton) itemAddressBinding.e).setChecked(true);
            } else {
                ((RadioButton) itemAddressBinding.e).setChecked(false);
            }
        } else {
            ((RadioButton) itemAddressBinding.e).setChecked(selectedPosition == i);
        }
        ((TextView) itemAddressBinding.h).setText(list.get(i).getAddress1());
        String phone = list.get(i).getPhone();
        ((TextView) itemAddressBinding.g).setText(list.get(i).getPhoneCode() + phone);
        String address2 = list.get(i).getAddress2();
        // With no second address line the text is built from the parts, for example "A,B,C,D-E,F"
        // for address1 A, city B, district C, state D, pincode E and country F; otherwise only
        // address2 is shown.
        if (address2 == null || address2.length() == 0) {
            TextView textView = (TextView) itemAddressBinding.d;
            StringBuilder builder = new StringBuilder();
            builder.append(list.get(i).getAddress1());
            builder.append(",");
            builder.append(list.get(i).getCity());
            builder.append(",");
            builder.append(list.get(i).getDistrict());
            builder.append(",");
            builder.append(list.get(i).getState());
            builder.append("-");
            builder.append(list.get(i).getPincode());
            builder.append(",");
            builder.append(list.get(i).getCountry());
            textView.setText(builder.toString());
        } else {
            ((TextView) itemAddressBinding.d).setText(list.get(i).getAddress2());
        }
        ((RadioButton) itemAddressBinding.e).setOnClickListener(new AddressClickListener(this, i, 0));
        addressViewHolder.itemView.setOnClickListener(new AddressClickListener(this, i, 1));
        ((TextView) itemAddressBinding.f).setOnClickListener(new AddressClickListener(this, i, 2));
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }
}
