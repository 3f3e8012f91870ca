/*
 * Binds paged visits to rows: onCreateViewHolder inflates a duty-item layout into a
 * VisitViewHolder, and onBindViewHolder fills it from the item at that position, which may be null
 * while its page is still loading. Each field is read from the farmer if there is one, else from
 * the store, and the phone and address lines are hidden when they have no value.
 */
package visitlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import app.crops.ui.ClickHandler;
import androidx.paging.PagedListAdapter;
import app.ui.binding.LayoutBindings;
import app.visit2.VisitViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.StoreDataBean;
import com.zallalia.data.model.VisitItem;

import de.hdodenhof.circleimageview.CircleImageView;

import zallalia.ui.MultiTypeAdapter;

/**
 * The visits tab's paged list: each row shows the visit's farmer, or its store when it has none,
 * the visit's date and purposes, and whether it is still going on; a tap opens it (ClickHandler 3).
 */
public final class VisitListAdapter extends PagedListAdapter {
    /**
     * A single diff callback is shared by every instance; the paging list uses it to tell which
     * rows changed.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);

    public VisitListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VisitViewHolder(LayoutBindings.inflateDutyItems(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisitViewHolder row = (VisitViewHolder) holder;
        Context context = row.itemView.getContext();
        VisitItem visit = (VisitItem) getItem(position);
        FarmerListItem farmer = visit != null ? visit.getFarmer() : null;
        StoreDataBean store = visit != null ? visit.getStore() : null;
        // The farmer-or-store choice is made for the whole visit, not field by field: if there is
        // a farmer whose photo is null, the photo stays null even when the store has one.
        String photo = farmer != null ? farmer.getPhoto() : store != null ? store.getImageUrl() : null;
        Glide.with(context).load(photo).placeholder(R.drawable.dummy_profile).into((CircleImageView) row.binding.container);
        String name = farmer != null ? farmer.getName() : store != null ? store.getName() : null;
        String phone = farmer != null ? farmer.getPhone() : store != null ? store.getPhone() : null;
        // With code 91 and phone 98765 the line reads "+91 98765". With no code it shows just the
        // phone, and with no phone the line is hidden.
        String code = farmer != null ? farmer.getPhoneCode() : store != null ? store.getPhoneCode() : null;
        String place = farmer != null ? farmer.getDefaultAddress() : store != null ? store.getAddress1() : null;
        ((TextView) row.binding.secondaryView).setText(name);
        ((TextView) row.binding.inputText).setText(phone == null ? "" : (code == null ? "" : "+" + code + " ") + phone);
        ((TextView) row.binding.inputText).setVisibility(phone != null ? View.VISIBLE : View.GONE);
        ((TextView) row.binding.bottomView).setText(place);
        ((TextView) row.binding.bottomView).setVisibility(place != null ? View.VISIBLE : View.GONE);
        // The server's UTC timestamp is reformatted to day, month and year. A missing visit or
        // date reaches the formatter as the text "null".
        String date = d_2.t(0, String.valueOf(visit != null ? visit.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy");
        Integer status = visit != null ? visit.getStatus() : null;
        // Status 1 is a visit still going on.
        ((TextView) row.binding.titleText).setText(status != null && status == 1 ? date + " \u2022 " + context.getString(R.string.ex_visit_ongoing) : date);
        ((ImageView) row.binding.trailingImage).setVisibility(View.VISIBLE);
        RecyclerView purposes = (RecyclerView) row.binding.list;
        // A new nested adapter is set on every bind, so a recycled row never shows the previous
        // visit's purposes. A null adapter clears the list.
        purposes.setAdapter(visit != null && visit.getPurposes() != null ? new MultiTypeAdapter(visit.getPurposes(), 1) : null);
        // The position is read when the row is tapped, not when it is bound, so a row that moved
        // since binding still opens its current item.
        row.itemView.setOnClickListener(view -> new ClickHandler(this, context, row.getBindingAdapterPosition(), 3).onClick(view));
    }
}
