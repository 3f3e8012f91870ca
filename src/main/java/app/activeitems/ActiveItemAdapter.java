/*
 * Drives a paged RecyclerView of active items, each row showing an image, name, address, phone and
 * an on/off switch. onCreateViewHolder inflates the row layout, finds every required child view
 * and packs them into an ActiveItemBinding held by an ActiveItemViewHolder. onBindViewHolder then
 * fills those views from the item at the bound position. Switching a row on reaches onItemClick
 * through an ItemCheckedListener created on each bind, which passes the item at the row's current
 * position.
 */
package app.activeitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import activescreen.ActivePageCallback;

import com.zallalia.data.model.ActiveItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import app.crop.deals.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import app.paging.ActiveItemBinding;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class ActiveItemAdapter extends PagedListAdapter {
    /**
     * Handed to the PagedListAdapter super constructor, so list updates for every adapter instance
     * are diffed with this one shared object.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(25);
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder; binding uses each row view's own
     * context for Glide instead.
     */
    public final Context context;
    /**
     * Holds the ActivePageCallback given at construction, so that callback must be a Function1;
     * ItemCheckedListener invokes it with the chosen item.
     */
    public final Function1 onItemClick;

    public ActiveItemAdapter(Context context, ActivePageCallback activePageCallback) {
        super(diffCallback);
        this.context = context;
        this.onItemClick = activePageCallback;
    }

    /**
     * Each field re-fetches the item with getItem(i) and null-checks it on its own, so a null item
     * gives an empty row with the placeholder image. The switch listener is cleared before
     * setChecked(false) so that resetting a recycled row cannot fire the previous listener into
     * onItemClick. A fresh listener for position i is attached last, so every bound row starts
     * switched off.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        ActiveItemViewHolder activeItemViewHolder = (ActiveItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(activeItemViewHolder, "holder");
        Context context = activeItemViewHolder.itemView.getContext();
        RequestManager requestManager = Glide.with(context);
        ActiveItem activeItem = (ActiveItem) getItem(i);
        // With no fallback or error drawable set, a null item loads a null URL and imgStory keeps
        // the feedback_placeholder drawable.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(activeItem != null ? activeItem.getImageUrl() : null).placeholder(R.drawable.feedback_placeholder);
        ActiveItemBinding activeItemBinding = activeItemViewHolder.binding;
        requestBuilder.into((ImageView) activeItemBinding.imgStory);
        TextView textView = (TextView) activeItemBinding.textName;
        ActiveItem activeItem2 = (ActiveItem) getItem(i);
        textView.setText(activeItem2 != null ? activeItem2.getName() : null);
        TextView textView2 = (TextView) activeItemBinding.textPlace;
        ActiveItem activeItem3 = (ActiveItem) getItem(i);
        textView2.setText((activeItem3 == null || (string = activeItem3.getAddress1()) == null) ? "" : string);
        TextView textView3 = (TextView) activeItemBinding.textPhone;
        ActiveItem activeItem4 = (ActiveItem) getItem(i);
        String phoneCode = activeItem4 != null ? activeItem4.getPhoneCode() : null;
        ActiveItem activeItem5 = (ActiveItem) getItem(i);
        String phone = activeItem5 != null ? activeItem5.getPhone() : null;
        // Missing parts become empty: phone code "91" with phone "12345" gives "+91 12345", while
        // both null give "+ ".
        textView3.setText("+" + (phoneCode == null ? "" : phoneCode) + " " + (phone == null ? "" : phone));
        ((Switch) activeItemBinding.switchStatus).setOnCheckedChangeListener(null);
        ((Switch) activeItemBinding.switchStatus).setChecked(false);
        ((Switch) activeItemBinding.switchStatus).setOnCheckedChangeListener(new ItemCheckedListener(this, i));
    }

    /**
     * Each child lookup sits inside the previous one's null check, and i2 is set to the id being
     * sought before each lookup, so when one is absent control falls out of the nesting with i2
     * naming the first missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_ex_store_switch_items, viewGroup, false);
        int i2 = R.id.cardView5;
        CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.cardView5, inflate);
        if (cardView != null) {
            i2 = R.id.imageView18;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageView18, inflate);
            if (imageView != null) {
                i2 = R.id.imageView19;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.imageView19, inflate);
                if (imageView2 != null) {
                    i2 = R.id.imgStory;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.imgStory, inflate);
                    if (imageView3 != null) {
                        i2 = R.id.switchStatus;
                        Switch switchView = (Switch) ViewFinder.findChildViewById(R.id.switchStatus, inflate);
                        if (switchView != null) {
                            i2 = R.id.textName;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textName, inflate);
                            if (textView != null) {
                                i2 = R.id.textPhone;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textPhone, inflate);
                                if (textView2 != null) {
                                    i2 = R.id.textPlace;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textPlace, inflate);
                                    if (textView3 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root element must be one.
                                        return new ActiveItemViewHolder(new ActiveItemBinding((ConstraintLayout) inflate, cardView, imageView, imageView2, imageView3, switchView, textView, textView2, textView3, 8));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id held in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
