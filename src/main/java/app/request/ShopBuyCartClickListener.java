/*
 * Handles the buy and cart buttons of the variant dialog in ShopFragment. On a click it goes
 * through fragment.categoryList, the variants last stored by CartTotalsUpdater. For each variant
 * that passes the m1_2.b(...) > 0 test, it writes variant_id and quantity into the shared
 * productCache map. When putVariantValue returns 2, it turns the map into a string, passes it to
 * eventHelper.addItem and appends it to selectedFilters. If selectedFilters is not empty
 * afterwards, loadProducts runs with the product id and "buy" or "cart". The dialog is dismissed
 * in every case.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.executive.visit.CommonUtils;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dashboard.shop.ShopFragment;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ShopBuyCartClickListener implements View.OnClickListener {
    public final int action;
    public final ShopFragment fragment;
    public final Integer productId;
    /**
     * Held so that the click can close it after the request starts, or after nothing was added.
     */
    public final android.app.Dialog dialog;

    public ShopBuyCartClickListener(ShopFragment shopFragment, Integer num, android.app.Dialog dialogHolder, int i) {
        this.action = i;
        this.fragment = shopFragment;
        this.productId = num;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Integer num = this.productId;
        android.app.Dialog dialogHolder = this.dialog;
        ShopFragment shopFragment = this.fragment;
        // Stays 0 when selectedFilters has entries, which allows the request. It is set to 1 when
        // the list is null or empty.
        int i2 = 0;
        // action 0 proceeds with "buy", any other action with "cart"
        switch (i) {
            case 0:
                int i3 = ShopFragment.DEFAULT_FIELD_FLAG;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                // This is the fragment's own list, not a copy. Nothing here clears it, so entries
                // from earlier clicks also count toward the non-empty check below.
                ArrayList arrayList = shopFragment.selectedFilters;
                // An empty categoryList skips the loop. The request then depends only on what
                // selectedFilters already holds.
                if (!((Collection) shopFragment.categoryList).isEmpty()) {
                    int size = shopFragment.categoryList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        if (m1_2.b((VariantsItem) shopFragment.categoryList.get(i4)) > 0) {
                            // The same map is reused for every variant. variant_id and quantity
                            // are overwritten each time, and any other keys already in the map
                            // carry into each string.
                            HashMap<String, Object> hashMap = shopFragment.productCache;
                            hashMap.put("variant_id", ((VariantsItem) shopFragment.categoryList.get(i4)).getId());
                            // A variant is serialized and recorded only when putVariantValue
                            // returns 2. Any other result leaves it out of the request.
                            if (CommonUtils.putVariantValue((VariantsItem) shopFragment.categoryList.get(i4), hashMap, "quantity") == 2) {
                                String l = CommonUtils.mapToString(hashMap);
                                shopFragment.eventHelper.addItem(l);
                                arrayList.add(l);
                            }
                        }
                    }
                }
                if (arrayList == null || arrayList.isEmpty()) {
                    i2 = 1;
                }
                if (i2 == 0) {
                    // Only the "buy" keyword separates this from the default branch, which sends
                    // "cart" with the same product id.
                    shopFragment.loadProducts(num, "buy");
                }
                // Runs after the optional load, so the dialog closes whether or not anything was
                // selected.
                dialogHolder.dismiss();
                return;
            default:
                int i5 = ShopFragment.DEFAULT_FIELD_FLAG;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                ArrayList arrayList2 = shopFragment.selectedFilters;
                // This is the same walk as case 0. It builds entries into the same shared map and
                // list for the cart request.
                if (!((Collection) shopFragment.categoryList).isEmpty()) {
                    int size2 = shopFragment.categoryList.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        if (m1_2.b((VariantsItem) shopFragment.categoryList.get(i6)) > 0) {
                            HashMap<String, Object> hashMap2 = shopFragment.productCache;
                            hashMap2.put("variant_id", ((VariantsItem) shopFragment.categoryList.get(i6)).getId());
                            if (CommonUtils.putVariantValue((VariantsItem) shopFragment.categoryList.get(i6), hashMap2, "quantity") == 2) {
                                String l2 = CommonUtils.mapToString(hashMap2);
                                shopFragment.eventHelper.addItem(l2);
                                arrayList2.add(l2);
                            }
                        }
                    }
                }
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    i2 = 1;
                }
                if (i2 == 0) {
                    shopFragment.loadProducts(num, "cart");
                }
                // The dialog closes even when no variant qualified and loadProducts was skipped.
                dialogHolder.dismiss();
                return;
        }
    }
}
