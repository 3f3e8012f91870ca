package app.cart4

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.addprofile.ClickActionHandler
import app.allproductlist.callbacks.CartTotalsUpdater
import app.allproductlist.callbacks.VariantDialogClickListener
import app.cartlist.MultiViewAdapter
import app.network2.ApiResult
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import toast.ToastUtils
import logging.LoggerHolder
import analytics.AnalyticsHolder
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.executive_UI.cart.ECartActivity
import com.zallalia.ui.allProductList.AllProductListActivity
import com.zallalia.ui.cart.CartActivity
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.dashboard.home.HomeFragment
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

/**
 * Observer for cart and product results; [type] selects which handler runs.
 */
class AddToCartCallback(
    @JvmField val activity: Any,
    item: Any,
    @JvmField val productId: Int?,
    @JvmField val type: Int
) : Observer<Any?> {
    /**
     * Casting at construction means a non-Serializable item throws here, before any observer
     * callback. Each branch below casts it again to the concrete type it expects: String for the
     * cart events, ProductsItem for type 1.
     */
    @JvmField
    val item = item as Serializable

    /**
     * Every branch casts activity, item and result to the types its type value expects, so a
     * caller must pair each type with the matching host and payload. A null result fails the
     * non-null cast.
     */
    override fun onChanged(result: Any?) {
        val product_id = productId
        // This local copy shadows the property and fixes the value that the when below dispatches
        // on.
        val type = type
        when (type) {
            0 -> {
                var context = activity as CategoryFragment
                var event = item as  String
                // Generic arguments are erased, so this cast checks only that result is an
                // ApiResult. The BaseResponse type is not verified.
                val cartResult = result as ApiResult<BaseResponse<*>>
                when (cartResult) {
                    is ApiResult.Success -> {
                        // A non-zero errorcode on a Success produces nothing: no analytics, no
                        // toast and no navigation.
                        if (cartResult.response.errorcode == 0) {

                            val items = Bundle()
                            val selected_items = arrayListOf<Bundle>()
                            // Only variants whose cart count is above zero go into the items list.
                            // An empty selectedSizes gives an empty list, and the add_to_cart
                            // event is still logged.
                            if(context.selectedSizes.isNotEmpty()){
                                for (i in 0..context.selectedSizes.size - 1){
                                    if(m1_2.b(context.selectedSizes.get(i)) > 0) {
                                        var item_varient = Bundle()
                                        item_varient.putString("item_id", context.selectedSizes.get(i).id.toString())
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_NAME, context.selectedProduct?.name)
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.selectedProduct?.categoryId.toString())
                                        item_varient.putString("item_variant", context.selectedSizes.get(i).name)
                                        // quantity and price go into the item bundle only when
                                        // they are non-null, so either key can be missing.
                                        context.selectedSizes.get(i).cartCount?.let { item_varient.putInt("quantity", it.toInt()) }
                                        context.selectedSizes.get(i).price?.let { item_varient.putDouble("price", it.toDouble()) }
                                        selected_items.add(item_varient)
                                    }
                                }
                            }

                            items.putString("item_id", product_id.toString())
                            items.putString("item_name", context.selectedProduct?.name)
                            items.putString("currency", "INR")
                            // The value key is left out when priceValue is null.
                            context?.priceValue?.let { it.toFloat() }?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            // toString on a nullable gives the text "null", so USER_ID and
                            // USER_LOCATION are never null even when userId or stateId is missing.
                            val USER_ID: String = context?.userId.toString()
                            val USER_NAME: String? = context?.user?.name
                            val USER_LOCATION: String? = context?.user?.stateId.toString()

                            val analytics = AnalyticsHolder.getInstance().client
                            // Logs the add_to_cart event with the product bundle after user id,
                            // name and location are attached.
                            AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, USER_ID, 0), "Name" , USER_NAME, "Location", USER_LOCATION)
                                .logEvent(items, "add_to_cart")

                            // The "cart" event only confirms with a toast. Any other event string
                            // leaves for a cart or checkout screen.
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context.requireContext(),
                                    cartResult.response.message.toString(),
                                    0,
                                    1
                                ).show()
                            } else {

                                // userType 0, 2 or 3 goes to ECartActivity with the type and
                                // visitId extras. Every other userType goes straight to
                                // CheckoutActivity.
                                if (context.userType == 0 || context.userType == 2 || context.userType == 3) {
                                    context.startActivity(
                                        Intent(
                                            context.requireContext(),
                                            ECartActivity::class.java
                                        )
                                            .putExtra("type", context.userType)
                                            .putExtra("visitId", context.visitId)

                                    )
                                } else {
                                    context.startActivity(
                                        Intent(context.requireContext(), CheckoutActivity::class.java)
                                    )
                                }
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        ToastUtils.makeToast(
                            context.requireActivity(),
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    // Loading states are ignored. The observer acts only on Success and Error.
                    ApiResult.Loading -> Unit
                }
            }
            1 -> {
                // This branch opens the add-to-cart bottom sheet for one product. It needs an
                // AllProductListActivity host and a ProductsItem payload.
                var context = activity as AllProductListActivity
                val item = item as ProductsItem
                val productResult = result as ApiResult<BaseResponse<ProductDetailBean>>

                when (productResult) {
                    is ApiResult.Success -> {
                        if (productResult.response.errorcode == 0) {
                            // The fetched product replaces the previous selection. selectedVariant
                            // is set to the last variant whose id equals item.variantId; if none
                            // matches, it is not reset and keeps whatever it held before.
                            context.selectedProduct = productResult.response.data?.product
                            context.selectedProduct?.variants?.forEachIndexed { index, variant ->
                                if (variant?.id == item.variantId) {
                                    context.selectedVariant = variant
                                }
                            }
                            val selectedVariant1 = context.selectedVariant
                            // Brand, category and filter selections are cleared before the sheet
                            // opens.
                            context.selectedBrandIds.clear()
                            context.selectedCategoryIds.clear()
                            context.filterMap.clear()
                            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogueStyle)

                            // The inflated sheet is stored on the activity so other code can reach
                            // its views. It is inflated without a parent, and the dialog below
                            // hosts it.
                            context.bottomSheet2 = context.layoutInflater
                                .inflate(R.layout.bottomsheet_add_tocart, null)
                            val rvContainer =
                                context.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)
                            val imageClose =
                                context.bottomSheet2.findViewById<ImageView>(R.id.imageClose)
                            val imageUrl =
                                context.bottomSheet2.findViewById<ImageView>(R.id.imageView8)
                            val btnAddToCart =
                                context.bottomSheet2.findViewById<TextView>(R.id.btnCart)
                            val btnBuyNow = context.bottomSheet2.findViewById<TextView>(R.id.btnBuy)
                            val tvName =
                                context.bottomSheet2.findViewById<TextView>(R.id.textProduct)
                            val tvValue = context.bottomSheet2.findViewById<TextView>(R.id.textValue)
                            val tvTotal = context.bottomSheet2.findViewById<TextView>(R.id.textTotal)

                            // Both totals restart from zero each time a product result arrives, so
                            // values from a previously opened sheet do not carry over.
                            context.minPrice = 0
                            context.priceValue = 0.0f

                            // A matched variant with cartCount 0 starts the sheet at quantity 1
                            // and adds that variant to selectedSizes. A matched variant already in
                            // the cart, or no match at all, shows the totals summed over every
                            // variant.
                            if (selectedVariant1 != null) {
                                if (selectedVariant1?.cartCount == 0) {
                                    context.minPrice = 1
                                    context.priceValue = context.priceValue?.plus(
                                        (context.minPrice?.let { count ->
                                            m1_2.h(
                                                selectedVariant1.price?.let {
                                                    m1_2.j(it)
                                                },
                                                count
                                            )
                                        } ?: 1)
                                    )
                                    tvValue.text = context.minPrice.toString()
                                    m1_2.z("₹ ", context.priceValue, tvTotal)
                                    // The new entry copies the matched variant's fields with
                                    // product_id and a count of 1.
                                    context.selectedSizes = context.selectedSizes + VariantsItem(
                                        selectedVariant1?.id,
                                        product_id,
                                        selectedVariant1?.discountPercent,
                                        selectedVariant1?.discount,
                                        selectedVariant1?.price,
                                        selectedVariant1?.mrp,
                                        selectedVariant1?.stock,
                                        selectedVariant1?.name,
                                        "1.0",
                                        1
                                    )
                                } else {

                                    context.selectedProduct?.variants?.forEach {
                                        // minPrice becomes the sum of all variants' cartCount,
                                        // with null counts taken as 0. For example, counts 2, null
                                        // and 3 give 5.
                                        context.minPrice = context.minPrice?.plus(
                                            it?.cartCount ?: 0
                                        )
                                        // quantityOf is passed the running sum in minPrice, not
                                        // only this variant's cartCount, so each variant's
                                        // contribution depends on the variants before it.
                                        context.priceValue = context.priceValue?.plus(
                                            (m1_2.i(context.minPrice, it)?.let { count ->
                                                m1_2.h(
                                                    it?.price?.let {
                                                        m1_2.j(it)
                                                    },
                                                    count
                                                )
                                            } ?: 0)
                                        )
                                    }

                                    tvValue.text = context.minPrice.toString()
                                    m1_2.z("₹ ", context.priceValue, tvTotal)
                                }

                            } else {
                                context.selectedProduct?.variants?.forEach {
                                    context.minPrice = context.minPrice?.plus(
                                        it?.cartCount ?: 0
                                    )
                                    context.priceValue = context.priceValue?.plus(
                                        (m1_2.i(context.minPrice, it)?.let { count ->
                                            m1_2.h(
                                                it?.price?.let {
                                                    m1_2.j(it)
                                                },
                                                count
                                            )
                                        } ?: 0)
                                    )
                                }

                                tvValue.text = context.minPrice.toString()
                                m1_2.z("₹ ", context.priceValue, tvTotal)
                            }

                            if (selectedVariant1 != null) {
                                // selectedProductItem is rebuilt only when a variant was matched.
                                // Otherwise it keeps its previous value, which the adapter below
                                // receives. The first image is read when an images list is
                                // present, so that list must not be empty.
                                context.selectedProductItem = ProductsItem(
                                    context.selectedProduct?.images?.get(0)?.path,
                                    selectedVariant1?.id,
                                    selectedVariant1?.price,
                                    context.selectedProduct?.manufacture?.name,
                                    selectedVariant1.name,
                                    selectedVariant1.name,
                                    selectedVariant1.discount,
                                    selectedVariant1.name,
                                    selectedVariant1.mrp,
                                    selectedVariant1.id,
                                    selectedVariant1.productId,
                                    null,
                                    null,
                                    null,
                                    context.selectedProduct?.userLiked,
                                    context.selectedProduct?.likeCount.toString(),
                                    context.selectedProduct?.userLiked,
                                    0,
                                    context.selectedProduct?.likeCount,
                                    null,
                                    null,
                                    null
                                )
                            }

                            // selectedSizes takes the product's own variant list only when it is
                            // non-empty. Otherwise it is left as it was.
                            if (!context.selectedProduct?.variants.isNullOrEmpty()) {
                                context.selectedSizes = context.selectedProduct?.variants!!
                            }
                            val variants = context.selectedProduct?.variants
                            // Without variants the adapter is null and the RecyclerView shows no
                            // rows. Both total updaters write to the same quantity and total
                            // views, and differ only in their mode argument.
                            val cartAdapter = if (variants != null) {
                                MultiViewAdapter(
                                    list = variants,
                                    context.selectedProductItem,
                                    CartTotalsUpdater(context, tvValue, tvTotal, 0),
                                    CartTotalsUpdater(context, tvValue, tvTotal, 1)
                                )
                            } else {
                                null
                            }
                            rvContainer.adapter = cartAdapter
                            tvName.text = context.selectedProduct?.name.toString()
                            // The image URL is the stored base_image_url followed by the first
                            // image path, or by nothing when there is no image.
                            Glide.with(context)
                                .load(PreferencesHelper.createHelper(context).getString("base_image_url") + (context.selectedProduct?.images?.get(0)?.path ?: "")).into(imageUrl)

                            imageClose.setOnClickListener(ClickActionHandler(5, dialog))
                            // Buy now and add to cart share the listener class and differ only in
                            // the mode argument. Both receive the dialog.
                            btnBuyNow.setOnClickListener(
                                VariantDialogClickListener(
                                    context,
                                    product_id,
                                    dialog,
                                    0
                                )
                            )
                            btnAddToCart.setOnClickListener(
                                VariantDialogClickListener(
                                    context,
                                    product_id,
                                    dialog,
                                    1
                                )
                            )


                            // Back presses and outside taps do not dismiss the sheet. The close
                            // icon's handler and the two button listeners are given the dialog.
                            dialog.setCancelable(false)

                            // The content view is set only after every view in the sheet is wired.
                            dialog.setContentView(context.bottomSheet2)
                            dialog.show()
                        }
                    }

                    is ApiResult.Error -> {
                        // A failed product fetch is only logged. No toast is shown and no sheet
                        // opens.
                        LoggerHolder.logger.error(productResult.exception, *emptyArray<Any>())
                    }
                    ApiResult.Loading -> Unit
                }
            }
            2 -> {
                // Same flow as type 0 but hosted by AllProductListActivity. All users go straight
                // to checkout here, with no userType check.
                var context = activity as AllProductListActivity
                var event = item as  String


                val cartResult = result as ApiResult<BaseResponse<*>>
                when (cartResult) {
                    is ApiResult.Success -> {
                        if (cartResult.response.errorcode == 0) {

                            val items = Bundle()
                            val selected_items = arrayListOf<Bundle>()
                            if(context.selectedSizes.isNotEmpty()){
                                for (i in 0..context.selectedSizes.size - 1){
                                    if(m1_2.b(context.selectedSizes.get(i)) > 0) {
                                        var item_varient = Bundle()
                                        item_varient.putString("item_id", context.selectedSizes.get(i).id.toString())
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_NAME, context.selectedProduct?.name)
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.selectedProduct?.categoryId.toString())
                                        item_varient.putString("item_variant", context.selectedSizes.get(i).name)
                                        context.selectedSizes.get(i).cartCount?.let { item_varient.putInt("quantity", it.toInt()) }
                                        context.selectedSizes.get(i).price?.let { item_varient.putDouble("price", it.toDouble()) }
                                        selected_items.add(item_varient)
                                    }
                                }
                            }

                            items.putString("item_id", product_id.toString())
                            items.putString("item_name", context.selectedProduct?.name)
                            items.putString("currency", "INR")
                            // priceValue is put as-is here, while the other branches convert it
                            // with toFloat first.
                            context.priceValue?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            val USER_ID: String = context.userId.toString()
                            val USER_NAME: String? = context.user?.name
                            val USER_LOCATION: String? = context.user?.stateId.toString()

                            val analytics = AnalyticsHolder.getInstance().client
                            AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, USER_ID, 0), "Name" , USER_NAME, "Location", USER_LOCATION)
                                .logEvent(items, "add_to_cart")
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context,
                                    cartResult.response.message.toString(),
                                    0,
                                    1
                                ).show()
                                // After adding to the cart the list is reloaded. The checkout path
                                // skips this reload.
                                context.refreshData()
                            } else {
                                context.startActivity(
                                    Intent(
                                        context,
                                        CheckoutActivity::class.java
                                    )
                                )
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        ToastUtils.makeToast(
                            context,
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    ApiResult.Loading -> Unit
                }
            }
            // Types 3, 5 and 7 to 20 hand the result to a method of this class. The activity, item
            // and result casts are left to those methods.
            3 -> {
                onCartResult(result)
            }
            4 -> {
                // CartActivity host. The event string again selects between staying on the screen
                // and going to checkout.
                var context = activity as CartActivity
                var event = item as String
                val cartResult = result as ApiResult<BaseResponse<*>>
                when(cartResult) {
                    is ApiResult.Success -> {
                        if (cartResult.response.errorcode == 0) {

                            val items = Bundle()
                            val selected_items = arrayListOf<Bundle>()
                            if(context.selectedSizes.isNotEmpty()){
                                for (i in 0..context.selectedSizes.size - 1){
                                    if(m1_2.b(context.selectedSizes.get(i)) > 0) {
                                        var item_varient = Bundle()
                                        item_varient.putString("item_id", context.selectedSizes.get(i).id.toString())
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_NAME, context.selectedProduct?.name)
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.selectedProduct?.categoryId.toString())
                                        item_varient.putString("item_variant", context.selectedSizes.get(i).name)
                                        context.selectedSizes.get(i).cartCount?.let { item_varient.putInt("quantity", it.toInt()) }
                                        context.selectedSizes.get(i).price?.let { item_varient.putDouble("price", it.toDouble()) }
                                        selected_items.add(item_varient)
                                    }
                                }
                            }

                            items.putString("item_id", product_id.toString())
                            items.putString("item_name", context.selectedProduct?.name)
                            items.putString("currency", "INR")
                            context?.priceValue?.let { it.toFloat() }?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            val USER_ID: String = context?.userId.toString()
                            val USER_NAME: String? = context?.user?.name
                            val USER_LOCATION: String? = context?.user?.stateId.toString()

                            val analytics = AnalyticsHolder.getInstance().client
                            AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, USER_ID, 0), "Name" , USER_NAME, "Location", USER_LOCATION)
                                .logEvent(items, "add_to_cart")
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context,
                                    cartResult.response.message,
                                    0,
                                    1
                                ).show()
                                // Both outcomes refresh the cart. On the checkout path the refresh
                                // is requested before the activity starts.
                                context.refreshCart()
                            } else {
                                context.refreshCart()
                                context.startActivity(
                                    Intent(
                                        context,
                                        CheckoutActivity::class.java
                                    )
                                )

                            }
                        }

                    }


                    is ApiResult.Error -> {
                        ToastUtils.makeToast(
                            context,
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    ApiResult.Loading -> Unit
                }
            }

            5 -> {
                onHomeCartResult(result)
            }

            6 -> {
                // HomeFragment host. Context-needing calls go through requireActivity, which
                // throws if the fragment is detached.
                var context = activity as HomeFragment
                var event = item as String
                val cartResult = result as ApiResult<BaseResponse<*>>
                when(cartResult) {
                    is ApiResult.Success -> {
                        if (cartResult.response.errorcode == 0) {
                            // The home cart is refreshed as soon as the add succeeds, before the
                            // analytics are sent.
                            context.refreshCart()

                            val items = Bundle()
                            val selected_items = arrayListOf<Bundle>()
                            if(context.selectedSizes.isNotEmpty()){
                                for (i in 0..context.selectedSizes.size - 1){
                                    if(m1_2.b(context.selectedSizes.get(i)) > 0) {
                                        var item_varient = Bundle()
                                        item_varient.putString("item_id", context.selectedSizes.get(i).id.toString())
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_NAME, context.selectedProduct?.name)
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.selectedProduct?.categoryId.toString())
                                        item_varient.putString("item_variant", context.selectedSizes.get(i).name)
                                        context.selectedSizes.get(i).cartCount?.let { item_varient.putInt("quantity", it.toInt()) }
                                        context.selectedSizes.get(i).price?.let { item_varient.putDouble("price", it.toDouble()) }
                                        selected_items.add(item_varient)
                                    }
                                }
                            }

                            items.putString("item_id", product_id.toString())
                            items.putString("item_name", context.selectedProduct?.name)
                            items.putString("currency", "INR")
                            context?.priceValue?.let { it.toFloat() }?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            val USER_ID: String = context?.userId.toString()
                            val USER_NAME: String? = context?.user?.name
                            val USER_LOCATION: String? = context?.user?.stateId.toString()

                            val analytics = AnalyticsHolder.getInstance().client
                            AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, USER_ID, 0), "Name" , USER_NAME, "Location", USER_LOCATION)
                                .logEvent(items, "add_to_cart")
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context.requireActivity(),
                                    cartResult.response.message.toString(),
                                    0,
                                    1
                                ).show()

                                // The "cart" path refreshes a second time after the toast. The
                                // checkout path gets only the earlier refresh.
                                context.refreshCart()
                            } else {

                                context.startActivity(
                                    Intent(
                                        context.requireActivity(),
                                        CheckoutActivity::class.java
                                    )
                                )

                            }
                        }


                    }


                    is ApiResult.Error -> {
                        ToastUtils.makeToast(
                            context.requireActivity(),
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    ApiResult.Loading -> Unit
                }
            }

            7 -> {
                showAddToCartSheet(result)
            }
            8 -> {
                handleAddToCartResult(result)
            }
            9 -> {
                handleProductResult(result)
            }
            10 -> {
                handleOfferProductResult(result)
            }
            11 -> {
                handleOffersCartResult(result)
            }
            12 -> {
                handlePlantingBottomSheetResult(result)
            }
            13 -> {
                handlePlantingCartResult(result)
            }
            14 -> {
                handleResponse(result)
            }
            15 -> {
                handleProductDetailResult(result)
            }
            16 -> {
                handleProductListResult(result)
            }
            17 -> {
                showAddToCartSheet2(result)
            }
            18 -> {
                handleSearchCartResult(result)
            }
            19 -> {
                handleProductDetail(result)
            }
            20 -> {
                handleCartResult(result)
            }
            else -> {
                handleResponse2(result)
            }
        }
    }


}
