package app.cart4

import app.common.PreferencesHelper

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.cartlist.MultiViewAdapter
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.dashboard.shop.ShopFragment
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger2
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import network.Success
import app.request.CartTotalsUpdater
import app.request.ShopBuyCartClickListener
import toast.ToastUtils
import app.util2.AppUtils
import java.io.Serializable
import java.util.ArrayList

// Observes the product detail and add-to-cart results requested by ShopFragment.
private const val DEFAULT_FIELD_FLAG = 0

/**
 * Observer for one ShopFragment request. kind 0 routes an add-to-cart result, and item must then
 * be the origin String. Any other kind routes a product detail, and item must then be the tapped
 * ProductsItem.
 */
class AddToCartCallback(
    val kind: Int,
    val activity: Any,
    val productId: Int?,
    val item: Serializable
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // These are casts, not checks. A non-ShopFragment activity, a non-ApiResult value or
            // an item of the wrong type for kind throws ClassCastException.
            0 -> (activity as ShopFragment).handleAddToCartResult(productId, item as String, value as ApiResult<*>)
            else -> (activity as ShopFragment).showAddToCartSheet(productId, item as ProductsItem, value as ApiResult<*>)
        }
    }
}

private fun ShopFragment.showAddToCartSheet(productId: Int?, item: ProductsItem, result: ApiResult<*>) {
    when (result) {
        is Success -> {
            val resp = result.data as BaseResponse<*>
            if (resp.errorcode == 0) {
                val detail = resp.data as ProductDetailBean?
                selectedProduct = detail?.product
                selectedProduct?.variants?.let { variants ->
                    variants.forEachIndexed { i, variant ->
                        if (variant.id == item.variantId) {
                            selectedVariant = variant
                        }
                    }
                }
                // selectedVariant is not reset first. If no variant id matches item.variantId, pdt
                // keeps the variant left by an earlier call. With duplicate ids, the last match
                // wins.
                val pdt = selectedVariant

                // These shared lists are emptied each time a detail arrives, so nothing from an
                // earlier sheet remains.
                productList.clear()
                selectedFilters.clear()
                productCache.clear()
                val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogueStyle)
                bottomSheet2 = layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                val rec_quantity = bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)
                val image_close = bottomSheet2.findViewById<ImageView>(R.id.imageClose)
                val imageView8 = bottomSheet2.findViewById<ImageView>(R.id.imageView8)
                val btnCart = bottomSheet2.findViewById<TextView>(R.id.btnCart)
                val btnBuy = bottomSheet2.findViewById<TextView>(R.id.btnBuy)
                val product_name = bottomSheet2.findViewById<TextView>(R.id.textProduct)
                val value_cart = bottomSheet2.findViewById<TextView>(R.id.textValue)
                val textTotal = bottomSheet2.findViewById<TextView>(R.id.textTotal)

                // Totals restart at zero and are then filled either with one new unit or with the
                // counts already in the cart.
                cartCount = 0
                totalPrice = 0f
                // Only a found variant whose cartCount is exactly 0 takes the one-unit path. A
                // null pdt or a null cartCount falls through to the summing branch.
                if (pdt != null && pdt.cartCount != null && pdt.cartCount == 0) {
                    // A variant that is not in the cart yet starts with one unit.
                    cartCount = 1
                    totalPrice = totalPrice?.plus(cartCount?.let { m1_2.h(pdt.price?.let { price -> m1_2.j(price) }, it) } ?: 1)
                    value_cart.text = cartCount.toString()
                    m1_2.z("\u20B9 ", totalPrice, textTotal)
                    // The entry carries a fixed weight of "1.0" and one unit.
                    variantList = variantList +
                        VariantsItem(
                            pdt.id,
                            productId,
                            pdt.discountPercent,
                            pdt.discount,
                            pdt.price,
                            pdt.mrp,
                            pdt.stock,
                            pdt.name,
                            weight = "1.0",
                            cartCount = 1
                        )
                } else {
                    selectedProduct?.variants?.forEachIndexed { index, variantsItem ->
                        cartCount = cartCount?.plus(variantsItem.cartCount ?: DEFAULT_FIELD_FLAG)
                        totalPrice = totalPrice?.plus(
                            m1_2.i(cartCount, variantsItem)?.let { m1_2.h(variantsItem.price?.let { price -> m1_2.j(price) }, it) }
                                ?: DEFAULT_FIELD_FLAG
                        )
                    }
                    value_cart.text = cartCount.toString()
                    // Written directly, so the Float keeps its default format, e.g. "₹ 250.0".
                    textTotal.text = "\u20B9 ${totalPrice}"
                }
                if (pdt != null) {
                    // Rebuilt only when a variant was found. Otherwise the previous selectedItem
                    // goes to the adapter. images must be null or non-empty, or get(0) throws.
                    selectedItem = ProductsItem(
                        selectedProduct?.images?.get(0)?.path,
                        pdt.id,
                        pdt.price,
                        selectedProduct?.manufacture?.name,
                        pdt.name,
                        pdt.name,
                        pdt.discount,
                        pdt.name,
                        pdt.mrp,
                        pdt.id,
                        pdt.productId,
                        null,
                        null,
                        null,
                        selectedProduct?.userLiked,
                        selectedProduct?.likeCount.toString(),
                        selectedProduct?.userLiked,
                        0,
                        selectedProduct?.likeCount,
                        null,
                        null,
                        null
                    )
                }
                // When the product has variants, variantList becomes that same list. The later
                // add-to-cart analytics read it.
                if (!selectedProduct?.variants.isNullOrEmpty()) {
                    variantList = selectedProduct?.variants!!
                }
                // With no variants the adapter is null and the RecyclerView shows nothing.
                val multiAdapter = selectedProduct?.variants?.let { variants ->
                    MultiViewAdapter(
                        variants,
                        selectedItem,
                        CartTotalsUpdater(this, value_cart, textTotal, 0),
                        CartTotalsUpdater(this, value_cart, textTotal, 1),
                    )
                }

                rec_quantity.adapter = multiAdapter
                product_name.text = selectedProduct?.name.toString()
                // A null image list still loads the bare base URL.
                Glide.with(this).load(PreferencesHelper.createHelper(requireContext()).getString("base_image_url") +
                    (selectedProduct?.images?.get(0)?.path ?: "")).into(imageView8)

                image_close.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                btnBuy.setOnClickListener(ShopBuyCartClickListener(this, productId, bottomSheetDialog, 0))
                btnCart.setOnClickListener(ShopBuyCartClickListener(this, productId, bottomSheetDialog, 1))

                // Back presses and outside taps do not close the sheet. image_close dismisses it.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(bottomSheet2)
                bottomSheetDialog.show()

            }
        }

        is ErrorResult -> {
            // Failures are only logged here, and Loading is ignored, so no sheet appears.
            Logger2.e(result.exception)
        }

        is Loading -> {
        }
    }
}

private fun ShopFragment.handleAddToCartResult(productId: Int?, from: String, result: ApiResult<*>) {
    when (result) {
        is Success -> {
            val resp = result.data as BaseResponse<*>
            // A nonzero errorcode ends silently, with no analytics event, toast or navigation.
            if (resp.errorcode == 0) {
                val itemsList = ArrayList<Bundle>()
                if (variantList.isNotEmpty()) {
                    val listSize = variantList.size
                    for (index in 0 until listSize) {
                        val variantItem = variantList[index]
                        // Only variants for which m1_2.b returns above zero become analytics
                        // items.
                        if (m1_2.b(variantItem) > 0) {
                            val itemBundle = Bundle()
                            itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, variantList[index].id.toString())
                            itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct?.name)
                            itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, selectedProduct?.categoryId.toString())
                            itemBundle.putString("item_variant", variantList[index].name)
                            variantList[index].cartCount?.let { itemBundle.putInt("quantity", it) }
                            variantList[index].price?.let { itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                            itemsList.add(itemBundle)
                        }
                    }
                }
                val bundle = Bundle()

                // A null productId is sent as the string "null". A null categoryId likewise
                // becomes "null".
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct?.name)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                // VALUE is left out when totalPrice is null.
                totalPrice?.let { bundle.putFloat(FirebaseAnalytics.Param.VALUE, it) }
                bundle.putParcelableArrayList("items", itemsList)
                val firebaseAnalytics = Analytics.get().firebaseAnalytics
                AppUtils.logAnalyticsProperty(
                    AppUtils.logAnalyticsEvent(firebaseAnalytics, firebaseAnalytics, userId.toString(), 0),
                    "Name", user?.name,
                    "Location", user?.stateId.toString()
                ).a(bundle, "add_to_cart")

                // "cart" stays on this screen, showing the server message and refreshing
                // notifications. Any other origin opens CheckoutActivity.
                if (from == "cart") {
                    ToastUtils.makeToast(
                        requireContext(),
                        resp.message,
                        0,
                        1
                    ).show()
                    refreshNotifications()
                } else {
                    startActivity(
                        Intent(requireContext(), CheckoutActivity::class.java)
                    )
                }
            }
        }

        is ErrorResult -> {
            ToastUtils.makeToast(
                requireContext(),
                result.exception,
                0,
                3
            )
                .show()
        }

        is Loading -> {
        }
    }
}
