package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

@Keep
public final class DroneAvailabilityProvider
{
    /**
     * id is a primitive int, so an unset id reads as 0.
     */
    @b_2("id")
    private int id;

    /**
     * The coordinates are text. Parse them before use, and expect null when unset.
     */
    @b_2("latitude")
    private String latitude;

    @b_2("longitude")
    private String longitude;

    @b_2("name")
    private String name;

    public final int getId() {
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

    public final void setId(int id) {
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
}
