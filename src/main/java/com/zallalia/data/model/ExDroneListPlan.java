/*
 * Holds one plan record as Gson reads it: name, price, images and link, notification text,
 * validity, counts of visits, soil tests and crop calendars, a satellite imagery value, several
 * int flags, a linked plan id and timestamps. Gson fills each field from its annotated key, and
 * the getters and setters pass values through unchanged.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so the plan can be written by Java serialization; that needs the Object-typed
 * deleted_at value to be serializable as well.
 */
@Keep
public final class ExDroneListPlan implements Serializable{

    @SerializedName("created_at")
    private String createdAt;

    public final String getCreatedAt(){
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt){

        this.createdAt = createdAt;
    }

    /**
     * Counts and the satellite imagery value are primitive ints, so a missing key leaves 0, and a
     * JSON boolean or fraction under these keys fails the parse.
     */
    @SerializedName("customise_crop_calendars")
    private int customiseCropCalendars;

    public final int getCustomiseCropCalendars(){
        return this.customiseCropCalendars;
    }

    public final void setCustomiseCropCalendars(int customiseCropCalendars){

        this.customiseCropCalendars = customiseCropCalendars;
    }

    @SerializedName("deleted_at")
    private Object deletedAt;

    public final Object getDeletedAt(){
        return this.deletedAt;
    }

    public final void setDeletedAt(Object deletedAt){

        this.deletedAt = deletedAt;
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
     * Both image and image_url are kept as sent, and the class does not build one from the other.
     */
    @SerializedName("image")
    private String image;

    public final String getImage(){
        return this.image;
    }

    public final void setImage(String image){

        this.image = image;
    }

    @SerializedName("image_url")
    private String imageUrl;

    public final String getImageUrl(){
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl){

        this.imageUrl = imageUrl;
    }

    /**
     * isActive, isDefault and isUpgradeDefault hold int flags, and their getters return the number
     * itself, so test them against a value rather than as booleans.
     */
    @SerializedName("is_active")
    private int isActive;

    public final int isActive(){
        return this.isActive;
    }

    public final void setActive(int isActive){

        this.isActive = isActive;
    }

    @SerializedName("is_default")
    private int isDefault;

    public final int isDefault(){
        return this.isDefault;
    }

    public final void setDefault(int isDefault){

        this.isDefault = isDefault;
    }

    @SerializedName("is_upgrade_default")
    private int isUpgradeDefault;

    public final int isUpgradeDefault(){
        return this.isUpgradeDefault;
    }

    public final void setUpgradeDefault(int isUpgradeDefault){

        this.isUpgradeDefault = isUpgradeDefault;
    }

    @SerializedName("name")
    private String name;

    public final String getName(){
        return this.name;
    }

    public final void setName(String name){

        this.name = name;
    }

    @SerializedName("notification_text")
    private String notificationText;

    public final String getNotificationText(){
        return this.notificationText;
    }

    public final void setNotificationText(String notificationText){

        this.notificationText = notificationText;
    }

    /**
     * Price is text, so parse it before comparing or adding plans.
     */
    @SerializedName("price")
    private String price;

    public final String getPrice(){
        return this.price;
    }

    public final void setPrice(String price){

        this.price = price;
    }

    @SerializedName("satellite_imagery")
    private int satelliteImagery;

    public final int getSatelliteImagery(){
        return this.satelliteImagery;
    }

    public final void setSatelliteImagery(int satelliteImagery){

        this.satelliteImagery = satelliteImagery;
    }

    /**
     * Read from the "soil_test_plan_id" key, although the field and its accessors use another
     * name. If the field is renamed, the annotation must stay as it is, or Gson stops filling it.
     */
    @SerializedName("soil_test_plan_id")
    private int evvoMexPlanId;

    public final int getEvvoMexPlanId(){
        return this.evvoMexPlanId;
    }

    public final void setEvvoMexPlanId(int evvoMexPlanId){

        this.evvoMexPlanId = evvoMexPlanId;
    }

    @SerializedName("soil_tests")
    private int soilTests;

    public final int getSoilTests(){
        return this.soilTests;
    }

    public final void setSoilTests(int soilTests){

        this.soilTests = soilTests;
    }

    @SerializedName("updated_at")
    private String updatedAt;

    public final String getUpdatedAt(){
        return this.updatedAt;
    }

    public final void setUpdatedAt(String updatedAt){

        this.updatedAt = updatedAt;
    }

    @SerializedName("url")
    private String url;

    public final String getUrl(){
        return this.url;
    }

    public final void setUrl(String url){

        this.url = url;
    }

    @SerializedName("validity")
    private int validity;

    public final int getValidity(){
        return this.validity;
    }

    public final void setValidity(int validity){

        this.validity = validity;
    }

    /**
     * visits, soil_tests and validity are plain ints read straight from the JSON. This class keeps
     * no running count and never changes them itself.
     */
    @SerializedName("visits")
    private int visits;

    public final int getVisits(){
        return this.visits;
    }

    public final void setVisits(int visits){

        this.visits = visits;
    }

}
