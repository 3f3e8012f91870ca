/*
 * Gson wrapper binding the "pop_crop_categories" array to a list of PopCropCategory in the field
 * cropCategory, null when the key is absent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PopCropCategoryListResponse {

    @SerializedName("pop_crop_categories")
    private List<PopCropCategory> cropCategory;

    public final List<PopCropCategory> getCropCategory() {
        return this.cropCategory;
    }

    public final void setCropCategory(List<PopCropCategory> cropCategory) {
        this.cropCategory = cropCategory;
    }
}
