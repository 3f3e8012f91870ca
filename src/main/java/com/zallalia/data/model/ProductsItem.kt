/*
 * Describes one product variant as Gson reads it from JSON. Every field is nullable and has a
 * default, so a key missing from the JSON leaves its field null, or 0 for fav. Keys map to
 * properties through the SerializedName annotations; fav has none, so Gson matches it by its own
 * name. The class implements Serializable, so Java serialization writes instances whole, including
 * the nested selected variants and default variant. A secondary constructor builds an instance
 * from 22 positional values and fixes fav at 0 and defaultVariant at null.
 */
package com.zallalia.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every primary parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses, so the defaults hold for absent keys. Gson reads defaultVariant from either
 * "default_variant" or "product_variant", but writes it back as "default_variant". user_liked,
 * wishlist, like_count and fav are var and take part in the data-class equals and hashCode, so
 * changing one changes equality. The secondary constructor passes its arguments by position, not
 * by name: its second argument (id) fills variantId, and its tenth (variantId) fills id.
 */
@Keep
data class ProductsItem(
    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("variant_id")
    val variantId: Int? = null,

    @field:SerializedName("price")
    val price: String? = null,

    @field:SerializedName("manufacture")
    val manufacture: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("product_name")
    val productName: String? = null,

    @field:SerializedName("discount")
    val discount: String? = null,

    @field:SerializedName("variant_name")
    val variantName: String? = null,

    @field:SerializedName("mrp")
    val mrp: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("product_id")
    val productId: Int? = null,

    @field:SerializedName("discount_percent")
    val discountPercent: String? = null,

    @field:SerializedName("category_id")
    val categoryId: Int? = null,

    @field:SerializedName("sub_category_id")
    val subCategoryId: Int? = null,

    @field:SerializedName("is_offer")
    val isOffer: Int? = null,

    @field:SerializedName("offer_type")
    val offerType: String? = null,

    @SerializedName("user_liked")
    var user_liked: Int? = null,

    @SerializedName("user_book_marked")
    var wishlist: Int? = null,

    @SerializedName("like_count")
    var like_count: Int? = null,

    @field:SerializedName("stock")
    val stock: Int? = null,

    @SerializedName("selected_variants")
    val selectedVariants: List<SelectedVariant?>? = null,

    @SerializedName("selected_variant_discount")
    val selectedVariantDiscount: Int? = null,

    var fav: Int? = 0,

    @SerializedName(value = "default_variant", alternate = ["product_variant"])
    val defaultVariant: DefaultRecPdt? = null
) : Serializable
{
    /**
     * The first 22 fields in order, under the names the drone-pesticide sheet's handler
     * (AddToCartCallback 9) passes them by: the image path, the variant's id, price, the maker's
     * name, the variant name (productType, productTypeAr and productTypeHi fill name, productName
     * and variantName), its discount (productTypeGu), mrp and ids, then the like flags and counts.
     */
    constructor(
        images: String?, id: Int?, price: String?, manufacturer: String?, productType: String?,
        productTypeAr: String?, productTypeGu: String?, productTypeHi: String?, mrp: String?,
        variantId: Int?, productId: Int?, discountPercent: String?, categoryId: Int?,
        subCategoryId: Int?, userLiked: Int?, likeCounts: String?, likedByMe: Int?,
        variantCount: Int?, likeCount: Int?, stock: Int?, selectedVariants: List<SelectedVariant?>?,
        selectedVariantDiscount: Int?
    ) : this(
        images, id, price, manufacturer, productType, productTypeAr, productTypeGu, productTypeHi,
        mrp, variantId, productId, discountPercent, categoryId, subCategoryId, userLiked, likeCounts,
        likedByMe, variantCount, likeCount, stock, selectedVariants, selectedVariantDiscount, 0, null
    )
}
