/*
 * A paging RecyclerView adapter that shows one farm per row: the owner's photo, name and phone
 * number, the cultivation date, the crop name, the area with its unit, and a badge whose
 * visibility follows the owner's plan. onCreateViewHolder inflates the row layout and collects its
 * child views into an ExProductListCellBinding held by a CropListViewHolder. onBindViewHolder then
 * fills that binding from the ItemsFarm at the position. Clicks on the row and on one of its
 * images go to GarviLiaClickListener, which reads the item back from the adapter's current list by
 * the bound position.
 */
package app.garvilia;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.ItemsFarm;
import com.zallalia.data.model.UserData;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ExProductListCellBinding;

import java.text.DecimalFormat;

import androidx.paging.PagedListAdapter;
import app.crop.deals.ItemDiffCallback;

import views.ViewFinder;

public final class CropListAdapter extends PagedListAdapter {
    /**
     * One static diff callback is shared by every instance of this adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);

    public CropListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CropListViewHolder cropListViewHolder = (CropListViewHolder) viewHolder;
        Context context = cropListViewHolder.itemView.getContext();
        RequestManager requestManager = Glide.with(context);
        // getItem may return null, for example for a placeholder page not yet loaded, so each
        // field below is read through a null check and falls back to null.
        ItemsFarm itemsFarm = (ItemsFarm) getItem(i);
        UserData user;
        String photo = itemsFarm != null && (user = itemsFarm.getUser()) != null ? user.getPhoto() : null;
        ((RequestBuilder) requestManager.load(photo).placeholder(R.drawable.placeholder_farmer)).into((CircleImageView) cropListViewHolder.binding.contentLayout);
        ItemsFarm itemsFarm2 = (ItemsFarm) getItem(i);
        UserData user2;
        cropListViewHolder.binding.textPrice.setText(itemsFarm2 != null && (user2 = itemsFarm2.getUser()) != null ? user2.getName() : null);
        TextView textView = (TextView) cropListViewHolder.binding.textProduct;
        // The phone is shown as '+', the phone code, a space and the number, so code 12 and number
        // 3456 give "+12 3456". A missing part is appended by StringBuilder as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        ItemsFarm itemsFarm3 = (ItemsFarm) getItem(i);
        UserData user3;
        sb.append(itemsFarm3 != null && (user3 = itemsFarm3.getUser()) != null ? user3.getPhoneCode() : null);
        sb.append(' ');
        ItemsFarm itemsFarm4 = (ItemsFarm) getItem(i);
        UserData user4;
        sb.append(itemsFarm4 != null && (user4 = itemsFarm4.getUser()) != null ? user4.getPhone() : null);
        textView.setText(sb.toString());
        TextView textView2 = cropListViewHolder.binding.textOffer;
        ItemsFarm itemsFarm5 = (ItemsFarm) getItem(i);
        String cultivationDate = itemsFarm5 != null ? itemsFarm5.getCultivationDate() : null;
        textView2.setText(d_2.t(0, cultivationDate, "yyyy-MM-dd", "dd MMMM yyyy"));
        TextView textView3 = cropListViewHolder.binding.textOfferPrice;
        ItemsFarm itemsFarm6 = (ItemsFarm) getItem(i);
        FarmList crop;
        textView3.setText(itemsFarm6 != null && (crop = itemsFarm6.getCrop()) != null ? crop.getCropName() : null);
        ItemsFarm itemsFarm7 = (ItemsFarm) getItem(i);
        String area = itemsFarm7 != null ? itemsFarm7.getArea() : null;
        // The area text is parsed as a double and printed with at most two decimals and no
        // grouping, so "2.500" shows as "2.5", "2.456" as "2.46" and "3" as "3". A null area gives
        // a null result, while text that is not a number makes parseDouble throw
        // NumberFormatException and aborts the bind.
        String format = area != null ? new DecimalFormat("####0.##").format(Double.valueOf(Double.parseDouble(area))) : null;
        TextView textView4 = cropListViewHolder.binding.textCount;
        ItemsFarm itemsFarm8 = (ItemsFarm) getItem(i);
        textView4.setText(m1_2.n(format, " ", itemsFarm8 != null ? itemsFarm8.getAreaType() : null));
        ImageView imgMedal = (ImageView) cropListViewHolder.binding.imageProduct;
        ItemsFarm itemsFarm9 = (ItemsFarm) getItem(i);
        UserData user5;
        Integer planId;
        // The badge is shown (visibility 0, VISIBLE) unless the owner's plan id is exactly 1, in
        // which case it is hidden (8, GONE). A missing item, user or plan id also leaves it shown.
        boolean z = itemsFarm9 != null && (user5 = itemsFarm9.getUser()) != null
                && (planId = user5.getPlanId()) != null && planId.intValue() == 1;
        imgMedal.setVisibility((z ^ true) ? 0 : 8);
        ((ImageView) cropListViewHolder.binding.imageMinus).setOnClickListener(new GarviLiaClickListener(context, this, i, 0));
        cropListViewHolder.itemView.setOnClickListener(new GarviLiaClickListener(context, this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_ex_crop_list_items, viewGroup, false);
        // i2 always holds the id being looked up, so when a lookup yields null the exception below
        // names the first missing view. For example, a layout without textDate fails with the
        // resource name of R.id.textDate.
        int i2 = R.id.imageView18;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.imageView18, inflate);
        if (imageView != null) {
            i2 = R.id.imageView19;
            ImageView imageView2 = (ImageView) ViewFinder.find(R.id.imageView19, inflate);
            if (imageView2 != null) {
                i2 = R.id.imageView20;
                ImageView imageView3 = (ImageView) ViewFinder.find(R.id.imageView20, inflate);
                if (imageView3 != null) {
                    i2 = R.id.imgArrow;
                    ImageView imageView4 = (ImageView) ViewFinder.find(R.id.imgArrow, inflate);
                    if (imageView4 != null) {
                        i2 = R.id.imgMedal;
                        ImageView imageView5 = (ImageView) ViewFinder.find(R.id.imgMedal, inflate);
                        if (imageView5 != null) {
                            i2 = R.id.imgStory;
                            CircleImageView circleImageView = (CircleImageView) ViewFinder.find(R.id.imgStory, inflate);
                            if (circleImageView != null) {
                                i2 = R.id.textAcre;
                                TextView textView = (TextView) ViewFinder.find(R.id.textAcre, inflate);
                                if (textView != null) {
                                    i2 = R.id.textDate;
                                    TextView textView2 = (TextView) ViewFinder.find(R.id.textDate, inflate);
                                    if (textView2 != null) {
                                        i2 = R.id.textItems;
                                        TextView textView3 = (TextView) ViewFinder.find(R.id.textItems, inflate);
                                        if (textView3 != null) {
                                            i2 = R.id.textName;
                                            TextView textView4 = (TextView) ViewFinder.find(R.id.textName, inflate);
                                            if (textView4 != null) {
                                                i2 = R.id.textPhone;
                                                TextView textView5 = (TextView) ViewFinder.find(R.id.textPhone, inflate);
                                                if (textView5 != null) {
                                                    i2 = R.id.textPlace;
                                                    TextView textView6 = (TextView) ViewFinder.find(R.id.textPlace, inflate);
                                                    if (textView6 != null) {
                                                        // All twelve child views were found at this point.
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type fails here with
                                                        // ClassCastException.
                                                        return new CropListViewHolder(new ExProductListCellBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, circleImageView, textView, textView2, textView3, textView4, textView5, textView6));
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
        // This is reached only when a lookup failed; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
