/*
 * Immutable value holding a context, a user id, a user token and a language id, compared field by
 * field. The constructor requires a non-null context; the other three values may be null.
 */
package app.evvomex;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class EvvoMexParam {
    public final Context context;
    public final String userId;
    public final String userToken;
    public final Integer langId;

    /**
     * Arguments come in the order context, langId, userId, userToken, which differs from the field
     * order.
     */
    public EvvoMexParam(Context context, Integer langId, String userId, String userToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.userId = userId;
        this.userToken = userToken;
        this.langId = langId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvvoMexParam)) {
            return false;
        }
        EvvoMexParam evvoMexParam = (EvvoMexParam) obj;
        if (!Intrinsics.areEqual(this.context, evvoMexParam.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, evvoMexParam.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, evvoMexParam.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langId, evvoMexParam.langId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based hash over context, userId, userToken and langId in that order, where a
        // null field adds 0. For example, with all three nullable fields null the result is
        // context.hashCode() * 29791, since 31 * 31 * 31 = 29791.
        int hashCode = this.context.hashCode() * 31;
        String userId = this.userId;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String userToken = this.userToken;
        int hashCode3 = (hashCode2 + (userToken == null ? 0 : userToken.hashCode())) * 31;
        Integer langId = this.langId;
        return hashCode3 + (langId != null ? langId.hashCode() : 0);
    }

    public final String toString() {
        return "EvvoMexParam(context=" + this.context + ", userId=" + this.userId + ", userToken=" + this.userToken + ", langId=" + this.langId + ")";
    }
}
