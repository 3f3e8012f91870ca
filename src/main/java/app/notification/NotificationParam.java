/*
 * Holds a context, user id and user token as one value. Equality, hashing and text output are
 * built from all three fields, in the manner of a Kotlin data class.
 */
package app.notification;

import android.content.Context;

import app.text.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationParam {
    public final Context context;
    public final String userId;
    public final String userToken;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationParam(context=");
        builder.append(this.context);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userToken=");
        return AddressFormatter.appendAndClose(builder, this.userToken, ")");
    }

    public NotificationParam(Context context, String userId, String userToken) {
        // Only context is required; id and token may be null, and equals and hashCode both handle
        // that.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.userId = userId;
        this.userToken = userToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationParam)) {
            return false;
        }
        NotificationParam notificationParam = (NotificationParam) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two params with null ids compare equal
        // when the other fields match.
        if (!Intrinsics.areEqual(this.context, notificationParam.context) || !Intrinsics.areEqual(this.userId, notificationParam.userId) || !Intrinsics.areEqual(this.userToken, notificationParam.userToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with factor 31, and a null string counts as 0. With both strings
        // null the result is context.hashCode() * 961.
        int hashCode = this.context.hashCode() * 31;
        String userId = this.userId;
        int i = 0;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String userToken = this.userToken;
        if (userToken != null) {
            i = userToken.hashCode();
        }
        return hashCode2 + i;
    }
}
