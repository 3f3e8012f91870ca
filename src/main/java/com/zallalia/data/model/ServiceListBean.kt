/*
 * Wraps the JSON services array as a nullable list whose entries may also be null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceListBean(

	@field:SerializedName("services")
	val services: List<ServicesItem?>? = null
)
