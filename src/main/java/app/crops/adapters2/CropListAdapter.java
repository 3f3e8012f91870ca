/*
 * Binds a paged list of crops into checkbox cells. onCreateViewHolder inflates a crop cell and
 * wraps it in a CropViewHolder, and onBindViewHolder fills that cell from the item at the
 * position. Whether a cell looks selected comes from each item's isCropSelected value, not from
 * adapter state. Checkbox taps go to a ClickDispatcher built with the binding, the item and this
 * adapter. DIFF_CALLBACK is handed to the paged list to decide which items count as changed.
 */
package app.crops.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.CropCellBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CropsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import app.diff.ItemDiffCallback;

import app.executive.visit.ClickDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.paging.ClickHandler;
import androidx.paging.PagedListAdapter;

public final class CropListAdapter extends PagedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);
    public final Context context;
    public final Function2 listener;

    /**
     * The context gives the colors and the Glide request used during binding. A null context fails
     * the Kotlin non-null check as soon as the adapter is built.
     */
    public CropListAdapter(Context context, ClickHandler listener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CropViewHolder cropViewHolder = (CropViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cropViewHolder, "holder");
        // getItem can return null for a position whose page is not loaded yet. The name then falls
        // back to null, and the TextView shows nothing.
        CropsItem cropsItem = (CropsItem) getItem(i);
        CropCellBinding cropCellBinding = cropViewHolder.binding;
        ((TextView) cropCellBinding.textName).setText(cropsItem != null ? cropsItem.getName() : null);
        CropsItem cropsItem2 = (CropsItem) getItem(i);
        Integer cropSelected = cropsItem2 != null ? cropsItem2.isCropSelected() : null;
        // Only an isCropSelected value of exactly 1 counts as selected. Null, 0 or any other
        // number gives the black, unchecked state; for example, 2 leaves the cell unchecked.
        boolean z = cropSelected != null && cropSelected.intValue() == 1;
        // The image URL is the image server (ApiClient) plus the item's image path. A null item gives the path
        // "null", and plant_icon shows until loading finishes.
        Context context = this.context;
        if (z) {
            ((TextView) cropCellBinding.textName).setTextColor(context.getResources().getColor(R.color.checkbox));
            ((CheckBox) cropCellBinding.checkBox).setChecked(true);
        } else {
            ((TextView) cropCellBinding.textName).setTextColor(context.getResources().getColor(R.color.black));
            ((CheckBox) cropCellBinding.checkBox).setChecked(false);
        }
        ((ImageView) cropCellBinding.imageSelected).setVisibility(((CheckBox) cropCellBinding.checkBox).isChecked() ? 0 : 4);
        ((RequestBuilder) Glide.with(context).load(app.network2.ApiClient.IMAGE_BASE_URL + (cropsItem != null ? cropsItem.getImage() : null)).placeholder(R.drawable.plant_icon)).into((ImageView) cropCellBinding.imageCrop);
        ((CheckBox) cropCellBinding.checkBox).setOnClickListener(new ClickDispatcher(cropCellBinding, cropsItem, this, 11));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CropCellBinding inflateCropCell = CropCellBinding.inflateCropCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CropViewHolder(inflateCropCell);
    }
}
