/*
 * Holds seven search inputs as an immutable value with field-by-field equality, so two instances
 * built from the same context and values compare equal and hash alike. Only context is required:
 * the constructor throws if it is null, while the other six fields may be null. equals, hashCode
 * and toString all cover the same seven fields, so adding a field means updating all three.
 */
package app.posts.search;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityParam {
    public final Context context;
    public final Integer languageId;
    public final Boolean isLoggedIn;
    public final String search;
    public final String type;
    public final String userId;
    public final String userToken;

    /**
     * Parameter order differs from field order: isLoggedIn comes last here, after userToken, so
     * positional callers must follow this signature rather than the field list.
     */
    public CommunityParam(Context context, Integer languageId, String search, String type, String userId, String userToken, Boolean isLoggedIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languageId = languageId;
        this.search = search;
        this.type = type;
        this.userId = userId;
        this.userToken = userToken;
        this.isLoggedIn = isLoggedIn;
    }

    /**
     * Each field uses a null-safe comparison, so two nulls count as equal. Context is compared
     * too, so the same search values under different contexts are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityParam)) {
            return false;
        }
        CommunityParam communityParam = (CommunityParam) obj;
        if (!Intrinsics.areEqual(this.context, communityParam.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, communityParam.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, communityParam.search)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, communityParam.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, communityParam.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, communityParam.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoggedIn, communityParam.isLoggedIn)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, and a null adds 0. With
     * every nullable field null, the result is context.hashCode() times 31 to the sixth power,
     * wrapping on int overflow.
     */
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        Integer languageId = this.languageId;
        int withLanguageId = (hashCode + (languageId == null ? 0 : languageId.hashCode())) * 31;
        String search = this.search;
        int withSearch = (withLanguageId + (search == null ? 0 : search.hashCode())) * 31;
        String type = this.type;
        int withType = (withSearch + (type == null ? 0 : type.hashCode())) * 31;
        String userId = this.userId;
        int withUserId = (withType + (userId == null ? 0 : userId.hashCode())) * 31;
        String userToken = this.userToken;
        int withUserToken = (withUserId + (userToken == null ? 0 : userToken.hashCode())) * 31;
        Boolean isLoggedIn = this.isLoggedIn;
        return withUserToken + (isLoggedIn != null ? isLoggedIn.hashCode() : 0);
    }

    public final String toString() {
        return "CommunityParam(context=" + this.context + ", languageId=" + this.languageId + ", search=" + this.search + ", type=" + this.type + ", userId=" + this.userId + ", userToken=" + this.userToken + ", isLoggedIn=" + this.isLoggedIn + ")";
    }
}
