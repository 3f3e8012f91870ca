/*
 * Shows pages of FarmerListItem rows through PagedListAdapter, which diffs incoming pages with the
 * shared DIFF_CALLBACK. onCreateViewHolder inflates one card layout, checks that all eight
 * expected child views exist and wraps them in an ActiveItemBinding held by FarmerViewHolder.
 * onBindViewHolder fills photo, medal, arrow, place, name and phone from getItem(position),
 * guarding every read because a paged list can return null for a placeholder not yet loaded. Taps
 * on the arrow and the row look up the holder's current position and go to ClickHandler or
 * AgriItemClickListener along with a reference holding the row's Context; the row tap also carries
 * the computed address.
 */
package app.crops.ui;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.agri.ui.AgriItemClickListener;
import app.crop.deals.ItemDiffCallback;
import app.paging.ActiveItemBinding;
import androidx.paging.PagedListAdapter;

import com.zallalia.data.model.FarmerListItem;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class FarmerListAdapter extends PagedListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);

    /**
     * Only the value "visit" changes behaviour, by hiding the arrow; any other value, null
     * included, shows it.
     */
    public final String mode;

    public FarmerListAdapter(String mode) {
        super(DIFF_CALLBACK);
        this.mode = mode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FarmerViewHolder farmerViewHolder = (FarmerViewHolder) holder;
        Intrinsics.checkNotNullParameter(farmerViewHolder, "holder");
        // The Context is wrapped in a Ref.ObjectRef so both click listeners receive the same
        // holder object.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        Context context = farmerViewHolder.itemView.getContext();
        dialogHolder.element = context;
        RequestManager requestManager = Glide.with(context);
        FarmerListItem item = (FarmerListItem) getItem(position);
        ((RequestBuilder) requestManager.load(item != null ? item.getPhoto() : null).placeholder(R.drawable.placeholder_farmer)).into((CircleImageView) farmerViewHolder.binding.imgStory);
        FarmerListItem item2 = (FarmerListItem) getItem(position);
        Integer planId = item2 != null ? item2.getPlanId() : null;
        // The medal shows unless planId is exactly 1: a null item or null planId shows it, while
        // planId 1 hides it with INVISIBLE, which keeps its space in the layout.
        boolean b = planId != null && planId.intValue() == 1;
        if (!b) {
            ((ImageView) farmerViewHolder.binding.imgMedal).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) farmerViewHolder.binding.imgMedal).setVisibility(View.INVISIBLE);
        }
        ImageView imgArrow = (ImageView) farmerViewHolder.binding.imgArrow;
        Intrinsics.checkNotNullExpressionValue(imgArrow, "imgArrow");
        imgArrow.setVisibility(Intrinsics.areEqual(this.mode, "visit") ? View.GONE : View.VISIBLE);
        TextView textPlace = (TextView) farmerViewHolder.binding.textPlace;
        Intrinsics.checkNotNullExpressionValue(textPlace, "textPlace");
        FarmerListItem item3 = (FarmerListItem) getItem(position);
        // The place text and its icon depend only on defaultAddress being non-null; an empty
        // string still shows them, and the text set below then falls back to district and state.
        textPlace.setVisibility((item3 != null ? item3.getDefaultAddress() : null) != null ? View.VISIBLE : View.GONE);
        ImageView imageView18 = (ImageView) farmerViewHolder.binding.imageView18;
        Intrinsics.checkNotNullExpressionValue(imageView18, "imageView18");
        FarmerListItem item4 = (FarmerListItem) getItem(position);
        imageView18.setVisibility((item4 != null ? item4.getDefaultAddress() : null) != null ? View.VISIBLE : View.GONE);
        TextView textName = (TextView) farmerViewHolder.binding.textName;
        FarmerListItem item5 = (FarmerListItem) getItem(position);
        textName.setText(item5 != null ? item5.getName() : null);
        FarmerListItem item6 = (FarmerListItem) getItem(position);
        String address;
        // Only an exact empty string triggers the fallback; a null defaultAddress is not equal to
        // "" and is used as is, while the place views are already GONE in that case. The fallback
        // passes the district name, ", " and the state name to m1_2.n.
        if (!Intrinsics.areEqual(item6 != null ? item6.getDefaultAddress() : null, "")) {
            FarmerListItem addressItem = (FarmerListItem) getItem(position);
            address = addressItem != null ? addressItem.getDefaultAddress() : null;
        } else {
            FarmerListItem districtItem = (FarmerListItem) getItem(position);
            String district = districtItem != null ? districtItem.getDistrictName() : null;
            FarmerListItem stateItem = (FarmerListItem) getItem(position);
            address = m1_2.n(district, ", ", stateItem != null ? stateItem.getStateName() : null);
        }
        TextView textPlace2 = (TextView) farmerViewHolder.binding.textPlace;
        FarmerListItem item7 = (FarmerListItem) getItem(position);
        // The same rule is applied again for the label; address is assigned once on each branch,
        // so it stays effectively final and the row listener can capture it.
        String placeText;
        if (!Intrinsics.areEqual(item7 != null ? item7.getDefaultAddress() : null, "")) {
            FarmerListItem addressItem = (FarmerListItem) getItem(position);
            placeText = addressItem != null ? addressItem.getDefaultAddress() : null;
        } else {
            FarmerListItem districtItem = (FarmerListItem) getItem(position);
            String district = districtItem != null ? districtItem.getDistrictName() : null;
            FarmerListItem stateItem = (FarmerListItem) getItem(position);
            placeText = m1_2.n(district, ", ", stateItem != null ? stateItem.getStateName() : null);
        }
        textPlace2.setText(placeText);
        TextView textPhone = (TextView) farmerViewHolder.binding.textPhone;
        // Builds "+code number", for example code 44 and phone 12345 give "+44 12345";
        // StringBuilder writes a null part as the word null.
        StringBuilder sb = new StringBuilder("+");
        FarmerListItem item8 = (FarmerListItem) getItem(position);
        sb.append(item8 != null ? item8.getPhoneCode() : null);
        sb.append(" ");
        FarmerListItem item9 = (FarmerListItem) getItem(position);
        sb.append(item9 != null ? item9.getPhone() : null);
        textPhone.setText(sb.toString());
        ((ImageView) farmerViewHolder.binding.imgArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = farmerViewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder was removed or its position awaits a layout pass,
                // so the tap is dropped rather than reported with a stale index.
                if (current != RecyclerView.NO_POSITION) {
                    new ClickHandler(dialogHolder, FarmerListAdapter.this, current, 1).onClick(v);
                }
            }
        });
        // The position is read when the click happens, so the click reports the row's current index.
        farmerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = farmerViewHolder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    // The address passed here was computed at bind time, so it reflects the item
                    // as it was then.
                    new AgriItemClickListener(dialogHolder, address, FarmerListAdapter.this, current, 1).onClick(v);
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int adapterPosition) {
        // The int argument is ignored, because every row uses the same layout.
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_ex_farmer_result_items, viewGroup, false);
        // i is set to each id just before its lookup, so when the chain stops the exception names
        // the first missing view; with imgMedal absent, for example, i is R.id.imgMedal.
        int i = R.id.imageView18;
        ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(R.id.imageView18, inflate);
        if (imageView18 != null) {
            i = R.id.imageView19;
            ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(R.id.imageView19, inflate);
            if (imageView19 != null) {
                i = R.id.imgArrow;
                ImageView imgArrow = (ImageView) ViewFinder.findChildViewById(R.id.imgArrow, inflate);
                if (imgArrow != null) {
                    i = R.id.imgMedal;
                    ImageView imgMedal = (ImageView) ViewFinder.findChildViewById(R.id.imgMedal, inflate);
                    if (imgMedal != null) {
                        i = R.id.imgStory;
                        CircleImageView imgStory = (CircleImageView) ViewFinder.findChildViewById(R.id.imgStory, inflate);
                        if (imgStory != null) {
                            i = R.id.textName;
                            TextView textName = (TextView) ViewFinder.findChildViewById(R.id.textName, inflate);
                            if (textName != null) {
                                i = R.id.textPhone;
                                TextView textPhone = (TextView) ViewFinder.findChildViewById(R.id.textPhone, inflate);
                                if (textPhone != null) {
                                    i = R.id.textPlace;
                                    TextView textPlace = (TextView) ViewFinder.findChildViewById(R.id.textPlace, inflate);
                                    if (textPlace != null) {
                                       // Reached only when all eight lookups succeeded; the
                                       // inflated root is cast to CardView for the binding.
                                       ActiveItemBinding activeItemBinding = new ActiveItemBinding((CardView) inflate, imageView18, imageView19, imgArrow, imgMedal, imgStory, textName, textPhone, textPlace,7);
                                        return new FarmerViewHolder(activeItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
