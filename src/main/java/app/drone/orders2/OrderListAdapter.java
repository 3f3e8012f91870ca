/*
 * Shows paged drone-service orders as rows and reports clicks on them. onCreateViewHolder inflates
 * a SoilTestingItemBinding into an OrderViewHolder. onBindViewHolder resets visibility, loads the
 * user's photo and plan badge with Glide, and fills the text views from the ExBriteRoList item. It
 * also maps the order status to a label and a coloured dot. The editIcon and footer views get
 * OrderItemClickListener instances with actions 0 and 1, which call onItemClick and onCancelClick
 * with the clicked item.
 */
package app.drone.orders2;

import com.bumptech.glide.Glide;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.ExDroneListCity;
import com.zallalia.data.model.ExDroneListPlan;
import com.zallalia.data.model.ExBriteRoList;
import com.zallalia.data.model.ExDrownListUser;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import app.crop.deals.ItemDiffCallback;

import androidx.paging.PagedListAdapter;

import app.ui.binding.SoilTestingItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter extends PagedListAdapter {
    /**
     * Handed to the PagedListAdapter base, which uses it to work out which rows changed when a new
     * list arrives.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);
    /**
     * Both callbacks receive the list item itself and are invoked from OrderItemClickListener.
     */
    public final Function1 onItemClick;
    public final Function1 onCancelClick;

    public OrderListAdapter(Function1 onItemClick, Function1 onCancelClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        this.onCancelClick = onCancelClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExDrownListUser exDrownListUser;
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        Context context = orderViewHolder.itemView.getContext();
        SoilTestingItemBinding binding = orderViewHolder.binding;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. These three rows stay hidden but keep their
        // space, while the bottom bar, status and date are shown.
        binding.textItems.setVisibility(4);
        binding.textId.setVisibility(4);
        binding.textProvider.setVisibility(4);
        binding.bottomBar.setVisibility(0);
        // textStatus and textDate are kept in locals because further down textStatus receives the
        // service provider and textDate the acreage.
        TextView textView = (TextView) binding.textStatus;
        textView.setVisibility(0);
        TextView textView2 = binding.textDate;
        textView2.setVisibility(0);
        RequestManager photoRequests = Glide.with(context);
        // getItem can return null for a paged placeholder row. Each step of the chain then yields
        // null and Glide gets a null model, so only the placeholder drawable is set.
        ExBriteRoList modelItem = (ExBriteRoList) getItem(position);
        String phone = null;
        ((RequestBuilder) photoRequests.load((modelItem == null || (exDrownListUser = modelItem.getExDrownListUser()) == null) ? null : exDrownListUser.getPhoto()).placeholder(R.drawable.placeholder_farmer)).into((CircleImageView) binding.storyImage);
        RequestManager badgeRequests = Glide.with(context);
        ExBriteRoList modelItem2 = (ExBriteRoList) getItem(position);
        ExDrownListUser exDrownListUser2 = modelItem2 == null ? null : modelItem2.getExDrownListUser();
        ExDroneListPlan exDroneListPlan = exDrownListUser2 == null ? null : exDrownListUser2.getExDroneListPlan();
        ((RequestBuilder) badgeRequests.load(exDroneListPlan == null ? null : exDroneListPlan.getImage()).placeholder(R.drawable.badge_premium)).into((ImageView) binding.deleteIcon);
        Object modelItem3 = getItem(position);
        // The lookups above accept a null item. The code below dereferences it directly after
        // passing it to Intrinsics.h.
        if (modelItem3 == null) {
            // For a null item only the two images are updated, so the text views and click
            // listeners keep what this recycled holder showed before.
            return;
        }
        Intrinsics.checkNotNull(modelItem3);
        ExBriteRoList exBriteRoList = (ExBriteRoList) modelItem3;
        String billingName = exBriteRoList.getBillingName();
        TextView textView3 = binding.textPlace;
        textView3.setText(billingName);
        ExDrownListUser exDrownListUser3 = exBriteRoList.getExDrownListUser();
        ExDroneListCity exDroneListCity = exDrownListUser3 == null ? null : exDrownListUser3.getExDroneListCity();
        TextView textView4 = binding.textPhone;
        // A missing user or city sets null text.
        textView4.setText(exDroneListCity == null ? null : exDroneListCity.getName());
        TextView textView5 = binding.textAcre2;
        textView5.setText(exBriteRoList.getCustomerOrderId());
        ExDrownListUser exDrownListUser4 = exBriteRoList.getExDrownListUser();
        if (exDrownListUser4 != null) {
            // phone stays null when the order has no user, and it is still passed to
            // concatTwoStrings.
            phone = exDrownListUser4.getPhone();
        }
        String concatTwoStrings = AppUtils.concatTwoStrings("+91 ", phone);
        TextView textView6 = binding.textName;
        textView6.setText(concatTwoStrings);
        TextView textView7 = binding.textAcre;
        textView7.setText(com.bumptech.glide.d_2.t(0, exBriteRoList.getOrderDate(), "dd-MM-yyyy hh:mm a", "dd MMMM yyyy"));
        textView.setText(exBriteRoList.getDroneServiceProvider());
        TextView textView8 = binding.textPrice;
        textView8.setText(AppUtils.concatTwoStrings("\u20b9 ", exBriteRoList.getDroneServiceCharge()));
        // Built by string concatenation, so an area of 5 shows "5 Acres".
        textView2.setText(exBriteRoList.getAreaInAcre() + " Acres");
        ((TextView) binding.toolbar).setText("");
        ((ImageView) binding.downloadIcon).setImageDrawable(null);
        String customerOrderStatus = exBriteRoList.getCustomerOrderStatus();
        // A null status skips the mapping, leaving the toolbar text and download icon cleared as
        // set just above.
        if (customerOrderStatus != null) {
            int hashCode = customerOrderStatus.hashCode();
            View view = binding.toolbar;
            View view2 = binding.downloadIcon;
            // The numbers are the String.hashCode values of "Placed", "Canceled" and "Completed",
            // and equals confirms each match. Any other status leaves the text and icon cleared
            // on this recycled holder.
            if (hashCode != -1901906851) {
                if (hashCode != -58529607) {
                    if (hashCode == 601036331 && customerOrderStatus.equals("Completed")) {
                        ((TextView) view).setText("Completed");
                        ((ImageView) view2).setImageResource(R.drawable.ic_circle);
                    }
                } else if (customerOrderStatus.equals("Canceled")) {
                    ((TextView) view).setText("Canceled");
                    ((ImageView) view2).setImageResource(R.drawable.ic_circle_red);
                }
            } else if (customerOrderStatus.equals("Placed")) {
                ((TextView) view).setText("Placed");
                ((ImageView) view2).setImageResource(R.drawable.ic_circle_orange);
            }
        }
        ((ImageView) binding.editIcon).setOnClickListener(new OrderItemClickListener(this, position, 0));
        ((ImageView) binding.footer).setOnClickListener(new OrderItemClickListener(this, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SoilTestingItemBinding inflate = SoilTestingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // onBindViewHolder casts every holder to OrderViewHolder, so the type created here must
        // match that cast.
        return new OrderViewHolder(inflate);
    }
}
