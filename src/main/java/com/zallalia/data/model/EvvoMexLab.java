/*
 * A lab record that Gson fills from JSON by the SerializedName keys and that can travel through a
 * Parcel. writeToParcel and the Parcel constructor move all sixteen fields in one fixed order: id,
 * then twelve strings from name to pincode, then cityId, districtId, stateId and countryId.
 * Android rebuilds an instance through the static CREATOR, which receives the Parcel that the
 * constructor reads. The five Integer ids use writeValue and readValue so a null id comes back as
 * null, while the String fields use writeString and readString, which also carry null.
 */
package com.zallalia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.cpr.EvvoMexLabCreator;

import com.google.gson.annotations.SerializedName;
@Keep
public final class EvvoMexLab implements Parcelable {

    /**
     * Android looks up a public static field named exactly CREATOR when rebuilding a parcelled
     * EvvoMexLab, so this field must keep its name and modifiers.
     */
    public static final EvvoMexLabCreator CREATOR = new EvvoMexLabCreator(null);

    @SerializedName("address_1")
    private String addressOne;

    @SerializedName("address_2")
    private String addressTwo;

    @SerializedName("city")
    private String city;

    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("country")
    private String country;

    @SerializedName("country_id")
    private Integer countryId;

    @SerializedName("district")
    private String district;

    @SerializedName("district_id")
    private Integer districtId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("state")
    private String state;

    @SerializedName("state_id")
    private Integer stateId;

    @SerializedName("taluk")
    private String taluk;

    /**
     * No-arg constructor for Gson and plain callers, with every field starting as null.
     */
    public EvvoMexLab() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Moving a read or write on
     * only one side shifts every later field, so a String would land in the wrong field or a read
     * would fail.
     */
    public EvvoMexLab(Parcel parcel) {
        // Integer.TYPE is the primitive int class, whose getClassLoader() returns null. That is
        // enough because readValue only needs a loader for custom Parcelable classes, not for
        // Integer.
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // A written 7 reads back as Integer 7, while a written null reads back as null, fails
        // instanceof and leaves id null.
        this.id = idValue instanceof Integer ? (Integer) idValue : (Integer) null;
        this.name = parcel.readString();
        this.phoneCode = parcel.readString();
        this.phone = parcel.readString();
        this.addressOne = parcel.readString();
        this.addressTwo = parcel.readString();
        this.taluk = parcel.readString();
        this.city = parcel.readString();
        this.district = parcel.readString();
        this.state = parcel.readString();
        this.country = parcel.readString();
        this.pincode = parcel.readString();
        // The four location ids come after the twelve strings, matching the last four writes in
        // writeToParcel.
        Object cityIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.cityId = cityIdValue instanceof Integer ? (Integer) cityIdValue : (Integer) null;
        Object districtIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.districtId = districtIdValue instanceof Integer ? (Integer) districtIdValue : (Integer) null;
        Object stateIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.stateId = stateIdValue instanceof Integer ? (Integer) stateIdValue : (Integer) null;
        Object countryIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.countryId = countryIdValue instanceof Integer ? (Integer) countryIdValue : (Integer) null;
    }

    @Override
    public int describeContents() {
        // 0 says the parcelled content holds no file descriptors.
        return 0;
    }

    public final String getAddressOne() {
        return this.addressOne;
    }

    public final String getAddressTwo() {
        return this.addressTwo;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getCityId() {
        return this.cityId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final Integer getDistrictId() {
        return this.districtId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final String getTaluk() {
        return this.taluk;
    }

    public final void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public final void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final void setTaluk(String taluk) {
        this.taluk = taluk;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue writes a type tag before the value, which is how a null Integer survives the
        // round trip that writeInt could not carry.
        parcel.writeValue(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.phoneCode);
        parcel.writeString(this.phone);
        parcel.writeString(this.addressOne);
        parcel.writeString(this.addressTwo);
        parcel.writeString(this.taluk);
        parcel.writeString(this.city);
        parcel.writeString(this.district);
        parcel.writeString(this.state);
        parcel.writeString(this.country);
        parcel.writeString(this.pincode);
        parcel.writeValue(this.cityId);
        parcel.writeValue(this.districtId);
        parcel.writeValue(this.stateId);
        parcel.writeValue(this.countryId);
    }
}
