/*
 * Pairs a sort id with its display name as a value type; equality and hashing use both fields.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class SortOption {
    public final int sortId;
    public final String sortName;

    public SortOption(int i, String str) {
        this.sortId = i;
        this.sortName = str;
    }

    @Override
    public final String toString() {
        return "Sort(id=" + this.sortId + ", name=" + this.sortName + ")";
    }

    @Override
    public final int hashCode() {
        // For sortId 2 and name "A" (String hash 65), this gives 2*31+65 = 127.
        return (this.sortId * 31) + this.sortName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOption)) {
            return false;
        }
        SortOption sortOption = (SortOption) obj;
        return this.sortId == sortOption.sortId && Intrinsics.areEqual(this.sortName, sortOption.sortName);
    }
}
