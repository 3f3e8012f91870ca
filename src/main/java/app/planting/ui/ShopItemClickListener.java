/*
 * Adapts three-argument Kotlin callbacks to product requests of the planting screen. invoke
 * unboxes the item, an int value and the position, then hands them to handleItem. Mode 0 calls
 * loadCartSummary and observes the result with a ResponseObserver; other modes call
 * loadProductDetails and observe with a ResultObserver. In both cases the activity is the
 * lifecycle owner. Nothing is sent while the activity's user is null, and an unset viewModel
 * throws Kotlin's uninitialized-property exception.
 */
package app.planting.ui;

import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.ui.planting.PlantingActivity;

import app.cart4.ResponseObserver;
import app.crops.ResultObserver;
import app.request.ShopViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Product callbacks of the planting screen; for a known user each one sends a request
 * through the view model and observes its result.
 */
public final class ShopItemClickListener extends Lambda implements Function3 {

    public final int mode;
    public final PlantingActivity activity;

    /**
     * i is forwarded as the last request argument, after the item id and the activity's user id
     * and token.
     */
    public final void handleItem(ProductsItem productsItem, int i, int i2) {
        Integer noLanguage = null;
        switch (this.mode) {
            case 0: {
                User user = this.activity.user;
                if (user != null) {
                    ShopViewModel shopViewModel = this.activity.viewModel;
                    if (shopViewModel == null) {
                        // Mirrors Kotlin's lateinit check: viewModel must be assigned before any
                        // of these callbacks fires.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    PlantingActivity plantingActivity = this.activity;
                    // The language id is passed as the user holds it and may be null here, unlike
                    // the other mode, which substitutes 1.
                    shopViewModel.loadCartSummary(plantingActivity, user != null ? user.getLanguageId() : noLanguage, plantingActivity.userId, plantingActivity.userToken, productsItem.getId(), i).observe(plantingActivity, new ResponseObserver(plantingActivity, productsItem, 12));
                }
                return;
            }
            default: {
                User user2 = this.activity.user;
                if (user2 != null) {
                    ShopViewModel shopViewModel2 = this.activity.viewModel;
                    if (shopViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    PlantingActivity plantingActivity2 = this.activity;
                    Integer languageId2;
                    int languageValue;
                    // Language 1 is used when the user has none.
                    if (user2 != null && (languageId2 = user2.getLanguageId()) != null) {
                        languageValue = languageId2;
                    } else {
                        languageValue = 1;
                    }
                    // Uses the same request arguments as mode 0 apart from the language fallback.
                    shopViewModel2.loadProductDetails(plantingActivity2, languageValue, plantingActivity2.userId, plantingActivity2.userToken, productsItem.getId(), i).observe(plantingActivity2, new ResultObserver(21, plantingActivity2));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                handleItem((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
            default: {
                handleItem((ProductsItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public ShopItemClickListener(PlantingActivity plantingActivity, int i) {
        // Arity 3 tells the Kotlin Lambda base how many arguments invoke takes.
        super(3);
        this.mode = i;
        this.activity = plantingActivity;
    }
}
