package app.cart4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.p0_2
import androidx.recyclerview.widget.RecyclerView
import app.addprofile.ClickActionHandler
import app.cartlist.MultiViewAdapter
import app.listeners2.AddToCartClickListener
import app.listeners2.VariantsUpdateLambda
import logging.Logger2
import logging.LoggerHolder
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.utils.CommonUtils
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.wishlist.WishlistActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import kotlin.jvm.internal.Ref

class AddToCartCallback(
    val type: Int,
    val activity: Any?,
    val productId: Int?,
    val item: Serializable?
) : p0_2<Any?> {

    // Handles the product detail result for a wishlist item: loads the product's variants
    // and builds the add-to-cart bottom sheet.
    private fun onProductDetailResult(value: Any?) {
        // The cast throws ClassCastException unless this callback was built with a
        // WishlistActivity and a ProductsItem.
        val activity = this.activity as WishlistActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        val result = value as ApiResult<*>?
        if (result is Success2<*>) {
            val errorcode: Int? = (result.response as BaseResponse<*>).errorcode
            // Only an errorcode of exactly 0 builds the sheet; a null or non-zero code does
            // nothing and shows no dialog.
            if (errorcode != null && errorcode == 0) {
                val product = ((result.response as BaseResponse<*>).data as ProductDetailBean?)?.product
                activity.product = product
                // selectedVariant is only assigned on a match, so if no variant id equals
                // item.variantId it keeps whatever value it held before.
                product?.variants?.forEachIndexed { _, variant ->
                    if (variant.id == item.variantId) {
                        activity.selectedVariant = variant
                    }
                }
                val selectedVariant = activity.selectedVariant
                // These three collections are emptied on every successful result, before the new
                // sheet is built.
                activity.selectedItems.clear()
                activity.pendingItems.clear()
                activity.changedItems.clear()
                // The dialog sits in a shared holder because the close and button listeners below
                // receive the holder itself rather than the dialog.
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element = BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)
                val inflate: View = activity.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                activity.bottomSheet2 = inflate
                val recQuantity = activity.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)
                val imageClose = activity.bottomSheet2.findViewById<ImageView>(R.id.imageClose)
                val imageProduct = activity.bottomSheet2.findViewById<ImageView>(R.id.imageView8)
                val btnCart = activity.bottomSheet2.findViewById<TextView>(R.id.btnCart)
                val btnBuy = activity.bottomSheet2.findViewById<TextView>(R.id.btnBuy)
                val textProduct = activity.bottomSheet2.findViewById<TextView>(R.id.textProduct)
                val textValue = activity.bottomSheet2.findViewById<TextView>(R.id.textValue)
                val textTotal = activity.bottomSheet2.findViewById<TextView>(R.id.textTotal)
                // The same zero resets the running total and becomes the quantity stored in
                // cartProduct.
                val initialQuantity: Int? = 0
                activity.cartCount = initialQuantity
                activity.cartTotal = 0.0f
                // Only a cartCount of exactly 0 takes this branch; a null cartCount falls to the
                // next branch, which sums every variant.
                if (selectedVariant != null && selectedVariant.cartCount != null && selectedVariant.cartCount == 0) {
                    // The selected variant is not in the cart yet: start it with a quantity of one.
                    val quantity = 1
                    activity.cartCount = quantity
                    val count = activity.cartCount
                    val amount = if (count != null) {
                        val price = selectedVariant.price
                        m1_2.h(if (price != null) m1_2.j(price) else null, count)
                    } else null
                    activity.cartTotal = activity.cartTotal?.plus(amount ?: 1)
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
                    // This appended entry is overwritten below whenever the product has a
                    // non-empty variant list.
                    activity.selectedVariants = activity.selectedVariants + VariantsItem(
                        selectedVariant.id,
                        productId,
                        selectedVariant.discountPercent,
                        selectedVariant.discount,
                        selectedVariant.price,
                        selectedVariant.mrp,
                        selectedVariant.stock,
                        selectedVariant.name,
                        "1.0",
                        quantity
                    )
                } else if (selectedVariant != null) {
                    // Totals add up the cart counts of all variants, not just the selected one;
                    // for example, counts 2 and 3 give a total quantity of 5.
                    activity.product?.variants?.forEachIndexed { _, variant ->
                        val quantity = activity.cartCount?.plus(variant.cartCount ?: 0)
                        activity.cartCount = quantity
                        val count = m1_2.i(quantity, variant)
                        val amount = if (count != null) {
                            val price = variant.price
                            m1_2.h(if (price != null) m1_2.j(price) else null, count)
                        } else null
                        activity.cartTotal = activity.cartTotal?.plus(amount ?: 0)
                    }
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
                } else {
                    activity.product?.variants?.forEachIndexed { _, variant ->
                        val quantity = activity.cartCount?.plus(variant.cartCount ?: 0)
                        activity.cartCount = quantity
                        val count = m1_2.i(quantity, variant)
                        val amount = if (count != null) {
                            val price = variant.price
                            m1_2.h(if (price != null) m1_2.j(price) else null, count)
                        } else null
                        activity.cartTotal = activity.cartTotal?.plus(amount ?: 0)
                    }
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
                }
                // cartProduct is only rebuilt when a variant is selected; otherwise the previous
                // value is passed to the adapter.
                if (selectedVariant != null) {
                    val image = activity.product?.images?.getOrNull(0)?.path
                    val id = selectedVariant.id
                    val price = selectedVariant.price
                    val manufacturerName = activity.product?.manufacture?.name
                    val name = selectedVariant.name
                    val name2 = selectedVariant.name
                    val discount = selectedVariant.discount
                    val name3 = selectedVariant.name
                    val mrp = selectedVariant.mrp
                    val variantId = selectedVariant.id
                    val variantProductId = selectedVariant.productId
                    val userLiked = activity.product?.userLiked
                    // A missing like count becomes the text "null" here.
                    val likeCount = (activity.product?.likeCount).toString()
                    val userLiked2 = activity.product?.userLiked
                    val likeCount2 = activity.product?.likeCount
                    activity.cartProduct = ProductsItem(
                        image, id, price, manufacturerName, name, name2, discount, name3, mrp, variantId,
                        variantProductId, null, null, null, userLiked, likeCount, userLiked2, initialQuantity,
                        likeCount2, null, null, null
                    )
                }
                if (activity.product?.variants != null && activity.product?.variants!!.isNotEmpty()) {
                    val list = activity.product?.variants
                    activity.selectedVariants = list!!
                }
                // With no variant list the adapter is null, and the list is left without one.
                val adapter: MultiViewAdapter? = activity.product?.variants?.let { list2 ->
                    MultiViewAdapter(
                        list2,
                        activity.cartProduct,
                        VariantsUpdateLambda(activity, textValue, textTotal, 0),
                        VariantsUpdateLambda(activity, textValue, textTotal, 1)
                    )
                }
                recQuantity.setAdapter(adapter)
                val productForName = activity.product
                // A missing product or name shows the literal text "null".
                textProduct.setText((if (productForName != null) productForName.name else null).toString())
                val baseImageUrl = CommonUtils.createHelper(activity).getString("base_image_url")
                Glide.with(activity)
                    .load(baseImageUrl + (activity.product?.images?.getOrNull(0)?.path ?: ""))
                    .into(imageProduct)
                imageClose.setOnClickListener(ClickActionHandler(25, dialog))
                // The last argument separates the buy action (0) from the cart action (1).
                btnBuy.setOnClickListener(AddToCartClickListener(activity, productId, dialog, 0))
                btnCart.setOnClickListener(AddToCartClickListener(activity, productId, dialog, 1))
                // A non-cancelable bottom sheet ignores back presses and outside taps, so the
                // sheet's own views must dismiss it.
                dialog.element.setCancelable(false)
                dialog.element.setContentView(activity.bottomSheet2)
                dialog.element.show()
            }
        } else if (result is ErrorResult) {
            val logger: Logger2 = LoggerHolder.logger
            val message: String? = result.exception
            Logger2.log(arrayOf<Any>())
        } else if (result == Loading) {
        }
    }
}
