/*
 * Routes a tap on one row of a products list to its next step. It reads the row's item from the
 * adapter's current list at a position fixed when the listener is built. onClick switches on mode.
 * Mode 9, which the three-argument constructor sets, checks a logged-in flag in preferences and
 * passes the item to the adapter's itemClickListener. Every other mode, including any value
 * outside 0 to 11, takes the same offer-or-detail route and starts an activity from the stored
 * context: COMBO and BOGO go to OffersActivity with the item id, other offer types go through
 * CommonUtils.createExtraIntent, and items without one go straight to ProductDetailActivity.
 */
package app.ui.products;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.ui.offers.OffersActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;

import app.executive.visit.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * One instance serves one bound row and keeps only final fields. A click therefore acts on
 * whatever the adapter's list holds at the stored position when the tap happens, not on what it
 * held at bind time.
 */
public final class ProductClickListener implements View.OnClickListener{
    // 9 hands the item to the adapter's callback for logged-in users; every other value opens an offer or the product detail
    public final int mode;
    /**
     * Used to build every Intent and to start it. In mode 9 it is used instead to create the
     * preferences helper and is passed to the signed-out call.
     */
    public final Context context;
    /**
     * The item is read from the adapter's getCurrentList(), along with type, visitId and
     * itemClickListener. These are read on every click rather than copied here, so changes made to
     * them after construction are seen on the next tap.
     */
    public final ProductsAdapter adapter;
    /**
     * An index into adapter.getCurrentList(), fixed at construction. If the list later shrinks to
     * this size or below, List.get throws IndexOutOfBoundsException on click. If items move, the
     * tap acts on whatever now sits at this index.
     */
    public final int position;

    /**
     * Takes an explicit mode. Only 9 changes behaviour: 0 to 8, 10, 11 and every other number
     * reach the same offer-or-detail routing. The parameter order here is adapter, position,
     * context, while the other constructor takes context, adapter, position; the types differ, so
     * a swapped call does not compile.
     */
    public ProductClickListener(ProductsAdapter adapter, int position, Context context, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.context = context;
        this.mode = mode;
    }

    /**
     * Fixes mode to 9, so a listener built this way always takes the login check and callback path
     * and never launches an activity itself.
     */
    public ProductClickListener(Context context, ProductsAdapter adapter, int position) {
        this.context = context;
        this.adapter = adapter;
        this.position = position;
        this.mode = 9;
    }

    @Override
    public void onClick(View view) {
    // Arrow-form cases do not fall through, so each tap runs exactly one branch. Every branch
    // except 9 ends in one startActivity call; case 9 starts nothing itself.
    switch (mode){
        case 0 -> {
            // If adapter is null this throws Kotlin's null-parameter exception before any list
            // access. The same guard opens every case below.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            // The offer type is read through a null-safe chain. A null list entry therefore counts
            // the same as an item with no offer type and falls to the plain detail branch, which
            // then puts a null pdt extra.
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                // areEqual is null-safe and compares with equals, so matching is exact and
                // case-sensitive. For example, "COMBO" opens OffersActivity, but "combo" does not
                // match and goes to the special detail branch.
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    // On this path OffersActivity receives only OFFER_ID, the item's id. The type,
                    // visitId and the item itself are not passed.
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    // Handles any other non-null offer type, for example "DISCOUNT". The intent
                    // comes from CommonUtils.createExtraIntent with "SPECIAL" and true, then gets
                    // type, the item as pdt and visitId. The cast needs ProductsItem to be
                    // Serializable at run time, or it throws ClassCastException.
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("type", adapter.type)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("visitId", adapter.visitId);
                }
            } else {
                // Handles an item with no offer type. This builds a plain ProductDetailActivity
                // intent with the same three extras as the branch above, but it skips the
                // createExtraIntent call.
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            // Every branch above assigns i, so the intent started here is never left unset.
            context.startActivity(i);
        }
        // Mode 1 routes exactly as mode 0, including putting type before pdt in the special
        // branch. Extras are stored by key, so that order has no effect on what the detail screen
        // reads.
        case 1 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            // Trace for an item with offerType "BOGO" and id 42: it passes this non-null test and
            // fails the COMBO comparison. It then matches BOGO and yields an OffersActivity intent
            // with OFFER_ID 42.
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem itemsItem = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", itemsItem != null ? itemsItem.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem itemsItem = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", itemsItem != null ? itemsItem.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("type", adapter.type)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("visitId", adapter.visitId);
                }
            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 2 routes the same way. Its special branch puts pdt before type, which changes
        // nothing because extras are looked up by key.
        case 2 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                // Rather than reusing item, each branch re-reads
                // adapter.getCurrentList().get(position). The reads run back to back within one
                // call on the same index.
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 3 uses the same offer-or-detail routing as modes 0 to 2.
        case 3 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            // Trace for an item with offerType "COMBO" and id 7: it passes here, matches the first
            // comparison and yields OFFER_ID 7 for OffersActivity. With offerType null it skips to
            // the detail intent below.
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }
            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 4 uses the same routing. A ProductsItem whose getOfferType returns null always ends
        // on ProductDetailActivity without the createExtraIntent step.
        case 4 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    // As in the other modes, the special detail intent adds three extras keyed
                    // "pdt", "type" and "visitId". A screen reading them must use exactly these
                    // keys.
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);

                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 5 routes exactly as mode 4. The intent is started from the stored context, not from
        // the clicked view's context.
        case 5 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 6 routes the same way and, like modes 0 and 1, puts type before pdt in the special
        // branch.
        case 6 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("type", adapter.type)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 7 uses the shared offer-or-detail routing.
        case 7 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    // For an offer type outside COMBO and BOGO, the result is the special detail
                    // intent. The value passed as pdt is the same list entry whose offer type was
                    // just tested.
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }
            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 8 uses the shared offer-or-detail routing, unchanged.
        case 8 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        } case 9 -> {
            // Mode 9 opens no activity itself. It gates the adapter's callback on a stored login
            // flag and checks the adapter for null first, like the other modes.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // If context is null this throws before a preferences helper is created with it.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            boolean isSignedIn;
            // A helper is created on every click, so the flag is read again each time. A change to
            // it is seen on the next tap without rebuilding the listener.
            var preferenceHelper = PreferencesHelper.createHelper(context);
            // The key "is_logged_in" is read with false as the default. A user for whom the key
            // was never stored counts as signed out.
            isSignedIn = preferenceHelper.getBoolean("is_logged_in", false);
            if (isSignedIn){
                Object item = adapter.getCurrentList().get(position);
                // Throws on a null list entry, so itemClickListener never receives null. Unlike
                // the other modes, there is no cast to ProductsItem here; the entry is passed on
                // as an Object.
                Intrinsics.checkNotNull(item);
                 // The callback receives the item together with the stored position. The action
                 // that follows is defined by whoever set itemClickListener on the adapter.
                 adapter. itemClickListener.invoke(item, position );
            }else {
                // When the flag is false or missing, the callback is skipped and only the context
                // is passed to this call.
                com.bumptech.glide.d_2.k0(context);
            }
        }
        // Mode 10 uses the same offer-or-detail routing as modes 0 to 8.
        case 10 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Mode 11 also takes the shared routing. It is the last explicitly numbered mode.
        case 11 -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }

            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            context.startActivity(i);
        }
        // Catches every mode not listed, for example 12 or -1, with the same routing. An
        // unexpected mode still opens an offer or detail screen rather than doing nothing.
        default -> {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent i;
            ProductsItem item = (ProductsItem) adapter.getCurrentList().get(position);
            // With the same trace, an item with a null offer type lands on the plain detail
            // intent. An item whose offer type is "COMBO" or "BOGO" lands on OffersActivity.
            if ((item != null ? item.getOfferType() : null) != null) {
                ProductsItem current = (ProductsItem) adapter.getCurrentList().get(position);
                String offerType = current != null ? current.getOfferType() : null;
                if (Intrinsics.areEqual(offerType, "COMBO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else if (Intrinsics.areEqual(offerType, "BOGO")) {
                    Intent intent = new Intent(context, OffersActivity.class);
                    ProductsItem it = (ProductsItem) adapter.getCurrentList().get(position);
                    i = intent.putExtra("OFFER_ID", it != null ? it.getId() : null);
                } else {
                    i = CommonUtils.createExtraIntent(context, ProductDetailActivity.class, "SPECIAL", true)
                            .putExtra("pdt", (Serializable) adapter.getCurrentList().get(position))
                            .putExtra("type", adapter.type)
                            .putExtra("visitId", adapter.visitId);
                }
            } else {
                i = new Intent(context, ProductDetailActivity.class).putExtra("pdt", (Serializable) adapter.getCurrentList().get(position)).putExtra("type", adapter.type).putExtra("visitId", adapter.visitId);
            }
            // This is the last statement of the method. After the activity starts, nothing else
            // runs in this listener.
            context.startActivity(i);
        }
    }
    }
}
