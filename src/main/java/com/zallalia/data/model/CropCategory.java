package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

import java.util.List;

/**
 * Unlike Crop, which it contains, this class is not Serializable. A category cannot go through
 * Java serialization even though its crops can.
 */
@Keep
public final class CropCategory
{
    /**
     * This is null until set, so check it before iterating.
     */
    @b_2("crops")
    private List<Crop> crops;
    @b_2("description")
    private String description;
    @b_2("id")
    private Integer id;
    @b_2("image")
    private String image;
    @b_2("name")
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
