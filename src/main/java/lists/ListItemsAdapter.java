/*
 * Shows a list of NoAvailableOffers as RecyclerView rows. Each row inflates ActiveItemBinding once
 * in onCreateViewHolder; onBindViewHolder then fills in the code, description, maximum discount
 * and end date for its position and hides the apply button.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ActiveItemBinding;

import com.zallalia.data.model.NoAvailableOffers;

import java.util.List;

/**
 * The coupons the cart does not qualify for (kind 7 of the coupon screen), on the coupon card
 * without its apply button.
 */
public final class ListItemsAdapter extends RecyclerView.Adapter<ListItemsAdapter.Holder> {
    /**
     * Every element must be a NoAvailableOffers, since binding casts it without a check; the list
     * is read directly, so the adapter must be notified after it changes.
     */
    public final List items;
    public final int kind;

    public ListItemsAdapter(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    /** Keeps the card's binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ActiveItemBinding binding;

        public Holder(ActiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ActiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The maximum discount is shown after a rupee sign, so an amount of 150 reads "₹ 150".
        NoAvailableOffers offer = (NoAvailableOffers) items.get(position);
        ((TextView) holder.binding.couponCode).setText(offer.getCouponCode());
        ((TextView) holder.binding.description).setText(offer.getDescription());
        ((TextView) holder.binding.maxDiscount).setText("₹ " + offer.getMaxDiscountAmount());
        ((TextView) holder.binding.endDate).setText(offer.getEndDate());
        // The button is hidden on every bind, so a reused row never shows it.
        holder.binding.applyButton.setVisibility(android.view.View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so an empty list shows no rows.
        return items.size();
    }
}
