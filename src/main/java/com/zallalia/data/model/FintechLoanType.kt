package com.zallalia.data.model

import androidx.annotation.Keep
import gi.b_2

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class FintechLoanType(

	@b_2("items")
	val items: List<FintechLoanItem>? = null
)
