/*
 * Holds one record that Gson decodes from a JSON object: a person's name, phone and address, crop,
 * soil, irrigation and sowing details, the chosen lab and plan with a price, a report file, status
 * text and a nested user object. Gson writes straight into the private fields by reflection,
 * matching each field to its @SerializedName key, so the getters and setters take no part in
 * decoding. The setters only overwrite fields and check nothing. No constructor is declared, so
 * the implicit no-argument one is used and field defaults apply to any missing key.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EvvoMexFarmerItems {
    @SerializedName("address_1")
    private String address1;
    @SerializedName("address_2")
    private Object address2;
    @SerializedName("area")
    private String area;
    @SerializedName("area_type")
    private String areaType;
    @SerializedName("city")
    private String city;
    /**
     * A primitive int cannot hold null, so a missing key (or, with Gson, a JSON null) leaves 0,
     * which reads the same as a real id of 0; the same holds for every int field in this class.
     */
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("country")
    private String country;
    @SerializedName("country_id")
    private int countryId;
    @SerializedName("crop_id")
    private int cropId;
    @SerializedName("crop_name")
    private String cropName;
    @SerializedName("district")
    private String district;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("id")
    private int id;
    @SerializedName("irrigation")
    private String irrigation;
    /**
     * The value is kept as a number rather than a boolean, so callers must compare it to a
     * specific int; this class does not define which values count as active.
     */
    @SerializedName("is_active")
    private int isActive;
    @SerializedName("lab_name")
    private String labName;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_code")
    private String phoneCode;
    /**
     * Kept as text, so a code such as "0612" keeps its leading zero, which an int would drop.
     */
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("plan_name")
    private String planName;
    /**
     * The price comes as text, for example "499.00", so any arithmetic needs the caller to parse
     * it first, and parsing fails on empty or non-numeric text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("report_file")
    private String reportFile;
    /**
     * Unlike reportFile, which is a String, this value is an untyped Object and follows the same
     * token-to-type rules as address2.
     */
    @SerializedName("report_file_link")
    private Object reportFileLink;
    /**
     * The JSON key and the field name differ; only the annotation value decides the mapping, so
     * the field can be renamed freely but changing the key breaks decoding. The same applies to
     * evvoMexPlanId below.
     */
    @SerializedName("soil_test_lab_id")
    private int evvoMexLabId;
    @SerializedName("soil_test_plan_id")
    private int evvoMexPlanId;
    @SerializedName("soil_type")
    private String soilType;
    /**
     * Stored as received, with no date parsing or format check, so callers must handle whatever
     * format the server sends.
     */
    @SerializedName("sowing_date")
    private String sowingDate;
    @SerializedName("state")
    private String state;
    @SerializedName("state_id")
    private int stateId;
    @SerializedName("status")
    private String status;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("survey_number")
    private String surveyNumber;
    /**
     * Also an untyped Object, so it follows the same runtime-type rules as address2 and needs a
     * type check before use.
     */
    @SerializedName("taluk")
    private Object taluk;
    @SerializedName("transaction_id")
    private String transactionId;
    /**
     * Gson decodes the nested JSON object into EvvoMexUser in the same pass; if the key is missing
     * this stays null, so callers must check for null before using it.
     */
    @SerializedName("user")
    private EvvoMexUser user;
    @SerializedName("user_id")
    private int userId;

    public final String getAddress1() {
        return this.address1;
    }

    public final Object getAddress2() {
        return this.address2;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getAreaType() {
        return this.areaType;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getCountryId() {
        return this.countryId;
    }

    public final int getCropId() {
        return this.cropId;
    }

    public final String getCropName() {
        return this.cropName;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final int getDistrictId() {
        return this.districtId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIrrigation() {
        return this.irrigation;
    }

    public final String getLabName() {
        return this.labName;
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

    public final String getPlanName() {
        return this.planName;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getReportFile() {
        return this.reportFile;
    }

    public final Object getReportFileLink() {
        return this.reportFileLink;
    }

    public final int getEvvoMexLabId() {
        return this.evvoMexLabId;
    }

    public final int getEvvoMexPlanId() {
        return this.evvoMexPlanId;
    }

    public final String getSoilType() {
        return this.soilType;
    }

    public final String getSowingDate() {
        return this.sowingDate;
    }

    public final String getState() {
        return this.state;
    }

    public final int getStateId() {
        return this.stateId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getSurveyNumber() {
        return this.surveyNumber;
    }

    public final Object getTaluk() {
        return this.taluk;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final EvvoMexUser getUser() {
        return this.user;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Named as a boolean-style query but returns the raw int, which is 0 when the key was absent.
     */
    public final int isActive() {
        return this.isActive;
    }

    /**
     * Writes the isActive field; the accessor names play no part in JSON mapping, because Gson
     * binds to the annotated field.
     */
    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    /**
     * Like every setter here, this is a plain assignment with no validation, so null or empty
     * values are stored as given.
     */
    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(Object address2) {
        this.address2 = address2;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public final void setCropId(int cropId) {
        this.cropId = cropId;
    }

    public final void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIrrigation(String irrigation) {
        this.irrigation = irrigation;
    }

    public final void setLabName(String labName) {
        this.labName = labName;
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

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    public final void setReportFileLink(Object reportFileLink) {
        this.reportFileLink = reportFileLink;
    }

    public final void setEvvoMexLabId(int evvoMexLabId) {
        this.evvoMexLabId = evvoMexLabId;
    }

    public final void setEvvoMexPlanId(int evvoMexPlanId) {
        this.evvoMexPlanId = evvoMexPlanId;
    }

    public final void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    public final void setSowingDate(String sowingDate) {
        this.sowingDate = sowingDate;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public final void setSurveyNumber(String surveyNumber) {
        this.surveyNumber = surveyNumber;
    }

    public final void setTaluk(Object taluk) {
        this.taluk = taluk;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUser(EvvoMexUser user) {
        this.user = user;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
