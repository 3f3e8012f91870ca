/*
 * Binds paged farmer plan items into list cells, filling plan name, status with sowing date, order
 * number and a formatted address. The two callbacks given to the constructor stay on the adapter,
 * and ReportClickListener reads them back, with the adapter's context, when a report icon is
 * tapped. Icon visibility follows the item's status, while click listeners are set on every bind.
 */
package app.crops.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.EvvoMexFarmerItems;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;

import app.crop.deals.ItemDiffCallback;

import kotlin.Unit;

import zallalia.ui.ActivityLauncher;

import app.ui.binding.LayoutBindings;

import androidx.paging.PagedListAdapter;

import app.executive.visit.CommonUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EvvoMexFarmerAdapter extends PagedListAdapter {

    public final Context context;
    /**
     * Called by ReportClickListener for any type other than 0, which is the listener set on
     * imageFirst, and only when the item's report file is non-empty.
     */
    public final Function1 onViewReport;
    /**
     * Called by ReportClickListener type 0, which is the listener set on imageThird, under the
     * same non-empty report file check.
     */
    public final Function1 onDownloadReport;
    /**
     * One static instance serves every adapter as the item comparison PagedListAdapter uses to
     * diff list updates.
     */
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(22);

    public EvvoMexFarmerAdapter(final ZalvaRoActivity activity, Function1<EvvoMexFarmerItems, Unit> onViewReport, Function1<EvvoMexFarmerItems, Unit> onDownloadReport) {
        super(ITEM_CALLBACK);
        this.context = activity;
        this.onViewReport = onViewReport;
        this.onDownloadReport = onDownloadReport;
    }

    /**
     * getItem can return null, for example for a placeholder, so every read is guarded, and a null
     * status never equals "4", so such cells get hidden icons. Listeners are replaced on every
     * bind, so a recycled cell never acts for the item it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvvoMexViewHolder viewHolder = (EvvoMexViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        EvvoMexFarmerItems item = (EvvoMexFarmerItems) getItem(position);
        LayoutBindings binding = viewHolder.binding;

        // Set plan name
        TextView dateText = (TextView) binding.dateText;
        // The binding's view names do not match their content: dateText takes the plan name,
        // phoneText the status line and nameText the order number.
        dateText.setText(item != null ? item.getPlanName() : null);
        
        // Set status and sowing date
        TextView phoneText = (TextView) binding.phoneText;
        // Status text Pending and sowing date D give "Pending on D"; a null item gives "null on
        // null".
        phoneText.setText((item != null ? item.getStatusText() : null) + " on " + (item != null ? item.getSowingDate() : null));
        
        // Set order number
        TextView nameText = (TextView) binding.nameText;
        // Id 105 gives "Order No: 105"; boxing lets a null item print "Order No: null".
        nameText.setText("Order No: " + String.valueOf(item != null ? Integer.valueOf(item.getId()) : null));

        // Build address string from available fields
        String address1 = item != null ? item.getAddress1() : null;
        String city = item != null ? item.getCity() : null;
        String district = item != null ? item.getDistrict() : null;
        String state = item != null ? item.getState() : null;
        String country = item != null ? item.getCountry() : null;
        String pincode = item != null ? item.getPincode() : null;

        TextView placeText = (TextView) binding.placeText;
        // Missing parts are skipped along with their separators.
        placeText.setText(CommonUtils.formatAddress(address1, city, district, state, country, pincode));
        
        // Handle report buttons visibility and actions
        if (Intrinsics.areEqual(item != null ? item.getStatus() : null, "4")) {
            // Show report buttons when status is "4"
            ((ImageView) binding.imageThird).setVisibility(0);
            ((ImageView) binding.imageFirst).setVisibility(0);
            ((ImageView) binding.imageSecond).setVisibility(0);
        } else {
            // Hide report buttons for other statuses
            ((ImageView) binding.imageThird).setVisibility(8);
            ((ImageView) binding.imageFirst).setVisibility(8);
            ((ImageView) binding.imageSecond).setVisibility(8);
        }
        
        // Set click listeners
        ((ImageView) binding.imageThird).setOnClickListener(new ReportClickListener(item, this, 0));
        ((ImageView) binding.imageFirst).setOnClickListener(new ReportClickListener(item, this, 1));
        ((ImageView) binding.imageSecond).setOnClickListener(new ActivityLauncher(5));
        ((TextView) binding.recycler).setOnClickListener(new ActivityLauncher(6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutBindings binding = LayoutBindings.inflateEvvoMexCell(LayoutInflater.from(parent.getContext()), parent);
        return new EvvoMexViewHolder(binding);
    }
}
