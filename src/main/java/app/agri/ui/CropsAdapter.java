/*
 * Binds CropsItem rows into MiriRoCellBinding cells for a paged RecyclerView, with the behavior
 * picked by the mode string. In "deals" and "crop" modes the checked cell is the one at
 * selectedPosition, and checkbox clicks go to CropsItemClickListener. Other modes take the checked
 * state from each item's selection flag. "visit" mode hands checkbox clicks to CropActionListener,
 * which updates the cell and calls onItemChecked, while the other modes attach ClickDispatcher to
 * the whole row.
 */
package app.agri.ui;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CropsItem;
import com.criyagen.R;

import app.ui.binding.MiriRoCellBinding;

import androidx.core.content.ContextCompat;

import androidx.paging.PagedListAdapter;

import app.crop.deals.ItemDiffCallback;

import app.network2.ApiClient;

import app.executive.visit.ClickDispatcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CropsAdapter extends PagedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public final String mode;
    public final Function2 onItemChecked;
    /**
     * -1 matches no position, so in deals and crop modes no cell starts checked; each cell is
     * checked only when its bound position equals this value.
     */
    public int selectedPosition;
    /**
     * Captured from the first cell inflated, before any bind of that holder, and used to restore
     * unselected text color in the flag-driven modes.
     */
    private ColorStateList defaultTextColor;

    public CropsAdapter(String str, Function2 itemCheckedCallback) {
        super(DIFF_CALLBACK);
        this.mode = str;
        this.onItemChecked = itemCheckedCallback;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CropViewHolder cropViewHolder = (CropViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cropViewHolder, "holder");
        Context context = cropViewHolder.itemView.getContext();
        CropsItem cropsItem = (CropsItem) getItem(i);
        MiriRoCellBinding binding = cropViewHolder.binding;
        binding.textProduct.setText(cropsItem != null ? cropsItem.getName() : null);
        com.bumptech.glide.RequestManager requestManager = Glide.with(context);
        CropsItem imageItem = (CropsItem) getItem(i);
        String image = imageItem != null ? imageItem.getImage() : null;
        com.google.android.gms.internal.measurement.m1_2.u(ApiClient.baseUrl, image, requestManager, R.drawable.plant_icon).into(binding.imageCrop);
        // For example, with selectedPosition 2 only the cell bound at position 2 is checked and
        // shows imageCheck, while the others hide it with 4, INVISIBLE.
        if (Intrinsics.areEqual(this.mode, "deals")) {
            binding.checkBox.setOnClickListener(new CropsItemClickListener(this, i, cropsItem, binding, 0));
            binding.checkBox.setChecked(this.selectedPosition == i);
            if (this.selectedPosition != i) {
                binding.imageCheck.setVisibility(4);
            } else {
                binding.imageCheck.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(this.mode, "crop")) {
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.checkBox.setOnClickListener(new CropsItemClickListener(this, i, cropsItem, binding, 1));
            binding.checkBox.setChecked(this.selectedPosition == i);
            if (this.selectedPosition != i) {
                binding.imageCheck.setVisibility(4);
            } else {
                binding.imageCheck.setVisibility(0);
            }
        } else {
            // Reached for any mode other than deals and crop, including visit; an item flag of 1
            // checks the box and uses the checkbox color, while any other value or a null item
            // unchecks it and restores the default color.
            CropsItem cropsItem2 = (CropsItem) getItem(i);
            Integer isCropSelected = cropsItem2 != null ? cropsItem2.isCropSelected() : null;
            if (isCropSelected != null && isCropSelected.intValue() == 1) {
                binding.textProduct.setTextColor(context.getResources().getColor(R.color.checkbox));
                binding.checkBox.setChecked(true);
            } else {
                binding.textProduct.setTextColor(this.defaultTextColor);
                binding.checkBox.setChecked(false);
            }
        }
        // Runs after the branch above, so imageCheck follows the flag-driven check state, and the
        // early return leaves visit rows without the row-level ClickDispatcher.
        if (Intrinsics.areEqual(this.mode, "visit")) {
            binding.imageCheck.setVisibility(!binding.checkBox.isChecked() ? 4 : 0);
            binding.checkBox.setOnClickListener(new CropActionListener(binding, cropsItem, context, this, 0));
            return;
        }
        cropViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, cropsItem, binding, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        MiriRoCellBinding inflate = MiriRoCellBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        if (this.defaultTextColor == null) {
            this.defaultTextColor = inflate.textProduct.getTextColors();
        }
        return new CropViewHolder(inflate);
    }
}
