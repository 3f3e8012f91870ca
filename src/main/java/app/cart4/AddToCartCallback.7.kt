package app.cart4

import com.bumptech.glide.Glide
import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.addprofile.ClickActionHandler
import app.cartlist.MultiViewAdapter
import logging.Logger2
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import toast.ToastUtils
import app.topsellers.ui.AddToCartClickListener
import app.topsellers.ui.VariantTotalsUpdater
import app.util2.AppUtils
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.topSellingProducts.TopSellersActivity
import com.criyagen.R
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.m1_2
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * activity and item are untyped. Each handler casts them to the type it needs and throws
 * ClassCastException on a mismatch.
 */
class AddToCartCallback(
    val kind: Int,
    val activity: Any,
    val productId: Int?,
    val item: Serializable,
) : Observer<Any?> {

    private fun handleCartResult(result: Any?) {
        val obj = activity as TopSellersActivity
        val string = item as String
        // The result must be an ApiResult, and a null result fails this cast. A success with a
        // non-zero errorcode does nothing.
        when (val apiResult = result as ApiResult) {
            is Success2 -> if ((apiResult.response as BaseResponse).errorcode == 0) {
                val bundleList = ArrayList<Bundle>()

                if (obj.variants.isNotEmpty()) {
                    val size = obj.variants.size
                    for (i in 0 until size) {
                        // Only variants for which m1_2.b returns a positive value are listed in
                        // the event's items.
                        if (m1_2.b(obj.variants[i]) > 0) {
                            val bundle2 = Bundle()
                            bundle2.putString("item_id", obj.variants[i].id.toString())
                            bundle2.putString("item_name", obj.product?.name)
                            bundle2.putString("item_category", obj.product?.categoryId.toString())
                            bundle2.putString("item_variant", obj.variants[i].name)
                            // quantity and price are left out of the bundle, not set to zero, when
                            // the variant has no value.
                            obj.variants[i].cartCount?.let {
                                bundle2.putInt("quantity", it)
                            }
                            obj.variants[i].price?.toDouble()?.let {
                                bundle2.putDouble("price", it)
                            }
                            bundleList.add(bundle2)
                        }
                    }
                }

                val bundle = Bundle()
                // A null productId is sent as the text "null".
                bundle.putString("item_id", productId.toString())
                bundle.putString("item_name", obj.product?.name)
                bundle.putString("currency", "INR")
                obj.totalPrice?.let {
                    bundle.putFloat("value", it)
                }
                bundle.putParcelableArrayList("items", bundleList)

                val analytics: f1_2 = sf.a_2.a().a
                AppUtils.logAnalyticsProperty(
                    AppUtils.logAnalyticsEvent(
                        analytics,
                        analytics,
                        obj.categoryId.toString(),
                        0
                    ), "Name", obj.user?.name,
                    "Location",
                    obj.user?.stateId.toString()
                ).a(bundle, "add_to_cart")

                // "cart" shows the server message and returns to the cart. Any other value opens
                // checkout.
                if (string == "cart") {
                    ToastUtils.makeToast(
                        obj,
                        (apiResult.response as BaseResponse).message.toString(),
                        0,
                        1
                    )
                        .show()
                    obj.returnToCart()
                } else {
                    obj.startActivity(Intent(obj, CheckoutActivity::class.java))
                }
            }
            is ErrorResult -> ToastUtils.makeToast(
                obj,
                apiResult.exception,
                0,
                3
            ).show()
            // Loading is ignored; only final results change the screen.
            Loading -> {}
        }
    }

    private fun handleProductDetail(result: Any?) {
        val obj = activity as TopSellersActivity
        val productVar = item as ProductsItem
        when (val apiResult = result as ApiResult) {
            is Success2 -> if ((apiResult.response as BaseResponse).errorcode == 0) {
                obj.product = ((apiResult.response as BaseResponse).data as ProductDetailBean?)?.product
                // Every variant is scanned, so the last one whose id equals the item's variantId
                // wins. If none matches, selectedVariant keeps whatever value it already had.
                obj.product?.variants?.forEachIndexed { i, variantsItem2 ->
                    if (productVar.variantId == variantsItem2.id) {
                        obj.selectedVariant = variantsItem2
                    }
                }

                var variantsItem = obj.selectedVariant
                // The lists are cleared so repeated results do not pile up entries.
                obj.sizeList.clear()
                obj.quantityList.clear()
                obj.priceList.clear()

                // The dialog is shared with the click handlers through this reference
                val dialogRef = Ref.ObjectRef<Any?>()
                dialogRef.element =
                    ae.f_2(obj, R.style.BottomSheetDialogueStyle)

                obj.bottomSheet2 =
                    obj.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                val bottomRecyclerView = obj.bottomSheet2.findViewById(R.id.recQuantity) as RecyclerView
                val bottomSheetClose = obj.bottomSheet2.findViewById(R.id.imageClose) as ImageView
                val bottomSheetImage = obj.bottomSheet2.findViewById(R.id.imageView8) as ImageView
                val bottomSheetCart = obj.bottomSheet2.findViewById(R.id.btnCart) as TextView
                val bottomSheetBuy = obj.bottomSheet2.findViewById(R.id.btnBuy) as TextView
                val bottomSheetProduct = obj.bottomSheet2.findViewById(R.id.textProduct) as TextView
                val bottomSheetValue = obj.bottomSheet2.findViewById(R.id.textValue) as TextView
                val bottomSheetTotal = obj.bottomSheet2.findViewById(R.id.textTotal) as TextView

                // Totals are reset before summing, because both branches below add onto these
                // fields.
                obj.totalPrice = 0f
                obj.totalQuantity = 0

                // Only a cart count of exactly 0 takes this branch. A null count falls through to
                // the else branch, which sums every variant. Here the quantity starts at 1 and the
                // variant is appended to obj.variants with a count of 1.
                if (variantsItem?.cartCount != null && variantsItem?.cartCount == 0) {
                    obj.totalQuantity = 1
                    val computeLineTotal = obj.totalQuantity?.let { quantity ->
                        m1_2.h(variantsItem?.price?.let { price ->
                            m1_2.j(
                                price
                            )
                        }, quantity)
                    }
                    // A null line total adds 1 here, while the else branch adds 0 for the same
                    // case.
                    obj.totalPrice = obj.totalPrice?.let { it + (computeLineTotal ?: 1) }

                    bottomSheetValue.text = obj.totalQuantity.toString()

                    m1_2.z("₹ ", obj.totalPrice, bottomSheetTotal)

                    obj.variants = obj.variants +
                        VariantsItem(
                            variantsItem?.id,
                            productId,
                            variantsItem?.discountPercent,
                            variantsItem?.discount,
                            variantsItem?.price,
                            variantsItem?.mrp,
                            variantsItem?.stock,
                            variantsItem?.name, "1.0",
                            1
                        )
                } else {
                    val product = obj.product
                    if (product != null) {
                        product.variants?.forEach { variantsItem2 ->
                            obj.totalQuantity = obj.totalQuantity?.let { it + (variantsItem2.cartCount ?: 0) }
                            val count = m1_2.i(obj.totalQuantity, variantsItem2)
                            val computeLineTotal = count?.let { quantity ->
                                m1_2.h(variantsItem2.price?.let { price -> m1_2.j(price) }, quantity)
                            }
                            obj.totalPrice = obj.totalPrice?.let { it + (computeLineTotal ?: 0) }
                        }
                    }

                    bottomSheetValue.text = obj.totalQuantity.toString()
                    m1_2.z("₹ ", obj.totalPrice, bottomSheetTotal)
                }

                if (variantsItem != null) {
                    // cartItem is rebuilt only when a variant is selected; otherwise the adapter
                    // gets the previous cartItem. A non-null but empty image list throws on
                    // get(0).
                    obj.cartItem = ProductsItem(
                        obj.product?.images?.get(0)?.path,
                        variantsItem!!.id,
                        variantsItem!!.price,
                        obj.product?.manufacture?.name,
                        variantsItem!!.name,
                        variantsItem!!.name,
                        variantsItem!!.discount,
                        variantsItem!!.name,
                        variantsItem!!.mrp,
                        variantsItem!!.id, variantsItem!!.productId,
                        null, null, null,
                        obj.product?.userLiked,
                        obj.product?.likeCount.toString(),
                        obj.product?.userLiked,
                        0,
                        obj.product?.likeCount,
                        null, null, null,
                    )
                }

                // This replaces obj.variants whenever the product has variants, so the entry
                // appended above survives only when the product has none.
                if (obj.product?.variants?.isNotEmpty() == true) {
                    obj.variants = obj.product?.variants!!
                }


                // With no variant list the adapter is null and the recycler shows no rows.
                val multiViewAdapter = if (obj.product?.variants != null)
                    obj.product?.variants?.let {
                        MultiViewAdapter(
                            it,
                            obj.cartItem,
                            VariantTotalsUpdater(obj, bottomSheetValue, bottomSheetTotal, 0),
                            VariantTotalsUpdater(obj, bottomSheetValue, bottomSheetTotal, 1)
                        )
                    } else
                    null

                bottomRecyclerView.adapter = multiViewAdapter
                bottomSheetProduct.text = obj.product?.name.toString()
                Glide.with(obj).load(
                    (PreferencesHelper.createHelper(obj)
                        .getValue("base_image_url") + (obj.product?.images?.get(
                        0
                    ) ?: ""))
                ).into(bottomSheetImage)

                // All three handlers share dialogRef so they act on this one dialog. The dialog is
                // set non-cancelable below, so back presses and outside taps do not close it.
                bottomSheetClose.setOnClickListener(ClickActionHandler(24, dialogRef))
                // The final argument picks the action: 0 for the buy button, 1 for the cart
                // button.
                bottomSheetBuy.setOnClickListener(AddToCartClickListener(obj, productId, dialogRef, 0))
                bottomSheetCart.setOnClickListener(AddToCartClickListener(obj, productId, dialogRef, 1))

                (dialogRef.element as ae.f_2).setCancelable(false)
                (dialogRef.element as ae.f_2).setContentView(obj.bottomSheet2)
                (dialogRef.element as ae.f_2).show()
            }
            is ErrorResult -> {
                // Failures here are only logged; unlike the cart path, no toast is shown.
                Logger2.log(*arrayOfNulls<Any>(0))
            }
            Loading -> {}
        }
    }
}
