/*
 * A Kotlin Function1 that forwards a chosen AddressItem to MyAddressActivity.handleAddressSelected
 * and returns Unit. Both kind values take the same path.
 */
package address;

import com.zallalia.data.model.AddressItem;
import com.zallalia.ui.myAddress.MyAddressActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectedCallback extends Lambda implements Function1 {
    public final int kind;
    public final MyAddressActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument is cast to AddressItem, so another type throws ClassCastException.
                selectAddress((AddressItem) obj);
                return unit;
            default:
                selectAddress((AddressItem) obj);
                return unit;
        }
    }

    public final void selectAddress(AddressItem addressItem) {
        int kind = this.kind;
        MyAddressActivity myAddressActivity = this.activity;
        switch (kind) {
            case 0:
                // A null item fails this check before the activity is called.
                Intrinsics.checkNotNullParameter(addressItem, "addr");
                MyAddressActivity.handleAddressSelected(myAddressActivity, addressItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(addressItem, "addr");
                MyAddressActivity.handleAddressSelected(myAddressActivity, addressItem);
                return;
        }
    }

    public AddressSelectedCallback(MyAddressActivity myAddressActivity, int i) {
        // The 1 passed to Lambda is the function's arity: it takes one argument.
        super(1);
        this.kind = i;
        this.activity = myAddressActivity;
    }
}
