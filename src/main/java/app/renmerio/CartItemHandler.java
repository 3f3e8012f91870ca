/*
 * Turns a two-argument Kotlin function call into a call to DroneSprayingActivity.handleCartItem
 * with the cart item and its int argument. invoke casts the first argument to CartItemsItem and
 * unboxes the second through Number.intValue, then hands both to a, which null-checks the item and
 * forwards it with the stored activity. The index fixed at construction picks a switch branch, but
 * each branch, default included, makes the same call.
 */
package app.renmerio;

import com.zallalia.data.model.CartItemsItem;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemHandler extends Lambda implements Function2 {

    /**
     * Chooses the switch branch in a and invoke; since all branches act alike, any value gives the
     * same behaviour.
     */
    public final int index;

    public final DroneSprayingActivity activity;

    public CartItemHandler(DroneSprayingActivity droneSprayingActivity, int i) {
        // Arity 2 matches the Function2 contract that invoke fulfils.
        super(2);
        this.index = i;
        this.activity = droneSprayingActivity;
    }

    /**
     * Throws before reaching the activity if the item is null; the int is passed through
     * unchanged.
     */
    public final void a(CartItemsItem cartItemsItem, int i) {
        switch(this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                final DroneSprayingActivity droneSprayingActivity = activity;
                DroneSprayingActivity.handleCartItem(droneSprayingActivity, cartItemsItem, i);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                final DroneSprayingActivity droneSprayingActivity2 = activity;
                DroneSprayingActivity.handleCartItem(droneSprayingActivity2, cartItemsItem, i);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                final DroneSprayingActivity droneSprayingActivity3 = activity;
                DroneSprayingActivity.handleCartItem(droneSprayingActivity3, cartItemsItem, i);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                final DroneSprayingActivity droneSprayingActivity4 = activity;
                DroneSprayingActivity.handleCartItem(droneSprayingActivity4, cartItemsItem, i);
                break;
            default:
                Intrinsics.checkNotNullParameter(cartItemsItem, "cartItemsItem");
                DroneSprayingActivity.handleCartItem(activity, cartItemsItem, i);
        }
    }

    /**
     * A second argument that is not a Number fails the cast here; the call always returns
     * Unit.INSTANCE because the result matters only as a side effect.
     */
    @Override
    public Object invoke(Object object, Object object2) {

        switch(this.index) {
            case 0:
                a((CartItemsItem) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            case 1:
                a((CartItemsItem) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            case 2:
                a((CartItemsItem) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            case 3:
                a((CartItemsItem) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                a((CartItemsItem) object, ((Number) object2).intValue());
        }
        return Unit.INSTANCE;
    }
}
