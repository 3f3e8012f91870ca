/*
 * Fills a RecyclerView with one of two selectable lists, and the constructor used fixes kind. Kind
 * 0 shows product variants as quantity cells with a stock note and highlights the one matching a
 * preselected id. Kind 1 shows lab addresses with a radio button. Both kinds build cells by
 * looking up each required child view and throwing if one is absent. Each marks a row as selected
 * when its position equals selectedPosition and attaches click listeners that receive this adapter
 * and the position.
 */
package app.ui.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import callbacks.CallbackLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.messaging.EglSurface;
import app.selection.SelectionClickListener;
import o8.CropSelectionHandler;
import app.selection.RadioClickListener;
import app.selection.RadioViewHolder;
import app.executive.visit.CommonUtils;
import views.ViewFinder;

import com.zallalia.data.model.EvvoMexLab;
import com.zallalia.data.model.VariantsItem;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OptionListAdapter extends RecyclerView.Adapter {
    // 0: variant quantity cells, 1: soil test lab address cells
    public final int kind;
    /**
     * Kind 0: the List of VariantsItem rows. Kind 1: the Context from the constructor, because the
     * rows then sit in selectedKey.
     */
    public final Object items;
    public final Function1 listener;
    /**
     * Kind 0: the id of the variant to preselect, possibly null. Kind 1: the ArrayList of
     * EvvoMexLab rows that getItemCount and onBindViewHolder index.
     */
    public final Serializable selectedKey;
    /**
     * Position drawn as selected. Its start value of -1 matches no row, and it is public and not
     * final, so code outside this class can move it.
     */
    public int selectedPosition;

    /**
     * Kind 1 constructor for lab addresses; it fails at once on a null context.
     */
    public OptionListAdapter(Context context, ArrayList<EvvoMexLab> arrayList, CropSelectionHandler listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = 1;
        this.items = context;
        this.selectedKey = arrayList;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.selectedKey).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textStatus;
        int kind = this.kind;
        Serializable serializable = this.selectedKey;
        switch (kind) {
            case 0:
                QuantityViewHolder alertViewHolder = (QuantityViewHolder) holder;
                Intrinsics.checkNotNullParameter(alertViewHolder, "holder");


                Context context = alertViewHolder.itemView.getContext();

                // Resolves the preselected id lazily: while selectedPosition is still -1, the
                // first bound row whose variant id equals selectedKey claims it. Example: ids 3,
                // 7, 9 with selectedKey 7 give selectedPosition 1 once row 1 binds, and rows bound
                // before that keep the plain style until rebound. Intrinsics.areEqual treats two
                // nulls as equal, so a null key matches a variant with a null id.
                if (selectedPosition == -1) {
                    if (Intrinsics.areEqual(((VariantsItem) ((List) items).get(position)).getId(), (Integer) selectedKey)) {
                        selectedPosition = position;
                    }
                }
                EglSurface eglSurface = alertViewHolder.binding;
                ((TextView) eglSurface.primaryView).setText(((VariantsItem) ((List) items).get(position)).getName());

                // With null stock the status text is cleared.
                if (((VariantsItem) ((List) items).get(position)).getStock() != null) {
                    Integer stock = ((VariantsItem) ((List) items).get(position)).getStock();
                    Intrinsics.checkNotNull(stock);
                    // Zero and negative stock both print 0 left; a positive stock such as 5 goes
                    // to concatIntegerString with " left".
                    if (stock <= 0) {
                        textStatus = (TextView) eglSurface.secondaryView;
                        (textStatus).setText("0 left");
                    } else {
                        textStatus = (TextView) eglSurface.secondaryView;
                        (textStatus).setText(CommonUtils.concatIntegerString(((VariantsItem) ((List) items).get(position)).getStock(), " left"));

                    }
                } else {
                    ((TextView) eglSurface.secondaryView).setText("");
                }
                // Selected cell: red status, white label on bg_addpdt; any other: orange status,
                // black label on btn_quantity. Both branches set every color and background, so a
                // recycled holder never keeps the previous row's look.
                if (position == selectedPosition) {
                    ((TextView) eglSurface.secondaryView).setTextColor(context.getResources().getColor(R.color.red));
                    ((TextView) eglSurface.primaryView).setTextColor(context.getResources().getColor(R.color.white));
                    ((TextView) eglSurface.primaryView).setBackgroundResource(R.drawable.bg_addpdt);
                } else {
                    ((TextView) eglSurface.secondaryView).setTextColor(context.getResources().getColor(R.color.orange));
                    ((TextView) eglSurface.primaryView).setTextColor(context.getResources().getColor(R.color.black));
                    ((TextView) eglSurface.primaryView).setBackgroundResource(R.drawable.btn_quantity);
                }
                // The listener receives this adapter, this position and the code 6.
                final int position1 = position;
                alertViewHolder.itemView.setOnClickListener(new SelectionClickListener(this, position1, 6));
                return;
            default:
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                Intrinsics.checkNotNullParameter(radioViewHolder, "holder");
                HeaderItemBinding eglSurface1 = (radioViewHolder).binding;
                ((TextView) eglSurface1.titleView).setText(((EvvoMexLab) ((ArrayList) serializable).get(position)).getName());
                TextView textView = (TextView) eglSurface1.subtitleView;
                m1_2.A(((EvvoMexLab) ((ArrayList) serializable).get(position)).getPhoneCode(), " ",
                        ((EvvoMexLab) ((ArrayList) serializable).get(position)).getPhone(), textView);

                ((TextView) eglSurface1.detailView).setText(((EvvoMexLab) ((ArrayList) serializable).get(position)).getAddressOne());

                // Check state is written in both branches because holders are recycled; only the
                // row equal to selectedPosition ends up checked.
                if (position == selectedPosition) {
                    ((RadioButton) eglSurface1.checkView).setChecked(true);
                } else {
                    ((RadioButton) eglSurface1.checkView).setChecked(false);
                }
                ((RadioButton) eglSurface1.checkView).setOnClickListener(new RadioClickListener(eglSurface1,
                        this, position, 0));
                // The radio button and the whole row each get a RadioClickListener for the same
                // binding, adapter and position, differing only in the last argument, 0 or 1.
                radioViewHolder.itemView.setOnClickListener(new RadioClickListener(eglSurface1,
                        this, position, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                View inflate = m1_2.f(parent, "parent", R.layout.layout_quantity_cell, parent, false);
                // i always holds the id being looked up, so the exception below names the first
                // missing child, for example textStatus when textQuantity was found.
                int i = R.id.textQuantity;
                TextView textView = (TextView) ViewFinder.findChildById(i, inflate);
                if (textView != null) {
                    i = R.id.textStatus;
                    TextView textView2 = (TextView) ViewFinder.findChildById(i, inflate);
                    if (textView2 != null) {
                        return new QuantityViewHolder(new EglSurface(
                                (ConstraintLayout) inflate,
                                (ConstraintLayout) inflate, textView, textView2, 11));

                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the failing id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }

            default: {
                View inflate1 = m1_2.f(parent, "parent", R.layout.layout_soil_test_lab_address, parent, false);
                // The same lookup chain for the lab address cell: the radio button, full address,
                // mobile and name views must all exist.
                int i1 = R.id.radioButton;
                RadioButton radioButton = (RadioButton) ViewFinder.findChildById(i1, inflate1);
                if (radioButton != null) {
                    i1 = R.id.textFullAddress;
                    TextView textView = (TextView) ViewFinder.findChildById(i1, inflate1);
                    if (textView != null) {
                        i1 = R.id.textMob;
                        TextView textView2 = (TextView) ViewFinder.findChildById(i1, inflate1);
                        if (textView2 != null) {
                            i1 = R.id.textNameAddress;
                            TextView textView3 = (TextView) ViewFinder.findChildById(i1, inflate1);
                            if (textView3 != null) {
                                return new RadioViewHolder(new HeaderItemBinding((ConstraintLayout) inflate1, radioButton, textView, textView2, textView3, 16));

                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i1)));
            }
        }
    }


    /**
     * Kind 0 constructor taking the variants, the id to preselect (may be null) and the callback.
     * selectedPosition stays -1 until onBindViewHolder meets the matching row.
     */
    public OptionListAdapter(List<VariantsItem> list, Integer num, CallbackLambda callbackLambda) {
        this.kind = 0;
        this.items = list;
        this.selectedKey = num;
        this.listener = callbackLambda;
        this.selectedPosition = -1;
    }
}
