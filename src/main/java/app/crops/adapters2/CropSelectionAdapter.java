/*
 * Shows a paged list of crops for picking a single crop. The checkbox is hidden, and the one row
 * whose adapter position equals selectedPosition gets the tick and the highlighted name color.
 * Each bind loads the crop image with Glide. A row tap goes to an AgriItemClickListener built with
 * the binding, this adapter, the item and the bound position. selectedPosition is the only state
 * shared between rows, and it only takes effect when a row is bound, so the old and new rows need
 * rebinding for the tick to move.
 */
package app.crops.adapters2;

import app.common.PreferencesHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.agri.ui.AgriItemClickListener;

import androidx.appcompat.widget.CropCellBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CropsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.diff.ItemDiffCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedListAdapter;

import miriro.MiriRoLambda;

public final class CropSelectionAdapter extends PagedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(21);
    public final Context context;
    public final Function1 listener;
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is stored.
     */
    public int selectedPosition;

    public CropSelectionAdapter(Context context, MiriRoLambda miriRoLambda) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = miriRoLambda;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CropSelectionViewHolder cropSelectionViewHolder = (CropSelectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cropSelectionViewHolder, "holder");
        CropsItem cropsItem = (CropsItem) getItem(i);
        CropCellBinding cropCellBinding = cropSelectionViewHolder.binding;
        ((CheckBox) cropCellBinding.checkBox).setVisibility(8);
        ((TextView) cropCellBinding.textName).setText(cropsItem != null ? cropsItem.getName() : null);
        Context context = this.context;
        RequestManager requestManager = Glide.with(context);
        // The image path is resolved against the stored base image URL.
        m1_2.u(PreferencesHelper.createHelper(context).getString("base_image_url"), cropsItem != null ? cropsItem.getImage() : null, requestManager, R.drawable.plant_icon).into((ImageView) cropCellBinding.imageCrop);
        // Selection is tracked by position, not by item, so after items shift the highlight stays
        // on the same row index. For example, a selectedPosition of 3 marks whichever item is
        // fourth.
        if (i == this.selectedPosition) {
            ((ImageView) cropCellBinding.imageSelected).setVisibility(0);
            ((TextView) cropCellBinding.textName).setTextColor(context.getResources().getColor(R.color.checkbox));
        } else {
            ((ImageView) cropCellBinding.imageSelected).setVisibility(4);
            ((TextView) cropCellBinding.textName).setTextColor(context.getResources().getColor(R.color.unselected));
        }
        // The position i is captured at bind time, so it no longer matches the item if rows move
        // without a rebind.
        cropSelectionViewHolder.itemView.setOnClickListener(new AgriItemClickListener(cropCellBinding, this, cropsItem, i, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CropCellBinding inflateCropCell = CropCellBinding.inflateCropCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CropSelectionViewHolder(inflateCropCell);
    }
}
