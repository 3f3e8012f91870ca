/*
 * Immutable key made of a required context and an optional language id and video id. Equality,
 * hashing and the text form all use these three fields.
 */
package app.comment;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SocialMetaParam {
    public final Context context;
    public final Integer langId;
    public final Integer videoId;

    public SocialMetaParam(Context context, Integer num, Integer num2) {
        // Only the context is checked, and a null one throws here. Either id may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.langId = num;
        this.videoId = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMetaParam)) {
            return false;
        }
        SocialMetaParam socialMetaParam = (SocialMetaParam) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two params with the same context and
        // both ids null are equal.
        return Intrinsics.areEqual(this.context, socialMetaParam.context) && Intrinsics.areEqual(this.langId, socialMetaParam.langId) && Intrinsics.areEqual(this.videoId, socialMetaParam.videoId);
    }

    @Override
    public final int hashCode() {
        // The hash is ((context * 31) + lang) * 31 + video, and a null id adds 0. For example,
        // langId 2 and a null videoId give (h * 31 + 2) * 31, where h is the context hash.
        int hashCode = this.context.hashCode() * 31;
        Integer num = this.langId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.videoId;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label says "Param" rather than the class name.
        return "Param(context=" + this.context + ", langId=" + this.langId + ", videoId=" + this.videoId + ")";
    }
}
