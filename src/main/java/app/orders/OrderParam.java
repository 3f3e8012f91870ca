/*
 * Groups the context, language id, user id and user token for an orders request, and compares
 * these groups by value. equals and hashCode cover all four fields in the same order the
 * constructor takes them. A null field equals only another null.
 */
package app.orders;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class OrderParam {
    public final Context context;
    public final Integer languageId;
    public final String userId;
    public final String userToken;

    public String toString() {
        StringBuilder builder = new StringBuilder("OrderParam(context=");
        builder.append(this.context);
        builder.append(", languageId=");
        builder.append(this.languageId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userToken=");
        return m1_2.o(builder, this.userToken, ")");
    }

    public OrderParam(Context context, Integer languageId, String userId, String userToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languageId = languageId;
        this.userId = userId;
        this.userToken = userToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderParam)) {
            return false;
        }
        OrderParam orderParam = (OrderParam) obj;
        // Intrinsics.areEqual is null-safe, so two params that both have a null token can still
        // compare equal.
        if (!Intrinsics.areEqual(this.context, orderParam.context) || !Intrinsics.areEqual(this.languageId, orderParam.languageId) || !Intrinsics.areEqual(this.userId, orderParam.userId) || !Intrinsics.areEqual(this.userToken, orderParam.userToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier hash over context, languageId, userId and userToken, wrapping on
        // int overflow. A null field adds 0, so with all three nullable fields null the result is
        // context.hashCode() * 29791.
        int hashCode = this.context.hashCode() * 31;
        Integer languageId = this.languageId;
        int last = 0;
        int hashCode2 = (hashCode + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String userId = this.userId;
        int hashCode3 = (hashCode2 + (userId == null ? 0 : userId.hashCode())) * 31;
        String userToken = this.userToken;
        if (userToken != null) {
            last = userToken.hashCode();
        }
        return hashCode3 + last;
    }
}
