/*
 * Describes one crop as Gson reads it from JSON, with boxed fields that stay null when a key is
 * missing; being Serializable, a Crop can travel through Java serialization unchanged.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

@Keep
public final class Crop implements Serializable {

    /**
     * Links the crop to a category by id only; no CropCategory object is resolved here.
     */
    @SerializedName("crop_category_id")
    private Integer cropCategoryId;
    @SerializedName("description")
    private String description;
    /**
     * Plain Integer with no unit stated in this class; it is stored as received, and a missing key
     * gives null.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    /**
     * Numeric code with no meaning assigned in this class; code that branches on it must also
     * handle null.
     */
    @SerializedName("type")
    private Integer type;

    public final Integer getCropCategoryId() {
        return this.cropCategoryId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDuration() {
        return this.duration;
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

    public final Integer getType() {
        return this.type;
    }

    public final void setCropCategoryId(Integer cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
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

    public final void setType(Integer type) {
        this.type = type;
    }
}
