/*
 * Maps one country record from JSON through Gson's @SerializedName keys, with a plain getter and
 * setter per field and no checks or conversion in between.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class CountryList {

    /**
     * Every text field is taken exactly as the server sends it; nothing here trims, validates or
     * reformats it.
     */
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("flag_image")
    private String flagImage;
    /**
     * Boxed Integer, so a missing or null "id" leaves null rather than 0, and unboxing it without
     * a check throws.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone_code")
    private String phoneCode;

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getFlagImage() {
        return this.flagImage;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
