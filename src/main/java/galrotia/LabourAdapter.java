/*
 * Paged RecyclerView adapter that shows labour entries, each row filled from a LabourItem's
 * farmer, location, status, date, purpose and phone. Submitted lists are also copied into the
 * items field through a ListChangeCallback registered on the list, so items follows the paged data
 * as pages load. Row taps go to LabourClickListener and delete taps to AdapterClickListener, each
 * reading the holder's position at tap time.
 */
package galrotia;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import app.listeners.AdapterClickListener;
import app.ui.binding.LabourItemBinding;

import com.zallalia.data.model.LabourItem;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;

import androidx.core.content.ContextCompat;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LabourAdapter extends PagedListAdapter {
    /**
     * Shared by every instance; handed to the base class to compare old and new items when lists
     * change.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);
    /**
     * Copy of the current list's contents, rewritten whole by ListChangeCallback; it starts empty
     * and is not cleared when a null list is submitted.
     */
    public final ArrayList items;

    public final Function2 listener;

    public LabourAdapter(Function2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override // androidx.paging.PagedListAdapter
    public final void submitList(PagedList pagedList) {
        // A null list skips the copy and the registration but is still passed to super.submitList.
        if (pagedList != null) {
            Object emptyList = kotlin.collections.CollectionsKt.emptyList();
            // The callback holds this adapter and the new list, and copies the list into items on
            // every event.
            PagedList.Callback listUpdateCallback = new ListChangeCallback(this, pagedList);
            // Replays the new list against an empty snapshot before registering the callback
            if (emptyList != pagedList) {
                int size = pagedList.size();
                // For a list of 20 items this calls onInserted(0, 20), filling items with 20
                // entries; an empty list makes no call, so items keeps its previous contents.
                if (size > 0) {
                    int i = size - 0;
                    if (i > 0) {
                        listUpdateCallback.onInserted(0, i);
                    }
                } else {
                    if (size > 0) {
                        listUpdateCallback.onChanged(0, size);
                    }
                    int i2 = 0 - size;
                    if (i2 != 0) {
                        listUpdateCallback.onRemoved(size, i2);
                    }
                }
            }
            // Later loads, insertions and removals on this list call the callback, which rebuilds
            // items again.
            pagedList.addWeakCallback(null, listUpdateCallback);
        }
        // The base class then diffs the list with DIFF_CALLBACK and updates the rows.
        super.submitList(pagedList);
    }

    @Override // androidx.paging.PagedListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LabourViewHolder labourViewHolder = (LabourViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(labourViewHolder, "holder");
        // The row's own context is used for Glide, for resolving status colours and for starting
        // screens from the row's listeners.
        Context context = labourViewHolder.itemView.getContext();
        com.bumptech.glide.RequestManager glide = Glide.with(context);
        // getItem returns null for a position whose page is not loaded yet, so every field read
        // below is null-guarded and such a row shows blank text.
        LabourItem item = (LabourItem) getItem(i);
        RequestBuilder requestBuilder = (RequestBuilder) glide.load(item != null ? item.getFarmer() != null ? item.getFarmer().getPhoto() : null : null).placeholder(R.drawable.dummy_profile);
        LabourItemBinding labourItemBinding = labourViewHolder.binding;
        requestBuilder.into((ImageView) labourItemBinding.imgStory);

        TextView textView = labourItemBinding.textName;
        LabourItem item2 = (LabourItem) getItem(i);
        textView.setText(item2 != null ? item2.getFarmer() != null ? item2.getFarmer().getName() : null : null);

        TextView textView2 = (TextView) labourItemBinding.textPlace;
        LabourItem item3 = (LabourItem) getItem(i);
        textView2.setText(item3 != null ? item3.getLocation() : null);

        LabourItem item4 = (LabourItem) getItem(i);
        Integer status = item4 != null ? item4.getStatus() : null;
        // A status that is null or not 0, 1 or 2 clears the text and tint.
        if (status != null && status.intValue() == 0) {
            ((TextView) labourItemBinding.textStatus).setText("Pending");
            ((ImageView) labourItemBinding.imageView33).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pending)));
        } else if (status != null && status.intValue() == 1) {
            ((TextView) labourItemBinding.textStatus).setText("Confirmed");
            ((ImageView) labourItemBinding.imageView33).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
        } else if (status != null && status.intValue() == 2) {
            ((TextView) labourItemBinding.textStatus).setText("Rejected");
            ((ImageView) labourItemBinding.imageView33).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redCount)));
        } else {
            ((TextView) labourItemBinding.textStatus).setText("");
            ((ImageView) labourItemBinding.imageView33).setImageTintList(null);
        }

        LabourItem item5 = (LabourItem) getItem(i);
        // Without a labour date, the date text is cleared.
        if ((item5 != null ? item5.getLabourDate() : null) != null) {
            TextView textView4 = labourItemBinding.textDate;
            LabourItem item6 = (LabourItem) getItem(i);
            textView4.setText(com.bumptech.glide.d_2.t(0, item6 != null ? item6.getLabourDate() : null, "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            labourItemBinding.textDate.setText("");
        }
        TextView textView5 = labourItemBinding.imageAgri;
        LabourItem item7 = (LabourItem) getItem(i);
        textView5.setText(item7 != null ? item7.getLabourpurpose() != null ? item7.getLabourpurpose().getName() : null : null);

        ImageView imageView = (ImageView) labourItemBinding.imgMedal;

        LabourItem item8 = (LabourItem) getItem(i);
        // 0 and 8 are View.VISIBLE and View.GONE: the medal shows only when the farmer has a plan
        // and takes no space otherwise.
        imageView.setVisibility((item8 != null ? item8.getFarmer() != null && item8.getFarmer().getPlan() != null : false) ? 0 : 8);

        TextView textView6 = (TextView) labourItemBinding.textPhone;

        LabourItem item9 = (LabourItem) getItem(i);
        String phoneCode = item9 != null ? item9.getFarmer() != null ? item9.getFarmer().getPhoneCode() : null : null;

        LabourItem item10 = (LabourItem) getItem(i);
        String phone = item10 != null ? item10.getFarmer() != null ? item10.getFarmer().getPhone() : null : null;
        // Code "91" and phone "98765" give "+91 98765"; a missing code gives "98765" and a
        // missing phone gives an empty text.
        textView6.setText(phone == null ? "" : phoneCode == null ? phone : "+" + phoneCode + " " + phone);

        // Listeners are set again on every bind, replacing those left from the holder's previous
        // item.
        labourItemBinding.imageDelete.setOnClickListener(v -> {
            // The position is read when tapped, not the bound i, so a row that has moved since
            // binding acts on its current item; NO_POSITION, as while the row is being removed or
            // awaits layout, ignores the tap.
            int current = labourViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) new AdapterClickListener(this, current, 5).onClick(v);
        });
        labourItemBinding.imgArrow.setOnClickListener(v -> {
            int current = labourViewHolder.getAdapterPosition();
            // Kind 0 opens the labour for editing.
            if (current != RecyclerView.NO_POSITION) new LabourClickListener(context, this, current, 0).onClick(v);
        });
        labourViewHolder.itemView.setOnClickListener(v -> {
            int current = labourViewHolder.getAdapterPosition();
            // Kind 1 opens it for viewing.
            if (current != RecyclerView.NO_POSITION) new LabourClickListener(context, this, current, 1).onClick(v);
        });
    }

    @Override // androidx.paging.PagedListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder wraps its own inflated binding; the view type i is not read, so all rows
        // share one layout.
        LabourItemBinding labourItemBinding = LabourItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new LabourViewHolder(labourItemBinding);
    }
}
