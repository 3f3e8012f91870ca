/*
 * Feeds a RecyclerView from one list in two modes chosen by type. Type 0 binds each CropsItems
 * element to a deal row showing title, added-by name, validity, price and a nested list. The
 * nested RecyclerView gets a new type 1 CropAdapter over that deal's CropgrowingsactivityItem
 * list. Type 1 rows show one title each. When a holder is created, required child views are looked
 * up, and a missing one throws. Every bound row gets a ClickHandler with this adapter and its
 * index.
 */
package crops;

import android.content.Context;
import android.support.v4.media.b_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.crops.ui.ClickHandler;
import app.executive.visit.CommonUtils;
import app.ui.binding.TextItemBinding;

import com.zallalia.data.model.CropgrowingsactivityItem;
import com.zallalia.data.model.CropsItems;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import views.ViewFinder;

import java.util.List;

/**
 * Type 0 lists crop deals, type 1 lists the growing activities of a deal.
 */
public final class CropAdapter extends RecyclerView.Adapter {
    public final int type;
    public final List deals;
    public final Integer ownerId;
    // The same list as deals, under the name the click handler reads.
    public final List items;

    /**
     * The arguments are the list, the owner id passed on to nested adapters, and the type; deals
     * and items refer to the same list object.
     */
    public CropAdapter(List list, Integer num, int i2) {
        this.type = i2;
        this.deals = list;
        this.ownerId = num;
        this.items = list;
    }

    @Override
    public final int getItemCount() {

        // Both modes count the same list, so an empty list shows no rows.
        switch (this.type) {
            case 0:

                return this.deals.size();
            default:

                return this.deals.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        switch (this.type) {
            case 0:
                CropDealViewHolder cropDealViewHolder = (CropDealViewHolder) viewHolder;
                final Context context = cropDealViewHolder.itemView.getContext();

                ((TextView) cropDealViewHolder.binding.f).setText(((CropsItems) this.deals.get(i)).getCropDealTitle());
                CommonUtils.setConcatText("by ", ((CropsItems) deals.get(i)).getAddedBy(), (TextView) cropDealViewHolder.binding.g);
                ((TextView) cropDealViewHolder.binding.h).setText("Valid " + ((CropsItems) this.deals.get(i)).getValidDays() + " days from sowing");
                TextView textView = (TextView) cropDealViewHolder.binding.i;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("₹ ");
                // For a price of 250 the row reads "₹ 250".
                sb2.append(((CropsItems) this.deals.get(i)).getPrice());
                textView.setText(sb2.toString());
                RecyclerView recyclerView = (RecyclerView) cropDealViewHolder.binding.e;
                List<CropgrowingsactivityItem> cropgrowingsactivity = ((CropsItems) this.deals.get(i)).getCropgrowingsactivity();
                // A null activity list sets a null adapter, which also clears one left on a
                // recycled row. Each bind creates a fresh nested adapter.
                recyclerView.setAdapter(cropgrowingsactivity != null ? new CropAdapter(cropgrowingsactivity, this.ownerId, 1) : null);
                // Deal rows pass ClickHandler type 6 and activity rows type 7, each with the row's
                // index into this adapter's list.
                cropDealViewHolder.itemView.setOnClickListener(new ClickHandler(context, this, i, 6));

                break;
            default:
                CropSubItemViewHolder cropSubItemViewHolder = (CropSubItemViewHolder) viewHolder;
                final Context context2 = cropSubItemViewHolder.itemView.getContext();
                // In type 1 the list holds CropgrowingsactivityItem elements, so the cast differs
                // from type 0.
                cropSubItemViewHolder.binding.text.setText(((CropgrowingsactivityItem) this.deals.get(i)).getTitle());
                cropSubItemViewHolder.itemView.setOnClickListener(new ClickHandler(context2, this, i, 7));

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        switch (this.type) {
            case 0:
                View viewF = m1_2.f(viewGroup, "parent", R.layout.layout_crop_deal_items, viewGroup, false);
                // i5 holds the id currently being checked, so when a lookup returns null the
                // exception names that view. For example, if text2 is missing, the message gives
                // R.id.text2's resource name.
                int i5 = R.id.guideline28;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline28, viewF);
                if (guideline != null) {
                    i5 = R.id.guideline30;
                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline30, viewF);
                    if (guideline2 != null) {
                        i5 = R.id.recCropSub;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recCropSub, viewF);
                        if (recyclerView != null) {
                            i5 = R.id.text1;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text1, viewF);
                            if (textView != null) {
                                i5 = R.id.text2;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.text2, viewF);
                                if (textView2 != null) {
                                    i5 = R.id.text3;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.text3, viewF);
                                    if (textView3 != null) {
                                        i5 = R.id.textPrice;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.textPrice, viewF);
                                        if (textView4 != null) {
                                            return new CropDealViewHolder(new b_2((ConstraintLayout) viewF, guideline, guideline2, recyclerView, textView, textView2, textView3, textView4, 9));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewF.getResources().getResourceName(i5)));
            default:
                View viewF2 = m1_2.f(viewGroup, "parent", R.layout.layout_crop_sub_items, viewGroup, false);
                // Type 1 rows need only the text3 view.
                TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.text3, viewF2);
                if (textView5 != null) {
                    return new CropSubItemViewHolder(new TextItemBinding((ConstraintLayout) viewF2, textView5, 0));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewF2.getResources().getResourceName(R.id.text3)));
        }
    }
}
