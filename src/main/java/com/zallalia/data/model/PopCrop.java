/*
 * Gson model for one crop in a crop category, mapping crop_* JSON keys onto shorter field names.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PopCrop {

    @SerializedName("crop_category_id")
    private Integer cropCategoryId;

    @SerializedName("crop_category_name")
    private String cropCategoryName;

    /**
     * The field is called id but reads the "crop_id" key; renaming the field leaves binding
     * intact, while changing the annotation would stop the value from binding.
     */
    @SerializedName("crop_id")
    private Integer id;

    @SerializedName("image")
    private String image;

    /**
     * name binds "crop_name", not "name", so a plain "name" key in the JSON would be ignored.
     */
    @SerializedName("crop_name")
    private String name;

    public final Integer getCropCategoryId() {
        return this.cropCategoryId;
    }

    public final String getCropCategoryName() {
        return this.cropCategoryName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCropCategoryId(Integer cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public final void setCropCategoryName(String cropCategoryName) {
        this.cropCategoryName = cropCategoryName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
