/*
 * Shows a paged list of notifications in rows built from the blog item cell binding.
 * onCreateViewHolder inflates one cell per holder. onBindViewHolder fills the title, description
 * and date texts and attaches a click handler for that row's item. The shared diff callback lets
 * the paged adapter compare items across list updates, and the constructor keeps the given click
 * handler in a public field.
 */
package app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.NotificationList;

import androidx.paging.PagedListAdapter;

import app.diff.ItemDiffCallback;

import news.ClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.blog.BlogItemCellBinding;

public final class NotificationAdapter extends PagedListAdapter {
    /**
     * Static, so every adapter instance shares one comparer, which the constructor passes to the
     * paged adapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(12);
    public final Function1 clickListener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        // With placeholders, getItem returns null for a position whose page has not loaded yet, so
        // each text below falls back to null, which a TextView shows as empty.
        NotificationList notificationList = (NotificationList) getItem(i);
        BlogItemCellBinding blogItemCellBinding = notificationViewHolder.binding;
        ((TextView) blogItemCellBinding.titleText).setText(notificationList != null ? notificationList.getTitle() : null);
        ((TextView) blogItemCellBinding.descriptionText).setText(notificationList != null ? notificationList.getDescription() : null);
        ((TextView) blogItemCellBinding.dateText).setText(notificationList != null ? notificationList.getNotificationDate() : null);
        // The listener is set on every bind, so a recycled holder never keeps the listener of the
        // item it showed before; the captured item may be null.
        notificationViewHolder.itemView.setOnClickListener(new ClickHandler(2, this, notificationList));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored, so every row uses the same cell layout.
        BlogItemCellBinding binding = BlogItemCellBinding.inflateCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new NotificationViewHolder(binding);
    }

    public NotificationAdapter(Context context, NotificationClickHandler clickHandler) {
        super(diffCallback);
        // The context is only null-checked and is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.clickListener = clickHandler;
    }
}
