/*
 * Holds one city record as Gson reads it: id, name, district id, an active flag and creation,
 * update and deletion timestamps. Serializable lets it travel by Java serialization, which also
 * needs whatever Gson put in the Object-typed deleted_at field to be serializable.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class ExDroneListCity implements Serializable{

    @SerializedName("created_at")
    private String createdAt;

    public final String getCreatedAt(){
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt){

        this.createdAt = createdAt;
    }

    /**
     * Object-typed, so its Java type depends on the JSON value: null when absent or null, and a
     * String for text.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    public final Object getDeletedAt(){
        return this.deletedAt;
    }

    public final void setDeletedAt(Object deletedAt){

        this.deletedAt = deletedAt;
    }

    @SerializedName("district_id")
    private int districtId;

    public final int getDistrictId(){
        return this.districtId;
    }

    public final void setDistrictId(int districtId){

        this.districtId = districtId;
    }

    @SerializedName("id")
    private int id;

    public final int getId(){
        return this.id;
    }

    public final void setId(int id){

        this.id = id;
    }

    /**
     * The active flag is an int read from a JSON number, and isActive() returns that number, not a
     * boolean.
     */
    @SerializedName("is_active")
    private int isActive;

    public final int isActive(){
        return this.isActive;
    }

    public final void setActive(int isActive){

        this.isActive = isActive;
    }

    @SerializedName("name")
    private String name;

    public final String getName(){
        return this.name;
    }

    public final void setName(String name){

        this.name = name;
    }

    @SerializedName("updated_at")
    private String updatedAt;

    public final String getUpdatedAt(){
        return this.updatedAt;
    }

    public final void setUpdatedAt(String updatedAt){

        this.updatedAt = updatedAt;
    }

}
