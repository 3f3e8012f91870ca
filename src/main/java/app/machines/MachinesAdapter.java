/*
 * Binds a paged list of MachineItem requests into LabourItemBinding rows held by LabourViewHolder.
 * PagedListAdapter compares pages with DIFF_CALLBACK and supplies items through getItem, which
 * gives null for a position not yet loaded, so every field read in onBindViewHolder checks for a
 * null item or farmer. Click handlers are set again on each bind: delete reports to the listener
 * passed in, while the row and its arrow start ExMachinesActivity.
 */
package app.machines;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import app.ui.binding.LabourItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.zallalia.data.model.Farmer;
import com.zallalia.data.model.MachineItem;
import com.zallalia.executive_UI.machines.ExMachinesActivity;

import galrotia.LabourViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * The agent's machine-hire requests, in the request row layout: the farmer, the place, date and
 * purpose, the status; the row opens the request, its edit icon opens it for editing, delete hands
 * the item to listener.
 */
public final class MachinesAdapter extends PagedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);
    /**
     * Invoked with the item and its Integer adapter position when a row's delete icon is tapped.
     */
    public final Function2 listener;

    public MachinesAdapter(Function2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabourViewHolder(LabourItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabourItemBinding row = ((LabourViewHolder) holder).binding;
        Context context = holder.itemView.getContext();
        MachineItem item = (MachineItem) getItem(position);
        Farmer farmer = item != null ? item.getFarmer() : null;
        // When the farmer or the photo is null the model is null, and the dummy_profile
        // placeholder stays in the image view.
        Glide.with(context).load(farmer != null ? farmer.getPhoto() : null).placeholder(R.drawable.dummy_profile).into((ImageView) row.imgStory);
        // The phone line below is "+", the code, a space, then the number: code 91 and phone
        // 9876543210 give "+91 9876543210"; the medal shows only when the farmer has a non-null
        // plan.
        row.textName.setText(farmer != null ? farmer.getName() : null);
        ((TextView) row.textPhone).setText(farmer != null ? "+" + farmer.getPhoneCode() + " " + farmer.getPhone() : null);
        ((ImageView) row.imgMedal).setVisibility(farmer != null && farmer.getPlan() != null ? View.VISIBLE : View.GONE);
        ((TextView) row.textPlace).setText(item != null ? item.getLocation() : null);
        row.textDate.setText(item != null && item.getMachineDate() != null ? d_2.t(0, item.getMachineDate(), "yyyy-MM-dd", "dd MMMM yyyy") : null);
        row.imageAgri.setText(item != null && item.getMachineworkcategory() != null ? item.getMachineworkcategory().getName() : null);
        // Any status other than 1 or 2, null included, gets the pending color and the "Pending"
        // text; the same color also tints imageView33.
        Integer status = item != null ? item.getStatus() : null;
        // 0 pending, 1 confirmed, 2 rejected, as the labour requests.
        int color = status != null && status == 1 ? R.color.green : status != null && status == 2 ? R.color.redCount : R.color.pending;
        ((TextView) row.textStatus).setText(status != null && status == 1 ? "Confirmed" : status != null && status == 2 ? "Rejected" : "Pending");
        ((ImageView) row.imageView33).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
        row.imageDelete.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, because rows
            // can move after binding; NO_POSITION means the holder is no longer in the adapter, so
            // nothing is reported.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) listener.invoke(getItem(current), current);
        });
        // The arrow and the whole row both pass the item captured at this bind under "data";
        // "from" tells ExMachinesActivity whether to open it for editing or only for viewing.
        row.imgArrow.setOnClickListener(v -> context.startActivity(new Intent(context, ExMachinesActivity.class).putExtra("data", item).putExtra("from", "edit")));
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ExMachinesActivity.class).putExtra("data", item).putExtra("from", "view")));
    }
}
