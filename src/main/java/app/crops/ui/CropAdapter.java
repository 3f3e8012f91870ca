/*
 * Serves one RecyclerView list in one of five row styles, chosen by the viewType given to a
 * constructor: 0 is CropsItem rows with a checkbox, 1 is CropsItem chips, 2 is MyCrop image tabs,
 * 3 is Crops checkboxes, and 4 or any other value is DiseasesItem checkboxes. onCreateViewHolder
 * builds the holder for that mode, and onBindViewHolder casts both the holder and
 * items.get(position) to match, so the list in the inherited items field must hold the element
 * type of the current mode. Selection state lives on the items: binds copy it into the views, and
 * taps go to ClickHandler or AdapterClickListener with the adapter, the bound position and a
 * numeric code. The list can be replaced silently, with a full refresh, or through a DiffUtil pass
 * with CropDiffCallback.
 */
package app.crops.ui;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.LinearItemHolder;
import app.chat3.CropItemBinding;
import app.cpr.MyCrop;
import app.cropList.ListItemViewHolder;
import app.listeners.AdapterClickListener;
import app.ui.products.CropCheckViewHolder;
import app.ui.products.DiseaseViewHolder;

import com.zallalia.data.model.Crops;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.DiseasesItem;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.CropCheckBinding;

import androidx.core.content.ContextCompat;

import app.ui.binding.ChipBinding;

import views.ViewFinder;

import collections.EmptyItems;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CropAdapter extends CropSelectionAdapter {

    /**
     * Fixed at construction and read by every switch, so it picks the layout, holder class and
     * item type for the whole list and one adapter never mixes row kinds; values other than 0 to 3
     * behave as 4.
     */
    public final int viewType;

    /**
     * Starts from EmptyItems.INSTANCE instead of null so getItemCount can call size() before a
     * list arrives through setItems, refreshItems or updateItems.
     */
    public CropAdapter(Function2 listener, int viewType) {
        this.viewType = viewType;
        this.listener = listener;
        items = EmptyItems.INSTANCE;
    }

    /**
     * Every mode returns the same stored reference, not a copy, so changes made through it bypass
     * the adapter's notifications.
     */
    public final List<?> getItems() {
        switch (viewType){
            case 0:
                return items;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return items;
        }
    }

    /**
     * Swaps the list without notifying RecyclerView; the caller has to notify afterwards, or use
     * refreshItems or updateItems, or the shown rows can disagree with getItemCount.
     */
    public final void setItems(List<?> crops) {
        switch (viewType){
            case 0:
                items = crops;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                items = crops;
                break;
        }
    }

    /**
     * Replaces the list and rebinds every visible row through notifyDataSetChanged, without
     * per-item animations; updateItems gives per-row changes instead.
     */
    public final void refreshItems(List<?> newList){
        switch (viewType){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                items = newList;
                notifyDataSetChanged();
                break;
        }

    }

    public final void updateList(List<?> newList) {
        updateItems(newList);
    }

    /**
     * The callback is built before items is reassigned so it keeps the old list; calculateDiff
     * runs on the calling thread and AdapterListUpdateCallback turns the result into notifyItem
     * calls on this adapter. CropDiffCallback casts to CropsItem, so this fits modes 0 and 1 only.
     * Example: old ids [1, 2, 3] and new ids [1, 3] give one removal at position 1. Passing the
     * list object already held yields an empty diff.
     */
    public final void updateItems(List<?> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        CropDiffCallback diffCallback = new CropDiffCallback(items, newList);
        items = newList;
        androidx.recyclerview.widget.DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the size of items.
        switch (viewType){
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder and items.get(position) to the types this mode's
        // onCreateViewHolder and list supply; a mismatch fails with ClassCastException.
        switch (viewType){
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                RowViewHolder itemHolder = (RowViewHolder) holder;
                CropItemBinding binding = itemHolder.binding;
                ((TextView) binding.nameText).setText(((CropsItem) items.get(position)).getName());
                // The checkbox is set from the item's isSelected flag, and the background follows it.
                ((CheckBox) binding.checkBox).setChecked(Intrinsics.areEqual(((CropsItem) items.get(position)).isSelected(), true));
                if (((CheckBox) binding.checkBox).isChecked()){
                    ((TextView) binding.nameText).setBackgroundResource(R.drawable.light_green_bg);
                }
                else {
                    ((TextView) binding.nameText).setBackgroundResource(R.drawable.shape_cancel);
                }
                ((CheckBox) binding.checkBox).setOnClickListener(new ClickHandler(binding, this,position,0));
                break;
            case 1:
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(listItemViewHolder, "holder");
                ChipBinding listBinding = (ChipBinding) listItemViewHolder.binding;
                ((Chip) listBinding.chip).setText(((CropsItem) items.get(position)).getName());
                // && binds tighter than ||, so the chip counts as selected when isCropSelected is
                // 1 or when isSelected is true; for example isCropSelected 1 with isSelected null
                // passes, the item is marked selected, and later binds pass on isSelected alone.
                // The else branch leaves the item's flag as it is.
                if (((CropsItem) items.get(position)).isCropSelected() != null && ((CropsItem) items.get(position)).isCropSelected() == 1 || Intrinsics.areEqual(((CropsItem) items.get(position)).isSelected(),true)) {
                    ((CropsItem) items.get(position)).setSelected(true);
                    ((Chip) listBinding.chip).setBackgroundResource(R.drawable.light_green_bg);
                }
                else {
                    ((Chip) listBinding.chip).setBackgroundResource(R.drawable.shape_cancel);
                }
                ((Chip) listBinding.chip).setOnCloseIconClickListener(new ClickHandler(listBinding, this,position,5));
                break;
            case 2:
                LinearItemHolder linearItemHolder = (LinearItemHolder) holder;
                Intrinsics.checkNotNullParameter(linearItemHolder, "holder");
                Context context = linearItemHolder.itemView.getContext();
                m3_2 binding1 = linearItemHolder.binding;
                // The unselected branch clears the background explicitly because a recycled holder
                // would otherwise keep a previous row's selected background.
                if (((MyCrop) items.get(position)).getSelected()) {
                    ((LinearLayout) binding1.b).setBackground(ContextCompat.getDrawable(context, R.drawable.selected_my_crop_bg));
                } else {
                    ((LinearLayout) binding1.b).setBackground(null);
                }
                // The image is requested from a fixed base address joined with the item's image
                // name; the placeholder drawable shows until it loads, and into() replaces any
                // earlier request on this holder's image.
                RequestBuilder requestManager = (RequestBuilder) Glide.with(context).load("https://cdn.example/" + ((MyCrop) items.get(position)).getImage()).placeholder(R.drawable.image_placeholder);
                ShapeableImageView shapeableImageView = (ShapeableImageView) binding1.c;
                requestManager.into(shapeableImageView);
                // The whole row is the click target, reported to AdapterClickListener with code
                // 27.
                holder.itemView.setOnClickListener(new AdapterClickListener(this,position,27));
                break;
            case 3:
                CropCheckViewHolder cropViewHolder = (CropCheckViewHolder) holder;
                Intrinsics.checkNotNullParameter(cropViewHolder, "holder");
                cropViewHolder.itemView.getContext();
                CropCheckBinding cropCheckBinding = (CropCheckBinding) cropViewHolder.binding;
                Crops crop = (Crops) items.get(position);
                ((CheckBox) cropCheckBinding.checkBox).setText(crop.getName());
                // The checkbox follows the item's selected flag, and a tap writes it back.
                ((CheckBox) cropCheckBinding.checkBox).setChecked(Intrinsics.areEqual(crop.getSelected(), true));
                ((CheckBox) cropCheckBinding.checkBox).setOnClickListener(new ClickHandler(position,21,this, cropViewHolder));
                break;
            default:
                DiseaseViewHolder diseaseViewHolder = (DiseaseViewHolder) holder;
                Intrinsics.checkNotNullParameter(diseaseViewHolder, "holder");
                diseaseViewHolder.itemView.getContext();
                // Each bind copies the DiseasesItem's selection into the checkbox, so the view
                // follows the item rather than the reverse.
                CropCheckBinding cropCheckBindingAlt = (CropCheckBinding) diseaseViewHolder.binding;
                DiseasesItem disease = (DiseasesItem) items.get(position);
                ((CheckBox) cropCheckBindingAlt.checkBox).setText(disease.getName());
                ((CheckBox) cropCheckBindingAlt.checkBox).setChecked(Intrinsics.areEqual(disease.getSelected(), true));
                // A tap writes the checkbox state into the item, so the next bind keeps it.
                ((CheckBox) cropCheckBindingAlt.checkBox).setOnClickListener(new ClickHandler(position,22,this, diseaseViewHolder));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int adapterPosition) {
        // The layout comes from the viewType field, not from the int argument RecyclerView passes.
        switch (viewType){
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                CropItemBinding rowBinding = CropItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new RowViewHolder(rowBinding);
            case 1:
                // The binding is assembled by hand: the chip is looked up by id, and a missing one
                // raises NullPointerException naming the resource.
                View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_added_crops, viewGroup, false);
                Chip chipItem = (Chip) ViewFinder.findChildViewById(R.id.chipItem, inflate);
                if (chipItem != null){
                    ChipBinding chipBinding = new ChipBinding(6,(ConstraintLayout) inflate,chipItem);
                    return new ListItemViewHolder(chipBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.chipItem)));
            case 2:
                View inflateCustomTab = m1_2.f(viewGroup, "parent", R.layout.crop_custom_tab, viewGroup, false);
                ShapeableImageView tabIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.tabIcon, inflateCustomTab);
                if (tabIcon != null){
                    m3_2 customTabBinding = new m3_2(5,(LinearLayout) inflateCustomTab,tabIcon);
                    return new LinearItemHolder(customTabBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateCustomTab.getResources().getResourceName(R.id.tabIcon)));
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                CropCheckBinding cropCheckBinding = CropCheckBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CropCheckViewHolder(cropCheckBinding);

            case 4:
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                CropCheckBinding cropCheckBindingAlt = CropCheckBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new DiseaseViewHolder(cropCheckBindingAlt);
        }
    }

    /**
     * Stores the given list directly; the null check differs by mode only in the parameter name
     * its exception reports: crops for 3, diseases for 4, cropList otherwise.
     */
    public CropAdapter(List<?> cropList, Function2 listener, int viewType) {
        this.viewType = viewType;
        switch (viewType){
            case 3:
                Intrinsics.checkNotNullParameter(cropList, "crops");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(cropList, "diseases");
                break;
            default:
                Intrinsics.checkNotNullParameter(cropList, "cropList");
                break;
        }
        items = cropList;
        this.listener = listener;
    }
}
