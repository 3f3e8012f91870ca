package app.brimevel;


import kotlin.jvm.internal.Intrinsics;
/**
 * One label and value row of the order summary. The constructor checks only price, and hashCode
 * treats a null name as zero.
 */
public final class Summary {
    public final String name;
    public final String price;

    public Summary(String name, String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        this.name = name;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) obj;
        // Equality needs both name and price to match, which is consistent with hashCode.
        return Intrinsics.areEqual(this.name, summary.name) && Intrinsics.areEqual(this.price, summary.price);
    }

    @Override
    public final int hashCode() {
        return this.price.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Summary(name=" + this.name + ", price=" + this.price + ")";
    }
}
