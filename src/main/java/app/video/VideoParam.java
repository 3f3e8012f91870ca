/*
 * Holds the filters VideoFragment submits to the repository's videoParam LiveData. Equality is by
 * value across all six fields.
 */
package app.video;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class VideoParam {
    public final Context context;
    public final Integer stateId;
    public final Integer category;
    public final String search;
    public final Integer langId;
    public final Boolean isLoggedIn;

    public VideoParam(Context context, Integer stateId, Integer category, String search, Integer langId, Boolean isLoggedIn) {
        this.context = context;
        this.stateId = stateId;
        this.category = category;
        this.search = search;
        this.langId = langId;
        this.isLoggedIn = isLoggedIn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoParam)) {
            return false;
        }
        VideoParam param = (VideoParam) obj;
        // Every field is compared null-safely, so two params built from the same values are equal.
        return Intrinsics.areEqual(this.context, param.context) && Intrinsics.areEqual(this.stateId, param.stateId) && Intrinsics.areEqual(this.category, param.category) && Intrinsics.areEqual(this.search, param.search) && Intrinsics.areEqual(this.langId, param.langId) && Intrinsics.areEqual(this.isLoggedIn, param.isLoggedIn);
    }

    public final int hashCode() {
        // context is dereferenced without a check, so it must be non-null, while the other fields
        // count as 0 when null. Each step multiplies by 31, so with only context set the result is
        // its hash times 31^5, and a TRUE isLoggedIn adds 1231.
        int contextHash = this.context.hashCode() * 31;
        Integer stateId = this.stateId;
        int withState = (contextHash + (stateId == null ? 0 : stateId.hashCode())) * 31;
        Integer category = this.category;
        int withCategory = (withState + (category == null ? 0 : category.hashCode())) * 31;
        String search = this.search;
        int withSearch = (withCategory + (search == null ? 0 : search.hashCode())) * 31;
        Integer langId = this.langId;
        int withLang = (withSearch + (langId == null ? 0 : langId.hashCode())) * 31;
        Boolean isLoggedIn = this.isLoggedIn;
        return withLang + (isLoggedIn != null ? isLoggedIn.hashCode() : 0);
    }

    public final String toString() {
        // Prints the fields in declaration order; null fields appear as the text null.
        return "Param(context=" + this.context + ", stateId=" + this.stateId + ", category=" + this.category + ", search=" + this.search + ", langId=" + this.langId + ", isLoggedIn=" + this.isLoggedIn + ")";
    }
}
