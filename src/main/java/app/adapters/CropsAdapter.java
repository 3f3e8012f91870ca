/*
 * Shows crops as a row of at most five cells; with more than four items the fifth becomes a "See
 * All" cell showing how many crops are left. Each bind fills the name, loads the image with Glide
 * from ApiClient.baseUrl plus the item's image path, and attaches a new CropClickListener of type
 * 0. It then maps any preselected id to selectedPosition and styles the cell as checked or
 * unchecked. CropClickListener writes selectedPosition, clears selectedId and calls
 * notifyDataSetChanged, so both classes share the selection state.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiClient;
import app.ui.binding.MiriRoCellBinding;

import com.zallalia.data.model.CropsItem;
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final  class CropsAdapter extends RecyclerView.Adapter {

    /**
     * While this is non-null, every bind rescans items and sets selectedPosition from it.
     * CropClickListener sets it to null on the first tap.
     */
    public Integer selectedId;
    public final ArrayList items;
    /**
     * Used only for the See All count label.
     */
    public final Integer totalCount;
    public final Function1 onItemSelected;
    public final Function0 onSeeAllClick;

    /**
     * -1 means no cell is selected. Both this adapter's bind step and CropClickListener write this
     * field.
     */
    public int selectedPosition;

    public CropsAdapter(
            ExCropCalenderActivity context,  Integer selectedId, ArrayList items, Integer totalCount, Function1 onItemSelected, Function0 onSeeAllClick
                ){
        // The context is only checked for null and is not kept. The cells take their context from
        // their own views.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "data");
        this.selectedId = selectedId;
        this.items = items;
        this.totalCount = totalCount;
        this.onItemSelected = onItemSelected;
        this.onSeeAllClick = onSeeAllClick;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        MiriRoCellBinding binding = MiriRoCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CropViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder f2_2Var, int i) {
        CropViewHolder holder = (CropViewHolder) f2_2Var;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context2 = holder.itemView.getContext();
        MiriRoCellBinding miriRoCellBinding = holder.binding;
        ArrayList arrayList = this.items;

        if (!(arrayList == null || arrayList.isEmpty())) {
            MiriRoCellBinding miriRoCellBinding2 = holder.binding;
            // getItemCount caps the list at 5, so with more than four items only positions 0 to 4
            // are bound, and 4 is the See All cell.
            if (arrayList.size() > 4) {
                // The 5th cell shows the remaining count and opens the full list
                if (holder.getAbsoluteAdapterPosition() == 4) {
                    miriRoCellBinding.textCount.setVisibility(0);
                    // Example: totalCount 12 gives the label "+ 8", because four crops are already
                    // shown.
                    String valueOf = String.valueOf(totalCount != null ? Integer.valueOf(totalCount - 4) : null);
                    miriRoCellBinding.textCount.setText("+ " + valueOf);
                    miriRoCellBinding.textProduct.setText("See All");
                } else {
                    // 8 is View.GONE, so ordinary cells hide the count label that a recycled See
                    // All cell may have shown.
                    miriRoCellBinding.textCount.setVisibility(8);
                    miriRoCellBinding2.textProduct.setText(((CropsItem) arrayList.get(i)).getName());
                    ((RequestBuilder) Glide.with(context2).load(ApiClient.baseUrl + ((CropsItem) arrayList.get(i)).getImage()).placeholder(R.drawable.plant_icon)).into(miriRoCellBinding2.imageView);
                }
            } else {
                miriRoCellBinding2.textProduct.setText(((CropsItem) arrayList.get(i)).getName());
                ((RequestBuilder) Glide.with(context2).load(ApiClient.baseUrl + ((CropsItem) arrayList.get(i)).getImage()).placeholder(R.drawable.plant_icon)).into(miriRoCellBinding2.imageView);
            }

            // A new listener is built on each bind, so the captured index always matches the
            // cell's current item.
            miriRoCellBinding2.checkBox.setOnClickListener(new CropClickListener(this, holder, miriRoCellBinding, context2, i, 0));

            // Resolve the preselected id to its position in the list
            if (selectedId != null) {
                ArrayList<CropsItem> arrayList2 = items;
                Iterator<CropsItem> it = arrayList2.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    int i4 = i3 + 1;
                    // Guards the index counter against wrapping past Integer.MAX_VALUE.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CropsItem next = (CropsItem) it.next();
                    Integer num = selectedId;
                    int id = next.getId();
                    // The loop does not break, so with duplicate ids the last match wins. If no id
                    // matches, selectedPosition keeps its previous value.
                    if (num != null && num.intValue() == id) {
                        selectedPosition = i3;
                    }
                    i3 = i4;
                }
            }

            // Example: if selectedId matched index 2, the cell bound at 2 gets the check and the
            // checkbox colour, and every other cell gets the unselected colour.
            if (i == selectedPosition) {
                miriRoCellBinding.imageCheck.setVisibility(View.VISIBLE);
                miriRoCellBinding.textProduct.setTextColor(context2.getResources().getColor(R.color.checkbox));
                return;
            }
            // INVISIBLE keeps the check's space in the layout, so cell text does not shift when
            // the selection moves.
            miriRoCellBinding.imageCheck.setVisibility(View.INVISIBLE);
            miriRoCellBinding.textProduct.setTextColor(context2.getResources().getColor(R.color.unselected));
        }
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        Intrinsics.checkNotNull(valueOf);
        // This throws if items is null. It returns 5 for any list longer than four, so only five
        // cells are ever created.
        return valueOf.intValue() > 4 ? 5 : arrayList.size();
    }
}
