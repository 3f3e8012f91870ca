/*
 * Shows a paged list of crop-deal records as rows in a RecyclerView. onCreateViewHolder takes the
 * row view built from R.layout.layout_ex_crop_deals_items and looks up each required child view.
 * When all are found, it wraps them in a CropDealItemBinding held by a BindingViewHolder;
 * otherwise it throws. onBindViewHolder then fills that binding for one position: first the image
 * through Glide, then the added-by, title, date, price, id and validity texts, and last two click
 * listeners that carry the adapter and the position. How items are compared when the list changes
 * is left to the shared static diffCallback given to PagedListAdapter.
 */
package app.crop.deals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.ui.binding.CropDealItemBinding;

import com.zallalia.data.model.Crop;
import com.zallalia.data.model.DraveNor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

/**
 * Binds DraveNor items into CropDealItemBinding rows. Each field reads getItem(position) again and falls
 * back separately when the item is null.
 */
public final class DraveNorAdapter extends PagedListAdapter {

    /**
     * Because it is static, one instance is shared by every adapter of this class.
     * PagedListAdapter uses it to compare old and new items when a new list arrives, so which rows
     * are rebound after an update depends on it.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);

    public DraveNorAdapter(Function1 function1) {
        // Hands diffCallback to PagedListAdapter, which from then on owns list diffing and item
        // lookup for this adapter.
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder; a
        // holder of any other type would throw ClassCastException here.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Fails fast on a null holder, before any view of the row is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        // PagedListAdapter.getItem returns null for a placeholder position whose data is not
        // loaded yet. That is why every read below is null-guarded and has its own fallback.
        DraveNor data = (DraveNor) getItem(position);
        // crop only decides which image branch runs; inside the branch, the image model is read
        // again from a fresh getItem call.
        Crop crop = data != null ? data.getCrop() : null;
        CropDealItemBinding binding = holder.binding;

        // A Glide load starts only when the item has a crop. With no crop, any pending load is
        // cleared and the placeholder is shown. The placeholder shows while the image is loading.
        if (crop != null) {
            RequestManager glide = Glide.with(context);
            DraveNor data2 = (DraveNor) getItem(position);
            // crop is reassigned from data2 and its getImage result becomes the load model. If
            // that inner chain yields null, null is passed to load rather than the request being
            // skipped.
            glide.load(data2 != null && (crop = data2.getCrop()) != null ? crop.getImage() : null).placeholder(R.drawable.plant_icon).into((CircleImageView) binding.cropImage);
        } else {
            Glide.with(context).clear(binding.cropImage);
            binding.cropImage.setImageResource(R.drawable.plant_icon);
        }

        // A null item and a null added-by value both give an empty string, so a recycled row never
        // keeps the name from the row it showed before.
        TextView textView = binding.addedByText;
        DraveNor data3 = (DraveNor) getItem(position);
        String addedBy = data3 != null ? data3.getAddedBy() : null;
        textView.setText(addedBy != null ? addedBy : "");

        DraveNor data4 = (DraveNor) getItem(position);
        String title = data4 != null ? data4.getCropDealTitle() : null;
        // Uses the same empty-string fallback as the added-by text, here for the deal title, so a
        // recycled row is cleared in the same way.
        binding.titleText.setText(title != null ? title : "");

        TextView textView3 = (TextView) binding.dateText;
        DraveNor data5 = (DraveNor) getItem(position);
        // String.valueOf turns a missing item or a missing created-at value into the text "null".
        // That string, the two pattern strings and 0 are passed to d_2.t, and its return value is
        // set on dateText as is.
        textView3.setText(com.bumptech.glide.d_2.t(
                0,
                String.valueOf(data5 != null ? data5.getCreatedAt() : null),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMM yyyy"
        ));

        DraveNor data6 = (DraveNor) getItem(position);
        // String concatenation places the price value unchanged between the currency sign and a
        // trailing slash; a price value of 250 becomes "₹ 250/".
        binding.priceText.setText("₹ " + (data6 != null ? data6.getPrice() : null) + "/");

        TextView textView4 = (TextView) binding.idText;
        DraveNor data7 = (DraveNor) getItem(position);
        // The id is appended directly after the prefix with no separator, so an id of 17 shows as
        // "AGRI17".
        textView4.setText("AGRI" + (data7 != null ? data7.getId() : null));

        TextView textView5 = (TextView) binding.validityText;
        DraveNor data8 = (DraveNor) getItem(position);
        // days is a boxed Integer that concatenation prints by its value, so 30 is shown as "30
        // days".
        Integer days = data8 != null ? data8.getValidDays() : null;
        textView5.setText(days + " days");

        ((ImageView) binding.actionIcon).setOnClickListener(new CropDealClickListener(context, this, position, 0));

        // The action icon and the whole row get separate listeners that differ only in their last
        // argument: 0 for the icon and 1 for the row. Both capture the adapter and the position as
        // they were when this bind ran.
        holder.itemView.setOnClickListener(new CropDealClickListener(context, this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row view returned here is the search root for every lookup below. Cast to
        // ConstraintLayout, it is also the binding's root.
        View inflate = m1_2.f(parent, "parent", R.layout.layout_ex_crop_deals_items, parent, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, the nesting falls through to the throw with missingId naming exactly that view.
        int missingId = R.id.card2;
        // card2 and completeIconLay2 are only checked for presence and are not passed to the
        // binding, but the layout must still contain them or row creation fails.
        if (((CardView) ViewFinder.findChildViewById(R.id.card2, inflate)) != null) {
            missingId = R.id.completeIconLay2;
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.completeIconLay2, inflate)) != null) {
                missingId = R.id.imageAgri;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.imageAgri, inflate);
                if (textView != null) {
                    missingId = R.id.imageDelete2;
                    ImageView imageView29 = (ImageView) ViewFinder.findChildViewById(R.id.imageDelete2, inflate);
                    if (imageView29 != null) {
                        missingId = R.id.imageView28;
                        // imageView28, like imgMedal2, imgPrint2 and imgShare2 further down, is
                        // required to exist but is not kept in the binding.
                        if (((ImageView) ViewFinder.findChildViewById(R.id.imageView28, inflate)) != null) {
                            missingId = R.id.imageView29;
                            ImageView imageView292 = (ImageView) ViewFinder.findChildViewById(R.id.imageView29, inflate);
                            if (imageView292 != null) {
                                missingId = R.id.imageView30;
                                ImageView imageView30 = (ImageView) ViewFinder.findChildViewById(R.id.imageView30, inflate);
                                if (imageView30 != null) {
                                    missingId = R.id.imageView33;
                                    ImageView imageView33 = (ImageView) ViewFinder.findChildViewById(R.id.imageView33, inflate);
                                    if (imageView33 != null) {
                                        missingId = R.id.imgArrow2;
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imgArrow2, inflate);
                                        if (imageView != null) {
                                            missingId = R.id.imgDownload2;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.imgDownload2, inflate);
                                            if (imageView2 != null) {
                                                missingId = R.id.imgMedal2;
                                                if (((ImageView) ViewFinder.findChildViewById(R.id.imgMedal2, inflate)) != null) {
                                                    missingId = R.id.imgPrint2;
                                                    if (((ImageView) ViewFinder.findChildViewById(R.id.imgPrint2, inflate)) != null) {
                                                        missingId = R.id.imgShare2;
                                                        if (((ImageView) ViewFinder.findChildViewById(R.id.imgShare2, inflate)) != null) {
                                                            missingId = R.id.imgStory2;
                                                            // imgStory2 is cast to CircleImageView, so the
                                                            // layout must declare it with that type or this line
                                                            // throws ClassCastException.
                                                            CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory2, inflate);
                                                            if (circleImageView != null) {
                                                                missingId = R.id.textAgri;
                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textAgri, inflate);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.textDate2;
                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textDate2, inflate);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.textId2;
                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textId2, inflate);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.textName2;
                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.textName2, inflate);
                                                                            if (textView5 != null) {
                                                                                missingId = R.id.textPhone2;
                                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.textPhone2, inflate);
                                                                                if (textView6 != null) {
                                                                                    missingId = R.id.textPlace2;
                                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.textPlace2, inflate);
                                                                                    if (textView7 != null) {
                                                                                        missingId = R.id.textPrice2;
                                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.textPrice2, inflate);
                                                                                        if (textView8 != null) {
                                                                                            missingId = R.id.textStatus2;
                                                                                            TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.textStatus2, inflate);
                                                                                            if (textView9 != null) {
                                                                                                missingId = R.id.textValidity;
                                                                                                TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.textValidity, inflate);
                                                                                                // textValidity is the last of twenty-three lookups;
                                                                                                // reaching this point means every one succeeded, and
                                                                                                // seventeen of the found views go into the binding.
                                                                                                if (textView10 != null) {
                                                                                                    // The argument order must match the CropDealItemBinding
                                                                                                    // constructor. The root cast means the layout root
                                                                                                    // must be a ConstraintLayout, or this throws
                                                                                                    // ClassCastException.
                                                                                                    return new BindingViewHolder(new CropDealItemBinding((ConstraintLayout) inflate, textView, imageView29, imageView292, imageView30, imageView33, imageView, imageView2, circleImageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10));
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
        }
        // Reached only when a lookup failed. getResourceName turns missingId into a full resource
        // name, so a missing imgArrow2 yields a message ending in its id/imgArrow2 entry and
        // points straight at the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

}
