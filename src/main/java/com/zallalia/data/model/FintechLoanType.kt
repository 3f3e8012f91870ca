/*
 * Gson model wrapping the optional JSON "items" array as FintechLoanItem objects.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class FintechLoanType(

	@SerializedName("items")
	val items: List<FintechLoanItem>? = null
)
