package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The executive's crop targets and what they achieved; each count comes as text.
 */
@Keep
data class CropMatriceItem(

	@field:SerializedName("visits_count")
	val visitsCount: String? = null,

	@field:SerializedName("prescription_count")
	val prescriptionCount: String? = null,

	@field:SerializedName("conversion_count")
	val conversionCount: String? = null,

	@field:SerializedName("revenue_count")
	val revenueCount: String? = null,

	@field:SerializedName("target_visits_count")
	val targetVisitsCount: String? = null,

	@field:SerializedName("targeted_prescription_count")
	val targetedPrescriptionCount: String? = null,

	@field:SerializedName("targeted_cryogen_revenue_count")
	val targetedCryogenRevenueCount: String? = null,

	@field:SerializedName("targeted_conversion_count")
	val targetedConversionCount: String? = null,

	@field:SerializedName("targeted_revenue_count")
	val targetedRevenueCount: String? = null
)
