/*
 * Holds request parameters for a crop list as a value object with field-by-field equality, hashing
 * and a readable toString. Only context, langId and name come from the constructor: categoryId and
 * hasCropCalender are final and null, and stateId and hasDroneService are set to null. Two
 * instances therefore differ only in those three values.
 */
package app.crops;

import android.content.Context;

import app.text.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class CropList {
    public final Context context;

    public final Integer langId;

    public final Integer categoryId = null;

    public final Integer stateId;

    public final Integer hasDroneService;

    public final Integer hasCropCalender = null;

    public final String name;

    /**
     * context must be non-null; langId and name may be null.
     */
    public CropList(Context context, Integer langId, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.langId = langId;
        this.stateId = null;
        this.hasDroneService = null;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropList)) {
            return false;
        }
        CropList cropList = (CropList) obj;
        // All seven fields are compared with null-aware equality, so two instances with null names
        // and the same context and langId are equal.
        if (!Intrinsics.areEqual(this.context, cropList.context) || !Intrinsics.areEqual(this.langId, cropList.langId) || !Intrinsics.areEqual(this.categoryId, cropList.categoryId) || !Intrinsics.areEqual(this.stateId, cropList.stateId) || !Intrinsics.areEqual(this.hasDroneService, cropList.hasDroneService) || !Intrinsics.areEqual(this.hasCropCalender, cropList.hasCropCalender) || !Intrinsics.areEqual(this.name, cropList.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // context is hashed without a null check, relying on the constructor's. With the four
        // always-null fields each adding 0, the result is (contextHash*31 + langIdHash)*31^5 +
        // nameHash, wrapping on int overflow; e.g. null langId and name give contextHash*31^6.
        int hash = this.context.hashCode() * 31;
        Integer num = this.langId;
        int hash2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.categoryId;
        int hash3 = (hash2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.stateId;
        int hash4 = (hash3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.hasDroneService;
        int hash5 = (hash4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.hasCropCalender;
        int hash6 = (hash5 + (num5 == null ? 0 : num5.hashCode())) * 31;
        String str = this.name;
        return hash6 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CropList(context=");
        sb.append(this.context);
        sb.append(", langId=");
        sb.append(this.langId);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", stateId=");
        sb.append(this.stateId);
        sb.append(", hasDroneService=");
        sb.append(this.hasDroneService);
        sb.append(", hasCropCalender=");
        sb.append(this.hasCropCalender);
        sb.append(", name=");
        return AddressFormatter.appendAndClose(sb, this.name, ")");
    }
}
