/*
 * A state row that Gson fills from JSON, with ids, name, an active flag held as an Integer, and
 * timestamps kept as raw Strings. deletedAt and stateCode are declared Object, so Gson picks their
 * runtime type from the JSON value: null stays null, a string becomes a String, a number becomes a
 * Double and an object becomes a map.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class UserState {

    @SerializedName("country_id")
    private Integer countryId;

    /**
     * createdAt and updatedAt are unparsed Strings, in whatever format the JSON has.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Because deletedAt is an Object, callers must check its runtime type before use. A JSON 5
     * arrives as the Double 5.0, not an Integer.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    @SerializedName("id")
    private Integer id;

    /**
     * isActive holds the number as received. Its getter isActive() returns this Integer, not a
     * boolean, so callers compare the number and must handle null, since unboxing null throws a
     * NullPointerException.
     */
    @SerializedName("is_active")
    private Integer isActive;

    @SerializedName("name")
    private String name;

    @SerializedName("state_code")
    private Object stateCode;

    @SerializedName("updated_at")
    private String updatedAt;

    public final Integer getCountryId() {
        return countryId;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Object getDeletedAt() {
        return deletedAt;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Object getStateCode() {
        return stateCode;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final Integer isActive() {
        return isActive;
    }

    /**
     * The setter is named setActive, not setIsActive, so code that looks up property names by the
     * field name won't find it.
     */
    public final void setActive(Integer isActive) {
        this.isActive = isActive;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStateCode(Object stateCode) {
        this.stateCode = stateCode;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
