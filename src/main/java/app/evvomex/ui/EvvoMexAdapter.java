/*
 * Shows a paged list of EvvoMexRequest records as cards and sends report taps to two callbacks
 * supplied by the caller. PagedListAdapter compares pages with diffCallback. onCreateViewHolder
 * inflates each row into an EvvoMexViewHolder, and onBindViewHolder fills its text fields and
 * wires its icons. Taps on the two report icons go through ReportClickListener, which reads this
 * adapter's context and calls back into onShareReport or onOpenReport.
 */
package app.evvomex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBindings;

import com.zallalia.data.model.EvvoMexRequest;
import com.google.android.gms.internal.measurement.m1_2;

import app.executive.visit.CommonUtils;

import app.diff.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

import zallalia.ui.ActivityLauncher;

public final class EvvoMexAdapter extends PagedListAdapter {
    /**
     * Shared by every adapter instance and handed to PagedListAdapter to compare old and new
     * pages.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(4);
    public final Context context;
    /**
     * Called with the tapped EvvoMexRequest when the imageFirst icon is pressed and a report file
     * exists.
     */
    public final Function1 onOpenReport;
    /**
     * Same contract as onOpenReport, but fired from the imageThird icon.
     */
    public final Function1 onShareReport;

    public EvvoMexAdapter(Context context, Function1 onOpenReport, Function1 onShareReport) {
        super(diffCallback);
        this.context = context;
        this.onOpenReport = onOpenReport;
        this.onShareReport = onShareReport;
    }

    /**
     * Fills one row. getItem can return null for a row whose page hasn't loaded yet, so every
     * field read is guarded. A null item leaves the texts null and the order line reads "Order No:
     * null".
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EvvoMexViewHolder evvoMexViewHolder = (EvvoMexViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(evvoMexViewHolder, "holder");
        EvvoMexRequest evvoMexRequest = (EvvoMexRequest) getItem(i);
        // The binding's field names don't match what they show: dateText gets the plan name and
        // nameText the order number, e.g. id 57 gives "Order No: 57".
        LayoutBindings layoutBindings = evvoMexViewHolder.binding;
        ((TextView) layoutBindings.dateText).setText(evvoMexRequest != null ? evvoMexRequest.getPlanName() : null);
        m1_2.A(evvoMexRequest != null ? evvoMexRequest.getStatusText() : null, " on ", evvoMexRequest != null ? evvoMexRequest.getSowingDate() : null, (TextView) layoutBindings.phoneText);
        ((TextView) layoutBindings.nameText).setText("Order No: " + (evvoMexRequest != null ? evvoMexRequest.getId() : null));
        TextView textView = (TextView) layoutBindings.placeText;
        String address1 = evvoMexRequest != null ? evvoMexRequest.getAddress1() : null;
        String city = evvoMexRequest != null ? evvoMexRequest.getCity() : null;
        String district = evvoMexRequest != null ? evvoMexRequest.getDistrict() : null;
        String state = evvoMexRequest != null ? evvoMexRequest.getState() : null;
        String country = evvoMexRequest != null ? evvoMexRequest.getCountry() : null;
        String pincode = evvoMexRequest != null ? evvoMexRequest.getPincode() : null;
        // Builds "address1, city, district, state, country - pincode"; a missing part is skipped
        // along with its separator.
        textView.setText(CommonUtils.formatAddress(address1, city, district, state, country, pincode));
        // Only status "4" shows the three icons (0 is VISIBLE, 8 is GONE), and a null item
        // compares unequal, so it hides them. The click listeners below are attached either way,
        // but a hidden icon can't be tapped.
        if (Intrinsics.areEqual(evvoMexRequest != null ? evvoMexRequest.getStatus() : null, "4")) {
            ((ImageView) layoutBindings.imageThird).setVisibility(0);
            ((ImageView) layoutBindings.imageFirst).setVisibility(0);
            ((ImageView) layoutBindings.imageSecond).setVisibility(0);
        } else {
            ((ImageView) layoutBindings.imageThird).setVisibility(8);
            ((ImageView) layoutBindings.imageFirst).setVisibility(8);
            ((ImageView) layoutBindings.imageSecond).setVisibility(8);
        }
        ((ImageView) layoutBindings.imageThird).setOnClickListener(new ReportClickListener(evvoMexRequest, this, 0));
        ((ImageView) layoutBindings.imageFirst).setOnClickListener(new ReportClickListener(evvoMexRequest, this, 1));
        ((ImageView) layoutBindings.imageSecond).setOnClickListener(new ActivityLauncher(10));
        ((TextView) layoutBindings.recycler).setOnClickListener(new ActivityLauncher(11));
    }

    /**
     * Ignores the view type, so every row is an EvvoMexViewHolder built from a fresh
     * LayoutBindings inflated against the parent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new EvvoMexViewHolder(LayoutBindings.inflateEvvoMexCell(inflater, viewGroup));
    }
}
