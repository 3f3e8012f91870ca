/*
 * A state entry that Gson fills from JSON and that can be passed through a Parcel. It holds its
 * own id, a separate stateId, a countryId and the state and country names. writeToParcel writes
 * the three ids with writeValue and then the two names, and the Parcel constructor reads them back
 * in that same order.
 */
package com.zallalia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.cpr.EvvoMexStateCreator;

import com.google.gson.annotations.SerializedName;
@Keep
public final class EvvoMexState implements Parcelable {

    public static final EvvoMexStateCreator CREATOR = new EvvoMexStateCreator(null);

    @SerializedName("country")
    private String country;

    @SerializedName("country_id")
    private Integer countryId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("state")
    private String state;

    @SerializedName("state_id")
    private Integer stateId;

    public EvvoMexState() {
    }

    /**
     * The read order must match writeToParcel: id, stateId, countryId, state, country.
     */
    public EvvoMexState(Parcel parcel) {
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // A null id written with writeValue reads back as null, fails instanceof and stays null,
        // while a written 12 comes back as Integer 12.
        this.id = idValue instanceof Integer ? (Integer) idValue : (Integer) null;
        Object stateIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.stateId = stateIdValue instanceof Integer ? (Integer) stateIdValue : (Integer) null;
        Object countryIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.countryId = countryIdValue instanceof Integer ? (Integer) countryIdValue : (Integer) null;
        // The strings come after the three ids. Reading them first would misread the id entries,
        // so both methods must change together.
        this.state = parcel.readString();
        this.country = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors.
        return 0;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue is used for the ids so that null survives, because writeInt cannot encode
        // null.
        parcel.writeValue(this.id);
        parcel.writeValue(this.stateId);
        parcel.writeValue(this.countryId);
        parcel.writeString(this.state);
        parcel.writeString(this.country);
    }
}
