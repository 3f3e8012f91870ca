/*
 * Immutable value holding every input of a news request: context, language, search text, type,
 * user id and token, category, state and login flag. equals compares all nine fields with
 * null-tolerant equality, and hashCode combines them with the multiplier 31, counting a null field
 * as 0, so two equal params always get equal hashes.
 */
package app.news;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewsParam {

    public final Context context;

    public final Integer languageId;

    public final String search;

    public final String type;

    public final String userId;

    public final String userToken;

    public final Integer categoryId;

    public final Integer stateId;

    public final Boolean isLoggedIn;

    /**
     * Takes a FragmentActivity but stores it as a plain Context.
     */
    public NewsParam(FragmentActivity context, Integer languageId, String search, String type, String userId, String userToken, Integer categoryId, Integer stateId, Boolean isLoggedIn) {
        this.context = context;
        this.languageId = languageId;
        this.search = search;
        this.type = type;
        this.userId = userId;
        this.userToken = userToken;
        this.categoryId = categoryId;
        this.stateId = stateId;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsParam)) {
            return false;
        }
        NewsParam other = (NewsParam) obj;
        // Every field except context may be null on either side; two nulls compare equal.
        return Intrinsics.areEqual(this.context, other.context) && Intrinsics.areEqual(this.languageId, other.languageId) && Intrinsics.areEqual(this.search, other.search) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.userToken, other.userToken) && Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.stateId, other.stateId) && Intrinsics.areEqual(this.isLoggedIn, other.isLoggedIn);
    }

    @Override
    public final int hashCode() {
        // context is the only field hashed without a null check, so hashCode needs a non-null
        // context even though equals accepts null. Example: with every other field null and a
        // context hash of h, the result is h times 31 to the eighth power, wrapping on int
        // overflow.
        int hashCode = this.context.hashCode() * 31;
        Integer num = this.languageId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.search;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.userId;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.userToken;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.categoryId;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.stateId;
        int hashCode8 = (hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.isLoggedIn;
        return hashCode8 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, and null fields print as "null".
        return "NewsParam(context=" + context + ", languageId=" + languageId + ", search=" + search + ", type=" + type
                + ", userId=" + userId + ", userToken=" + userToken + ", categoryId=" + categoryId + ", stateId="
                + stateId + ", isLoggedIn=" + isLoggedIn + ")";
    }
}
