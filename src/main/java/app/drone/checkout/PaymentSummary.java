package app.drone.checkout;

import zl.i_2;

public final class PaymentSummary {

    public final String name;
    public final String price;

    /**
     * Summary line with a label and a price. Price is required to be non-null.
     */
    public PaymentSummary(String name, String price) {
        i_2.k(price, "price");
        this.name = name;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentSummary)) return false;
        PaymentSummary that = (PaymentSummary) other;
        return i_2.a(this.name, that.name) && i_2.a(this.price, that.price);
    }

    @Override
    public final int hashCode() {
        // Also calls name.hashCode(), so a null name throws here even though equals accepts it.
        return this.price.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Summary(name=" + this.name + ", price=" + this.price + ")";
    }
}
