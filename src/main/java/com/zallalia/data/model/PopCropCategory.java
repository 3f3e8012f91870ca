/*
 * Gson model for one crop category. Its name comes from "crop_category_name" and its crops from a
 * list of PopCrop, which is null when "crops" is absent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PopCropCategory {

    @SerializedName("crops")
    private List<PopCrop> crops;

    @SerializedName("crop_category_name")
    private String name;

    public final List<PopCrop> getCrops() {
        return this.crops;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCrops(List<PopCrop> crops) {
        this.crops = crops;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
