/*
 * Describes one provider entry decoded by Gson: id, name, an availability label, a per-acre
 * charge, an acreage, a plan rate, coordinates and a distance. Only the distance arrives as a
 * number; the other quantities are kept as text, so the caller must parse them. All fields are
 * boxed or Strings, so a missing key gives null.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ServiceProvider {
    @SerializedName("available_type")
    private String availableType;
    /**
     * Stored as text, so a value such as "1200" must be parsed before multiplying by an acreage;
     * the acreage and planRate are text as well.
     */
    @SerializedName("charge_per_acre")
    private String chargePerAcre;
    /**
     * The only numeric quantity here; it is a boxed Double, so check for null before unboxing when
     * sorting by distance.
     */
    @SerializedName("distance")
    private Double distance;
    @SerializedName("id")
    private Integer id;
    /**
     * Coordinates come as text, so the caller must parse them before any geometry; parsing fails
     * on empty or malformed text. longitude works the same way.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("no_of_acre")
    private String noOfAcre;
    @SerializedName("plan_rate")
    private String planRate;

    public final String getAvailableType() {
        return this.availableType;
    }

    public final String getChargePerAcre() {
        return this.chargePerAcre;
    }

    public final Double getDistance() {
        return this.distance;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNoOfAcre() {
        return this.noOfAcre;
    }

    public final String getPlanRate() {
        return this.planRate;
    }

    public final void setAvailableType(String availableType) {
        this.availableType = availableType;
    }

    public final void setChargePerAcre(String chargePerAcre) {
        this.chargePerAcre = chargePerAcre;
    }

    public final void setDistance(Double distance) {
        this.distance = distance;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNoOfAcre(String noOfAcre) {
        this.noOfAcre = noOfAcre;
    }

    public final void setPlanRate(String planRate) {
        this.planRate = planRate;
    }
}
