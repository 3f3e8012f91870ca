/*
 * Holds a single PlanItem under item alongside a PlanItem list.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Both keys are optional and default to null.
 */
@Keep
data class FarmerPlanBean(
    @SerializedName("item") val item: PlanItem? = null,
    @SerializedName("plans") val plans: List<PlanItem>? = null
)
