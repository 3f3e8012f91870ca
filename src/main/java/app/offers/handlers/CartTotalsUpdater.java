/*
 * Recomputes the activity's cart totals from a list of variants and shows them in two text views.
 * The two-argument invoke drops its first argument and hands the list to the one-argument invoke.
 * That method resets totalCount and totalPrice on the activity, folds every variant into both, and
 * writes the results to countView and priceView. It then stores the list as the activity's
 * variants, which OffersDialogClickListener later walks to build cart requests. Each call
 * therefore leaves the activity's totals, the two views and the stored list matching the last list
 * passed in.
 */
package app.offers.handlers;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.offers.OffersActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The type value selects a branch in both invoke methods, but every branch in this class runs the
 * same steps, so any type gives the same result.
 */
public final class CartTotalsUpdater extends Lambda implements Function2 {
    public final int type;
    public final OffersActivity activity;
    public final TextView countView;
    public final TextView priceView;

    public CartTotalsUpdater(OffersActivity offersActivity, TextView textView, TextView textView2, int type) {
        super(2);
        this.type = type;
        this.activity = offersActivity;
        this.countView = textView;
        this.priceView = textView2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unboxed and its value thrown away, so a null or non-Number there
        // throws before the list is read; only the list drives the totals.
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                invoke((List) obj2);
                break;
            default:
                ((Number) obj).intValue();
                invoke((List) obj2);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        switch (this.type) {
            case 0:
                // A null list throws here, before either total on the activity is touched.
                Intrinsics.checkNotNullParameter(list, "variants");
                OffersActivity offersActivity = this.activity;
                // Both totals are reset before the loop so each call recomputes from this list
                // alone instead of adding to the previous sum; passing the same list twice gives
                // the same figures.
                offersActivity.totalCount = 0;
                offersActivity.totalPrice = Float.valueOf(0.0f);
                int index = 0;
                for (Object obj : list) {
                    int next = index + 1;
                    // The index is used only for this check: after Integer.MAX_VALUE elements it
                    // wraps negative and the loop throws instead of going on.
                    if (index >= 0) {
                        VariantsItem variant = (VariantsItem) obj;
                        Integer count = offersActivity.totalCount;
                        // A variant with a null cart count adds nothing, and a null running count
                        // would stay null for the rest of the loop. Example: cart counts 2, null
                        // and 3 give a totalCount of 5.
                        offersActivity.totalCount = count != null ? Integer.valueOf(variant.getCartCount() == null ? count.intValue() : variant.getCartCount().intValue() + count.intValue()) : null;
                        Integer cartCount = variant.getCartCount();
                        Integer itemTotal;
                        if (cartCount != null) {
                            String price = variant.getPrice();
                            // The line total comes from m1_2.h, given the price passed through
                            // m1_2.j (or null when the variant has no price) and the cart count; a
                            // variant with no cart count gets no line total.
                            itemTotal = m1_2.h(price != null ? m1_2.j(price) : null, cartCount.intValue());
                        } else {
                            itemTotal = null;
                        }
                        Float total = offersActivity.totalPrice;
                        // The int line total is added to the float sum, and a null line total adds
                        // 0. Example: line totals 40 and 15 leave totalPrice at 55.0.
                        offersActivity.totalPrice = total != null ? Float.valueOf(total.floatValue() + (itemTotal != null ? itemTotal.intValue() : 0)) : null;
                        index = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // The views are written only after the loop, so they show the finished totals.
                this.countView.setText(String.valueOf(this.activity.totalCount));
                // m1_2.z receives the currency prefix, the float total and the price view.
                m1_2.z("\u20b9 ", this.activity.totalPrice, this.priceView);
                // The list is kept on the activity so the dialog click listener builds its
                // requests from the same variants counted here.
                this.activity.variants = list;
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "variants");
                OffersActivity offersActivity2 = this.activity;
                offersActivity2.totalCount = 0;
                offersActivity2.totalPrice = Float.valueOf(0.0f);
                int index2 = 0;
                for (Object obj2 : list) {
                    int next2 = index2 + 1;
                    if (index2 >= 0) {
                        VariantsItem variant2 = (VariantsItem) obj2;
                        Integer count2 = offersActivity2.totalCount;
                        offersActivity2.totalCount = count2 != null ? Integer.valueOf(variant2.getCartCount() == null ? count2.intValue() : variant2.getCartCount().intValue() + count2.intValue()) : null;
                        Integer cartCount2 = variant2.getCartCount();
                        Integer itemTotal2;
                        if (cartCount2 != null) {
                            String price2 = variant2.getPrice();
                            itemTotal2 = m1_2.h(price2 != null ? m1_2.j(price2) : null, cartCount2.intValue());
                        } else {
                            itemTotal2 = null;
                        }
                        Float total2 = offersActivity2.totalPrice;
                        offersActivity2.totalPrice = total2 != null ? Float.valueOf(total2.floatValue() + (itemTotal2 != null ? itemTotal2.intValue() : 0)) : null;
                        index2 = next2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                this.countView.setText(String.valueOf(this.activity.totalCount));
                m1_2.z("\u20b9 ", this.activity.totalPrice, this.priceView);
                this.activity.variants = list;
                break;
        }
    }
}
