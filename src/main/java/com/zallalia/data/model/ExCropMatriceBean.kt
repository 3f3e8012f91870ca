package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The executive's crop targets and achievements.
 */
@Keep
data class ExCropMatriceBean(

	@field:SerializedName("item")
	val item: CropMatriceItem? = null
)
