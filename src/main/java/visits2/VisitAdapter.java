/*
 * Binds paged visit items into rows inflated from LayoutBindings.inflateDutyItems, one
 * VisitViewHolder per row. onBindViewHolder takes the farmer branch when the visit at the position
 * has a farmer, and the store branch otherwise, including when the item itself is null. Both
 * branches fill the same photo, name, phone, place and date views from their source and show or
 * hide them by null checks. Every row then gets a nested adapter over the visit's purposes and a
 * click listener that builds a ClickHandler for the row's position at tap time.
 */
package visits2;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zallalia.ui.MultiTypeAdapter;
import app.ui.binding.LayoutBindings;
import app.crop.deals.ItemDiffCallback;
import app.crops.ui.ClickHandler;

import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.StoreDataBean;
import com.zallalia.data.model.VisitItem;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import androidx.paging.PagedListAdapter;

/**
 * Adapter listing visits, each made to a farmer or to a store.
 */
public final class VisitAdapter extends PagedListAdapter {

    /**
     * One static callback instance is shared by every adapter and handed to the paging base class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public VisitAdapter() {
        super(DIFF_CALLBACK);
    }


    /**
     * viewType is not consulted: every row is inflated from the same bindings into a
     * VisitViewHolder, the type onBindViewHolder casts back to.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutBindings binding;
        binding = LayoutBindings.inflateDutyItems(LayoutInflater.from(parent.getContext()), parent);
        return new VisitViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a VisitViewHolder.
        VisitViewHolder holder = (VisitViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        LayoutBindings binding = holder.binding;
        // getItem can return null for a position not yet loaded, so every read below guards
        // against a null item. A null item falls into the store branch with all fields read as
        // null.
        VisitItem visit = (VisitItem) getItem(position);
        // The farmer is checked first, so a visit holding both a farmer and a store is shown as
        // the farmer's visit.
        if ((visit != null ? visit.getFarmer() : null) != null) {
            RequestManager requestManager = Glide.with(context);
            VisitItem photoItem = (VisitItem) getItem(position);
            FarmerListItem photoFarmer = photoItem != null ? photoItem.getFarmer() : null;
            // The request is tied to the row's context and loads the farmer's photo into the
            // circular profile view, with dummy_profile set as its placeholder.
            RequestBuilder requestCreator = (RequestBuilder) requestManager
                    .load(photoFarmer != null ? photoFarmer.getPhoto() : null)
                    .placeholder(R.drawable.dummy_profile);
            requestCreator.into((CircleImageView) binding.imageProfile);
            VisitItem nameItem = (VisitItem) getItem(position);
            FarmerListItem nameFarmer = nameItem != null ? nameItem.getFarmer() : null;
            ((TextView) binding.textName).setText(nameFarmer != null ? nameFarmer.getName() : null);
            VisitItem addressItem = (VisitItem) getItem(position);
            FarmerListItem addressFarmer = addressItem != null ? addressItem.getFarmer() : null;
            ((TextView) binding.textPlace).setText(addressFarmer != null ? addressFarmer.getDefaultAddress() : null);
            VisitItem codeItem = (VisitItem) getItem(position);
            FarmerListItem codeFarmer = codeItem != null ? codeItem.getFarmer() : null;
            String phoneCode = codeFarmer != null ? codeFarmer.getPhoneCode() : null;
            // A missing code or phone becomes an empty string, so neither piece handed to m1_2.A
            // is null; e.g. code null and phone "12345" pass "", " " and "12345".
            if (phoneCode == null) {
                phoneCode = "";
            }
            VisitItem phoneItem = (VisitItem) getItem(position);
            FarmerListItem phoneFarmer = phoneItem != null ? phoneItem.getFarmer() : null;
            String phone = phoneFarmer != null ? phoneFarmer.getPhone() : null;
            if (phone == null) {
                phone = "";
            }
            m1_2.A(phoneCode, " ", phone, (TextView) binding.textPhone);
            // The created-at value, as a string, goes to d_2.t together with the two date
            // patterns, and imageThird is hidden just as in the store branch.
            VisitItem dateItem = (VisitItem) getItem(position);
            ((TextView) binding.textDate).setText(d_2.t(0, String.valueOf(dateItem != null ? dateItem.getCreatedAt() : null),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            ((ImageView) binding.imageThird).setVisibility(View.GONE);
            TextView textPhone = (TextView) binding.textPhone;
            VisitItem shownPhoneItem = (VisitItem) getItem(position);
            FarmerListItem shownPhoneFarmer = shownPhoneItem != null ? shownPhoneItem.getFarmer() : null;
            // Visibility tests the raw phone for null, not the text set above, so a blank phone
            // stays visible while a null one hides the view.
            textPhone.setVisibility((shownPhoneFarmer != null ? shownPhoneFarmer.getPhone() : null) != null ? View.VISIBLE : View.GONE);
            TextView textPlace = (TextView) binding.textPlace;
            VisitItem shownPlaceItem = (VisitItem) getItem(position);
            FarmerListItem shownPlaceFarmer = shownPlaceItem != null ? shownPlaceItem.getFarmer() : null;
            // The place text and imageView18 both follow the default address, so they are shown or
            // hidden together.
            textPlace.setVisibility((shownPlaceFarmer != null ? shownPlaceFarmer.getDefaultAddress() : null) != null ? View.VISIBLE : View.GONE);
            ImageView imageView = (ImageView) binding.imageView18;
            VisitItem shownImageItem = (VisitItem) getItem(position);
            FarmerListItem shownImageFarmer = shownImageItem != null ? shownImageItem.getFarmer() : null;
            imageView.setVisibility((shownImageFarmer != null ? shownImageFarmer.getDefaultAddress() : null) != null ? View.VISIBLE : View.GONE);
        } else {
            // The store branch fills the same views from getStore(). The store may itself be null,
            // and then every field reads as null.
            RequestManager requestManager = Glide.with(context);
            VisitItem photoItem = (VisitItem) getItem(position);
            StoreDataBean photoStore = photoItem != null ? photoItem.getStore() : null;
            RequestBuilder requestCreator = (RequestBuilder) requestManager
                    .load(photoStore != null ? photoStore.getImageUrl() : null)
                    .placeholder(R.drawable.dummy_profile);
            requestCreator.into((CircleImageView) binding.imageProfile);
            VisitItem nameItem = (VisitItem) getItem(position);
            StoreDataBean nameStore = nameItem != null ? nameItem.getStore() : null;
            ((TextView) binding.textName).setText(nameStore != null ? nameStore.getName() : null);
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
            m1_2.A(phoneCode, " ", phone, (TextView) binding.textPhone);
            VisitItem addressItem = (VisitItem) getItem(position);
            StoreDataBean addressStore = addressItem != null ? addressItem.getStore() : null;
            // Here a null address is replaced before it is set as text, yet the visibility check
            // below still tests the raw getAddress1() result.
            String address = addressStore != null ? addressStore.getAddress1() : null;
            ((TextView) binding.textPlace).setText(address != null ? address : "");
            VisitItem dateItem = (VisitItem) getItem(position);
            ((TextView) binding.textDate).setText(d_2.t(0, String.valueOf(dateItem != null ? dateItem.getCreatedAt() : null),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"));
            ((ImageView) binding.imageThird).setVisibility(View.GONE);
            TextView textPhone = (TextView) binding.textPhone;
            VisitItem shownPhoneItem = (VisitItem) getItem(position);
            StoreDataBean shownPhoneStore = shownPhoneItem != null ? shownPhoneItem.getStore() : null;
            textPhone.setVisibility((shownPhoneStore != null ? shownPhoneStore.getPhone() : null) != null ? View.VISIBLE : View.GONE);
            TextView textPlace = (TextView) binding.textPlace;
            VisitItem shownPlaceItem = (VisitItem) getItem(position);
            StoreDataBean shownPlaceStore = shownPlaceItem != null ? shownPlaceItem.getStore() : null;
            textPlace.setVisibility((shownPlaceStore != null ? shownPlaceStore.getAddress1() : null) != null ? View.VISIBLE : View.GONE);
            ImageView imageView = (ImageView) binding.imageView18;
            VisitItem shownImageItem = (VisitItem) getItem(position);
            StoreDataBean shownImageStore = shownImageItem != null ? shownImageItem.getStore() : null;
            imageView.setVisibility((shownImageStore != null ? shownImageStore.getAddress1() : null) != null ? View.VISIBLE : View.GONE);
        }
        ((RecyclerView) binding.recyclerPurposes).setVisibility(View.VISIBLE);
        // The purposes list is made visible on every bind, whatever the visit holds.
        RecyclerView recyclerView = (RecyclerView) binding.recyclerPurposes;
        VisitItem purposesItem = (VisitItem) getItem(position);
        List<PurposesItem> purposes = purposesItem != null ? purposesItem.getPurposes() : null;
        MultiTypeAdapter purposeAdapter;
        // A null purposes list gives a null adapter, so a reused row drops the previous visit's
        // purposes instead of keeping them.
        if (purposes != null) {
            purposeAdapter = new MultiTypeAdapter(purposes, 1);
        } else {
            purposeAdapter = null;
        }
        recyclerView.setAdapter(purposeAdapter);
        // The handler takes the position at click time, so items that move without a rebind still
        // act on the visit tapped.
        holder.itemView.setOnClickListener(v -> {
            int clickedPosition = holder.getAdapterPosition();
            // NO_POSITION means the row was removed or its data changed before the next layout;
            // the tap is then ignored. The listener is replaced on every bind, so a reused holder
            // never keeps an old one.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                // A new ClickHandler is built for each tap from the clicked position, code 3, this
                // adapter and the row's context, and it handles the click at once.
                ClickHandler clickHandler = new ClickHandler(clickedPosition, 3, this, context);
                clickHandler.onClick(v);
            }
        });
    }
}
