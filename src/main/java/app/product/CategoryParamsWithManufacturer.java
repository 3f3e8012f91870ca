/*
 * Holds one product-list query filtered by manufacturer rather than category, as an immutable
 * value. The constructor takes a manufacturer id in the place where CategoryParams takes a
 * category id, and it fixes both categoryId and getFilters to "0". Only context is checked for
 * null. equals and hashCode cover the same sixteen fields in the same order, so instances built
 * from equal inputs compare equal and share a hash. Because the two fixed fields are identical on
 * every instance, the manufacturer and the remaining filters are what actually tell two queries
 * apart.
 */
package app.product;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryParamsWithManufacturer {
  public final Context context;
  public final String deviceId;
  /**
   * Fixed to "0" by the constructor and not a constructor argument, so every instance carries the
   * same value.
   */
  public final String categoryId;
  /**
   * Manufacturer filter; it arrives in the argument slot where CategoryParams receives categoryId.
   */
  public final String manufacturerId;
  public final String languageId;
  /**
   * Also fixed to "0" for every instance.
   */
  public final String getFilters;
  public final String minPrice;
  public final String maxPrice;
  public final String cropId;
  public final String diseaseId;
  public final String sortBy;
  public final Integer droneService;
  public final String userId;
  public final String userToken;
    public final String search;
    public final String userType;

    /**
     * Only context is null-checked; the other thirteen arguments, including the Integer
     * droneService, are stored as given and may be null.
     */
    public CategoryParamsWithManufacturer(
                                            Context context,
                                            String deviceId,
                                            
                                            String manufacturerId,
                                            String languageId,

                                            String minPrice,
                                            String maxPrice,
                                            String cropId,
                                            String diseaseId, String sortBy, Integer droneService, String userId, String userToken, String search, String userType) {
        super();
        // Rejecting a null context here keeps hashCode, which calls context.hashCode() without a
        // guard, from throwing later.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.deviceId = deviceId;

        this.categoryId = "0";
        this.manufacturerId = manufacturerId;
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
        // Lists all sixteen fields under the label CatParamWithManufacturer, with manufacturerId
        // right after categoryId; null fields print as null.
        return "CatParamWithManufacturer(context=" + this.context + ", deviceId=" + this.deviceId + ", categoryId=" + this.categoryId + ", manufacturerId=" + this.manufacturerId + ", languageId=" + this.languageId + ", getFilters=" + this.getFilters + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", cropId=" + this.cropId + ", diseaseId=" + this.diseaseId + ", sortBy=" + this.sortBy + ", droneService=" + this.droneService + ", userId=" + this.userId + ", userToken=" + this.userToken + ", search=" + this.search + ", userType=" + this.userType + ")";
    }



    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as CategoryParams, with manufacturerId added after categoryId.
        // Twelve steps follow the manufacturer, so two instances that differ only there have
        // hashes differing by the manufacturer-hash difference times 31 to the 12th, modulo 2 to
        // the 32nd.
        int hash = this.context.hashCode();
        hash = hash * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        hash = hash * 31 + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        hash = hash * 31 + (this.manufacturerId == null ? 0 : this.manufacturerId.hashCode());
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

        // instanceof also rejects null, and a CategoryParams is never equal to an instance of this
        // class even with matching values.
        if (!(other instanceof CategoryParamsWithManufacturer)) {
            return false;
        }

      CategoryParamsWithManufacturer p = (CategoryParamsWithManufacturer) other;
        if (!Intrinsics.areEqual(this.context, p.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, p.deviceId)) {
            return false;
        }

        // categoryId is "0" on every instance, so this check never fails between two of them; the
        // manufacturer check below does the separating.
        if (!Intrinsics.areEqual(this.categoryId, p.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerId, p.manufacturerId)) {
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

        // Reached only when all sixteen fields match.
        return true;
    }
}
