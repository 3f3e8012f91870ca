/*
 * Holds one request's inputs (context, language, user id, token, list type) as a value object.
 * equals and hashCode cover all five fields, so two instances built from the same inputs compare
 * equal. Only context is checked for non-null; the other four may be null.
 */
package app.productdetail;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestParams {
    public final Context context;
    public final Integer languageId;
    public final String userId;
    public final String userToken;
    public final Integer listType;

    public RequestParams(Context context, Integer num, String userId, String userToken, Integer num2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languageId = num;
        this.userId = userId;
        this.userToken = userToken;
        this.listType = num2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Param(context=");
        sb.append(this.context);
        sb.append(", languageId=");
        sb.append(this.languageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userToken=");
        sb.append(this.userToken);
        sb.append(", listType=");
        return m1_2.o(sb, this.listType, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestParams)) {
            return false;
        }
        RequestParams requestParams = (RequestParams) obj;
        // Context takes part in equality through its own equals, so otherwise identical params
        // built with different Context objects can compare unequal.
        if (!Intrinsics.areEqual(this.context, requestParams.context) || !Intrinsics.areEqual(this.languageId, requestParams.languageId) || !Intrinsics.areEqual(this.userId, requestParams.userId) || !Intrinsics.areEqual(this.userToken, requestParams.userToken) || !Intrinsics.areEqual(this.listType, requestParams.listType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31, and each null field adds 0. context
        // needs no null test because the constructor rejects null. For example, with every
        // nullable field null the result is context.hashCode() times 31 to the fourth power,
        // wrapping on int overflow.
        int hashCode = this.context.hashCode() * 31;
        Integer num = this.languageId;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.userId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userToken;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.listType;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode4 + i;
    }
}
