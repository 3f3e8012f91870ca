/*
 * A soil test request as JSON carries it, which Gson fills or writes by the SerializedName keys.
 * It holds the farmer's contact and address, each location as both a name and a numeric id, crop,
 * land and soil details, the chosen lab and plan, price, transaction id, status and report file.
 * Every id is a nullable Integer and every other field a String, including price, area and sowing
 * date. The accessors hold no logic, so nothing here checks, converts or links the values.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class EvvoMexRequest {

    /**
     * The JSON key "address_1" is the same one EvvoMexLab maps to addressOne. Copying a lab's
     * address into a request therefore needs explicit getter and setter calls, because the field
     * names differ.
     */
    @SerializedName("address_1")
    private String address1;

    @SerializedName("address_2")
    private String address2;

    /**
     * area is a String even when it holds a number, and areaType is stored beside it without any
     * check that the two agree.
     */
    @SerializedName("area")
    private String area;

    @SerializedName("area_type")
    private String areaType;

    @SerializedName("city")
    private String city;

    /**
     * The city name and cityId are set independently, and the same is true of district, state and
     * country. Nothing here keeps a name matching its id.
     */
    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("country")
    private String country;

    @SerializedName("country_id")
    private Integer countryId;

    /**
     * cropId and cropName are likewise separate fields that nothing here keeps in step.
     */
    @SerializedName("crop_id")
    private Integer cropId;

    @SerializedName("crop_name")
    private String cropName;

    @SerializedName("district")
    private String district;

    @SerializedName("district_id")
    private Integer districtId;

    /**
     * id is null until a value is set or comes in under the "id" key.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * labName and evvoMexLabId are separate fields, as are planName and evvoMexPlanId. Neither
     * pair is kept in step here.
     */
    @SerializedName("lab_name")
    private String labName;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("plan_name")
    private String planName;

    /**
     * price is the String received or set, so it needs parsing before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("report_file")
    private String reportFile;

    /**
     * "soil_test_lab_id" and the "soil_test_plan_id" key below are plain ids. They link to no
     * EvvoMexLab or EvvoMexPlan object here.
     */
    @SerializedName("soil_test_lab_id")
    private Integer evvoMexLabId;

    @SerializedName("soil_test_plan_id")
    private Integer evvoMexPlanId;

    @SerializedName("soil_type")
    private String soilType;

    /**
     * sowingDate is kept as the raw String, in whatever format the JSON has.
     */
    @SerializedName("sowing_date")
    private String sowingDate;

    @SerializedName("state")
    private String state;

    @SerializedName("state_id")
    private Integer stateId;

    /**
     * status and statusText are two separate Strings, both stored as received with no mapping
     * between them.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_text")
    private String statusText;

    @SerializedName("survey_number")
    private String surveyNumber;

    @SerializedName("taluk")
    private String taluk;

    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * userId is a String, while EvvoMexUser.id is an int, so comparing the two needs a conversion.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * Every getter returns the stored reference as is, so any of them may return null.
     */
    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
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

    public final Integer getCityId() {
        return this.cityId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final Integer getCropId() {
        return this.cropId;
    }

    public final String getCropName() {
        return this.cropName;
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

    public final Integer getEvvoMexLabId() {
        return this.evvoMexLabId;
    }

    public final Integer getEvvoMexPlanId() {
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

    public final Integer getStateId() {
        return this.stateId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    public final String getSurveyNumber() {
        return this.surveyNumber;
    }

    public final String getTaluk() {
        return this.taluk;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Setters accept null. With Gson's default settings a null field is left out of the serialized
     * JSON, unless the Gson instance enables serializeNulls.
     */
    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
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

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setCropId(Integer cropId) {
        this.cropId = cropId;
    }

    public final void setCropName(String cropName) {
        this.cropName = cropName;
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

    public final void setEvvoMexLabId(Integer evvoMexLabId) {
        this.evvoMexLabId = evvoMexLabId;
    }

    public final void setEvvoMexPlanId(Integer evvoMexPlanId) {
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

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public final void setSurveyNumber(String surveyNumber) {
        this.surveyNumber = surveyNumber;
    }

    public final void setTaluk(String taluk) {
        this.taluk = taluk;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
