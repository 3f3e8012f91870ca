/*
 * Runs when a variant sheet button is pressed. It walks the fragment's variants, turns each
 * accepted one into a JSON string built from the fragment's shared quantities map, and appends it
 * to fragment.jsonItems. If that list holds anything afterwards, fetchProducts is called with the
 * product id. The dialog held in the ObjectRef is dismissed either way. The variants walked are
 * the list VariantTotalsUpdater stores after recomputing totals.
 */
package app.product;

import android.view.View;

import com.zallalia.data.model.VariantsItem;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import logging.Logger2;
import app.executive.visit.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler for the variant sheet's buy and cart buttons; the branches differ only in the
 * action string passed to fetchProducts.
 */
public final class VariantOrderClickListener implements View.OnClickListener {

    public final FavoritesFragment fragment;
    public final Integer productId;
    /**
     * Ref cell holding the BottomSheetDialog; its element is read at click time and dismissed.
     */
    public final Ref.ObjectRef dialog;
    public final int mode; // 0 buy, otherwise cart

    public VariantOrderClickListener(
            FavoritesFragment fragment,
            Integer productId,
            Ref.ObjectRef dialog,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
        this.productId = productId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (mode == 0) {
            int i = FavoritesFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");

            // jsonItems is the fragment's own list and is not cleared here, so entries from
            // earlier clicks stay in it and count toward the emptiness check below.
            ArrayList jsonItems = fragment.jsonItems;
            if (!((Collection) fragment.variants).isEmpty()) {
                int size = fragment.variants.size();
                for (int j = 0; j < size; j++) {
                    if (m1_2.b((VariantsItem) fragment.variants.get(j)) > 0) {
                        // One map is reused for every variant, with variant_id overwritten each
                        // pass, so each JSON string is a snapshot of the map right after its
                        // variant's values were put.
                        HashMap quantities = fragment.quantities;
                        quantities.put("variant_id", ((VariantsItem) fragment.variants.get(j)).getId());
                        int count = CommonUtils.putCartCount(
                                (VariantsItem) fragment.variants.get(j),
                                quantities,
                                "quantity"
                        );
                        // Only a return value of 2 from putCartCount adds a string; any other
                        // value skips this variant.
                        if (count == 2) {
                            String jsonString = CommonUtils.toJson(fragment.quantities);
                            Logger2.log(jsonString);
                            jsonItems.add(jsonString);
                        }
                    }
                }
            }

            // The ternary is 1 for a null or empty list, so fetchProducts runs only when at least
            // one string was collected. For example, two variants with one returning 2 give one
            // string and a fetch.
            if ((jsonItems == null || jsonItems.isEmpty() ? 1 : 0) == 0) {
                fragment.fetchProducts(this.productId, "buy");
            }
            ((BottomSheetDialog) this.dialog.element).dismiss();
        } else {
            int i = FavoritesFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");

            ArrayList jsonItems = fragment.jsonItems;
            if (!((Collection) fragment.variants).isEmpty()) {
                int size = fragment.variants.size();
                for (int j = 0; j < size; j++) {
                    if (m1_2.b((VariantsItem) fragment.variants.get(j)) > 0) {
                        HashMap quantities = fragment.quantities;
                        quantities.put("variant_id", ((VariantsItem) fragment.variants.get(j)).getId());
                        int count = CommonUtils.putCartCount(
                                (VariantsItem) fragment.variants.get(j),
                                quantities,
                                "quantity"
                        );
                        if (count == 2) {
                            String jsonString = CommonUtils.toJson(fragment.quantities);
                            Logger2.log(jsonString);
                            jsonItems.add(jsonString);
                        }
                    }
                }
            }

            if ((jsonItems == null || jsonItems.isEmpty() ? 1 : 0) == 0) {
                fragment.fetchProducts(this.productId, "cart");
            }
            ((BottomSheetDialog) this.dialog.element).dismiss();

        }
    }

}
