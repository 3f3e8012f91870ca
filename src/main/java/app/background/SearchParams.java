/*
 * Bundles the inputs of a search request: an Android Context plus language, user, token, service,
 * crop calendar, state, farmer and crop-selection values. It acts as a value type. equals and
 * hashCode cover the same eleven fields in the same order, so two instances with equal fields
 * match as hash keys, and toString prints them all. catId and searchTerm are always null, because
 * the only constructor writes null to them.
 */
package app.background;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so nothing changes after construction, and the hash stays stable while an
 * instance sits in a hash set or map.
 */
public final class SearchParams {
    /**
     * Always null, since no constructor takes a value for it. It still takes part in equals,
     * hashCode and toString.
     */
    public final String catId;
    /**
     * The only field that may not be null. The constructor checks it, and hashCode calls its
     * hashCode with no null test.
     */
    public final Context context;
    public final Integer droneService;
    public final Integer farmerId;
    public final Integer hasCropCalender;
    public final Integer isCropSelected;
    public final Integer langId;
    /**
     * Like catId, always null, yet compared, hashed and printed with the rest.
     */
    public final String searchTerm;
    public final Integer stateId;
    public final String userId;
    public final String userToken;

    /**
     * Parameters come in the order langId, userId, userToken, droneService, hasCropCalender,
     * stateId, farmerId, isCropSelected, which differs from the field order. A null context throws
     * before any field is set.
     */
    public SearchParams(Context context, Integer langId, String userId, String userToken, Integer droneService, Integer hasCropCalender, Integer stateId, Integer farmerId, Integer isCropSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.langId = langId;
        this.userId = userId;
        this.userToken = userToken;
        this.catId = null;
        this.droneService = droneService;
        this.hasCropCalender = hasCropCalender;
        this.searchTerm = null;
        this.stateId = stateId;
        this.farmerId = farmerId;
        this.isCropSelected = isCropSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams) obj;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, one null does not, and
        // otherwise the left object's equals decides. Context goes through the same test, so
        // params built with another Context instance differ unless that Context's equals says they
        // match.
        if (!Intrinsics.areEqual(this.context, searchParams.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langId, searchParams.langId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, searchParams.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, searchParams.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catId, searchParams.catId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.droneService, searchParams.droneService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasCropCalender, searchParams.hasCropCalender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchTerm, searchParams.searchTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, searchParams.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farmerId, searchParams.farmerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCropSelected, searchParams.isCropSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds the next field's hash, 0 for null, and
        // multiplies by 31, with int overflow wrapping silently. If every nullable field is null,
        // the result is context.hashCode() times 31 to the tenth power, wrapped to an int.
        int result = this.context.hashCode() * 31;
        // Stays 0 unless isCropSelected is non-null. It is the last term and is added without a
        // further multiply.
        int i = 0;
        Integer num = this.langId;
        int hashCode;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = (result + hashCode) * 31;
        String str = this.userId;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.userToken;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str3 = this.catId;
        int hashCode4;
        if (str3 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str3.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        Integer num2 = this.droneService;
        int hashCode5;
        if (num2 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = num2.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Integer num3 = this.hasCropCalender;
        int hashCode6;
        if (num3 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = num3.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        String str4 = this.searchTerm;
        int hashCode7;
        if (str4 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str4.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        Integer num4 = this.stateId;
        int hashCode8;
        if (num4 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = num4.hashCode();
        }
        int i9 = (i8 + hashCode8) * 31;
        Integer num5 = this.farmerId;
        int hashCode9;
        if (num5 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = num5.hashCode();
        }
        int i10 = (i9 + hashCode9) * 31;
        Integer num6 = this.isCropSelected;
        if (num6 != null) {
            i = num6.hashCode();
        }
        // Example: with every nullable field null except isCropSelected = 1, the result is
        // context.hashCode()·31^10 + 1, because Integer.hashCode returns the value itself.
        return i10 + i;
    }

    @Override
    public final String toString() {
        // Output starts with "Param(" rather than the class name, and it labels stateId and
        // farmerId as stateID and farmerID. Anything reading this text must use those labels.
        StringBuilder sb = new StringBuilder("Param(context=");
        sb.append(this.context);
        sb.append(", langId=");
        sb.append(this.langId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userToken=");
        sb.append(this.userToken);
        sb.append(", catId=");
        sb.append(this.catId);
        sb.append(", droneService=");
        sb.append(this.droneService);
        sb.append(", hasCropCalender=");
        sb.append(this.hasCropCalender);
        sb.append(", searchTerm=");
        sb.append(this.searchTerm);
        sb.append(", stateID=");
        sb.append(this.stateId);
        sb.append(", farmerID=");
        sb.append(this.farmerId);
        sb.append(", isCropSelected=");
        // The builder, the last value and the closing parenthesis are handed to m1_2.o, and its
        // result is returned as the string.
        return m1_2.o(sb, this.isCropSelected, ")");
    }
}
