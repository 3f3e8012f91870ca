/*
 * Kotlin two-argument callback that recomputes the fragment's cart count and cart total from a
 * list of variants and shows both in the given text views. It then stores that list as
 * fragment.variants, which VariantOrderClickListener later walks. invoke passes its second
 * argument, cast to a list, to updateTotals, and both mode branches do the same.
 */
package app.product;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VariantTotalsUpdater extends Lambda implements Function2 {

    public final FavoritesFragment fragment;
    public final TextView countView;
    public final TextView priceView;
    public final int mode;

    public VariantTotalsUpdater(
            FavoritesFragment fragment,
            TextView countView,
            TextView priceView,
            int mode
    ) {
        super(2);
        this.mode = mode;
        this.fragment = fragment;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (mode == 0) {
            ((Number) p1).intValue();
            List<VariantsItem> vars = (List<VariantsItem>) p2;
            updateTotals(vars);
            return Unit.INSTANCE;
        } else {
            ((Number) p1).intValue();
            List<VariantsItem> vars = (List<VariantsItem>) p2;
            updateTotals(vars);
            return Unit.INSTANCE;
        }
    }

    public final void updateTotals(List variants) {
        Intrinsics.checkNotNullParameter(variants, "variants");
        // Resetting to non-null zeros means the null branches below are never taken, since each
        // step adds to a non-null sum.
        fragment.cartCount = 0;
        fragment.cartTotal = 0.0f;

        int index = 0;
        for (Object item : variants) {
            int next = index + 1;
            // index only turns negative after more than Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            VariantsItem variant = (VariantsItem) item;

            Integer countSum = fragment.cartCount;
            Integer newCount;
            if (countSum != null) {
                Integer cartCount = variant.getCartCount();
                // A variant with no cart count adds 0: counts 2, null and 3 give a total of 5.
                newCount = countSum + (cartCount != null ? cartCount.intValue() : 0);
            } else {
                newCount = null;
            }
            fragment.cartCount = newCount;

            Integer cartCount = variant.getCartCount();
            Integer priceSum;
            if (cartCount != null) {
                String price = variant.getPrice();
                // A variant with no cart count contributes no price. Because priceSum is an
                // Integer, the float total grows by whole numbers only.
                priceSum = m1_2.h(price != null ? m1_2.j(price) : null, cartCount.intValue());
            } else {
                priceSum = null;
            }

            Float total = fragment.cartTotal;
            fragment.cartTotal = total != null
                    ? Float.valueOf(total.floatValue() + (priceSum != null ? priceSum.intValue() : 0))
                    : null;
            index = next;
        }
        this.countView.setText(String.valueOf(fragment.cartCount));
        // The count text is the plain integer; the total goes to m1_2.z with the rupee prefix and
        // the price view.
        m1_2.z("₹ ", fragment.cartTotal, this.priceView);
        // Stored after the totals so the list VariantOrderClickListener walks matches the figures
        // shown.
        fragment.variants = variants;
    }


}
