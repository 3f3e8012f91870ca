/*
 * Wraps one page of crop categories from JSON together with a "skip" value returned by the server.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class CropCategoryListResponse
{
    @SerializedName("crop_category")
    private List<CropCategory> cropCategory;
    /**
     * Boxed, so an absent "skip" gives null; the class stores it as received and does no paging
     * itself.
     */
    @SerializedName("skip")
    private Integer skip;

    public final List<CropCategory> getCropCategory() {
        return this.cropCategory;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final void setCropCategory(List<CropCategory> cropCategory) {
        this.cropCategory = cropCategory;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }
}
