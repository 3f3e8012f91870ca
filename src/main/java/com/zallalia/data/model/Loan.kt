package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The loan a fintech request is for.
 */
@Keep
data class Loan(

	@field:SerializedName("name")
	val name: String? = null
)
