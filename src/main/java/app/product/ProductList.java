/*
 * Immutable value type for a product query: an item id, a price range, crop and disease id strings
 * and a sort key. Equality compares field by field, like a Kotlin data class.
 */
package app.product;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductList {
    public final Integer itemId;
    public final String minPrice;
    public final String maxPrice;
    public final String cropId;
    public final String diseaseId;
    public final String sortBy;

    public ProductList(Integer itemId, String minPrice, String maxPrice, String cropId, String diseaseId, String sortBy) {
        this.itemId = itemId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.cropId = cropId;
        this.diseaseId = diseaseId;
        this.sortBy = sortBy;
    }

    @Override
    public String toString() {
        // itemId is printed under the label id.
        return "ProductList(id=" + this.itemId + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", cropId=" + this.cropId + ", diseaseId=" + this.diseaseId + ", sortBy=" + this.sortBy + ")";
    }

    @Override
    public int hashCode() {
        // A null itemId contributes 0. Each string field is then passed with the running hash and
        // 31 to m1_2.c in declaration order, and sortBy's hash is added last.
        int hashCode = (this.itemId == null ? 0 : this.itemId.hashCode()) * 31;
        int c = m1_2.c(this.minPrice, hashCode, 31);
        int c2 = m1_2.c(this.maxPrice, c, 31);
        int c3 = m1_2.c(this.cropId, c2, 31);
        int c4 = m1_2.c(this.diseaseId, c3, 31);
        return c4 + this.sortBy.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductList)) {
            return false;
        }
        ProductList productList = (ProductList) obj;
        // Null-safe comparison of all six fields; two nulls in the same field count as equal.
        return Intrinsics.areEqual(this.itemId, productList.itemId) && Intrinsics.areEqual(this.minPrice, productList.minPrice) && Intrinsics.areEqual(this.maxPrice, productList.maxPrice) && Intrinsics.areEqual(this.cropId, productList.cropId) && Intrinsics.areEqual(this.diseaseId, productList.diseaseId) && Intrinsics.areEqual(this.sortBy, productList.sortBy);
    }
}
