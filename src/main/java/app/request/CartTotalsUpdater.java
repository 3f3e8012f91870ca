/*
 * Recomputes the cart's item count and price total from a list of VariantsItem and shows both on a
 * ShopFragment. The called object receives a number and a list; the number is unboxed and ignored,
 * and the list goes to updateCartTotals. That method zeroes the fragment's cartCount and
 * cartTotal, adds each variant's share to them, writes the count and total into the two TextViews,
 * and keeps the list in fragment.categoryList. ShopBuyCartClickListener later reads that list when
 * the buy or cart button is pressed.
 */
package app.request;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CartTotalsUpdater extends Lambda implements Function2 {
    /**
     * Chooses a branch in invoke and updateCartTotals, but every branch runs the same code, so any
     * value behaves the same.
     */
    public final int mode;
    public final ShopFragment fragment;
    public final TextView countView;
    public final TextView priceView;

    public CartTotalsUpdater(ShopFragment shopFragment, TextView textView, TextView textView2, int i) {
        super(2);
        this.mode = i;
        this.fragment = shopFragment;
        this.countView = textView;
        this.priceView = textView2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((Number) obj).intValue();
                updateCartTotals((java.util.List) obj2);
                return unit;

            default:
                ((Number) obj).intValue();
                updateCartTotals((java.util.List) obj2);
                return unit;
        }
    }

    // Sums the cart count and total price of the given variants and shows them
    public final void updateCartTotals(java.util.List list) {
        // The fields are copied into locals so that both branches below share the same names.
        int mode = this.mode;
        TextView priceView = this.priceView;
        TextView countView = this.countView;
        ShopFragment fragment = this.fragment;
        Float f2 = 0.0F;
        Integer n_bins = 0;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "variants");
                // Both totals are reset before the loop, so repeated calls recount from zero
                // instead of adding to the last result. An empty list therefore shows 0 for the
                // count.
                fragment.cartCount = n_bins;
                fragment.cartTotal = f2;
                int i = 0;
                for (Object element : list) {
                    int i2 = i + 1;
                    // The running index only guards against more than Integer.MAX_VALUE elements.
                    // It is not otherwise used.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) element;
                    Integer num = fragment.cartCount;
                    // A variant with a null cart count adds 0. For example, counts 2, null and 3
                    // give 0 + 2 + 0 + 3 = 5. The null branch cannot be reached here, because
                    // cartCount was just set to 0.
                    n_bins = num != null ? Integer.valueOf(num.intValue() + (variantsItem.getCartCount() != null ? variantsItem.getCartCount().intValue() : 0)) : null;
                    fragment.cartCount = n_bins;
                    // This is null whenever the variant's cart count is null. Otherwise it comes
                    // from the variant's price (or null) and its count.
                    Integer itemTotal = variantsItem.getCartCount() != null ? m1_2.h(variantsItem.getPrice() != null ? m1_2.j(variantsItem.getPrice()) : null, variantsItem.getCartCount().intValue()) : null;
                    Float f3 = fragment.cartTotal;
                    // A null item total adds 0. Each item total is added as a whole int to the
                    // float sum.
                    fragment.cartTotal = f3 != null ? Float.valueOf(f3.floatValue() + (itemTotal != null ? itemTotal.intValue() : 0)) : null;
                    i = i2;
                }
                // String.valueOf turns the Integer into text, so a null count would show as
                // "null".
                countView.setText(String.valueOf(fragment.cartCount));
                m1_2.z("₹ ", fragment.cartTotal, priceView);
                // The list is stored only after the totals are shown. The buy and cart listener
                // walks this same list to build the items it sends.
                fragment.categoryList = list;
                return;
            }

            default: {
                // This repeats case 0 step for step for every other mode.
                Intrinsics.checkNotNullParameter(list, "variants");
                fragment.cartCount = n_bins;
                fragment.cartTotal = f2;
                int i = 0;
                for (Object element : list) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VariantsItem variantsItem = (VariantsItem) element;
                    Integer num = fragment.cartCount;
                    n_bins = num != null ? Integer.valueOf(num.intValue() + (variantsItem.getCartCount() != null ? variantsItem.getCartCount().intValue() : 0)) : null;
                    fragment.cartCount = n_bins;
                    Integer itemTotal = variantsItem.getCartCount() != null ? m1_2.h(variantsItem.getPrice() != null ? m1_2.j(variantsItem.getPrice()) : null, variantsItem.getCartCount().intValue()) : null;
                    Float f3 = fragment.cartTotal;
                    fragment.cartTotal = f3 != null ? Float.valueOf(f3.floatValue() + (itemTotal != null ? itemTotal.intValue() : 0)) : null;
                    i = i2;
                }
                countView.setText(String.valueOf(fragment.cartCount));
                m1_2.z("₹ ", fragment.cartTotal, priceView);
                fragment.categoryList = list;
                return;
            }
        }
    }
}
