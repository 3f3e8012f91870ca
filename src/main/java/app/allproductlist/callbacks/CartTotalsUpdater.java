/*
 * Recomputes cart totals for a list of product variants, as a two-argument Kotlin callback. invoke
 * ignores the value of its first argument and passes the second, a list of VariantsItem, to
 * updateVariants. updateVariants resets the activity's totalCount and totalPrice, adds each
 * variant's cart count and line total into them, shows both in the two TextViews, then saves the
 * list as the activity's selectedVariants. The state lives on the activity, not here, so each call
 * overwrites what the previous call left. The kind field picks a switch branch, but both branches
 * run the same steps.
 */
package app.allproductlist.callbacks;

import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.allProductList.AllProductListActivity;
import com.google.android.gms.internal.measurement.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;


public final class CartTotalsUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Chooses the branch in updateVariants and invoke; both branches do identical work, so every
     * value gives the same result.
     */
    public final int kind;
    /**
     * Owner of the totalCount, totalPrice and selectedVariants fields that this callback
     * overwrites on every call.
     */
    public final AllProductListActivity activity;
    public final TextView cartCountView;
    public final TextView totalPriceView;

    // Recomputes the total item count and price of the selected variants
    public final void updateVariants(List variants) {
        switch (kind) {
            case 0:
                {
                    // Totals are reset before summing, so each call replaces the previous result
                    // instead of adding to it; the list passed in must therefore hold every
                    // selected variant.
                    activity.totalCount = 0;
                    activity.totalPrice = 0.0F;
                    int index = 0;
                    for (Object item : variants) {
                        // index only goes negative after int overflow past Integer.MAX_VALUE
                        // items; throwIndexOverflow throws, so the throw null after it is not
                        // reached.
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VariantsItem variant = (VariantsItem) item;
                        Integer totalCount = activity.totalCount;
                        Integer newCount;
                        if (totalCount != null) {
                            int count = totalCount;
                            Integer variantCount = variant.getCartCount();
                            // A variant with no cart count adds 0. Example: cart counts 2, null
                            // and 3 give a totalCount of 5.
                            newCount = count + (variantCount != null ? variantCount.intValue() : 0);
                        } else {
                            newCount = null;
                        }
                        activity.totalCount = newCount;
                        Integer cartCount = variant.getCartCount();
                        Integer lineTotal;
                        if (cartCount != null) {
                            int quantity = cartCount;
                            String price = variant.getPrice();
                            // The line total is whatever m1_2.h returns for the price (passed
                            // through m1_2.j when present) and the quantity; a null cart count
                            // skips the call and adds nothing.
                            lineTotal = m1_2.h(price != null ? m1_2.j(price) : null, quantity);
                        } else {
                            lineTotal = null;
                        }
                        Float totalPrice = activity.totalPrice;
                        // The Integer line total is added to a float sum, so the total grows in
                        // whole steps; line totals 200 and 150 give 350.0. Because totalPrice was
                        // just set to 0.0, the null branch is not taken in this loop.
                        activity.totalPrice = totalPrice != null
                                ? Float.valueOf(totalPrice.floatValue() + (lineTotal != null ? lineTotal.intValue() : 0)) : null;
                        index = next;
                    }
                    // The count is printed as its number; the price total goes to m1_2.z together
                    // with the currency prefix and the target view.
                    cartCountView.setText(String.valueOf(activity.totalCount));
                    m1_2.z("\u20b9 ", activity.totalPrice, totalPriceView);
                    // The list reference is stored, and VariantDialogClickListener later reads
                    // selectedVariants by index to build cart requests.
                    activity.selectedVariants = variants;
                    return;
                }
            default:
                {
                    // Same reset, summing, display and save as case 0.
                    activity.totalCount = 0;
                    activity.totalPrice = 0.0F;
                    int index = 0;
                    for (Object item : variants) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VariantsItem variant = (VariantsItem) item;
                        Integer totalCount = activity.totalCount;
                        Integer newCount;
                        if (totalCount != null) {
                            int count = totalCount;
                            Integer variantCount = variant.getCartCount();
                            newCount = count + (variantCount != null ? variantCount.intValue() : 0);
                        } else {
                            newCount = null;
                        }
                        activity.totalCount = newCount;
                        Integer cartCount = variant.getCartCount();
                        Integer lineTotal;
                        if (cartCount != null) {
                            int quantity = cartCount;
                            String price = variant.getPrice();
                            lineTotal = m1_2.h(price != null ? m1_2.j(price) : null, quantity);
                        } else {
                            lineTotal = null;
                        }
                        Float totalPrice = activity.totalPrice;
                        activity.totalPrice = totalPrice != null
                                ? Float.valueOf(totalPrice.floatValue() + (lineTotal != null ? lineTotal.intValue() : 0)) : null;
                        index = next;
                    }
                    cartCountView.setText(String.valueOf(activity.totalCount));
                    m1_2.z("\u20b9 ", activity.totalPrice, totalPriceView);
                    activity.selectedVariants = variants;
                    return;
                }
        }
    }

    /**
     * The first argument must be a Number, or the cast throws ClassCastException, but its value is
     * dropped; only the second argument, a List of VariantsItem, drives the update. Unit is
     * returned to satisfy Function2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((Number) obj).intValue();
                    updateVariants((List) obj2);
                    return unit;
                }
            default:
                {
                    ((Number) obj).intValue();
                    updateVariants((List) obj2);
                    return unit;
                }
        }
    }

    public CartTotalsUpdater(AllProductListActivity activity, TextView cartCountView, TextView totalPriceView, int kind) {
        // Declares arity 2 for the Kotlin lambda, matching Function2.
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.cartCountView = cartCountView;
        this.totalPriceView = totalPriceView;
    }
}
