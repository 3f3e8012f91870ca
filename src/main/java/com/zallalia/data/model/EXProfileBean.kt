package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The executive's profile endpoint's answer.
 */
@Keep
data class EXProfileBean(

	@field:SerializedName("item")
	val item: ProfileItem? = null
)
