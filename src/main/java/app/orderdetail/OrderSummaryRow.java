/*
 * Holds one label and amount text pair for the order summary list; equality and hashing use both
 * fields.
 */
package app.orderdetail;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryRow {
    public final String name;
    public final String price;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummaryRow)) {
            return false;
        }
        OrderSummaryRow orderSummaryRow = (OrderSummaryRow) obj;
        if (!Intrinsics.areEqual(this.name, orderSummaryRow.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderSummaryRow.price)) {
            return false;
        }
        return true;
    }

    /**
     * 31 times the name hash plus the price hash; e.g. name "a" (97) and price "b" (98) give
     * 97*31+98 = 3105.
     */
    public final int hashCode() {
        return this.price.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Summary(name=" + this.name + ", price=" + this.price + ")";
    }

    /**
     * price must be non-null, or checkNotNullParameter throws.
     */
    public OrderSummaryRow(String name, String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        this.name = name;
        this.price = price;
    }
}
