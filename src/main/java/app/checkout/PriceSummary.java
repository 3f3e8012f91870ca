/*
 * Value holder that pairs an optional name with a required price, with equals, hashCode and
 * toString computed from both.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSummary {
    public final String name;
    public final String price;

    public PriceSummary(String name, String price) {
        // Only price is checked, so name may be null.
        Intrinsics.checkNotNullParameter(price, "price");
        this.name = name;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceSummary)) {
            return false;
        }
        PriceSummary priceSummary = (PriceSummary) obj;
        return Intrinsics.areEqual(this.name, priceSummary.name) && Intrinsics.areEqual(this.price, priceSummary.price);
    }

    @Override
    public final int hashCode() {
        // A null name counts as 0, so the hash is just price.hashCode(). Otherwise it is the
        // name's hash times 31 plus the price's hash.
        return this.price.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Summary(name=" + this.name + ", price=" + this.price + ")";
    }
}
