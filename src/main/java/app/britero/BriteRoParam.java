/*
 * Immutable holder for a context, a language id, a user id and a user token. Its equals, hashCode
 * and toString are all computed from these four fields. Two instances with equal fields therefore
 * compare equal and hash alike, which lets one be used in place of the other as a map key or in a
 * comparison.
 */
package app.britero;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class BriteRoParam {
    public final Context context;
    public final Integer languageId;
    public final String userId;
    public final String userToken;

    public BriteRoParam(Context context, Integer languageId, String userId, String userToken) {
        // Only context is required. The other three fields may be null, and each null counts as 0
        // in hashCode.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languageId = languageId;
        this.userId = userId;
        this.userToken = userToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriteRoParam)) {
            return false;
        }
        BriteRoParam briteRoParam = (BriteRoParam) obj;
        // The context is also compared with areEqual. Unless that Context type overrides equals,
        // two params that differ only in their context instance are unequal.
        return Intrinsics.areEqual(this.context, briteRoParam.context) && Intrinsics.areEqual(this.languageId, briteRoParam.languageId) && Intrinsics.areEqual(this.userId, briteRoParam.userId) && Intrinsics.areEqual(this.userToken, briteRoParam.userToken);
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields with the multiplier 31 in declaration order. Example: with
        // all three nullable fields null, the result is context.hashCode() * 29791, which is 31
        // cubed.
        int hashCode = this.context.hashCode() * 31;
        Integer num = this.languageId;
        int languageHash = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.userId;
        int userIdHash = (languageHash + (str == null ? 0 : str.hashCode())) * 31;
        String token = this.userToken;
        return userIdHash + (token != null ? token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BriteRoParam(context=");
        sb.append(this.context);
        sb.append(", languageId=");
        sb.append(this.languageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userToken=");
        // m1_2.o receives the builder, the token and the closing ")" to finish the text.
        return m1_2.o(sb, this.userToken, ")");
    }
}
