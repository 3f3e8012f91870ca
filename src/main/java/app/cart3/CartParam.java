/*
 * Fixed-value holder whose only field, term, is always "updated". equals and hashCode depend on
 * term alone, so every instance equals every other instance.
 */
package app.cart3;

import kotlin.jvm.internal.Intrinsics;
import app.text.AddressFormatter;

public final class CartParam {
    public final String term;

    public CartParam() {
        this.term = "updated";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartParam)) {
            return false;
        }
        CartParam cartParam = (CartParam) o;
        if (!Intrinsics.areEqual(this.term, (Object)cartParam.term)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // term is set from a literal by the only constructor, so it is never null and needs no
        // null check here.
        return this.term.hashCode();
    }

    @Override
    public final String toString() {
        return AddressFormatter.closeWith(new StringBuilder("CartParam(term="), this.term, ")");
    }
}
