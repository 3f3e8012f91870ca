/*
 * Holds one saved address as Gson reads it: street lines, names and numeric ids for city,
 * district, state and country, a taluk, pincode, phone with its code, coordinates and a default
 * marker. Gson fills every field from the key in its annotation, and each getter and setter pair
 * reads or writes one field with no checks.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ExAddress{

    @SerializedName("address_1")
    private String address1;

    public final String getAddress1(){
        return this.address1;
    }

    public final void setAddress1(String address1){
        this.address1 = address1;
    }

    @SerializedName("address_2")
    private String address2;

    public final String getAddress2(){
        return this.address2;
    }

    public final void setAddress2(String address2){
        this.address2 = address2;
    }

    @SerializedName("city")
    private String city;

    public final String getCity(){
        return this.city;
    }

    public final void setCity(String city){
        this.city = city;
    }

    /**
     * Numeric ids are primitive ints, so a missing or null key leaves 0, and that 0 can't be told
     * apart from a 0 the server actually sent.
     */
    @SerializedName("city_id")
    private int cityId;

    public final int getCityId(){
        return this.cityId;
    }

    public final void setCityId(int cityId){
        this.cityId = cityId;
    }

    @SerializedName("country")
    private String country;

    public final String getCountry(){
        return this.country;
    }

    public final void setCountry(String country){
        this.country = country;
    }

    @SerializedName("country_id")
    private int countryId;

    public final int getCountryId(){
        return this.countryId;
    }

    public final void setCountryId(int countryId){
        this.countryId = countryId;
    }

    @SerializedName("district")
    private String district;

    public final String getDistrict(){
        return this.district;
    }

    public final void setDistrict(String district){
        this.district = district;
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
     * The default marker is a number, not a boolean: Gson reads a JSON number into it, and a JSON
     * true or false under this key would fail the parse.
     */
    @SerializedName("is_default")
    private int isDefault;

    /**
     * Named like a boolean getter but returns the raw int, so compare it with a value rather than
     * using it as a condition.
     */
    public final int isDefault(){
        return this.isDefault;
    }

    public final void setDefault(int isDefault){
        this.isDefault = isDefault;
    }

    /**
     * Coordinates stay Strings, so parse them before any map or distance use, and expect null when
     * the key is missing.
     */
    @SerializedName("latitude")
    private String latitude;

    public final String getLatitude(){
        return this.latitude;
    }

    public final void setLatitude(String latitude){
        this.latitude = latitude;
    }

    @SerializedName("longitude")
    private String longitude;

    public final String getLongitude(){
        return this.longitude;
    }

    public final void setLongitude(String longitude){
        this.longitude = longitude;
    }

    @SerializedName("phone")
    private String phone;

    public final String getPhone(){
        return this.phone;
    }

    public final void setPhone(String phone){
        this.phone = phone;
    }

    /**
     * The phone code is kept apart from the phone number, and joining them for display or dialling
     * is left to callers.
     */
    @SerializedName("phone_code")
    private String phoneCode;

    public final String getPhoneCode(){
        return this.phoneCode;
    }

    public final void setPhoneCode(String phoneCode){
        this.phoneCode = phoneCode;
    }

    /**
     * Pincode is a String, so any leading zeros in the JSON text are kept as sent.
     */
    @SerializedName("pincode")
    private String pincode;

    public final String getPincode(){
        return this.pincode;
    }

    public final void setPincode(String pincode){
        this.pincode = pincode;
    }

    @SerializedName("state")
    private String state;

    public final String getState(){
        return this.state;
    }

    public final void setState(String state){
        this.state = state;
    }

    @SerializedName("state_id")
    private int stateId;

    public final int getStateId(){
        return this.stateId;
    }

    public final void setStateId(int stateId){
        this.stateId = stateId;
    }

    @SerializedName("taluk")
    private String taluk;

    public final String getTaluk(){
        return this.taluk;
    }

    public final void setTaluk(String taluk){
        this.taluk = taluk;
    }

}
