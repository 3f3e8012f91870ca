/*
 * Immutable value holding one cart line: product id, variant id and quantity, each a nullable
 * Integer. equals and hashCode compare all three fields with null-aware equality, so two params
 * match only when every field matches.
 */
package app.cart3;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.m1_2;

public final class CartItemParam {
    public final Integer productId;
    public final Integer quantity;
    public final Integer variantId;

    /**
     * The arguments come in the order product, variant, quantity, and callers must pass them that
     * way.
     */
    public CartItemParam(Integer productId, Integer varientId, Integer qty) {
        this.productId = productId;
        this.variantId = varientId;
        this.quantity = qty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartItemParam)) {
            return false;
        }
        CartItemParam itemParam = (CartItemParam)o;
        if (!Intrinsics.areEqual((Object)this.productId, (Object)itemParam.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.variantId, (Object)itemParam.variantId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.quantity, (Object)itemParam.quantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null field adds 0. For product 5, variant 2, qty 1 the result is (5*31 + 2)*31 + 1 =
        // 4868.
        int intValue = ((num == null) ? 0 : num.hashCode()) * 31;
        Integer variant = this.variantId;
        int n2 = (intValue + ((variant == null) ? 0 : variant.hashCode())) * 31;
        Integer qty = this.quantity;
        return n2 + ((qty != null) ? qty.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return m1_2.o(new StringBuilder("PdtParam(pdtId=").append(this.productId).append(", varientId=").append(this.variantId).append(", qty="), this.quantity, ")");
    }
}
