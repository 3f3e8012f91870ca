/*
 * Handles a click on one product entry of a ProductAdapter, either by opening a screen for that
 * product or by running a bookmark action, depending on an integer mode fixed when the listener is
 * built. The listener keeps the adapter and a list position, and looks up the item from the
 * adapter's current list only when the click happens. Every mode except 9 uses the item's offer
 * type to pick a target. COMBO and BOGO open OffersActivity with the item's id. Any other offer
 * type, or none, opens ProductDetailActivity with the item and two adapter values. Mode 9 checks a
 * stored login flag, then either calls the adapter's bookmark callback or calls d_2.k0.
 */
package app.category.pager;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.bumptech.glide.d_2;

import app.executive.visit.CommonUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int classId;
    /**
     * Used to build each intent and to start it, and in mode 9 to read the login flag from
     * preferences.
     */
    public final Context context;
    /**
     * Supplies the current item list, the limit and offset values sent as the "type" and "visitId"
     * extras, and the onBookmarkClick callback used in mode 9.
     */
    public final ProductAdapter adapter;
    /**
     * Fixed when the listener is created, while the item is read fresh on each click. If the
     * adapter's list changes in between, a click acts on whatever item now sits at this index.
     */
    public final int position;

    /**
     * The argument order is adapter, position, context, mode. Modes 0 to 11 have their own cases,
     * and any other value falls to the default branch, which routes like the product cases.
     */
    public ProductClickListener(ProductAdapter productAdapter, int position, Context context, int classId) {
        this.classId = classId;
        this.adapter = productAdapter;
        this.position = position;
        this.context = context;
    }

    /**
     * The argument order (context, adapter, position) differs from the other constructor, and the
     * mode is always 9. A listener built this way therefore takes the bookmark path, never the
     * navigation path.
     */
    public ProductClickListener(Context context, ProductAdapter adapter, int position) {
        this.classId = 9;
        this.context = context;
        this.adapter = adapter;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Integer typeItem;
        // Cases 0 to 8, 10, 11 and default all end at the same three targets and send the same
        // extras. Only case 9 behaves differently.
        switch (this.classId) {
            case 0:
                Intent intent0 = null;
                // The element is cast to ProductsItem and may be null. A null item yields a null
                // offer type, which sends the click to the plain product-detail branch below.
                ProductsItem modelItem = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = modelItem == null ? null : modelItem.getOfferType();
                // Read once at click time and reused for the "type" extra in both detail branches
                // of this case.
                typeItem = adapter.limit;
                if (offerType != null) {
                    ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType1 = item == null ? null : item.getOfferType();
                    // Intrinsics.areEqual is a null-safe equals, so the match is exact and
                    // case-sensitive. For example, "COMBO" matches here, but "combo" or "Combo "
                    // does not and falls to the detail branch.
                    if (Intrinsics.areEqual(offerType1, "COMBO")) {
                        ProductsItem item1 = (ProductsItem) adapter.getCurrentList().get(position);
                        // OFFER_ID carries the item's id, or null when the item read here is null.
                        // The item is looked up again from the current list rather than reusing
                        // modelItem.
                        intent0 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item1 == null ? null : item1.getId());
                    } else if (Intrinsics.areEqual(offerType1, "BOGO")) {
                        ProductsItem item2 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent0 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item2 == null ? null : item2.getId());
                    } else {
                        // Reached when an offer type is present but is neither COMBO nor BOGO, for
                        // example "FLASH". The intent comes from CommonUtils.createExtraIntent
                        // with the key "SPECIAL" and true, then gets the "type", "pdt" and
                        // "visitId" extras.
                        intent0 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("type", typeItem).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("visitId", adapter.offset);
                    }
                } else {
                    // Reached when the offer type is null, including when the item itself is null;
                    // in that case "pdt" is put as null. Unlike the branch above, no "SPECIAL"
                    // flag is passed.
                    intent0 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", typeItem).putExtra("visitId", adapter.offset);
                }
                // Every branch above assigns the intent, so it is never null here, whichever offer
                // type the item has.
                context.startActivity(intent0);
                return;
            // Uses the same three-way split as case 0 (COMBO or BOGO to OffersActivity, anything
            // else to ProductDetailActivity) and the same extras.
            case 1:
                Intent intent1 = null;
                ProductsItem modelItem1 = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType2 = modelItem1 == null ? null : modelItem1.getOfferType();
                // Captured before the offer-type checks, so both detail branches send the same
                // limit value.
                typeItem = adapter.limit;
                if (offerType2 != null) {
                    ProductsItem item3 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType3 = item3 == null ? null : item3.getOfferType();
                    if (Intrinsics.areEqual(offerType3, "COMBO")) {
                        ProductsItem item4 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent1 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item4 == null ? null : item4.getId());
                    } else if (Intrinsics.areEqual(offerType3, "BOGO")) {
                        ProductsItem item5 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent1 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item5 == null ? null : item5.getId());
                    } else {
                        // Same as the other fallback branches: an unrecognised offer type still
                        // opens the detail screen, but with the "SPECIAL" flag set.
                        intent1 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("type", typeItem).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent1 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", typeItem).putExtra("visitId", adapter.offset);
                }
                // A single startActivity call per click. Nothing runs after it in this case.
                context.startActivity(intent1);
                return;
            // Same routing as case 0, but adapter.limit is read inline in each detail branch
            // instead of through typeItem. Both reads happen during one click, so the extras carry
            // the same value.
            case 2:
                ProductsItem modelItem2 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent5 = null;
                String offerType5 = modelItem2 == null ? null : modelItem2.getOfferType();
                if (offerType5 != null) {
                    ProductsItem item6 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType6 = item6 == null ? null : item6.getOfferType();
                    // Only the second read decides the target. The first read only chooses between
                    // the offer path and the plain detail path.
                    if (Intrinsics.areEqual(offerType6, "COMBO")) {
                        ProductsItem item7 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent5 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item7 == null ? null : item7.getId());
                    } else if (Intrinsics.areEqual(offerType6, "BOGO")) {
                        ProductsItem item8 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent5 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item8 == null ? null : item8.getId());
                    } else {
                        intent5 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    // With no offer type, the plain detail intent carries "pdt", "type" and
                    // "visitId" without the "SPECIAL" flag.
                    intent5 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent5);
                return;
            // Routes exactly as case 2: COMBO or BOGO open offers by id, and everything else opens
            // product detail.
            case 3:
                ProductsItem modelItem3 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent6 = null;
                String offerType8 = modelItem3 == null ? null : modelItem3.getOfferType();
                if (offerType8 != null) {
                    ProductsItem item9 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType9 = item9 == null ? null : item9.getOfferType();
                    if (Intrinsics.areEqual(offerType9, "COMBO")) {
                        ProductsItem item10 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent6 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item10 == null ? null : item10.getId());
                    } else if (Intrinsics.areEqual(offerType9, "BOGO")) {
                        ProductsItem item11 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent6 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item11 == null ? null : item11.getId());
                    } else {
                        // The "SPECIAL" flag is set only when an offer type exists and is neither
                        // COMBO nor BOGO.
                        intent6 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent6 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent6);
                return;
            // Same routing and extras as case 2, including the inline read of adapter.limit.
            case 4:
                ProductsItem modelItem4 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent7 = null;
                String offerType11 = modelItem4 == null ? null : modelItem4.getOfferType();
                if (offerType11 != null) {
                    ProductsItem item12 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType12 = item12 == null ? null : item12.getOfferType();
                    if (Intrinsics.areEqual(offerType12, "COMBO")) {
                        ProductsItem item13 = (ProductsItem) adapter.getCurrentList().get(position);
                        // The "OFFER_ID" extra is null when the item is null, but that cannot
                        // happen here, because a null item never reaches this branch.
                        intent7 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item13 == null ? null : item13.getId());
                    } else if (Intrinsics.areEqual(offerType12, "BOGO")) {
                        ProductsItem item14 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent7 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item14 == null ? null : item14.getId());
                    } else {
                        intent7 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent7 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent7);
                return;
            // Same routing as case 2. The extras match the other cases, so the target screens see
            // no difference between these modes.
            case 5:
                ProductsItem modelItem5 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent8 = null;
                String offerType14 = modelItem5 == null ? null : modelItem5.getOfferType();
                if (offerType14 != null) {
                    ProductsItem item15 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType15 = item15 == null ? null : item15.getOfferType();
                    if (Intrinsics.areEqual(offerType15, "COMBO")) {
                        ProductsItem item16 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent8 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item16 == null ? null : item16.getId());
                    } else if (Intrinsics.areEqual(offerType15, "BOGO")) {
                        ProductsItem item17 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent8 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item17 == null ? null : item17.getId());
                    } else {
                        // Fallback for any other offer type, for example "BUNDLE": it opens the
                        // detail screen with the "SPECIAL" flag.
                        intent8 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent8 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent8);
                return;
            // Same routing as case 0, with adapter.limit cached in typeItem before the offer
            // check.
            case 6:
                Intent intent2 = null;
                ProductsItem modelItem6 = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType16 = modelItem6 == null ? null : modelItem6.getOfferType();
                typeItem = adapter.limit;
                if (offerType16 != null) {
                    ProductsItem item18 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType17 = item18 == null ? null : item18.getOfferType();
                    if (Intrinsics.areEqual(offerType17, "COMBO")) {
                        ProductsItem item19 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent2 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item19 == null ? null : item19.getId());
                    } else if (Intrinsics.areEqual(offerType17, "BOGO")) {
                        ProductsItem item20 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent2 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item20 == null ? null : item20.getId());
                    } else {
                        // The extras are put in a different order than in case 2, but each key is
                        // set once, so the intent content is the same.
                        intent2 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("type", typeItem).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent2 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", typeItem).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent2);
                return;
            // Same routing as case 0. A COMBO item opens OffersActivity, and an item with no offer
            // type opens ProductDetailActivity.
            case 7:
                Intent intent3 = null;
                ProductsItem modelItem7 = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType18 = modelItem7 == null ? null : modelItem7.getOfferType();
                typeItem = adapter.limit;
                if (offerType18 != null) {
                    ProductsItem item21 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType19 = item21 == null ? null : item21.getOfferType();
                    if (Intrinsics.areEqual(offerType19, "COMBO")) {
                        ProductsItem item22 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent3 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item22 == null ? null : item22.getId());
                    } else if (Intrinsics.areEqual(offerType19, "BOGO")) {
                        ProductsItem item23 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent3 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item23 == null ? null : item23.getId());
                    } else {
                        intent3 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("type", typeItem).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent3 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", typeItem).putExtra("visitId", adapter.offset);
                }
                // Ends this case after one navigation.
                context.startActivity(intent3);
                return;
            // Same routing as case 2, reading adapter.limit inline.
            case 8:
                ProductsItem modelItem8 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent9 = null;
                String offerType21 = modelItem8 == null ? null : modelItem8.getOfferType();
                if (offerType21 != null) {
                    ProductsItem item24 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType22 = item24 == null ? null : item24.getOfferType();
                    if (Intrinsics.areEqual(offerType22, "COMBO")) {
                        ProductsItem item25 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent9 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item25 == null ? null : item25.getId());
                    } else if (Intrinsics.areEqual(offerType22, "BOGO")) {
                        ProductsItem item26 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent9 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item26 == null ? null : item26.getId());
                    } else {
                        intent9 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent9 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                // Starts whichever of the three intents was chosen above.
                context.startActivity(intent9);
                return;
            // Bookmark mode, set by the three-argument constructor or by passing 9 to the
            // four-argument one. No navigation happens here.
            case 9:
                Context context1 = this.context;
                // A fresh PreferencesHelper is created on each click, and a missing "is_logged_in"
                // value counts as false. A user who has never logged in therefore takes the d_2.k0
                // path.
                if (PreferencesHelper.createHelper(context1).getBoolean("is_logged_in", false)) {
                    Object obj = adapter.getCurrentList().get(position);
                    // Unlike the navigation cases, a null item is not tolerated here:
                    // Intrinsics.checkNotNull throws a NullPointerException instead of calling the
                    // callback.
                    Intrinsics.checkNotNull(obj);
                    // The callback receives the item and its position, boxed as an Integer, so the
                    // adapter can act on that row.
                    adapter.onBookmarkClick.invoke(obj, Integer.valueOf(position));
                    return;
                }
                // Runs only when the stored login flag is false or absent. The bookmark callback
                // is then not called.
                d_2.k0(context);
                return;
            // Same routing as case 2: offer types COMBO and BOGO open offers, and anything else
            // opens product detail.
            case 10:
                ProductsItem modelItem9 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent10 = null;
                String offerType24 = modelItem9 == null ? null : modelItem9.getOfferType();
                if (offerType24 != null) {
                    ProductsItem item27 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType25 = item27 == null ? null : item27.getOfferType();
                    if (Intrinsics.areEqual(offerType25, "COMBO")) {
                        ProductsItem item28 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent10 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item28 == null ? null : item28.getId());
                    } else if (Intrinsics.areEqual(offerType25, "BOGO")) {
                        ProductsItem item29 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent10 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item29 == null ? null : item29.getId());
                    } else {
                        // Fallback for a present but unrecognised offer type; it sets "SPECIAL" on
                        // the detail intent.
                        intent10 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent10 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent10);
                return;
            // Same routing as case 0, with adapter.limit cached in typeItem before the offer
            // check.
            case 11:
                Intent intent11 = null;
                ProductsItem modelItem11 = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType28 = modelItem11 == null ? null : modelItem11.getOfferType();
                typeItem = adapter.limit;
                if (offerType28 != null) {
                    ProductsItem item33 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType29 = item33 == null ? null : item33.getOfferType();
                    if (Intrinsics.areEqual(offerType29, "COMBO")) {
                        ProductsItem item34 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent11 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item34 == null ? null : item34.getId());
                    } else if (Intrinsics.areEqual(offerType29, "BOGO")) {
                        ProductsItem item35 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent11 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item35 == null ? null : item35.getId());
                    } else {
                        // Same extras as the other fallback branches, with "type" taken from the
                        // cached value.
                        intent11 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("type", typeItem).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("visitId", adapter.offset);
                    }
                } else {
                    intent11 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", typeItem).putExtra("visitId", adapter.offset);
                }
                context.startActivity(intent11);
                return;
            // Catches every mode outside 0 to 11, for example 12 or -1, and routes them the same
            // way as case 2 instead of ignoring the click.
            default:
                ProductsItem modelItem10 = (ProductsItem) adapter.getCurrentList().get(position);
                Intent intent4 = null;
                String offerType26 = modelItem10 == null ? null : modelItem10.getOfferType();
                if (offerType26 != null) {
                    ProductsItem item30 = (ProductsItem) adapter.getCurrentList().get(position);
                    String offerType27 = item30 == null ? null : item30.getOfferType();
                    if (Intrinsics.areEqual(offerType27, "COMBO")) {
                        ProductsItem item31 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent4 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item31 == null ? null : item31.getId());
                    } else if (Intrinsics.areEqual(offerType27, "BOGO")) {
                        ProductsItem item32 = (ProductsItem) adapter.getCurrentList().get(position);
                        intent4 = new Intent(context, OffersActivity.class).putExtra("OFFER_ID", item32 == null ? null : item32.getId());
                    } else {
                        intent4 = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                    }
                } else {
                    // With no offer type (a null item included), this opens product detail with
                    // "pdt", "type" and "visitId" only.
                    intent4 = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.limit).putExtra("visitId", adapter.offset);
                }
                // As the last statement of the switch, this needs no return. Control simply leaves
                // onClick after the activity starts.
                context.startActivity(intent4);
        }
    }
}
