/*
 * Acts as a three-argument callback whose behaviour is picked by the kind given at construction,
 * with target being the object each branch casts and acts on. Kinds 0 and 1 read an item and a new
 * quantity from the first two arguments and ask a ShopViewModel on the target activity to apply
 * it. They then attach an observer to the result and return NoResult.a, while any other kind
 * returns a new CartActionHandler. CartAdapter holds one of these as onQtyAction, and
 * ItemSelectListener calls it with the cart item, the picked quantity and the row position.
 */
package app.cart2;

import androidx.fragment.app.k_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.LiveData;

import app.actions.CartActionHandler;
import app.cart4.ResponseObserver;
import app.request.ShopViewModel;

import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;

import km.d_2;

import ol.NoResult;

import app.select.g_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind and the runtime type of target must agree: kind 0 needs an ECheckoutActivity, kind 1 a
 * DorreVikPestisidesActivity and anything else a d_2, or invoke fails with ClassCastException.
 */
public final class CartActionLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object target;

    public CartActionLambda(int i, Object obj) {
        super(3);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NoResult unit = NoResult.a;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Quantity changed for a checkout cart item
                CartItemBean cartItemBean = (CartItemBean) obj;
                int qty = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cartItemBean, "cartItemsItem");
                ECheckoutActivity eCheckoutActivity = (ECheckoutActivity) target;
                // Opening from the shop forces the type to 0, and the value is written back to the
                // activity, so intents later built by CheckoutClickListener carry 0 too; e.g.
                // isFromShop true with type 3 sends 0 here and leaves type at 0.
                Integer num = eCheckoutActivity.isFromShop ? Integer.valueOf(0) : eCheckoutActivity.type;
                eCheckoutActivity.type = num;
                Integer num2 = eCheckoutActivity.visitId;
                if (num2 != null) {
                    num2.intValue();
                }
                ShopViewModel shopViewModel = eCheckoutActivity.viewModelPdt;
                // A null viewModelPdt means it was not yet assigned, and the call fails with
                // UninitializedPropertyAccessException.
                if (shopViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelPdt");
                    throw null;
                }
                User user = eCheckoutActivity.user;
                // Sends the item's variant id and id, the new quantity, the user's language id
                // (null when no user is set) and the possibly reset type.
                LiveData liveData = shopViewModel.loadRecommendations(eCheckoutActivity, eCheckoutActivity.accessToken, eCheckoutActivity.deviceId, cartItemBean.getVariantId(), cartItemBean.getId(), Integer.valueOf(qty), user != null ? user.getLanguageId() : null, num);
                k_2 callback = new k_2(10, eCheckoutActivity);
                // Each quantity change adds a fresh observer scoped to the activity's lifecycle,
                // so it stops receiving once the activity is destroyed.
                liveData.observe(eCheckoutActivity, new g1_2(21, callback));
                break;
            case 1:
                // Quantity chosen for a drone pesticide product
                ProductsItem productsItem = (ProductsItem) obj;
                int selectedQty = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(productsItem, "item");
                DorreVikPestisidesActivity dorreVikPestisidesActivity = (DorreVikPestisidesActivity) target;
                ShopViewModel viewModel = dorreVikPestisidesActivity.getViewModel();
                User droneUser = dorreVikPestisidesActivity.user;
                Integer languageId;
                // Language id falls back to 1 when there is no user or the user has none; the
                // activity's service and crop ids scope the update, and the observer is built with
                // both the product and the activity.
                viewModel.updateQuantity(dorreVikPestisidesActivity, droneUser != null && (languageId = droneUser.getLanguageId()) != null ? languageId.intValue() : 1, dorreVikPestisidesActivity.serviceId, dorreVikPestisidesActivity.cropId, productsItem.getId(), selectedQty).e(dorreVikPestisidesActivity, new ResponseObserver(9, productsItem, dorreVikPestisidesActivity));
                break;
            default:
                // Unlike kinds 0 and 1, returns a handler built from the third argument, the
                // target and the first argument, in that order.
                return new CartActionHandler(obj3, (d_2) target, (g_2) obj, 17);
        }
        return unit;
    }
}
