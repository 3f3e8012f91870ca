/*
 * Gson fills the two private fields by serialized name; stateId is an Integer, so a missing
 * state_id reads as null, not 0.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A state where soil tests are offered.
 */
@Keep
public final class ExEvvoMexState {

    @SerializedName("state_id")
    private Integer stateId;

    @SerializedName("state")
    private String state;

    public final Integer getStateId() {
        return this.stateId;
    }

    public final String getState() {
        return this.state;
    }
}
