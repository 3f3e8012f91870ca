/*
 * Wraps the drone-spraying order detail layout. inflate builds the view tree without a parent, and
 * the constructor looks up each child by id once and keeps it in a field, so a caller uses
 * inflate, shows getRoot() and then reaches the views through the fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Hand-written view binding of the drone-spraying order detail (activity_my_brite_ro_detail).
 */
public final class MyDroneOrderDetailBinding {
    public final ViewGroup root;
    public final ImageView backView;
    public final TextView orderIdView;
    public final TextView orderDateView;
    public final TextView statusView;
    public final View invoiceLayout;
    public final RecyclerView itemRecycler;
    public final View addressHeader;
    public final View addressLayout;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView addressView;
    public final RecyclerView summaryRecycler;
    public final TextView paidView;

    /**
     * The passed view must be a ViewGroup because of the cast; an id missing from the layout
     * leaves its field null rather than failing here.
     */
    public MyDroneOrderDetailBinding(View view) {
        this.root = (ViewGroup) view;
        this.backView = view.findViewById(R.id.imgBack);
        this.orderIdView = view.findViewById(R.id.txtOrderId);
        this.orderDateView = view.findViewById(R.id.txtOrderDate);
        this.statusView = view.findViewById(R.id.txtStatus);
        // Found under txtInvoice but kept as a plain View, so only View members such as visibility
        // and click listeners reach it.
        this.invoiceLayout = view.findViewById(R.id.txtInvoice);
        this.itemRecycler = view.findViewById(R.id.recItems);
        this.addressHeader = view.findViewById(R.id.layAddressHeader);
        this.addressLayout = view.findViewById(R.id.layAddress);
        this.nameView = view.findViewById(R.id.txtName);
        this.phoneView = view.findViewById(R.id.txtPhone);
        this.addressView = view.findViewById(R.id.txtAddress);
        this.summaryRecycler = view.findViewById(R.id.recSummary);
        this.paidView = view.findViewById(R.id.txtPaid);
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static MyDroneOrderDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, so its
        // XML layout params are not applied.
        return new MyDroneOrderDetailBinding(inflater.inflate(R.layout.activity_my_brite_ro_detail, null, false));
    }
}
