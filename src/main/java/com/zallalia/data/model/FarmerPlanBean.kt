package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * item and plans share PlanItem; either may be null independently of the other.
 */
@Keep
data class FarmerPlanBean(
    @b_2("item") val item: PlanItem? = null,
    @b_2("plans") val plans: List<PlanItem>? = null
)
