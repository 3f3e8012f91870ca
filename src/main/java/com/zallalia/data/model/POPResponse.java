/*
 * Gson wrapper whose single "pop" key is bound to a Pop object, left null when the key is absent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class POPResponse {

    @SerializedName("pop")
    private Pop pop;

    public final Pop getPop() {
        return this.pop;
    }

    public final void setPop(Pop pop) {
        this.pop = pop;
    }
}
