/*
 * Wraps the "drone_providers" array of a response as an ArrayList of DroneProvider. The getter
 * returns the stored list itself, so changes made to it show in this object.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class DroneProvidersResponse {
    @SerializedName("drone_providers")
    private ArrayList<DroneProvider> droneProviders;

    public final ArrayList<DroneProvider> getDroneProviders() {
        return this.droneProviders;
    }

    public final void setDroneProviders(ArrayList<DroneProvider> droneProviders) {
        this.droneProviders = droneProviders;
    }
}
