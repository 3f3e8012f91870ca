/*
 * Shows a paged list of visits as rows. Each row describes either a farmer or a store, with a
 * photo, name, phone, address and visit date, plus a nested list of the visit's purposes.
 * PagedListAdapter supplies the items and compares them with DIFF_CALLBACK. onCreateViewHolder
 * inflates a row binding wrapped in a VisitViewHolder, and onBindViewHolder fills its views from
 * getItem. getItem may return null, so every field read is null-checked. Clicking a row builds a
 * ClickHandler from the row's position at click time, the adapter and the context.
 */
package app.visit2;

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

import zallalia.ui.MultiTypeAdapter;

import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.StoreDataBean;
import com.zallalia.data.model.VisitItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class VisitAdapter extends PagedListAdapter {
    /**
     * One static instance is shared by every adapter and passed to the superclass by the
     * constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisitViewHolder elAdapterRevised = (VisitViewHolder) holder;
        Context context = elAdapterRevised.itemView.getContext();

        // Each field below calls getItem(position) again and repeats its own null checks.
        VisitItem visitItem = (VisitItem) getItem(position);
        // A null item also leads to the store branch, because its farmer is taken as null.
        FarmerListItem elAdapItem = visitItem != null ? visitItem.getFarmer() : null;
        int textPlaceVisibility;

        // Visits carry either a farmer or a store
        if (elAdapItem != null) {
            // The photo URL is loaded into the circular image view with dummy_profile as the
            // placeholder, and a null farmer gives a null model.
            RequestManager glide = Glide.with(context);

            VisitItem photoItem = (VisitItem) getItem(position);
            FarmerListItem photoFarmer = photoItem != null ? photoItem.getFarmer() : null;
            ((RequestBuilder) glide.load(photoFarmer != null ? photoFarmer.getPhoto() : null).placeholder(R.drawable.dummy_profile)).into((CircleImageView) elAdapterRevised.binding.container);
            VisitItem nameItem = (VisitItem) getItem(position);
            FarmerListItem nameFarmer = nameItem != null ? nameItem.getFarmer() : null;
            ((TextView) elAdapterRevised.binding.secondaryView).setText(nameFarmer != null ? nameFarmer.getName() : null);
            VisitItem addressItem = (VisitItem) getItem(position);
            FarmerListItem addressFarmer = addressItem != null ? addressItem.getFarmer() : null;
            ((TextView) elAdapterRevised.binding.bottomView).setText(addressFarmer != null ? addressFarmer.getDefaultAddress() : null);
            VisitItem codeItem = (VisitItem) getItem(position);
            FarmerListItem codeFarmer = codeItem != null ? codeItem.getFarmer() : null;
            // A missing phone code or phone becomes an empty string. For example, code "44" with a
            // null phone passes "44", " " and "" to m1_2.A together with inputText.
            String phoneCode = codeFarmer != null ? codeFarmer.getPhoneCode() : null;
            if (phoneCode == null) {
                phoneCode = "";
            }
            VisitItem phoneItem = (VisitItem) getItem(position);
            FarmerListItem phoneFarmer = phoneItem != null ? phoneItem.getFarmer() : null;
            String phone = phoneFarmer != null ? phoneFarmer.getPhone() : null;
            if (phone == null) {
                phone = "";
            }
            m1_2.A(phoneCode, " ", phone, (TextView) elAdapterRevised.binding.inputText);
            VisitItem dateItem = (VisitItem) getItem(position);
            ((TextView) elAdapterRevised.binding.titleText).setText(d_2.t(0, String.valueOf(dateItem != null ? dateItem.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            ((ImageView) elAdapterRevised.binding.trailingImage).setVisibility(View.GONE);

            TextView textView = (TextView) elAdapterRevised.binding.inputText;

            VisitItem phoneVisibilityItem = (VisitItem) getItem(position);
            FarmerListItem phoneVisibilityFarmer = phoneVisibilityItem != null ? phoneVisibilityItem.getFarmer() : null;
            String DateToday2 = phoneVisibilityFarmer != null ? phoneVisibilityFarmer.getPhone() : null;
            // Visibility follows the raw phone, not the joined text, so a row that has a code but
            // no phone hides the phone line.
            textView.setVisibility(DateToday2 != null ? View.VISIBLE : View.GONE);
            TextView textView2 = (TextView) elAdapterRevised.binding.bottomView;
            VisitItem placeVisibilityItem = (VisitItem) getItem(position);
            FarmerListItem placeVisibilityFarmer = placeVisibilityItem != null ? placeVisibilityItem.getFarmer() : null;
            String DateToday = placeVisibilityFarmer != null ? placeVisibilityFarmer.getDefaultAddress() : null;
            // The address line is hidden when the farmer has no default address.
            textPlaceVisibility = DateToday != null ? View.VISIBLE : View.GONE;

            textView2.setVisibility(textPlaceVisibility);

        } else {
            RequestManager glide = Glide.with(context);

            VisitItem imageItem = (VisitItem) getItem(position);
            StoreDataBean imageStore = imageItem != null ? imageItem.getStore() : null;
            ((RequestBuilder) glide.load(imageStore != null ? imageStore.getImageUrl() : null).placeholder(R.drawable.dummy_profile)).into((CircleImageView) elAdapterRevised.binding.container);
            VisitItem nameItem = (VisitItem) getItem(position);
            StoreDataBean nameStore = nameItem != null ? nameItem.getStore() : null;
            ((TextView) elAdapterRevised.binding.secondaryView).setText(nameStore != null ? nameStore.getName() : null);
            VisitItem codeItem = (VisitItem) getItem(position);
            StoreDataBean codeStore = codeItem != null ? codeItem.getStore() : null;
            String phoneCode = codeStore != null ? codeStore.getPhoneCode() : null;
            if (phoneCode == null) {
                phoneCode = "";
            }
            VisitItem phoneItem = (VisitItem) getItem(position);
            StoreDataBean phoneStore = phoneItem != null ? phoneItem.getStore() : null;
            String phone = phoneStore != null ? phoneStore.getPhone() : null;
            if (phone == null) {
                phone = "";
            }
            m1_2.A(phoneCode, " ", phone, (TextView) elAdapterRevised.binding.inputText);
            VisitItem addressItem = (VisitItem) getItem(position);
            StoreDataBean addressStore = addressItem != null ? addressItem.getStore() : null;
            // The store address is shown with null replaced by an empty string, and the visibility
            // step below hides the view when address1 is null.
            String address1 = addressStore != null ? addressStore.getAddress1() : null;
            if (address1 == null) {
                address1 = "";
            }
            ((TextView) elAdapterRevised.binding.bottomView).setText(address1);
            VisitItem dateItem = (VisitItem) getItem(position);
            ((TextView) elAdapterRevised.binding.titleText).setText(d_2.t(0, String.valueOf(dateItem != null ? dateItem.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            ((ImageView) elAdapterRevised.binding.trailingImage).setVisibility(View.GONE);

            TextView textView = (TextView) elAdapterRevised.binding.inputText;

            VisitItem phoneVisibilityItem = (VisitItem) getItem(position);
            StoreDataBean phoneVisibilityStore = phoneVisibilityItem != null ? phoneVisibilityItem.getStore() : null;
            String DateToday2 = phoneVisibilityStore != null ? phoneVisibilityStore.getPhone() : null;
            // As for farmers, a null store phone hides the phone line even though the code text
            // was still set.
            textView.setVisibility(DateToday2 != null ? View.VISIBLE : View.GONE);
            TextView textView2 = (TextView) elAdapterRevised.binding.bottomView;
            VisitItem placeVisibilityItem = (VisitItem) getItem(position);
            StoreDataBean placeVisibilityStore = placeVisibilityItem != null ? placeVisibilityItem.getStore() : null;
            String DateToday = placeVisibilityStore != null ? placeVisibilityStore.getAddress1() : null;
            textPlaceVisibility = DateToday != null ? View.VISIBLE : View.GONE;

            textView2.setVisibility(textPlaceVisibility);
        }

        ((RecyclerView) elAdapterRevised.binding.list).setVisibility(View.VISIBLE);

        RecyclerView purposesList = (RecyclerView) elAdapterRevised.binding.list;
        VisitItem purposesItem = (VisitItem) getItem(position);
        List<PurposesItem> purposes = purposesItem != null ? purposesItem.getPurposes() : null;
        // A null purposes list sets a null adapter, which clears any adapter left on a recycled
        // holder by an earlier row.
        purposesList.setAdapter(purposes != null ? new MultiTypeAdapter(purposes, 1) : null);

        // The listener reads the position at click time, not at bind time.
        elAdapterRevised.itemView.setOnClickListener(v -> {
            // NO_POSITION occurs when the row was removed or the data changed before the next
            // layout; such clicks are dropped.
            int clickPosition = elAdapterRevised.getAdapterPosition();
            if (clickPosition != RecyclerView.NO_POSITION) {
                new ClickHandler(clickPosition, 2, this, context).onClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets a freshly inflated row binding built from the parent's context, and
        // its root view becomes the holder's item view.
        LayoutBindings bind = LayoutBindings.inflateDutyItems(LayoutInflater.from(parent.getContext()), parent);
        return new VisitViewHolder(bind);
    }

    public VisitAdapter() {
        super(DIFF_CALLBACK);
    }

}
