/*
 * Shows two payment choices as radio buttons, with at most one checked, chosen by selectedIndex.
 * Each bind sets the row's label, checks the row when its index matches and attaches an
 * AdapterClickListener for that index.
 */
package app.shipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import app.chat3.CropItemBinding;
import app.listeners.AdapterClickListener;
import views.ViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public final Function1 onSelected;
    /**
     * -1 matches no row, so nothing is checked until it changes; index 0 is the online choice and
     * 1 is cash on delivery.
     */
    public int selectedIndex = -1;

    public PaymentAdapter(Function1 function1) {
        this.onSelected = function1;
    }

    @Override
    public final int getItemCount() {
        // Always two rows; onBindViewHolder labels index 0 "Pay Online" and any other index "Cash
        // on Delivery".
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = m1_2.f(viewGroup, "parent", R.layout.layout_payment_cell, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        RadioButton radioButton = (RadioButton) ViewFinder.find(R.id.radioButton, viewInflate);
        if (radioButton != null) {
            return new PaymentViewHolder(new CropItemBinding(constraintLayout, constraintLayout, radioButton, 16, 0));
        }
        // Thrown when the inflated cell has no R.id.radioButton, and the message names that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.radioButton)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        View view = paymentViewHolder.itemView;
        view.getContext();
        ((RadioButton) paymentViewHolder.binding.radioButton).setText(i == 0 ? "Pay Online" : "Cash on Delivery");
        ((RadioButton) paymentViewHolder.binding.radioButton).setChecked(this.selectedIndex == i);
        ((RadioButton) paymentViewHolder.binding.radioButton).setOnClickListener(new AdapterClickListener(this, i, 22));
    }
}
