/*
 * Groups the context, user id, language id and community id used for a community comments request,
 * and compares these groups by value. equals and hashCode use all four fields. A null field equals
 * only another null and adds 0 to the hash.
 */
package app.comments;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityCommentsParam {
    public final Context context;
    public final String userId;
    public final Integer languageId;
    public final Integer communityId;

    /**
     * The argument order differs from the field order: languageId comes before communityId, and
     * userId comes last. Swapping the two Integers still compiles but builds a different value.
     */
    public CommunityCommentsParam(Context context, Integer languageId, Integer communityId, String userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.userId = userId;
        this.languageId = languageId;
        this.communityId = communityId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityCommentsParam)) {
            return false;
        }
        CommunityCommentsParam communityCommentsParam = (CommunityCommentsParam) obj;
        if (!Intrinsics.areEqual(this.context, communityCommentsParam.context) || !Intrinsics.areEqual(this.userId, communityCommentsParam.userId) || !Intrinsics.areEqual(this.languageId, communityCommentsParam.languageId) || !Intrinsics.areEqual(this.communityId, communityCommentsParam.communityId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier hash over context, userId, languageId and communityId in that
        // order, wrapping on int overflow. With all three nullable fields null, the result is
        // context.hashCode() * 29791, which is 31 cubed.
        int hashCode = this.context.hashCode() * 31;
        String userId = this.userId;
        int last = 0;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        Integer languageId = this.languageId;
        int hashCode3 = (hashCode2 + (languageId == null ? 0 : languageId.hashCode())) * 31;
        Integer communityId = this.communityId;
        if (communityId != null) {
            last = communityId.hashCode();
        }
        return hashCode3 + last;
    }

    /**
     * Lists the four fields in the same order that equals compares them.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityCommentsParam(context=");
        builder.append(this.context);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", languageId=");
        builder.append(this.languageId);
        builder.append(", communityId=");
        builder.append(this.communityId);
        builder.append(")");
        return builder.toString();
    }
}
