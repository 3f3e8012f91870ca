/*
 * Holds one product-list query as an immutable value: device, category, language, price range,
 * crop, disease, sort order, drone-service flag, user id and token, search text and user type. The
 * constructor stores its arguments as given, adds a fixed getFilters of "0", and rejects only a
 * null context. equals and hashCode both cover the same fifteen fields in the same order, so two
 * queries built from equal inputs compare and hash alike. This lets a query object be published as
 * a LiveData value and compared with an earlier one.
 */
package app.product;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryParams {
   public final Context context;
   public final String deviceId;
   public final String categoryId;
   public final String languageId;
   /**
    * Not a constructor argument: every instance holds "0", so this field never tells two instances
    * apart, though it still feeds toString and hashCode.
    */
   public final String getFilters;
   public final String minPrice;
   public final String maxPrice;
   public final String cropId;
   public final String diseaseId;
   public final String sortBy;
   /**
    * The only non-String field; it may be null, which hashCode maps to 0 and equals treats as
    * equal to another null.
    */
   public final Integer droneService;
   public final String userId;
   public final String userToken;
    public final String search;
    public final String userType;

    /**
     * Arguments are positional Strings stored in field order minus getFilters, so swapping two of
     * them, such as minPrice and maxPrice, still compiles. Every argument except context may be
     * null.
     */
    public CategoryParams(
                          Context context,
                         String deviceId,
                         String categoryId,
                         String languageId,
                         String minPrice,
                         String maxPrice,
                         String cropId,String diseaseId, String sortBy, Integer droneService, String userId, String userToken,String search,String userType) {
        super();
        // Throws at once on a null context, which keeps the unguarded context.hashCode() call in
        // hashCode from failing later.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.deviceId = deviceId;
        this.categoryId = categoryId;
        this.languageId = languageId;
        this.getFilters = "0";
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.cropId = cropId;
        this.diseaseId = diseaseId;
        this.sortBy = sortBy;
        this.droneService = droneService;
        this.userId = userId;
        this.userToken = userToken;
        this.search=search;
        this.userType=userType;
    }


    @Override
    public final String toString() {
        // Prints every field in declaration order under the label CatParam, writing null fields as
        // null.
        return "CatParam(context=" + this.context + ", deviceId=" + this.deviceId + ", categoryId=" + this.categoryId + ", languageId=" + this.languageId + ", getFilters=" + this.getFilters + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", cropId=" + this.cropId + ", diseaseId=" + this.diseaseId + ", sortBy=" + this.sortBy + ", droneService=" + this.droneService + ", userId=" + this.userId + ", userToken=" + this.userToken + ", search=" + this.search + ", userType=" + this.userType + ")";
    }


    @Override
    public final int hashCode() {
        // Starts from the context's hash; for each later field in declaration order it multiplies
        // by 31 and adds that field's hash, or 0 for null, and int overflow wraps silently. The
        // getFilters step always adds 48, the hash of "0".
        int hash = this.context.hashCode();
        hash = hash * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        hash = hash * 31 + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        hash = hash * 31 + (this.languageId == null ? 0 : this.languageId.hashCode());
        hash = hash * 31 + (this.getFilters == null ? 0 : this.getFilters.hashCode());
        hash = hash * 31 + (this.minPrice == null ? 0 : this.minPrice.hashCode());
        hash = hash * 31 + (this.maxPrice == null ? 0 : this.maxPrice.hashCode());
        hash = hash * 31 + (this.cropId == null ? 0 : this.cropId.hashCode());
        hash = hash * 31 + (this.diseaseId == null ? 0 : this.diseaseId.hashCode());
        hash = hash * 31 + (this.sortBy == null ? 0 : this.sortBy.hashCode());
        hash = hash * 31 + (this.droneService == null ? 0 : this.droneService.hashCode());
        hash = hash * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        hash = hash * 31 + (this.userToken == null ? 0 : this.userToken.hashCode());
        hash = hash * 31 + (this.search == null ? 0 : this.search.hashCode());
        hash = hash * 31 + (this.userType == null ? 0 : this.userType.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is also false for null, so no separate null check is needed.
        if (!(other instanceof CategoryParams)) {
            return false;
        }

      CategoryParams p = (CategoryParams) other;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and a non-null value is
        // compared with its equals. These are the fields hashCode combines, so equal instances
        // always hash alike.
        if (!Intrinsics.areEqual(this.context, p.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, p.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, p.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, p.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFilters, p.getFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minPrice, p.minPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPrice, p.maxPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropId, p.cropId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diseaseId, p.diseaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortBy, p.sortBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.droneService, p.droneService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, p.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, p.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, p.search)) {
            return false;
        }
       if (!Intrinsics.areEqual(this.userType, p.userType)) {
            return false;
        }

        // Reached only when all fifteen fields match.
        return true;
    }
}
