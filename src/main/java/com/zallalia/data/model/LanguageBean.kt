package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The languages the app can be used in.
 */
@Keep
data class LanguageBean(

	@field:SerializedName("languages")
	val languages: List<LanguageList>? = null
)
