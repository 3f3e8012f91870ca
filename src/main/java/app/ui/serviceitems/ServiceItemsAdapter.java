/*
 * Shows a paged list of service items as rows with an icon and a name, and compares pages with a
 * shared ItemDiffCallback. onCreateViewHolder inflates the row layout and builds its binding, and
 * stops with an exception when a required child view is absent. onBindViewHolder sets the name,
 * loads the image with Glide, and sends row clicks to AdapterClickListener along with this adapter
 * and the row's current position.
 */
package app.ui.serviceitems;

import app.util2.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallalia.data.model.ItemsList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.CellItemBinding;

import app.listeners.AdapterClickListener;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;

import views.ViewFinder;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class ServiceItemsAdapter extends PagedListAdapter<ItemsList, ServiceItemViewHolder> {

    @NonNull
    @Override
    public ServiceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = m1_2.f(parent, "parent", R.layout.layout_ex_service_items, parent, false);
        // missingId follows the lookup in progress, so the exception names the first view that was
        // not found, for example textTitle when the icon exists but the title does not.
        int missingId = R.id.imgIcon;
        ImageView image = (ImageView) ViewFinder.findChildViewById(R.id.imgIcon, view);
        if (image != null) {
            missingId = R.id.textTitle;
            TextView text = (TextView) ViewFinder.findChildViewById(R.id.textTitle, view);
            if (text != null) {
                CellItemBinding binding = new CellItemBinding((ConstraintLayout) view, image, text, 2);
                return new ServiceItemViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceItemViewHolder holder, int position) {
        CellItemBinding binding = holder.binding;
        // PagedListAdapter can return null for a position whose page has not loaded yet, and the
        // row then shows no name.
        binding.text.setText( getItem(position) != null ? getItem(position).getName() : null);

        String imageUrl = getItem(position) != null ? getItem(position).getImageUrl() : null;
        // A value starting with "http", which covers "https" as well, is loaded as it is; any
        // other value, null included, goes to the branch that adds the storage base path.
        if((imageUrl != null && StringsKt.startsWith(imageUrl, "http", false)) ||
                (imageUrl != null && StringsKt.startsWith(imageUrl, "https", false)) )
        {

            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(getItem(position) != null ? getItem(position).getImageUrl() : null)
                    .placeholder(R.drawable.image_placeholder))
                    .into(binding.image);
        }
        else
        {
            // Relative paths are served from the image storage host
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(AppUtils.concat("https://storage.example/storage/", getItem(position) != null ? getItem(position).getImageUrl() : null))
                    .placeholder(R.drawable.image_placeholder))
                    .into(binding.image);
        }

        // Handle item click
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row is bound, so a row
            // moved by a later diff reports its current index; a click while the holder has no
            // position is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                new AdapterClickListener(ServiceItemsAdapter.this, currentPosition, 2).onClick(v);
            }
        });
    }

    /**
     * Shared by all adapter instances and passed to PagedListAdapter to compare items between
     * pages.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);

    public final Function1 onItemClick;

    public ServiceItemsAdapter(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    /** Takes a page of services from a list typed loosely (the visit screen's PagedList<Any>). */
    @Override
    @SuppressWarnings("unchecked")
    public void submitList(androidx.paging.PagedList pagedList) {
        super.submitList(pagedList);
    }
}
