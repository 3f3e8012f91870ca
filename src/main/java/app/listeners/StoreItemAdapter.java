/*
 * Shows store rows in a paged list. onCreateViewHolder builds each row by finding six child views
 * by id and wrapping them in an n4_2 binding held by StoreItemViewHolder. If any lookup fails, it
 * throws and names the missing id. onBindViewHolder fills the row from the StoreItem at its
 * position: image, name, address and phone, with address visibility tied to whether an address
 * exists. The static DIFF_CALLBACK lets the paging base class tell changed items from unchanged
 * ones.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.deals.ItemDiffCallback;
import androidx.paging.PagedListAdapter;

import com.zallalia.data.model.StoreItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class StoreItemAdapter extends PagedListAdapter {
    /**
     * Static and built once in the static block, so every adapter shares one instance, and it is
     * ready before the constructor passes it to super.
     */
    public static final ItemDiffCallback DIFF_CALLBACK;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreItemViewHolder holder1 = (StoreItemViewHolder) holder;
        // PagedListAdapter.getItem returns null for a row whose data is not loaded yet, so every
        // read below is null-guarded and an empty row shows blanks.
        StoreItem imageItem = (StoreItem) getItem(position);
        ((RequestBuilder) Glide.with(holder1.itemView.getContext()).load(imageItem != null ? imageItem.getImageUrl() : null).placeholder(R.drawable.feedback_placeholder)).into((CircleImageView) holder1.binding.f);
        TextView textView = (TextView) holder1.binding.h;
        StoreItem placeItem = (StoreItem) getItem(position);
        // The view that receives the address is hidden when the item or its address1 is null, so
        // no empty line takes up space.
        boolean nonNull = (placeItem != null ? placeItem.getAddress1() : null) != null;
        textView.setVisibility(nonNull ? View.VISIBLE : View.GONE);
        StoreItem nameItem = (StoreItem) getItem(position);
        ((TextView) holder1.binding.d).setText(nameItem != null ? nameItem.getName() : null);
        StoreItem addressItem = (StoreItem) getItem(position);
        ((TextView) holder1.binding.h).setText(addressItem != null ? addressItem.getAddress1() : null);
        StoreItem phoneCodeItem = (StoreItem) getItem(position);
        StoreItem phoneItem = (StoreItem) getItem(position);
        Object phoneCode = phoneCodeItem != null ? phoneCodeItem.getPhoneCode() : null;
        Object phone = phoneItem != null ? phoneItem.getPhone() : null;
        ((TextView) holder1.binding.g).setText(phoneCode != null && phone != null ? "+" + phoneCode + " " + phone : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m1_2.f(parent, "parent", R.layout.layout_ex_store_items, parent, false);
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view; if textPhone is missing, i is R.id.textPhone.
        int i = R.id.imageView18;
        ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(R.id.imageView18, view);
        if (imageView18 != null) {
            i = R.id.imageView19;
            ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(R.id.imageView19, view);
            if (imageView19 != null) {
                i = R.id.imgStory;
                CircleImageView imgStory = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory, view);
                if (imgStory != null) {
                    i = R.id.textName;
                    TextView textName = (TextView) ViewFinder.findChildViewById(R.id.textName, view);
                    if (textName != null) {
                        i = R.id.textPhone;
                        TextView textPhone = (TextView) ViewFinder.findChildViewById(R.id.textPhone, view);
                        if (textPhone != null) {
                            i = R.id.textPlace;
                            TextView textPlace = (TextView) ViewFinder.findChildViewById(R.id.textPlace, view);
                            if (textPlace != null) {
                                n4_2 binding = new n4_2((ConstraintLayout) view, imageView18, imageView19, imgStory, textName, textPhone, textPlace, 10);
                                return new StoreItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified resource name for a
        // readable message.
        String resource = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resource));
    }

    /**
     * Passes the shared diff callback so the base class can diff page updates without extra setup.
     */
    public StoreItemAdapter() {
        super(DIFF_CALLBACK);
    }

    static {
        DIFF_CALLBACK = new ItemDiffCallback(1);
    }
}
