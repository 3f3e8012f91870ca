/*
 * Handles a tap on a crop cell for one of two adapter and holder pairs, chosen by type: 0 uses
 * CropsAdapter with CropViewHolder, and any other value uses CartAdapter with FormHolder. When the
 * list has more than four entries, a tap on the cell at adapter position 4 runs the adapter's
 * see-all callback and clears the selection. A tap on any other cell marks that cell checked at
 * once and passes the entry at the stored position to the adapter's selection callback. It then
 * records the holder's current position as the adapter's selectedPosition and calls
 * notifyDataSetChanged, so a rebind redraws every cell from that shared field.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.CartAdapter;
import app.ui.binding.MiriRoCellBinding;
import app.ui.form.FormHolder;

import com.zallalia.data.model.CropListBean;
import com.criyagen.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CropClickListener implements View.OnClickListener {

    /**
     * Cast to CropsAdapter when type is 0 and to CartAdapter otherwise; a type that does not match
     * the adapter actually passed throws ClassCastException on the first tap.
     */
    public final RecyclerView.Adapter adapter;

    public final RecyclerView.ViewHolder holder;
    public final MiriRoCellBinding binding;
    public final Context context;
    /**
     * This is the index captured at bind time and is used to pick the tapped entry. It stays
     * current because the adapter builds a new listener on every bind.
     */
    public final int position;
    /**
     * 0 selects the CropsAdapter branch; every other value falls to the default branch.
     */
    public final int type;

    public CropClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, MiriRoCellBinding binding, Context context, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (type) {

            case 0: {
                CropsAdapter cropsAdapter = (CropsAdapter) adapter;
                CropViewHolder cropHolder = (CropViewHolder) holder;
                // These checks fail with an exception if any captured reference is null, before
                // any state is changed.
                Intrinsics.checkNotNullParameter(cropsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cropHolder, "$holder");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                MiriRoCellBinding selectBinding = binding;

                // Clear the preselected id in CropsAdapter
                cropsAdapter.selectedId = null;

                ArrayList items = cropsAdapter.items;

                // With more than 4 items, the 5th position (index 4) is the "See All" cell
                if (items.size() > 4 && cropHolder.getAbsoluteAdapterPosition() == 4) {
                    cropsAdapter.onSeeAllClick.invoke();
                    cropsAdapter.selectedPosition = -1;
                } else {
                    // Mark the clicked cell as selected
                    selectBinding.imageCheck.setVisibility(View.VISIBLE);
                    selectBinding.textProduct.setTextColor(context.getResources().getColor(R.color.checkbox));

                    Object clickedCrop = items.get(position);

                    cropsAdapter.onItemSelected.invoke(clickedCrop);

                    // The absolute position is read here rather than position. onBindViewHolder
                    // compares selectedPosition against the bind index.
                    cropsAdapter.selectedPosition = cropHolder.getAbsoluteAdapterPosition();
                }

                cropsAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                CartAdapter cardAdapter = (CartAdapter) adapter;
                FormHolder formHolder = (FormHolder) holder;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(formHolder, "$holder");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                MiriRoCellBinding selectBinding = binding;

                // In this branch the adapter's items field holds a CropListBean, and the cells
                // index into its getCrops list.
                CropListBean cropsItem = (CropListBean) cardAdapter.items;

                // With more than 4 crops, the 5th position (index 4) is the "See All" cell
                if (cropsItem.getCrops().size() > 4 && formHolder.getAbsoluteAdapterPosition() == 4) {
                    ((Function0) cardAdapter.extra).invoke();
                    cardAdapter.selectedPosition = -1;
                } else {
                    // Mark the clicked cell as selected
                    selectBinding.imageCheck.setVisibility(View.VISIBLE);
                    selectBinding.textProduct.setTextColor(context.getResources().getColor(R.color.checkbox));

                    Object selectedItem = cropsItem.getCrops().get(position);

                    ((Function1) cardAdapter.callback).invoke(selectedItem);

                    cardAdapter.selectedPosition = formHolder.getAbsoluteAdapterPosition();
                }

                cardAdapter.notifyDataSetChanged();

        }
        }
    }

}
