/*
 * Holds app-wide configuration decoded by Gson in one response: text for the about, policy, login
 * and sharing screens, contact details, image and video references, coordinates, version and
 * force-update values, a default language id, and lists of countries and languages. Every field is
 * a String, an Integer or a List, so any missing key leaves null, including the lists. The setters
 * and getters pass field values straight through without copying, so a list handed in or out is
 * shared with this object.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class SettingsResponse {
    @SerializedName("about_us")
    private String aboutUs;
    @SerializedName("address")
    private String address;
    @SerializedName("all_category_image")
    private String allCategoryImage;
    @SerializedName("app_share_coupon_message")
    private String appShareCouponMessage;
    @SerializedName("app_sharing_message")
    private String appSharingMessage;
    /**
     * Kept as text, with no conversion to a boolean here; the caller decides which values mean an
     * update is forced.
     */
    @SerializedName("app_force_update")
    private String app_force_update;
    /**
     * A version held as text compares character by character, so "10" sorts before "9"; to compare
     * versions, split the text and parse each part as a number.
     */
    @SerializedName("app_version")
    private String app_version;
    @SerializedName("cancellation_policy")
    private String cancellationPolicy;
    /**
     * Gson reads the field's generic type, so each element is decoded as a CountryList; a missing
     * key gives null rather than an empty list.
     */
    @SerializedName("countries")
    private List<CountryList> countries;
    /**
     * Boxed, so a missing key gives null; callers should check it before matching it against ids
     * in the languages list.
     */
    @SerializedName("default_language_id")
    private Integer defaultLanguageId;
    @SerializedName("email")
    private String email;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Decoded element by element into LanguageList through the generic type; null when the key is
     * missing.
     */
    @SerializedName("languages")
    private List<LanguageList> languages;
    /**
     * Stored as text like the longitude, so both must be parsed before use as map coordinates.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("login_description")
    private String loginDescription;
    @SerializedName("login_image")
    private String loginImage;
    @SerializedName("login_title")
    private String loginTitle;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("phone")
    private String phone;
    /**
     * Holds the policy text as sent, with no processing here; the cancellation and refund policy
     * fields work the same way.
     */
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("refund_policy")
    private String refundPolicy;
    @SerializedName("satellite_video")
    private String satelliteVideo;
    @SerializedName("splash_screen_image")
    private String splashScreenImage;

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAllCategoryImage() {
        return this.allCategoryImage;
    }

    public final String getAppShareCouponMessage() {
        return this.appShareCouponMessage;
    }

    public final String getAppSharingMessage() {
        return this.appSharingMessage;
    }

    /**
     * These accessors keep the underscore names of their fields; Gson maps by the annotation, so
     * renaming them changes only Java callers.
     */
    public final String getApp_force_update() {
        return this.app_force_update;
    }

    public final String getApp_version() {
        return this.app_version;
    }

    public final String getCancellationPolicy() {
        return this.cancellationPolicy;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object's state.
     */
    public final List<CountryList> getCountries() {
        return this.countries;
    }

    public final Integer getDefaultLanguageId() {
        return this.defaultLanguageId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<LanguageList> getLanguages() {
        return this.languages;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLoginDescription() {
        return this.loginDescription;
    }

    public final String getLoginImage() {
        return this.loginImage;
    }

    public final String getLoginTitle() {
        return this.loginTitle;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final String getRefundPolicy() {
        return this.refundPolicy;
    }

    public final String getSatelliteVideo() {
        return this.satelliteVideo;
    }

    public final String getSplashScreenImage() {
        return this.splashScreenImage;
    }

    public final void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAllCategoryImage(String allCategoryImage) {
        this.allCategoryImage = allCategoryImage;
    }

    public final void setAppShareCouponMessage(String appShareCouponMessage) {
        this.appShareCouponMessage = appShareCouponMessage;
    }

    public final void setAppSharingMessage(String appSharingMessage) {
        this.appSharingMessage = appSharingMessage;
    }

    public final void setApp_force_update(String app_force_update) {
        this.app_force_update = app_force_update;
    }

    public final void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public final void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up
     * through getCountries; setLanguages behaves the same.
     */
    public final void setCountries(List<CountryList> countries) {
        this.countries = countries;
    }

    public final void setDefaultLanguageId(Integer defaultLanguageId) {
        this.defaultLanguageId = defaultLanguageId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLanguages(List<LanguageList> languages) {
        this.languages = languages;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLoginDescription(String loginDescription) {
        this.loginDescription = loginDescription;
    }

    public final void setLoginImage(String loginImage) {
        this.loginImage = loginImage;
    }

    public final void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public final void setRefundPolicy(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public final void setSatelliteVideo(String satelliteVideo) {
        this.satelliteVideo = satelliteVideo;
    }

    public final void setSplashScreenImage(String splashScreenImage) {
        this.splashScreenImage = splashScreenImage;
    }
}
