/*
 * Pages CropsItem rows into a RecyclerView. Each bound row shows the crop name and an image loaded
 * with Glide from ApiClient.IMAGE_BASE_URL plus the item's image path, with plant_icon as
 * placeholder. It also shows a checkbox, text colour and selection icon that mirror the item's
 * isCropSelected flag. Checkbox taps go to a ClickDispatcher (id 7) that receives the adapter, the
 * item and the row binding. The CropSelectionHandler passed in is kept as a Function2.
 */
package app.ui.adapters;

import android.view.View;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.pelnora.CropSelectionHandler;
import app.executive.visit.ClickDispatcher;
import app.crop.deals.ItemDiffCallback;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.functions.Function2;

import com.zallalia.data.model.CropsItem;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import app.network2.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class CropsAdapter extends PagedListAdapter {
    /**
     * A single static diff callback is shared by every instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(28);
    public final Context context;
    public final Function2 clickListener;

    public CropsAdapter(Context context, CropSelectionHandler cropSelectionHandler) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.clickListener = cropSelectionHandler;
    }

    /**
     * getItem can return null for a paged placeholder. The name is then set to null, which a
     * TextView shows as empty, and the image URL ends in "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CropViewHolder holder = (CropViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CropsItem item = (CropsItem) getItem(position);
        n4_2 binding = holder.binding;
        ((TextView) binding.d).setText(item != null ? item.getName() : null);
        CropsItem item1 = (CropsItem) getItem(position);
        Integer isCropSelected;
        // Only an exact value of 1 counts as selected. Null, 0 or 2 all take the unselected
        // branch.
        if (item1 != null && (isCropSelected = item1.isCropSelected()) != null && isCropSelected.intValue() == 1) {
            ((TextView) binding.d).setTextColor(this.context.getResources().getColor(R.color.checkbox));
            ((CheckBox) binding.e).setChecked(true);
        } else {
            ((TextView) binding.d).setTextColor(this.context.getResources().getColor(R.color.black));
            ((CheckBox) binding.e).setChecked(false);
        }
        // The selection icon is visible only for checked crops, otherwise invisible.
        ImageView cropSelectionIcon = (ImageView) binding.f;
        // INVISIBLE keeps the icon's space in the layout, so selected and unselected rows keep the
        // same alignment. The icon reads the checkbox state just set above.
        cropSelectionIcon.setVisibility(((CheckBox) binding.e).isChecked() ? View.VISIBLE : View.INVISIBLE);
        ((RequestBuilder) Glide.with(this.context)
                .load(ApiClient.IMAGE_BASE_URL + (item != null ? item.getImage() : null))
                .placeholder(R.drawable.plant_icon)).into((ImageView) binding.g);
        ((CheckBox) binding.e).setOnClickListener(new ClickDispatcher(this, item, binding, 7));
    }

    /**
     * The int argument is the view type, not a position. It is ignored because every row uses the
     * same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        n4_2 inflate = n4_2.l(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CropViewHolder(inflate);
    }
}
