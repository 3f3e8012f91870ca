/*
 * Immutable set of query parameters for loading crops, with value equality. equals and hashCode
 * cover all eight fields, including the context and the always-null catId, so two instances match
 * only when every field matches. toString lists the same fields in declaration order.
 */
package miriro;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class MiriRoParams {
    public final Context context;
    public final Integer langId;
    public final String userId;
    public final String userToken;
    public final String catId;
    public final Integer dronService;
    public final Integer hasCropCalender;
    public final String searchTerm;

    /**
     * @param context Usual [Context]
     * @param langId Optional language id.
     * @param dronService Optional drone service filter.
     * @param hasCropCalender Optional crop calender filter.
     * @param userId Optional user id.
     * @param userToken Optional token.
     * @param searchTerm Optional search terms related to query.
     * catId is always null.
     **/
    public MiriRoParams(Context context, Integer langId, Integer dronService, Integer hasCropCalender, String userId, String userToken, String searchTerm) {
        // A null context throws here, which lets hashCode call context.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.langId = langId;
        this.userId = userId;
        this.userToken = userToken;
        this.catId = null;
        this.dronService = dronService;
        this.hasCropCalender = hasCropCalender;
        this.searchTerm = searchTerm;
    }

    @Override
    public final String toString() {
        // The text is built up to "searchTerm=" and then passed, together with searchTerm and the
        // closing ")", to m1_2.o.
        return m1_2.o(new StringBuilder("Param(context=").append(context).append(", langId=").append(langId).append(", userId=")
                .append(userId).append(", userToken=").append(userToken).append(", catId=").append(catId).append(", dronService=")
                .append(dronService).append(", hasCropCalender=").append(hasCropCalender).append(", searchTerm="), searchTerm, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiriRoParams)) {
            return false;
        }
        MiriRoParams other = (MiriRoParams) o;
        // Intrinsics.areEqual is a null-safe equals, so the Integer fields compare by value and
        // two nulls count as equal.
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(langId, other.langId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userToken, other.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(catId, other.catId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dronService, other.dronService)) {
            return false;
        }
        if (!Intrinsics.areEqual(hasCropCalender, other.hasCropCalender)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchTerm, other.searchTerm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31, with int overflow
        // wrapping. When every nullable field is null, the result is context.hashCode() times 31
        // to the 7th.
        int result = context.hashCode() * 31;
        int zero = 0;
        int h1 = (result + (langId == null ? 0 : langId.hashCode())) * 31;
        int h2 = (h1 + (userId == null ? 0 : userId.hashCode())) * 31;
        int h3 = (h2 + (userToken == null ? 0 : userToken.hashCode())) * 31;
        int h4 = (h3 + (catId == null ? 0 : catId.hashCode())) * 31;
        int h5 = (h4 + (dronService == null ? 0 : dronService.hashCode())) * 31;
        int h6 = (h5 + (hasCropCalender == null ? 0 : hasCropCalender.hashCode())) * 31;
        return h6 + (searchTerm != null ? searchTerm.hashCode() : zero);
    }
}
