/*
 * Shows a list of address items in a RecyclerView, one cell per item. onCreateViewHolder inflates
 * the cell and looks up each required child, throwing a NullPointerException that names the first
 * one missing. onBindViewHolder fills the cell from the item at that position and attaches
 * listeners. AddressCellClickListener then reads this adapter's list and its two callbacks: one
 * kind only reports the item, while the others report it, make it the only default in the list and
 * redraw every cell. The static selectedPosition is shared by every adapter instance.
 */
package address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import android.support.v4.media.b_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionHandler;

import com.zallalia.data.model.AddressItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.functions.Function1;

import app.crops.ui.ClickHandler;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;


import views.ViewFinder;

import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter {
    // position of the item last bound as the default address
    public static int selectedPosition;
    /**
     * The list is stored as given, not copied. AddressCellClickListener changes the default flag
     * of its items in place, so the caller's item objects see those changes.
     */
    public final List addresses;
    public final Function1 onItemClicked;
    public final Function1 onSelected;

    /**
     * Only the list is null-checked. The arguments cross over: the ActionHandler becomes
     * onSelected, used by the radio button and row clicks, and the AddressSelectedCallback becomes
     * onItemClicked, used by the image click.
     */
    public AddressAdapter(List list, ActionHandler actionHandler, AddressSelectedCallback addressSelectedCallback) {
        Intrinsics.checkNotNullParameter(list, "address");
        this.addresses = list;
        this.onSelected = actionHandler;
        this.onItemClicked = addressSelectedCallback;
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean noAddress2;
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        // The cell's context goes into a Ref.ObjectRef, which is handed to the ClickHandler on
        // binding.g together with this adapter and the position.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        dialogHolder.element = addressViewHolder.itemView.getContext();
        // A null flag counts as not default. Only the value 1 checks the radio button and records
        // this position in selectedPosition.
        Integer isDefault = ((AddressItem) this.addresses.get(i)).isDefault();
        b_2 binding = addressViewHolder.binding;
        if (isDefault != null && isDefault.intValue() == 1) {
            selectedPosition = i;
            ((RadioButton) binding.e).setChecked(true);
        } else {
            ((RadioButton) binding.e).setChecked(false);
        }
        ((TextView) binding.i).setText(((AddressItem) this.addresses.get(i)).getAddress1());
        // A null address2 and an empty one are treated the same: both fall through to the built
        // line.
        String address2 = ((AddressItem) this.addresses.get(i)).getAddress2();
        if (address2 != null && address2.length() != 0) {
            noAddress2 = false;
        } else {
            noAddress2 = true;
        }
        if (!noAddress2) {
            ((TextView) binding.f).setText(((AddressItem) this.addresses.get(i)).getAddress2());
        } else {
            // no second address line: build one from the address parts
            StringBuilder sb = new StringBuilder();
            // For example, address1 "A", city "B" and district "C" start the builder as "A,B,C". A
            // null part is appended as the text null. State, pincode and country are then passed
            // to the helpers below.
            sb.append(((AddressItem) this.addresses.get(i)).getAddress1());
            sb.append(",");
            sb.append(((AddressItem) this.addresses.get(i)).getCity());
            sb.append(",");
            sb.append(((AddressItem) this.addresses.get(i)).getDistrict());
            m1_2.B(sb, ",", ((AddressItem) this.addresses.get(i)).getState(), "-", ((AddressItem) this.addresses.get(i)).getPincode());
            ((TextView) binding.f).setText(m1_2.o(sb, ",", ((AddressItem) this.addresses.get(i)).getCountry()));
        }
        m1_2.A(((AddressItem) this.addresses.get(i)).getPhoneCode(), " ", ((AddressItem) this.addresses.get(i)).getPhone(), (TextView) binding.h);
        ((ImageView) binding.c).setOnClickListener(new AddressCellClickListener(this, i, 0));
        ((RadioButton) binding.e).setOnClickListener(new AddressCellClickListener(this, i, 1));
        // Each listener captures the position at bind time. The image uses kind 0 and only reports
        // the item. The radio button (kind 1) and the whole row (kind 2) both make the item the
        // default, and the notifyDataSetChanged that follows rebinds every cell with fresh
        // positions.
        addressViewHolder.itemView.setOnClickListener(new AddressCellClickListener(this, i, 2));
        ((TextView) binding.g).setOnClickListener(new ClickHandler(dialogHolder, this, i, 15));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = m1_2.f(viewGroup, "parent", R.layout.layout_my_address_list_cell, viewGroup, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view.
        int missingId = R.id.delete;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(missingId, view);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.radioButton;
            RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(missingId, view);
            if (radioButton != null) {
                missingId = R.id.textAddress;
                TextView textView = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (textView != null) {
                    missingId = R.id.textEdit;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, view);
                    if (textView2 != null) {
                        missingId = R.id.textMob;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(missingId, view);
                        if (textView3 != null) {
                            missingId = R.id.textTitle;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(missingId, view);
                            if (textView4 != null) {
                                b_2 binding = new b_2(constraintLayout, imageView, constraintLayout, radioButton, textView, textView2, textView3, textView4, 10);
                                return new AddressViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is missing, and the message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
