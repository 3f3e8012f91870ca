package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

@Keep
public final class CountryList {

    @b_2("country_code")
    private String countryCode;
    @b_2("flag_image")
    private String flagImage;
    /**
     * This is an Integer rather than an int, so an unset id is null instead of 0.
     */
    @b_2("id")
    private Integer id;
    @b_2("name")
    private String name;
    @b_2("phone_code")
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
