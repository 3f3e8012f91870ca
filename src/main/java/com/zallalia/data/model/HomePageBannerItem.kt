package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A banner in a page's banner pager. A tap shows contents in a dialog titled button when there are
 * any, else opens the screen gotoPage names.
 */
@Keep
data class HomePageBannerItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("button")
	val button: String? = null,

	@field:SerializedName("goto_page")
	val gotoPage: String? = null,

	@field:SerializedName("contents")
	val contents: List<BannerContents>? = null
)
