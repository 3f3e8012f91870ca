package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A kind of labour.
 */
@Keep
data class Labourtype(

	@field:SerializedName("name")
	val name: String? = null
) : Serializable
