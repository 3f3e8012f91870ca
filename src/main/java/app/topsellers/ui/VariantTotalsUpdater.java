/*
 * Recomputes the total item count and total price of a list of variants, writes them to two
 * TextViews, and stores the list as the activity's selectedVariants, which AddToCartClickListener
 * later reads. It is invoked as a two-argument function that ignores its first argument and takes
 * the list from the second. Both kinds run identical steps. The running totals live in the
 * activity's totalCount and totalPrice fields rather than in locals.
 */
package app.topsellers.ui;

import android.widget.TextView;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VariantTotalsUpdater extends Lambda implements Function2 {
  public final int kind;
  public final TopSellersActivity activity;
  public final TextView totalCountView;
  public final TextView totalPriceView;

  public VariantTotalsUpdater(final TopSellersActivity activity, final TextView totalCountView, final TextView totalPriceView, final int n) {
    super(2);
    this.kind = n;
    this.activity = activity;
    this.totalCountView = totalCountView;
    this.totalPriceView = totalPriceView;
  }

  /**
   * Each call resets the totals to 0 first, so repeated calls do not accumulate; an empty list
   * yields a count of 0 and a price of 0.0.
   */
  public final void updateTotals(final List list) {
    final Float zeroPrice = 0.0F;
    final Integer zeroCount = 0;
    final TextView totalCountView = this.totalCountView;
    final TextView totalPriceView = this.totalPriceView;
    final TopSellersActivity this$0 = this.activity;
    switch (kind) {
      case 0: {
        this$0.totalCount = zeroCount;
        this$0.totalPrice = zeroPrice;
        int index = 0;
        for (Object next : list) {
          final int index2 = index + 1;
          // index overflow guard of an indexed loop
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          final VariantsItem variantsItem = (VariantsItem) next;
          final Integer count = this$0.totalCount;
          Integer newCount;
          if (count != null) {
            int intValue = count;
            final Integer cartCount = variantsItem.getCartCount();
            // A variant with a null cart count adds nothing; for example, counts 2, null and 3
            // give a total count of 5.
            newCount = intValue + (cartCount != null ? cartCount.intValue() : 0);
          } else {
            newCount = null;
          }
          this$0.totalCount = newCount;
          final Integer cartCount = variantsItem.getCartCount();
          Integer itemPrice;
          // The per-variant price comes from m1_2.h, applied to the result of m1_2.j on the price
          // string and to the cart count; a null cart count gives no price.
          if (cartCount != null) {
            int intValue2 = cartCount;
            final String price = variantsItem.getPrice();
            itemPrice = m1_2.h(price != null ? m1_2.j(price) : null, intValue2);
          } else {
            itemPrice = null;
          }
          final Float total = this$0.totalPrice;
          // The Integer item price is added into the Float total, with a null item price adding 0.
          this$0.totalPrice = total != null ? Float.valueOf(total.floatValue() + (itemPrice != null ? itemPrice.intValue() : 0)) : null;
          index = index2;
        }
        totalCountView.setText(String.valueOf(this$0.totalCount));
        m1_2.z("₹ ", this$0.totalPrice, totalPriceView);
        // Assigned after the totals are shown; this list is what AddToCartClickListener iterates
        // when the user confirms.
        this$0.selectedVariants = list;
        return;
      }
      // Identical to kind 0.
      default: {
        this$0.totalCount = zeroCount;
        this$0.totalPrice = zeroPrice;
        int index = 0;
        for (Object next : list) {
          final int index2 = index + 1;
          // index overflow guard of an indexed loop
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          final VariantsItem variantsItem = (VariantsItem) next;
          final Integer count = this$0.totalCount;
          Integer newCount;
          if (count != null) {
            int intValue = count;
            final Integer cartCount = variantsItem.getCartCount();
            newCount = intValue + (cartCount != null ? cartCount.intValue() : 0);
          } else {
            newCount = null;
          }
          this$0.totalCount = newCount;
          final Integer cartCount = variantsItem.getCartCount();
          Integer itemPrice;
          if (cartCount != null) {
            int intValue2 = cartCount;
            final String price = variantsItem.getPrice();
            itemPrice = m1_2.h(price != null ? m1_2.j(price) : null, intValue2);
          } else {
            itemPrice = null;
          }
          final Float total = this$0.totalPrice;
          this$0.totalPrice = total != null ? Float.valueOf(total.floatValue() + (itemPrice != null ? itemPrice.intValue() : 0)) : null;
          index = index2;
        }
        totalCountView.setText(String.valueOf(this$0.totalCount));
        m1_2.z("₹ ", this$0.totalPrice, totalPriceView);
        this$0.selectedVariants = list;
        return;
      }
    }
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        // Both kinds cast the second argument to List; a non-list value fails the cast.
        updateTotals((List) o2);
        return unit;
      }
      default: {
        updateTotals((List) o2);
        return unit;
      }
    }
  }
}
