package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A state, district or city as the place lists give it. Serializable, because CSDCBean, which
 * holds the lists, is.
 */
@Keep
data class StatesItems(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
) : Serializable
