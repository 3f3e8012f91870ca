/*
 * Value holder with final fields for the blog query that BlogFragment builds on resume and posts
 * to the Repository's blogParam LiveData. equals, hashCode and toString cover all nine fields in
 * declaration order, so two instances with the same context and values compare equal.
 */
package app.blog.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlogParam {
    /**
     * The fragment's activity. hashCode dereferences it directly, so unlike the other fields it
     * must be non-null there.
     */
    public final Context context;
    public final Integer languageId;
    public final String search;
    /**
     * BlogFragment passes the fixed string "0" here.
     */
    public final String type;
    /**
     * BlogFragment fills this from its catId field (the stored "user_id"), while userToken takes
     * its userId field (the stored "user_token").
     */
    public final String userId;
    public final String userToken;
    public final Integer categoryId;
    public final Integer stateId;
    public final Boolean isLoggedIn;

    /**
     * Values are taken positionally without checks. After the activity, callers must keep the
     * order languageId, search, type, userId, userToken, categoryId, stateId, isLoggedIn.
     */
    public BlogParam(FragmentActivity fragmentActivity, Integer num, String str, String str2, String str3, String str4, Integer num2, Integer num3, Boolean bool) {
        this.context = fragmentActivity;
        this.languageId = num;
        this.search = str;
        this.type = str2;
        this.userId = str3;
        this.userToken = str4;
        this.categoryId = num2;
        this.stateId = num3;
        this.isLoggedIn = bool;
    }

    /**
     * Returns false at the first differing field. areEqual treats two nulls as equal, so absent
     * optional values still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlogParam)) {
            return false;
        }
        BlogParam blogParam = (BlogParam) obj;
        if (!Intrinsics.areEqual(this.context, blogParam.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, blogParam.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, blogParam.search)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, blogParam.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, blogParam.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, blogParam.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, blogParam.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, blogParam.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoggedIn, blogParam.isLoggedIn)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold in which null fields add 0. With only context set, the result
        // is context.hashCode() times 31 to the eighth power, wrapping on int overflow.
        int hashCode = this.context.hashCode() * 31;
        int i2 = 0;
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
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return hashCode8 + i2;
    }

    /**
     * Lists each field in declaration order, which is the constructor's order after the context.
     */
    public final String toString() {
        Context context2 = this.context;
        Integer num = this.languageId;
        String str = this.search;
        String str2 = this.type;
        String str3 = this.userId;
        String str4 = this.userToken;
        Integer num2 = this.categoryId;
        Integer num3 = this.stateId;
        Boolean bool = this.isLoggedIn;
        return "BlogParam(context=" + context2 + ", languageId=" + num + ", search=" + str + ", type=" + str2 + ", userId=" + str3 + ", userToken=" + str4 + ", categoryId=" + num2 + ", stateId=" + num3 + ", isLoggedIn=" + bool + ")";
    }
}
