/*
 * RecyclerView adapter over a list of SoltestItem entries. Each row shows the name, the sowing
 * date, an AGRI-prefixed id, price, area, status name, phone and an address. Three
 * OptionClickListener instances per row send taps on the footer, edit icon and delete icon to the
 * details, edit and delete callbacks. The list is kept by reference, so changes to it need the
 * usual adapter notifications.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.EvvoMexPlan;
import com.zallalia.data.model.SoltestItem;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.SoilTestingItemBinding;
import app.util2.AppUtils;
import app.executive.visit.CommonUtils;
import app.farm.ui.FarmActionHandler;
import app.text.AddressFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

public final class EvvoMexAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    public final Function1 onDetailsClick;

    /**
     * The handlers are taken in the order delete, edit, details, so swapping arguments swaps what
     * the icons do.
     */
    public EvvoMexAdapter(List list, FarmActionHandler farmActionHandler,
                           FarmActionHandler farmActionHandler2, FarmActionHandler farmActionHandler3) {
        this.items = list;
        this.onDeleteClick = farmActionHandler;
        this.onEditClick = farmActionHandler2;
        this.onDetailsClick = farmActionHandler3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EvvoMexViewHolder evvoMexViewHolder = (EvvoMexViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(evvoMexViewHolder, "holder");
        SoilTestingItemBinding soilTestingItemBinding = evvoMexViewHolder.binding;
        // Each listener captures the bind-time position i, and the item is read from items when
        // tapped. Kind 0 goes to onDetailsClick, 1 to onEditClick and 2 to onDeleteClick.
        soilTestingItemBinding.footer.setOnClickListener(new OptionClickListener(this, i, 0));
        ((ImageView) soilTestingItemBinding.editIcon).setOnClickListener(new OptionClickListener(this, i, 1));
        ((ImageView) soilTestingItemBinding.deleteIcon).setOnClickListener(new OptionClickListener(this, i, 2));
        List list = this.items;
        String name = ((SoltestItem) list.get(i)).getName();
        soilTestingItemBinding.textPlace.setText(name);
        String sowingDate = com.bumptech.glide.d_2.t(0, ((SoltestItem) list.get(i)).getSowingDate(), "yyyy-MM-dd", "dd MMMM yyyy");
        soilTestingItemBinding.textAcre.setText(sowingDate);
        // The id is appended to the text AGRI, so id 57 shows as AGRI57.
        String str = "AGRI" + ((SoltestItem) list.get(i)).getId();
        soilTestingItemBinding.textAcre2.setText(str);
        // The pattern drops trailing zeros and keeps at most two decimals: 12.50 shows as 12.5,
        // 3.456 as 3.46 and 7.0 as 7.
        Format decimalFormat = new DecimalFormat("####0.##");
        EvvoMexPlan evvoMexPlan = ((SoltestItem) list.get(i)).getEvvoMexPlan();
        // The price text is filled only when the plan exists and has a price, and cleared otherwise.
        if ((evvoMexPlan != null ? evvoMexPlan.getPrice() : null) != null) {
            EvvoMexPlan evvoMexPlan2 = ((SoltestItem) list.get(i)).getEvvoMexPlan();
            String price;
            // The price string goes through Double.parseDouble, which throws NumberFormatException
            // on text that is not a number. "1200.00" is shown as 1200 after the currency prefix.
            String priceText = AppUtils.concat("\u20B9 ", decimalFormat.format(evvoMexPlan2 != null && (price = evvoMexPlan2.getPrice()) != null ? Double.valueOf(Double.parseDouble(price)) : null));
            soilTestingItemBinding.textPrice.setText(priceText);
        } else {
            soilTestingItemBinding.textPrice.setText("");
        }
        if (((SoltestItem) list.get(i)).getArea() != null) {
            String area = ((SoltestItem) list.get(i)).getArea();
            // Area text is formatted the same way and passed with a space and the area type, so
            // "2.50" with type acre gives the parts "2.5", " " and "acre".
            String areaText = m1_2.n(decimalFormat.format(area != null ? Double.valueOf(Double.parseDouble(area)) : null), " ", ((SoltestItem) list.get(i)).getAreaType());
            soilTestingItemBinding.textId.setText(areaText);
        } else {
            soilTestingItemBinding.textId.setText("");
        }
        Intrinsics.areEqual(((SoltestItem) list.get(i)).getStatus(), "1");
        ((TextView) soilTestingItemBinding.toolbar).setText(((SoltestItem) list.get(i)).getStatusName());
        String phoneText = CommonUtils.concatFour("+", ((SoltestItem) list.get(i)).getPhoneCode(), " ", ((SoltestItem) list.get(i)).getPhone());
        soilTestingItemBinding.textName.setText(phoneText);
        // Falls back to the second address line, then to the composed location
        String address1 = ((SoltestItem) list.get(i)).getAddress1();
        if (address1 == null) {
            address1 = ((SoltestItem) list.get(i)).getAddress2();
            if (address1 == null) {
                String city = ((SoltestItem) list.get(i)).getCity();
                String district = ((SoltestItem) list.get(i)).getDistrict();
                String state = ((SoltestItem) list.get(i)).getState();
                String country = ((SoltestItem) list.get(i)).getCountry();
                // StringBuilder.append writes a null city, district or state as the word null
                // inside the composed text.
                address1 = AddressFormatter.join(new StringBuilder().append(city).append(", ").append(district).append(" , ").append(state), ", ", country);
            }
        }
        soilTestingItemBinding.textPhone.setText(address1);
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The viewType is ignored, so every row uses the same layout binding.
        return new EvvoMexViewHolder(SoilTestingItemBinding.inflate(from, viewGroup));
    }
}
