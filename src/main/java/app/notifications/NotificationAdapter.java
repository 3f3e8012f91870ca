/*
 * Binds paged NotificationList items into rows that reuse the blog item cell layout, showing each
 * item's title, description and date. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it and attaches a ClickDispatcher that carries this adapter and the row's item. The
 * handler given to the constructor is kept in clickHandler.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.NotificationList;

import app.listeners.ClickDispatcher;

import app.crop.deals.ItemDiffCallback;

import androidx.paging.PagedListAdapter;

import app.blog.BlogItemCellBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends PagedListAdapter {
    public final Function1 clickHandler;
    /**
     * Shared by every instance and passed to the PagedListAdapter base, which diffs each submitted
     * list against the current one with it.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(18);

    public NotificationAdapter(NotificationClickHandler notificationClickHandler) {
        super(diffCallback);
        this.clickHandler = notificationClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        // getItem can return null for a position whose page is not loaded yet; each text is then
        // set to null, which clears whatever a recycled row showed before.
        final NotificationList notificationList = (NotificationList) getItem(i);
        BlogItemCellBinding blogItemCellBinding = notificationViewHolder.binding;
        ((TextView) blogItemCellBinding.titleView).setText(notificationList != null ? notificationList.getTitle() : null);
        ((TextView) blogItemCellBinding.descriptionView).setText(notificationList != null ? notificationList.getDescription() : null);
        ((TextView) blogItemCellBinding.dateView).setText(notificationList != null ? notificationList.getNotificationDate() : null);
        // A new listener is made on every bind, so a recycled view never keeps the item it showed
        // before.
        notificationViewHolder.itemView.setOnClickListener(new ClickDispatcher(8, this, notificationList));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new NotificationViewHolder(BlogItemCellBinding.inflate(from, viewGroup));
    }
}
