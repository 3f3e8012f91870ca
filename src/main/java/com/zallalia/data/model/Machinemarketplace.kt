/*
 * Name and id pair for the nested machinemarketplace object, made Serializable so MachineItem can
 * serialize it.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Machinemarketplace(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
):Serializable
