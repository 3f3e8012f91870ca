package app.cart4

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.cartlist.MultiViewAdapter
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.network2.ApiResult
import app.planting.ui.CartDialogClickListener
import app.planting.ui.VariantsUpdateCallback
import toast.ToastUtils
import analytics.AnalyticsHolder
import tracking.AnalyticsUtils
import app.addprofile.ClickActionHandler
import logging.LoggerHolder
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.cart.CartActivity
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.offers.OffersActivity
import com.zallalia.ui.planting.PlantingActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Observer that turns add-to-cart and product detail results into UI updates:
// offers cart responses, the planting bottom sheet and planting cart responses.
class AddToCartCallback(
    private val kind: Int,
    private val activity: Any,
    private val productId: Int?,
    private val item: Serializable       // context depending on kind
) : Observer<Any?> {

    /**
     * activity must be an OffersActivity and item a String, or the casts throw ClassCastException.
     */
    private fun handleOffersCartResult(result: ApiResult<BaseResponse<Any>>) {
        val c = activity as OffersActivity
        val clickedFrom = item as String
        when (result) {
            is Success2 -> {
                // Only errorcode 0 counts as success. A null or any other code changes nothing and
                // shows no message.
                if (result.response.errorcode != null && result.response.errorcode == 0) {
                    val items: ArrayList<Bundle> = ArrayList()
                    // With no variants the ITEMS list is empty, but the add_to_cart event is still
                    // logged.
                    if (c.variants.isNotEmpty())
                    {
                        var i  = 0
                        while (i  <  c.variants.size)
                        {
                            // Only variants for which m1_2.b returns a positive value go into the
                            // analytics items.
                            if(m1_2.b(c.variants[i]) > 0)
                            {
                                val item: Bundle = Bundle()
                                item.putString(FirebaseAnalytics.Param.ITEM_ID,  c.variants[i].id.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,c.product?.categoryId.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_VARIANT,c.variants[i].name)
                                // Quantity and price keys are left out when null. Price is widened
                                // to Double for PRICE.
                                c.variants[i].cartCount?.let { item.putInt(FirebaseAnalytics.Param.QUANTITY, it) }
                                c.variants[i].price?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }

                                items.add(item)

                            }

                            i++
                        }
                    }

                    val bundle: Bundle = Bundle()
                    // A null productId is sent as the string "null".
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID,  productId.toString())
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                    // Currency is fixed to INR, matching the "₹ " prefix used for totals.
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY,  "INR")
                    // VALUE is left out when totalPrice is null.
                    c.totalPrice?.let { bundle.putFloat(FirebaseAnalytics.Param.VALUE, it) }
                    bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,items)

                    val isLoggedIn=c.isLoggedIn.toString()
                    val name=  c.user?.name
                    // With no user, stateId.toString() yields "null".
                    val loc=  c.user?.stateId.toString()
                    val firebaseAnalytics =
                        AnalyticsHolder.getInstance().analytics
                    // User properties are set before the add_to_cart event is logged with the
                    // bundle.
                    AnalyticsUtils.setUserProperties(
                        AnalyticsUtils.setLoginProperty(firebaseAnalytics, firebaseAnalytics, isLoggedIn, 0),
                        "Name", name, "Location", loc
                    ).a(bundle,"add_to_cart")

                    val intent: Intent
                    // "cart" shows the message, refreshes the cart and opens CartActivity; any
                    // other value opens CheckoutActivity.
                    if (clickedFrom == "cart") {
                        ToastUtils.makeToast(c,result.response.message, Toast.LENGTH_SHORT,1).show()
                        c.refreshCart()
                        intent = Intent(c, CartActivity::class.java)
                    } else {
                        intent = Intent(c, CheckoutActivity::class.java)

                    }
                    // Navigation happens only after the event is logged.
                    c.startActivity(intent)
                }

            }
            is ErrorResult -> {
                ToastUtils.makeToast(c,result.exception,  Toast.LENGTH_SHORT,3).show()

            }
            Loading -> {
            }

        }
    }

    /**
     * activity must be a PlantingActivity and item a String, or the casts throw
     * ClassCastException.
     */
    private fun handlePlantingCartResult(result: ApiResult<BaseResponse<Any>>) {
        val c = activity as PlantingActivity
        val clickedFrom = item as String
        when (result) {

            is Success2 -> {
                // Only errorcode 0 counts as success; other codes leave the screen unchanged.
                if (result.response.errorcode != null && result.response.errorcode == 0) {

                    val items: ArrayList<Bundle> = ArrayList()

                    if (c.variantList.isNotEmpty())
                    {
                        var i  = 0
                        while (i  <  c.variantList.size)
                        {
                            if(m1_2.b(c.variantList[i]) > 0)
                            {
                                val item: Bundle = Bundle()
                                item.putString(FirebaseAnalytics.Param.ITEM_ID,  c.variantList[i].id.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,c.product?.categoryId.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_VARIANT,c.variantList[i].name)
                                c.variantList[i].cartCount?.let { item.putInt(FirebaseAnalytics.Param.QUANTITY, it) }
                                c.variantList[i].price?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }

                                items.add(item)
                            }
                            i++
                        }
                    }

                    val bundle: Bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID,  productId.toString())
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY,  "INR")
                    c.totalPrice?.let { bundle.putFloat(FirebaseAnalytics.Param.VALUE, it) }
                    bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,items)

                    val isLoggedIn=c.loginStatus.toString()
                    val name=  c.user?.name
                    val loc=  c.user?.stateId.toString()
                    val firebaseAnalytics = AnalyticsHolder.getInstance().analytics
                    AnalyticsUtils.setUserProperties(
                        AnalyticsUtils.setLoginProperty(firebaseAnalytics, firebaseAnalytics, isLoggedIn, 0),
                        "Name", name, "Location", loc
                    ).a(bundle,"add_to_cart")

                    // Here "cart" only shows a toast and stays on screen; any other value opens
                    // checkout.
                    if (clickedFrom == "cart") {
                         // A null message is shown as "null".
                         Toast.makeText(c,result.response.message.toString(), Toast.LENGTH_SHORT).show()
                     } else {
                        var intent = Intent(c, CheckoutActivity::class.java)
                        c.startActivity(intent)

                    }

                }

            }
            is ErrorResult -> {
                ToastUtils.makeToast(c,result.exception,  Toast.LENGTH_SHORT,3).show()

            }
            Loading -> {
            }

        }
    }

    /**
     * item must be a ProductsItem here; its variantId picks the preselected variant.
     */
    private fun handlePlantingBottomSheetResult(result: ApiResult<BaseResponse<ProductDetailBean>>) {
        val c = activity as PlantingActivity
        val clickedItem = item as ProductsItem
        when (result) {
            is Success2 -> {
                if (result.response.errorcode != null && result.response.errorcode == 0) {

                    // Replaces the product before matching variants. If data is null, the product
                    // becomes null and the sheet still opens with no variants.
                    c.product = result.response.data?.product
                    // If ids repeat, the last matching variant is selected.
                    c.product?.variants?.forEachIndexed { index, variantsItem ->
                        if (variantsItem.id == clickedItem.variantId) {
                            c.selectedVariant = variantsItem
                        }
                    }

                    // Read after the loop: if no variant id matches clickedItem.variantId,
                    // selectedVariant keeps whatever value it held before this call.
                    val variant = c.selectedVariant
                    // Clears earlier selections so choices from a previously shown product don't
                    // carry over.
                    c.cartVariants.clear()
                    c.checkedVariants.clear()
                    c.selectedVariants.clear()

                    // The dialog is held in a Ref so the close, buy and cart listeners below all
                    // share this same instance.
                    val dialogHolder = Ref.ObjectRef<BottomSheetDialog>()
                    dialogHolder.element =
                        BottomSheetDialog(c, R.style.BottomSheetDialogueStyle)
                    val view: View =
                        c.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                    // Stored on the activity before the lookups below, which all read from
                    // bottomSheet2.
                    c.bottomSheet2 = view

                    val recyclerQuantity =
                        c.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)
                    val imageClose = c.bottomSheet2.findViewById<ImageView>(R.id.imageClose)
                    val imageView8 = c.bottomSheet2.findViewById<ImageView>(R.id.imageView8)
                    val btnCart = c.bottomSheet2.findViewById<TextView>(R.id.btnCart)
                    val btnBuy = c.bottomSheet2.findViewById<TextView>(R.id.btnBuy)

                    val textProduct = c.bottomSheet2.findViewById<TextView>(R.id.textProduct)
                    val textValue = c.bottomSheet2.findViewById<TextView>(R.id.textValue)
                    val textTotal = c.bottomSheet2.findViewById<TextView>(R.id.textTotal)

                    // Totals must start non-null, because every sum below uses ?.let and adds
                    // nothing to a null total.
                    c.totalQuantity = 0
                    c.totalPrice = 0f

                    if (variant != null) {

                        // A nonzero cartCount means the variant is already counted, so all
                        // variants are summed. For example, cartCounts 2, null and 3 give
                        // totalQuantity 5, with null counted as 0.
                        if (variant.cartCount != 0) {

                            // Sum quantity and price over all variants of the product.
                            c.product?.variants?.forEachIndexed { index, variantsItem ->
                                c.totalQuantity = c.totalQuantity?.let { it + (variantsItem.cartCount ?: 0) }
                                // m1_2.i is passed the running totalQuantity along with the
                                // variant, not that variant's own count; a null result adds 0 to
                                // the price.
                                val lineTotal = m1_2.i(c.totalQuantity, variantsItem)?.let { quantity ->
                                    m1_2.h(variantsItem.price?.let { m1_2.j(it) }, quantity)
                                }
                                c.totalPrice = c.totalPrice?.let { it + (lineTotal ?: 0) }
                            }
                            textValue.text = c.totalQuantity.toString()
                            m1_2.z("₹ ", c.totalPrice, textTotal)


                        } else {
                            // An empty cart starts the sheet at quantity 1 for the selected
                            // variant.
                            c.totalQuantity = 1
                            val lineTotal = c.totalQuantity?.let { quantity ->
                                m1_2.h(variant.price?.let { m1_2.j(it) }, quantity)
                            }
                            // The fallback when lineTotal is null is 1 here, not 0 as in the other
                            // sums.
                            c.totalPrice = c.totalPrice?.let { it + (lineTotal ?: 1) }
                            textValue.text = c.totalQuantity.toString()
                            m1_2.z("₹ ", c.totalPrice, textTotal)

                            // Appends a copy of the selected variant with cartCount 1 and unit
                            // "1.0", so the first pick is counted once.
                            c.variantList =  c.variantList.plus(
                                VariantsItem(
                                    id =      variant.id,
                                    productId = productId,
                                    discountPercent =      variant.discountPercent,
                                    discount =      variant.discount,
                                    price =      variant.price,
                                    mrp =      variant.mrp,
                                    stock =      variant.stock,
                                    name =      variant.name,
                                    unit = "1.0",
                                    cartCount = 1
                                )
                            )
                        }
                    } else {

                        // Sum quantity and price over all variants of the product.
                        c.product?.variants?.forEachIndexed { index, variantsItem ->
                            c.totalQuantity = c.totalQuantity?.let { it + (variantsItem.cartCount ?: 0) }
                            val lineTotal = m1_2.i(c.totalQuantity, variantsItem)?.let { quantity ->
                                m1_2.h(variantsItem.price?.let { m1_2.j(it) }, quantity)
                            }
                            c.totalPrice = c.totalPrice?.let { it + (lineTotal ?: 0) }
                        }
                        textValue.text = c.totalQuantity.toString()
                        m1_2.z("₹ ", c.totalPrice, textTotal)


                    }

                    // productItem is rebuilt only when a variant is selected; otherwise the
                    // earlier value goes to the adapter.
                    variant?.let {
                        c.productItem = ProductsItem(
                            c.product?.images?.get(0)?.path,
                            it.id,
                            it.price,
                            c.product?.manufacture?.name,
                            it.name,
                            it.name,
                            it.discount,
                            it.name,
                            it.mrp,
                            it.id,
                            it.productId,
                            null,
                            null,
                            null,
                            c.product?.userLiked,
                            c.product?.likeCount.toString(),
                            c.product?.userLiked,
                            0,
                            c.product?.likeCount,
                            null,
                            null,
                            null
                        )
                    }
                    // Replaces variantList only when the product has at least one variant;
                    // otherwise the list from the branches above stays.
                    if (!c.product?.variants.isNullOrEmpty())
                    {
                        c.variantList = c.product?.variants!!
                    }

                    // The adapter is null when the product or its variants are null, so the list
                    // stays empty.
                    val variantsAdapter =
                        c.product?.variants?.let { list ->
                            if (c.product != null)
                             { MultiViewAdapter(list, c.productItem,
                                VariantsUpdateCallback(c, textValue, textTotal, 0),
                                VariantsUpdateCallback(c, textValue, textTotal, 1))
                            }
                            else {
                                null
                            }
                        }
                    recyclerQuantity.adapter = variantsAdapter
                    textProduct.text = c.product?.name.toString()
                    // The URL is base_image_url plus the first image path, or base_image_url alone
                    // when the path is null.
                    Glide
                        .with(c)
                        .load(
                            PreferencesHelper.createHelper(c)
                                .getString("base_image_url").plus(c
                                    .product?.images?.get(0)?.path ?: "")
                        )
                        .into(imageView8)


                    imageClose.setOnClickListener(
                        ClickActionHandler(17, dialogHolder)
                    )

                    btnBuy.setOnClickListener(
                        CartDialogClickListener(c, productId, dialogHolder, 0)
                    )

                    btnCart.setOnClickListener(
                        CartDialogClickListener(c, productId, dialogHolder, 1)
                    )
                    // Back press and taps outside do not dismiss the sheet.
                    dialogHolder.element.setCancelable(false)
                    // Set after every view is filled in, so the sheet opens fully populated.
                    dialogHolder.element.setContentView(c.bottomSheet2)
                    dialogHolder.element.show()
                }
            }
            is ErrorResult -> {
                // Detail failures are only logged; unlike the cart handlers, no toast is shown.
                LoggerHolder.logger.log(result.exception)
            }
            Loading -> {
            }

        }
    }



}
