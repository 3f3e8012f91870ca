/*
 * Turns the variants picked in a bottom sheet into JSON cart entries and submits them, with kind 0
 * submitting as "buy" and every other kind as "cart". Each selected variant that passes the m1_2.b
 * check gets its id and quantity written into the activity's shared cartParams map. The map is
 * then serialized and appended to variantJsonList. The cart is submitted only when that list holds
 * something, and the dialog is always dismissed.
 */
package app.topsellers.ui;

import android.view.View;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.topSellingProducts.TopSellersActivity;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import app.executive.visit.CommonUtils;
import logging.Logger2;

public final class AddToCartClickListener implements View.OnClickListener {
  public final int kind;
  public final TopSellersActivity activity;
  public final Integer languageId;
  /**
   * Holds the dialog in a Ref.ObjectRef so it can be dismissed from here; by click time, element
   * must be a BottomSheetDialog or the cast fails.
   */
  public final Ref.ObjectRef dialog;

  public AddToCartClickListener(final TopSellersActivity activity, final Integer langId, final Ref.ObjectRef dialog, final int kind) {
    this.kind = kind;
    this.activity = activity;
    this.languageId = langId;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View it) {
    final TopSellersActivity this$0 = activity;
    int n = 0;
    switch (kind) {
      case 0: {
        final boolean hasVariants = !this$0.selectedVariants.isEmpty();
        final ArrayList list = this$0.variantJsonList;
        if (hasVariants) {
          final int size = this$0.selectedVariants.size();
          for (int i = 0; i < size; i++) {
            // The same cartParams map is reused for every variant, so variant_id and quantity are
            // overwritten on each pass; the JSON snapshot taken below is what keeps each entry
            // distinct.
            if (m1_2.b(this$0.selectedVariants.get(i)) > 0) {
              final HashMap map = this$0.cartParams;
              map.put("variant_id", ((VariantsItem) this$0.selectedVariants.get(i)).getId());
              // Only a return value of 2 from putCartCount adds the entry; any other result skips
              // this variant.
              if (CommonUtils.putCartCount((VariantsItem) this$0.selectedVariants.get(i), map, "quantity") == 2) {
                final String json = CommonUtils.toJson(map);
                Logger2.log(json);
                list.add(json);
              }
            }
          }
        }
        // n stays 0, so this reads as "list is non-empty". An empty list, for example when no
        // variant passed the checks, skips submitCart but still dismisses the dialog. This
        // listener only appends to variantJsonList and never clears it.
        if ((list == null || list.isEmpty() ? 1 : n) == 0) {
          this$0.submitCart(languageId, "buy");
        }
        ((BottomSheetDialog) dialog.element).dismiss();
        return;
      }
      // Same steps as case 0, except the cart is submitted with mode "cart".
      default: {
        final boolean hasVariants = !this$0.selectedVariants.isEmpty();
        final ArrayList list = this$0.variantJsonList;
        if (hasVariants) {
          final int size = this$0.selectedVariants.size();
          for (int i = 0; i < size; i++) {
            if (m1_2.b(this$0.selectedVariants.get(i)) > 0) {
              final HashMap map = this$0.cartParams;
              map.put("variant_id", ((VariantsItem) this$0.selectedVariants.get(i)).getId());
              if (CommonUtils.putCartCount((VariantsItem) this$0.selectedVariants.get(i), map, "quantity") == 2) {
                final String json = CommonUtils.toJson(map);
                Logger2.log(json);
                list.add(json);
              }
            }
          }
        }
        if ((list == null || list.isEmpty() ? 1 : n) == 0) {
          this$0.submitCart(languageId, "cart");
        }
        ((BottomSheetDialog) dialog.element).dismiss();
        return;
      }
    }
  }
}
