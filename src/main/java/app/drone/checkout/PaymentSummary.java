/*
 * Immutable name and price pair compared by value, with a nullable name and a required price.
 */
package app.drone.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSummary {

    public final String name;
    public final String price;

    public PaymentSummary(String name, String price) {
        // Only price is checked; a null name is accepted and kept.
        Intrinsics.checkNotNullParameter(price, "price");
        this.name = name;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentSummary)) return false;
        PaymentSummary that = (PaymentSummary) other;
        // Two summaries are equal when both fields match, two null names counting as equal.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.price, that.price);
    }

    @Override
    public final int hashCode() {
        // A null name hashes as 0, consistent with equals, which accepts it.
        return this.price.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Summary(name=" + this.name + ", price=" + this.price + ")";
    }
}
