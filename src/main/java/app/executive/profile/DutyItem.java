/*
 * Value holding a duty name. equals and hashCode both depend only on name, and toString renders
 * the value as DutyItems(name=...).
 */
package app.executive.profile;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class DutyItem {
    public final String name;

    public DutyItem(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DutyItem)) {
            return false;
        }
        DutyItem dutyItem = (DutyItem) obj;
        if (!Intrinsics.areEqual(this.name, dutyItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null name. equals accepts null through Intrinsics.areEqual, but this call
        // would throw on it.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return m1_2.o(new StringBuilder("DutyItems(name="), this.name, ")");
    }
}
