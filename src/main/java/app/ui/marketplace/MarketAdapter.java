/*
 * Shows paged market listings as cards in a RecyclerView. onCreateViewHolder gets the row view for
 * layout_ex_market_place_items, confirms that every required child exists and wraps them in a
 * BannerHeaderBinding held by MarketViewHolder. onBindViewHolder then fills in the farmer photo,
 * name, address and phone, the creation date, crop, price, quantity and a colour-coded status.
 * Taps on the row or its panel build a MarketItemClickListener from the holder's position at click
 * time, which opens ExMarketPlaceActivity for that item. Taps on the start image go through
 * AdapterClickListener instead.
 */
package app.ui.marketplace;

import app.util2.AppUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.Farmer;
import com.zallalia.data.model.MarketItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.BannerHeaderBinding;

import app.listeners.AdapterClickListener;

import app.executive.visit.CommonUtils;

import androidx.paging.PagedListAdapter;

import app.farm.ui.FarmActionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.crop.deals.ItemDiffCallback;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

public final class MarketAdapter extends PagedListAdapter {
    /**
     * A single instance, shared by every adapter and passed to PagedListAdapter, which uses it to
     * find the rows that changed when a new page list arrives.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(17);
    /**
     * Handler given at construction, held through its Function1 type.
     */
    public final Function1 listener;

    /**
     * Callers pass only the handler; the diff callback is always the shared static one.
     */
    public MarketAdapter(FarmActionHandler handler) {
        super(DIFF_CALLBACK);
        listener = handler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast comes before the null check: a null holder passes the cast and is then rejected
        // by checkNotNullParameter.
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        Intrinsics.checkNotNullParameter(marketViewHolder, "holder");
        // This row context serves Glide, the colour lookups and the activity launches made by the
        // click handlers.
        Context context = marketViewHolder.itemView.getContext();
        BannerHeaderBinding bannerHeaderBinding = marketViewHolder.binding;
        View imageView = bannerHeaderBinding.imageStart;
        // The position is read from the holder when the click happens, not captured from this
        // bind, so a row that has moved since binding acts on its current item. NO_POSITION,
        // returned while the row is being removed or is not laid out, makes the click do nothing.
        // The two listeners at the end use the same guard.
        imageView.setOnClickListener(v -> {
            int current = marketViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) new AdapterClickListener(this, current, 12).onClick(v);
        });
        RequestManager requestManager = Glide.with(context);
        // PagedListAdapter returns null for rows whose page has not loaded, so each value below is
        // looked up again and falls back to null when the item or its farmer is missing.
        MarketItem item = (MarketItem) getItem(position);
        Farmer farmer;
        String photo;
        // The photo path, which may be null, goes to Glide with the farmer placeholder drawable
        // set for the circular avatar.
        if (item != null && (farmer = item.getFarmer()) != null) {
            photo = farmer.getPhoto();
        } else {
            photo = null;
        }
        ((RequestBuilder) requestManager.load(photo).placeholder(R.drawable.placeholder_farmer)).into((CircleImageView) bannerHeaderBinding.avatar);
        MarketItem nameItem = (MarketItem) getItem(position);
        Farmer nameFarmer;
        String name;
        if (nameItem != null && (nameFarmer = nameItem.getFarmer()) != null) {
            name = nameFarmer.getName();
        } else {
            name = null;
        }
        bannerHeaderBinding.badgeText.setText(name);
        MarketItem addressItem = (MarketItem) getItem(position);
        Farmer addressFarmer;
        String fullAddress;
        if (addressItem != null && (addressFarmer = addressItem.getFarmer()) != null) {
            fullAddress = addressFarmer.getFullAddress();
        } else {
            fullAddress = null;
        }
        // The farmer's full address is shown in the footer, or cleared when the item or farmer is
        // missing.
        bannerHeaderBinding.footer.setText(fullAddress);
        MarketItem phoneCodeItem = (MarketItem) getItem(position);
        Farmer phoneCodeFarmer;
        String phoneCode;
        if (phoneCodeItem != null && (phoneCodeFarmer = phoneCodeItem.getFarmer()) != null) {
            phoneCode = phoneCodeFarmer.getPhoneCode();
        } else {
            phoneCode = null;
        }
        MarketItem phoneItem = (MarketItem) getItem(position);
        Farmer phoneFarmer;
        String phone;
        if (phoneItem != null && (phoneFarmer = phoneItem.getFarmer()) != null) {
            phone = phoneFarmer.getPhone();
        } else {
            phone = null;
        }
        // The country code and number are passed to CommonUtils.concatFour with a leading plus and
        // a separating space; missing parts arrive as null arguments.
        bannerHeaderBinding.statusText.setText(CommonUtils.concatFour("+", phoneCode, " ", phone));
        // String.valueOf turns a missing item or timestamp into the text "null" before it reaches
        // d_2.t. The two patterns given with it are one for the stored timestamp and one for
        // display.
        bannerHeaderBinding.detail.setText(d_2.t(0, String.valueOf(((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy"));
        // The title here and the value view below both show the crop name.
        bannerHeaderBinding.title.setText(((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getCropName() : null);
        TextView textView = (TextView) bannerHeaderBinding.decorator;
        // StringBuilder.append writes a null price as the word null, so a row with no item reads
        // "₹ null".
        StringBuilder price = new StringBuilder("₹ ");
        price.append(((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getExceptingPrice() : null);
        textView.setText(price.toString());
        bannerHeaderBinding.value.setText(((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getCropName() : null);
        // The quantity value is null for a missing item and is passed that way to concatTwoStrings
        // after the label.
        bannerHeaderBinding.caption.setText(AppUtils.concatTwoStrings("Quantity : ", ((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getQty() : null));
        // Read as a boxed Integer so that a missing item yields null, which the checks below treat
        // like any unknown code.
        Integer status = ((MarketItem) getItem(position)) != null ? ((MarketItem) getItem(position)).getStatus() : null;
        View statusIcon = bannerHeaderBinding.badge;
        View statusLabel = bannerHeaderBinding.toolbar;
        // Status 0 shows Pending in the pending colour and 1 shows Confirmed in green. Null or any
        // other code, for example 2, falls through to Rejected in redCount. The word goes on the
        // label and the tint on the icon.
        if (status == null || status.intValue() != 0) {
            if (status == null || status.intValue() != 1) {
                ((TextView) statusLabel).setText("Rejected");
                ((ImageView) statusIcon).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redCount)));
            } else {
                ((TextView) statusLabel).setText("Confirmed");
                ((ImageView) statusIcon).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            }
        } else {
            ((TextView) statusLabel).setText("Pending");
            ((ImageView) statusIcon).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pending)));
        }
        ((ImageView) bannerHeaderBinding.panel).setOnClickListener(v -> {
            // The panel opens the item with the edit flag (action 0).
            int current = marketViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) new MarketItemClickListener(context, this, current, 0).onClick(v);
        });
        marketViewHolder.itemView.setOnClickListener(v -> {
            int current = marketViewHolder.getAdapterPosition();
            // A tap anywhere else on the row opens the item without the edit flag (action 1).
            if (current != RecyclerView.NO_POSITION) new MarketItemClickListener(context, this, current, 1).onClick(v);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This view must be a ConstraintLayout, because it becomes the binding root when the
        // holder is created.
        View view = m1_2.f(parent, "parent", R.layout.layout_ex_market_place_items, parent, false);
        // missingId is set to the next id before each lookup, so when a lookup returns null the
        // exception at the end names exactly that view.
        int missingId = R.id.card2;
        CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.card2, view);
        if (cardView != null) {
            missingId = R.id.completeIconLay2;
            // This layout, along with imageView28, imageView29 and imgMedal2, is only checked for
            // presence and is not passed into the binding.
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.completeIconLay2, view)) != null) {
                missingId = R.id.imageAgri;
                TextView imageAgri = (TextView) ViewFinder.findChildViewById(R.id.imageAgri, view);
                if (imageAgri != null) {
                    missingId = R.id.imageDelete2;
                    ImageView imageDelete = (ImageView) ViewFinder.findChildViewById(R.id.imageDelete2, view);
                    if (imageDelete != null) {
                        missingId = R.id.imageView28;
                        if (((ImageView) ViewFinder.findChildViewById(R.id.imageView28, view)) != null) {
                            missingId = R.id.imageView29;
                            if (((ImageView) ViewFinder.findChildViewById(R.id.imageView29, view)) != null) {
                                missingId = R.id.imageView30;
                                ImageView imageView30 = (ImageView) ViewFinder.findChildViewById(R.id.imageView30, view);
                                if (imageView30 != null) {
                                    missingId = R.id.imageView33;
                                    ImageView imageView33 = (ImageView) ViewFinder.findChildViewById(R.id.imageView33, view);
                                    if (imageView33 != null) {
                                        missingId = R.id.imgArrow2;
                                        ImageView imgArrow = (ImageView) ViewFinder.findChildViewById(R.id.imgArrow2, view);
                                        if (imgArrow != null) {
                                            missingId = R.id.imgDownload2;
                                            ImageView imgDownload = (ImageView) ViewFinder.findChildViewById(R.id.imgDownload2, view);
                                            if (imgDownload != null) {
                                                missingId = R.id.imgMedal2;
                                                if (((ImageView) ViewFinder.findChildViewById(R.id.imgMedal2, view)) != null) {
                                                    missingId = R.id.imgPrint2;
                                                    ImageView imgPrint = (ImageView) ViewFinder.findChildViewById(R.id.imgPrint2, view);
                                                    if (imgPrint != null) {
                                                        missingId = R.id.imgShare2;
                                                        ImageView imgShare = (ImageView) ViewFinder.findChildViewById(R.id.imgShare2, view);
                                                        if (imgShare != null) {
                                                            missingId = R.id.imgStory2;
                                                            CircleImageView imgStory = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory2, view);
                                                            if (imgStory != null) {
                                                                missingId = R.id.textAgri;
                                                                TextView textAgri = (TextView) ViewFinder.findChildViewById(R.id.textAgri, view);
                                                                if (textAgri != null) {
                                                                    missingId = R.id.textDate2;
                                                                    TextView textDate = (TextView) ViewFinder.findChildViewById(R.id.textDate2, view);
                                                                    if (textDate != null) {
                                                                        missingId = R.id.textId2;
                                                                        TextView textId = (TextView) ViewFinder.findChildViewById(R.id.textId2, view);
                                                                        if (textId != null) {
                                                                            missingId = R.id.textName2;
                                                                            TextView textName = (TextView) ViewFinder.findChildViewById(R.id.textName2, view);
                                                                            if (textName != null) {
                                                                                missingId = R.id.textPhone2;
                                                                                TextView textPhone = (TextView) ViewFinder.findChildViewById(R.id.textPhone2, view);
                                                                                if (textPhone != null) {
                                                                                    missingId = R.id.textPlace2;
                                                                                    TextView textPlace = (TextView) ViewFinder.findChildViewById(R.id.textPlace2, view);
                                                                                    if (textPlace != null) {
                                                                                        missingId = R.id.textPrice2;
                                                                                        TextView textPrice = (TextView) ViewFinder.findChildViewById(R.id.textPrice2, view);
                                                                                        if (textPrice != null) {
                                                                                            missingId = R.id.textStatus2;
                                                                                            TextView textStatus = (TextView) ViewFinder.findChildViewById(R.id.textStatus2, view);
                                                                                            if (textStatus != null) {
                                                                                                // Reached only when all 22 lookups found a view; the
                                                                                                // 18 kept views follow the root in the binding
                                                                                                // constructor in this fixed order.
                                                                                                return new MarketViewHolder(new BannerHeaderBinding((ConstraintLayout) view, cardView, imageAgri, imageDelete, imageView30, imageView33, imgArrow, imgDownload, imgPrint, imgShare, imgStory, textAgri, textDate, textId, textName, textPhone, textPlace, textPrice, textStatus));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if imgShare2 is absent, every earlier check has passed, missingId holds
        // imgShare2, and the message reports its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
