/*
 * Groups crops under one category read by Gson, nesting a list of Crop objects beside the
 * category's own id, name, image and description.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Not Serializable, even though the Crop items it holds are.
 */
@Keep
public final class CropCategory
{
    /**
     * Null when "crops" is missing and possibly empty when present, so both cases need handling
     * before use.
     */
    @SerializedName("crops")
    private List<Crop> crops;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;

    public final List<Crop> getCrops() {
        return this.crops;
    }

    public final String getDescription() {
        return this.description;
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

    public final void setCrops(List<Crop> crops) {
        this.crops = crops;
    }

    public final void setDescription(String description) {
        this.description = description;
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
