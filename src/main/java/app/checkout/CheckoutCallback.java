/*
 * One-argument callback that records a checkout choice on the activity, chosen by kind. Kind 0
 * stores the chosen address. Kind 1 forwards the chosen shipping method's id to
 * selectShippingMethod with true. Any other kind stores a payment method id. Every branch returns
 * Unit. The stored fields are read later, when the checkout buttons are tapped.
 */
package app.checkout;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.ShippingMethodItem;
import com.zallalia.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutCallback extends Lambda implements Function1 {
    public final int kind;
    public final CheckoutActivity activity;

    public CheckoutCallback(CheckoutActivity checkoutActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CheckoutActivity checkoutActivity = this.activity;
        switch (this.kind) {
            case 0:
                AddressItem addressItem = (AddressItem) obj;
                // A null address throws here, so whatever invokes kind 0 must always pass an
                // address.
                Intrinsics.checkNotNullParameter(addressItem, "address");
                checkoutActivity.selectedAddress = addressItem;
                return unit;
            case 1:
                ShippingMethodItem shippingMethodItem = (ShippingMethodItem) obj;
                // A null shipping item is accepted and passes a null id on to
                // selectShippingMethod.
                Integer shippingMethodId = shippingMethodItem != null ? shippingMethodItem.getId() : null;
                int state = CheckoutActivity.STATE;
                checkoutActivity.selectShippingMethod(shippingMethodId, true);
                return unit;
            default:
                // The argument must be a Number, and intValue narrows it. Example: a Long 2 is
                // stored as 2.
                checkoutActivity.paymentMethodId = ((Number) obj).intValue();
                return unit;
        }
    }
}
