/*
 * Paged RecyclerView adapter that draws one card per VisitItem. onBindViewHolder fills a farmer
 * visit from the farmer and AE data, or, when the visit has no farmer, a store visit from the
 * store data. Both kinds then get the created date, a nested purposes list and two click handlers.
 * onCreateViewHolder obtains the layout_ex_farmer_visit_items view, looks up each required child
 * and builds an ItemBinding, throwing when a child is missing. Paging compares items through the
 * shared DIFF_CALLBACK, and the adapter itself is handed to both click helpers.
 */
package app.adapter3;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Executive;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.StoreDataBean;
import com.zallalia.data.model.VisitItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.ui.binding.ItemBinding;
import app.crop.deals.ItemDiffCallback;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.functions.Function2;
import app.crops.ui.ClickHandler;
import app.listeners.AdapterClickListener;
import zallalia.ui.PurposesAdapter;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class EvreRixAdapter extends PagedListAdapter {
    /**
     * Built once in the static block and shared by all instances; PagedListAdapter uses it to diff
     * successive paged lists.
     */
    public static final ItemDiffCallback DIFF_CALLBACK;
    /**
     * Stored at construction. Nothing in this file calls it directly, though the adapter holding
     * it is passed to both click helpers.
     */
    public final Function2 listener;

    static {
        DIFF_CALLBACK = new ItemDiffCallback(19);
    }

    public EvreRixAdapter(Function2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Starts empty and serves two fallbacks: the AE phone in the farmer branch, and the store
        // address in the store branch, where it is still empty when used.
        String str = "";
        Executive ae;
        FarmerListItem farmer;
        Executive ae2;
        FarmerListItem farmer2;
        Executive ae3;
        FarmerListItem farmer3;
        FarmerListItem farmer4;
        StoreDataBean store;
        StoreDataBean store2;
        StoreDataBean store3;
        StoreDataBean store4;
        StoreDataBean store5;
        StoreDataBean store6;
        StoreDataBean store7;
        EvreRixViewHolder evreRixViewHolder = (EvreRixViewHolder) viewHolder;
        // The cast above already requires a holder built by onCreateViewHolder; this check only
        // throws on a null holder.
        Intrinsics.checkNotNullParameter(evreRixViewHolder, "holder");
        Context context = evreRixViewHolder.itemView.getContext();
        VisitItem visitItem = (VisitItem) getItem(i);
        // A visit with a farmer is drawn from its farmer and AE fields. Any other visit, including
        // a null item, is drawn from its store.
        if ((visitItem != null ? visitItem.getFarmer() : null) != null) {
            com.bumptech.glide.RequestManager requestManager = Glide.with(context);
            VisitItem visitItem1 = (VisitItem) getItem(i);
            // Glide shows the dummy profile drawable as placeholder until the farmer photo loads.
            String photo = (visitItem1 == null || (farmer = visitItem1.getFarmer()) == null) ? null : farmer.getPhoto();
            ((com.bumptech.glide.RequestBuilder) requestManager.load(photo).placeholder(R.drawable.dummy_profile))
                    .into((CircleImageView) evreRixViewHolder.binding.imageMatrix);
            TextView textView = (TextView) evreRixViewHolder.binding.bounds;
            VisitItem visitItem2 = (VisitItem) getItem(i);
            // A missing AE passes null to setText, which leaves the name empty.
            textView.setText((visitItem2 == null || (ae = visitItem2.getAe()) == null) ? null : ae.getName());
            TextView textView2 = (TextView) evreRixViewHolder.binding.flag;
            VisitItem visitItem3 = (VisitItem) getItem(i);
            textView2.setText((visitItem3 == null || (farmer4 = visitItem3.getFarmer()) == null) ? null : farmer4.getDefaultAddress());
            TextView textView3 = (TextView) evreRixViewHolder.binding.tertiaryView;
            StringBuilder reused = new StringBuilder();
            VisitItem visitItem4 = (VisitItem) getItem(i);
            // Builds the phone line as code, a space, then phone, with missing parts as empty
            // strings. Code 44 and phone 1234 give "44 1234", and a missing code gives " 1234".
            Object phoneCode = (visitItem4 == null || (ae3 = visitItem4.getAe()) == null) ? null : ae3.getPhoneCode();
            if (phoneCode == null) {
                phoneCode = "";
            }
            StringBuilder sb = reused.append(phoneCode).append(" ");
            VisitItem visitItem5 = (VisitItem) getItem(i);
            if (visitItem5 != null && (ae2 = visitItem5.getAe()) != null) {
                str = ae2.getPhone();
            }
            if (str == null) {
                str = "";
            }
            textView3.setText(sb.append(str).toString());
            VisitItem visitItem6 = (VisitItem) getItem(i);
            ((TextView) evreRixViewHolder.binding.footer).setText(com.bumptech.glide.d_2.t(0, String.valueOf(visitItem6 != null ? visitItem6.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            TextView textView4 = (TextView) evreRixViewHolder.binding.tertiaryView;
            VisitItem visitItem7 = (VisitItem) getItem(i);
            String phone = (visitItem7 == null || (ae2 = visitItem7.getAe()) == null) ? null : ae2.getPhone();
            // Shown only when the AE has a phone. 0 is View.VISIBLE and 8 is View.GONE.
            textView4.setVisibility(phone != null ? 0 : 8);
            // The address view likewise becomes GONE when the farmer has no default address, so
            // the card collapses instead of leaving a blank line.
            TextView textView5 = (TextView) evreRixViewHolder.binding.flag;
            VisitItem visitItem8 = (VisitItem) getItem(i);
            String defaultAddress = (visitItem8 == null || (farmer2 = visitItem8.getFarmer()) == null) ? null : farmer2.getDefaultAddress();
            textView5.setVisibility(defaultAddress != null ? 0 : 8);
        } else {
            com.bumptech.glide.RequestManager requestManager = Glide.with(context);
            VisitItem visitItem1 = (VisitItem) getItem(i);
            String imageUrl = (visitItem1 == null || (store = visitItem1.getStore()) == null) ? null : store.getImageUrl();
            ((com.bumptech.glide.RequestBuilder) requestManager.load(imageUrl).placeholder(R.drawable.dummy_profile))
                    .into((CircleImageView) evreRixViewHolder.binding.imageMatrix);
            TextView textView6 = (TextView) evreRixViewHolder.binding.bounds;
            VisitItem visitItem9 = (VisitItem) getItem(i);
            textView6.setText((visitItem9 == null || (store7 = visitItem9.getStore()) == null) ? null : store7.getName());
            TextView textView7 = (TextView) evreRixViewHolder.binding.tertiaryView;
            VisitItem visitItem10 = (VisitItem) getItem(i);
            // Phone code and phone each fall back to an empty string, then both are passed on with
            // a single space between them.
            String storePhoneCode = (visitItem10 == null || (store6 = visitItem10.getStore()) == null) ? null : store6.getPhoneCode();
            if (storePhoneCode == null) {
                storePhoneCode = "";
            }
            VisitItem visitItem11 = (VisitItem) getItem(i);
            String storePhone = (visitItem11 == null || (store5 = visitItem11.getStore()) == null) ? null : store5.getPhone();
            if (storePhone == null) {
                storePhone = "";
            }
            m1_2.A(storePhoneCode, " ", storePhone, textView7);
            TextView textView8 = (TextView) evreRixViewHolder.binding.flag;
            VisitItem visitItem12 = (VisitItem) getItem(i);
            String storeAddress = (visitItem12 == null || (store4 = visitItem12.getStore()) == null) ? null : store4.getAddress1();
            // str is still empty here, so a missing first address line yields blank text; the
            // check below then hides that view anyway.
            textView8.setText(storeAddress != null ? storeAddress : str);
            VisitItem visitItem13 = (VisitItem) getItem(i);
            ((TextView) evreRixViewHolder.binding.footer).setText(com.bumptech.glide.d_2.t(0, String.valueOf(visitItem13 != null ? visitItem13.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            // Phone and address views are shown or hidden from the store values, using the same
            // null rules as the farmer branch.
            TextView textView9 = (TextView) evreRixViewHolder.binding.tertiaryView;
            VisitItem visitItem14 = (VisitItem) getItem(i);
            String phone2 = (visitItem14 == null || (store3 = visitItem14.getStore()) == null) ? null : store3.getPhone();
            textView9.setVisibility(phone2 != null ? 0 : 8);
            TextView textView10 = (TextView) evreRixViewHolder.binding.flag;
            VisitItem visitItem15 = (VisitItem) getItem(i);
            String address1 = (visitItem15 == null || (store2 = visitItem15.getStore()) == null) ? null : store2.getAddress1();
            textView10.setVisibility(address1 != null ? 0 : 8);
        }
        ((RecyclerView) evreRixViewHolder.binding.recPurposes).setVisibility(0);
        RecyclerView recyclerView = (RecyclerView) evreRixViewHolder.binding.recPurposes;
        VisitItem visitItem17 = (VisitItem) getItem(i);
        List<PurposesItem> purposes;
        recyclerView.setAdapter((visitItem17 == null || (purposes = visitItem17.getPurposes()) == null) ? null : new PurposesAdapter(purposes, 1));
        ((View) evreRixViewHolder.binding.header).setOnClickListener(v -> {
            // The position is read at click time rather than taken from i, because rows can move
            // after binding. NO_POSITION, returned while the holder has no valid position, drops
            // the click.
            int current = evreRixViewHolder.getAdapterPosition();
            // A new ClickHandler is built per click with the position, this adapter and the row's
            // context, and handles the tap at once.
            if (current != RecyclerView.NO_POSITION) new ClickHandler(current, 9, this, context).onClick(v);
        });
        ((TextView) evreRixViewHolder.binding.pointBuffer).setOnClickListener(v -> {
            // Same position rule as the header click, here feeding a new AdapterClickListener for
            // the row's text view.
            int current = evreRixViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) new AdapterClickListener(this, current, 14).onClick(v);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = m1_2.f(viewGroup, "parent", R.layout.layout_ex_farmer_visit_items, viewGroup, false);
        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.imageView18, view);
        if (imageView3 != null) {
            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.imageView19, view);
            if (imageView4 != null) {
                CircleImageView circleImageView2 = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory, view);
                if (circleImageView2 != null) {
                    RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(R.id.recPurposes, view);
                    if (recyclerView3 != null) {
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.textAddFeedback, view);
                        if (textView5 != null) {
                            TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.textDates, view);
                            if (textView6 != null) {
                                TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.textName, view);
                                if (textView7 != null) {
                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.textPhone, view);
                                    if (textView8 != null) {
                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.textPlace, view);
                                        if (textView9 != null) {
                                            View viewClick = ViewFinder.findChildViewById(R.id.viewClick, view);
                                            if (viewClick != null) {
                                                // The root must be a ConstraintLayout, and the
                                                // argument order decides which child each binding
                                                // field refers to.
                                                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) view, imageView3, imageView4, circleImageView2, recyclerView3, textView5, textView6, textView7, textView8, textView9, viewClick);
                                                return new EvreRixViewHolder(itemBinding);
                                            }
                                            i = R.id.viewClick;
                                        } else {
                                            i = R.id.textPlace;
                                        }
                                    } else {
                                        i = R.id.textPhone;
                                    }
                                } else {
                                    i = R.id.textName;
                                }
                            } else {
                                i = R.id.textDates;
                            }
                        } else {
                            i = R.id.textAddFeedback;
                        }
                    } else {
                        i = R.id.recPurposes;
                    }
                } else {
                    i = R.id.imgStory;
                }
            } else {
                i = R.id.imageView19;
            }
        } else {
            i = R.id.imageView18;
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
