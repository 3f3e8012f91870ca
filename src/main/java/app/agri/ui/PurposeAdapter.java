/*
 * Pages PurposesItem rows as chips. onCreateViewHolder inflates a ProfileSectionsItemBinding into
 * a PurposeViewHolder, and onBindViewHolder shows the purpose name in textPurpose and attaches an
 * AgriItemClickListener of kind 0, which redraws the chip and calls onItemClick. Lists arrive
 * through updateItems and are diffed with the shared DIFF_CALLBACK.
 */
package app.agri.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;
import app.crop.deals.ItemDiffCallback;
import androidx.paging.PagedListAdapter;
import app.executive.visit.PurposeSelectionHandler;

import com.zallalia.data.model.PurposesItem;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

public final class PurposeAdapter
        extends PagedListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    /**
     * Called by the click listener with the clicked item and Boolean.FALSE.
     */
    public final kotlin.jvm.functions.Function2 onItemClick;

    public PurposeAdapter(PurposeSelectionHandler onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    /** Shows the purposes picked, as the purpose result hands them (ResultHandler). */
    public final void updateItems(androidx.paging.PagedList items) {
        submitList(items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PurposeViewHolder viewHolder = (PurposeViewHolder) holder;
        final Context context = viewHolder.itemView.getContext();

        final ProfileSectionsItemBinding itemBinding = viewHolder.binding;
        // The shared layout also holds itemName; it is hidden so that only the purpose chip shows.
        itemBinding.itemName.setVisibility(View.GONE);
        itemBinding.textPurpose.setVisibility(View.VISIBLE);


        // getItem returns null for a paged placeholder that has not loaded yet, which leaves the
        // text null.
        PurposesItem cropsItem = (PurposesItem) getItem(position);
        itemBinding.textPurpose.setText(cropsItem != null ? cropsItem.getName() : null);
        // A new listener is made on every bind and captures this position, holder and context.
        viewHolder.itemView.setOnClickListener(new AgriItemClickListener(this, position, viewHolder, context, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ProfileSectionsItemBinding itemBinding = ProfileSectionsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new PurposeViewHolder(itemBinding);
    }
}
