/*
 * Maps a JSON link record that joins a product to a disease and a state, each id nullable.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Pivot(
    @SerializedName("product_id")
    val productId: Int? = null,

    @SerializedName("disease_id")
    val diseaseId: Int? = null,

    @SerializedName("state_id")
    val stateId: Int? = null,
)
