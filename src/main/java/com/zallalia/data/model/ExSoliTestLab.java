/*
 * Gson fills this read-only lab by serialized name. Every field is private with only a getter and
 * no initial value, so any key missing from the JSON stays null and callers check before use.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A soil test lab, as the executive's soil test page lists it.
 */
@Keep
public final class ExSoliTestLab {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * The address arrives twice over: as text in address_1 through pincode and as numeric ids for
     * city, district, state and country below; Gson fills each set on its own, and nothing here
     * keeps the text and the ids in agreement.
     */
    @SerializedName("address_1")
    private String address1;

    @SerializedName("address_2")
    private String address2;

    @SerializedName("taluk")
    private String taluk;

    @SerializedName("city")
    private String city;

    @SerializedName("district")
    private String district;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    /**
     * pincode is kept as text, so leading zeros and any spacing survive exactly as the server
     * sends them.
     */
    @SerializedName("pincode")
    private String pincode;

    /**
     * The ids are Integer, not int, so a missing id reads as null rather than 0 and a caller can
     * tell an unset place from a place whose id is 0.
     */
    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("district_id")
    private Integer districtId;

    @SerializedName("state_id")
    private Integer stateId;

    @SerializedName("country_id")
    private Integer countryId;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getTaluk() {
        return this.taluk;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getState() {
        return this.state;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final Integer getCityId() {
        return this.cityId;
    }

    public final Integer getDistrictId() {
        return this.districtId;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }
}
