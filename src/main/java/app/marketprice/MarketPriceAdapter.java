/*
 * Turns paged market price records into list rows. onCreateViewHolder inflates a row, looks up
 * each required child view and wraps them in an ItemBinding held by a MarketPriceViewHolder2.
 * onBindViewHolder fills that binding from the record at a position: title, market, modal price,
 * arrival date and a price-change badge. It also attaches MarketPriceClickListener instances,
 * which later read this adapter's listener field. The shared diff callback goes to the paging
 * superclass so it can compare old and new pages.
 */
package app.marketprice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;
import app.diff.ItemDiffCallback;
import androidx.paging.PagedListAdapter;
import views.ViewFinder;

import com.zallalia.data.model.MarketPriceRecord;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPriceAdapter extends PagedListAdapter {
    /**
     * One callback is shared by every adapter instance and handed to the paging superclass in the
     * constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);
    /**
     * Only used in bind, to load the badge background and arrow drawables.
     */
    public final Context context;
    /**
     * Not called here. MarketPriceClickListener casts it to MarketPriceActivity, so any other
     * implementation throws ClassCastException on the first tap.
     */
    public final MarketPriceListener listener;

    /**
     * Both arguments must be non-null, or the Kotlin checks below throw.
     */
    public MarketPriceAdapter(Context context, MarketPriceListener marketPriceListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(marketPriceListener, "listener");
        this.context = context;
        this.listener = marketPriceListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        MarketPriceViewHolder2 marketPriceViewHolder2 = (MarketPriceViewHolder2) viewHolder;
        Intrinsics.checkNotNullParameter(marketPriceViewHolder2, "holder");
        // For a position whose page is not loaded yet, PagedListAdapter can return null, so every
        // field read below is null-guarded. Such a row shows setText(null) as empty text, and
        // concatenated text as "null", e.g. "₹ null / Q".
        MarketPriceRecord marketPriceRecord = (MarketPriceRecord) getItem(i);
        // areEqual is null-safe, so a null record or null variety takes the else branch. There the
        // title is built from the commodity, " - " and the variety; only the exact variety "Other"
        // shows the commodity alone.
        if (Intrinsics.areEqual(marketPriceRecord != null ? marketPriceRecord.getVariety() : null, "Other")) {
            ((TextView) marketPriceViewHolder2.binding.scratchMatrix).setText(marketPriceRecord != null ? marketPriceRecord.getCommodity() : null);
        } else {
            ((TextView) marketPriceViewHolder2.binding.scratchMatrix).setText(m1_2.n(marketPriceRecord != null ? marketPriceRecord.getCommodity() : null, " - ", marketPriceRecord != null ? marketPriceRecord.getVariety() : null));
        }
        ((TextView) marketPriceViewHolder2.binding.flag).setText(marketPriceRecord != null ? marketPriceRecord.getMarket() : null);
        ((TextView) marketPriceViewHolder2.binding.extraView).setText("₹ " + (marketPriceRecord != null ? marketPriceRecord.getModalPrice() : null) + " / Q");
        ((TextView) marketPriceViewHolder2.binding.footer).setText(marketPriceRecord != null ? marketPriceRecord.getArrivalDate() : null);
        ((ImageButton) marketPriceViewHolder2.binding.tertiaryView).setOnClickListener(new MarketPriceClickListener(this, marketPriceRecord, 0));
        ((ConstraintLayout) marketPriceViewHolder2.binding.bounds).setOnClickListener(new MarketPriceClickListener(this, marketPriceRecord, 1));
        // Price-change badge. It starts hidden, so a null or empty change that returns here
        // shows no badge left over from an earlier bind of this holder.
        ((ConstraintLayout) marketPriceViewHolder2.binding.imageMatrix).setVisibility(8);
        // Assigned only after a successful parse; every failing path returns before it is read.
        int intValue;
        try {
            String priceChange = marketPriceRecord != null ? marketPriceRecord.getPriceChange() : null;
            // A null or empty change ends the bind here. The rest of the row is already filled and
            // the badge stays hidden.
            if (priceChange == null || priceChange.length() == 0) {
                return;
            }
            // The change is read again from the record; the parse below uses this copy.
            String priceChange2 = marketPriceRecord != null ? marketPriceRecord.getPriceChange() : null;
            // parseInt takes an optional sign, e.g. "-40" or "+15". Text such as "12.5" or " 40"
            // throws, is caught below, and leaves the badge hidden.
            Integer parsed = priceChange2 != null ? Integer.valueOf(Integer.parseInt(priceChange2)) : null;
            Intrinsics.checkNotNull(parsed);
            intValue = parsed.intValue();
        } catch (Exception e) {
            // A NumberFormatException from parseInt lands here. It is logged and the bind ends
            // with the badge still hidden.
            e.printStackTrace();
            return;
        }
        Context context2 = this.context;
        // The badge is only made visible after a branch has filled it. An exception while loading
        // a drawable therefore leaves it hidden instead of half-filled.
        try {
            // Negative change, e.g. "-40": red background, downward arrow, and the raw text with
            // its sign, "₹ -40".
            if (intValue < 0) {
                ((ConstraintLayout) marketPriceViewHolder2.binding.imageMatrix).setBackground(context2.getResources().getDrawable(R.drawable.btn_search_red));
                ((ImageView) marketPriceViewHolder2.binding.secondaryView).setImageDrawable(context2.getResources().getDrawable(R.drawable.ic_arrow_downward));
                ((TextView) marketPriceViewHolder2.binding.pointBuffer).setText("₹ " + (marketPriceRecord != null ? marketPriceRecord.getPriceChange() : null));
            } else {
                // A zero or positive change is parsed again from the record to tell zero apart
                // from positive.
                String priceChange3 = marketPriceRecord != null ? marketPriceRecord.getPriceChange() : null;
                Integer parsed2 = priceChange3 != null ? Integer.valueOf(Integer.parseInt(priceChange3)) : null;
                Intrinsics.checkNotNull(parsed2);
                // Zero, e.g. "0", hides the badge and returns. A positive value such as "15" falls
                // through to the plain background and upward arrow with "₹ 15"; "+15" keeps its
                // sign as "₹ +15".
                if (parsed2.intValue() <= 0) {
                    ((ConstraintLayout) marketPriceViewHolder2.binding.imageMatrix).setVisibility(8);
                    return;
                }
                ((ConstraintLayout) marketPriceViewHolder2.binding.imageMatrix).setBackground(context2.getResources().getDrawable(R.drawable.btn_search));
                ((ImageView) marketPriceViewHolder2.binding.secondaryView).setImageDrawable(context2.getResources().getDrawable(R.drawable.ic_arrow_upward));
                ((TextView) marketPriceViewHolder2.binding.pointBuffer).setText("₹ " + (marketPriceRecord != null ? marketPriceRecord.getPriceChange() : null));
            }
            ((ConstraintLayout) marketPriceViewHolder2.binding.imageMatrix).setVisibility(0);
        } catch (Exception e2) {
            // Drawable or text failures are only logged, so one bad row does not stop the list.
            e2.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = m1_2.f(viewGroup, "parent", R.layout.layout_market_price_item_list, viewGroup, false);
        // i2 always holds the ID currently being looked up, so the exception at the end names the
        // first child view that was missing.
        int i2 = R.id.arrow;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.arrow, inflate);
        if (imageView != null) {
            i2 = R.id.btnOpenChart;
            ImageButton imageButton = (ImageButton) ViewFinder.find(R.id.btnOpenChart, inflate);
            if (imageButton != null) {
                i2 = R.id.changeStatusLay;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.changeStatusLay, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.changedPrice;
                    TextView textView = (TextView) ViewFinder.find(R.id.changedPrice, inflate);
                    if (textView != null) {
                        // The inflated root is itself the row container and is passed to
                        // ItemBinding twice, as root and as a child.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        i2 = R.id.textDate;
                        TextView textView2 = (TextView) ViewFinder.find(R.id.textDate, inflate);
                        if (textView2 != null) {
                            i2 = R.id.textPlace;
                            TextView textView3 = (TextView) ViewFinder.find(R.id.textPlace, inflate);
                            if (textView3 != null) {
                                i2 = R.id.textPrice;
                                TextView textView4 = (TextView) ViewFinder.find(R.id.textPrice, inflate);
                                if (textView4 != null) {
                                    i2 = R.id.textTitle;
                                    TextView textView5 = (TextView) ViewFinder.find(R.id.textTitle, inflate);
                                    if (textView5 != null) {
                                        i2 = R.id.textView43;
                                        TextView textView6 = (TextView) ViewFinder.find(R.id.textView43, inflate);
                                        if (textView6 != null) {
                                            // Reached only when all nine lookups return a view.
                                            return new MarketPriceViewHolder2(new ItemBinding(constraintLayout2, imageView, imageButton, constraintLayout, textView, constraintLayout2, textView2, textView3, textView4, textView5, textView6));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child falls through to here. For example, a layout without changedPrice
        // fails with that ID's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
