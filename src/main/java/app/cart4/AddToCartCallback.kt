/*
 * Observes LiveData results and, by the integer type given at construction, sends each value to
 * one of twenty-two branches, each of which casts activity, item and the result to what one screen
 * expects. Every branch but kind 14 does one of two jobs. A product-detail result opens the shared
 * add-to-cart bottom sheet, preselects the variant that matches the clicked ProductsItem, seeds
 * quantity and total fields on the host screen, and wires those views to screen-specific totals
 * updaters and click listeners. An add-to-cart result logs an add_to_cart analytics event built
 * from the host's variant list, then either shows a toast and refreshes, or moves on to checkout,
 * depending on whether item is the string "cart". Kind 14 fills the product detail screen instead.
 * The state lives on the host screen, not in this class: a sheet handler writes the product, the
 * selected variant, the variant list and the totals there, and the later cart result reads those
 * same fields for its event.
 */
package app.cart4

import app.common.PreferencesHelper
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.addprofile.ClickActionHandler
import app.allproductlist.callbacks.CartTotalsUpdater as AllProductListCartTotalsUpdater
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
import com.google.android.material.bottomsheet.BottomSheetDialog as f_2
import app.cart5.CartConfirmListener
import app.home.listeners.CartTotalsUpdater as HomeCartTotalsUpdater
import app.home.listeners.VariantCartClickListener
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import analytics.AnalyticsHolder as Analytics
import com.zallalia.ui.dashboard.shop.ShopFragment
import logging.Logger2
import app.request.CartTotalsUpdater as ShopCartTotalsUpdater
import app.request.ShopBuyCartClickListener
import java.util.ArrayList
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity
import com.zallalia.ui.offers.OffersActivity
import app.rentavel.VariantsTotalsUpdater
import kotlin.jvm.internal.Ref
import app.offers.handlers.CartTotalsUpdater as OffersCartTotalsUpdater
import app.offers.handlers.OffersDialogClickListener
import app.executive.visit.ClickDispatcher
import android.view.View
import android.widget.Toast
import app.planting.ui.CartDialogClickListener
import app.planting.ui.VariantsUpdateCallback
import app.util2.AppUtils as AnalyticsUtils
import com.zallalia.ui.planting.PlantingActivity
import android.graphics.Paint
import callbacks.CallbackLambda as BindingCallback
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.google.android.gms.internal.measurement.f1_2
import zallalia.ui.MultiTypeAdapter
import app.ui.listing.OptionListAdapter
import app.ui.listing.ProductAdapter
import app.paging.ClickHandler
import androidx.preference.PreferenceManager
import product.ProductRequest
import app.productdetail.ProductDetailCartAction
import app.productdetail.ProductDetailObserver
import app.adapter3.MultiTypeAdapter as QuestionAdapter
import app.tabs.TabConfigurator as PageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.zallalia.ui.dashboard.shop.ShopFragment.DEFAULT_FIELD_FLAG
import app.product.FavoritesFragment
import app.search.VariantTotalsUpdater as SearchVariantTotalsUpdater
import app.search.DialogConfirmListener
import com.zallalia.ui.productList.ProductListActivity
import com.zallalia.ui.search.SearchProductsActivity
import com.zallalia.ui.wishlist.WishlistActivity
import app.topsellers.ui.AddToCartClickListener as TopSellersAddToCartClickListener
import app.topsellers.ui.VariantTotalsUpdater as TopSellersVariantTotalsUpdater
import com.zallalia.ui.topSellingProducts.TopSellersActivity
import app.listeners2.AddToCartClickListener as WishlistAddToCartClickListener
import app.listeners2.VariantsUpdateLambda
import app.common.PreferencesHelper as CommonUtils

/**
 * Observer for cart and product results; [type] selects which handler runs.
 */
class AddToCartCallback(
    @JvmField val activity: Any,
    item: Any?,
    @JvmField val productId: Int?,
    @JvmField val type: Int
) : Observer<Any?> {
    /**
     * The constructor's item is cast to Serializable at once, so a value that is not Serializable,
     * or a null, throws while the callback is being built rather than when a result arrives. Each
     * branch casts it again to what its kind expects: a String action for the cart results, a
     * ProductsItem for the sheets, and a value compared with true for kind 14.
     */
    @JvmField
    val item = item as Serializable

    /**
     * The sheet-opening kinds' order (1, 3, 5, 7, 9, 12, 17, 19): the product's id, then the
     * listed product whose variants the sheet shows.
     */
    constructor(activity: Any, productId: Int?, item: ProductsItem, type: Int) : this(activity, item, productId, type)

    /**
     * Reads type on every change and picks one branch. Kinds 0, 1, 2, 4 and 6 are handled inline;
     * the others go to the private methods below or to the two ShopFragment extensions after the
     * class. Besides the kinds listed on the secondary constructor, kind 10 and the fallback
     * branch also cast item to ProductsItem.
     */
    override fun onChanged(result: Any?) {
        val product_id = productId
        val type = type
        // Kinds pair up by host, sheet first and then cart: 1 and 2 AllProductListActivity, 3 and
        // 4 CartActivity, 5 and 6 HomeFragment, 7 and 8 ShopFragment, 10 and 11 OffersActivity, 12
        // and 13 PlantingActivity, 17 and 18 SearchProductsActivity, 19 and 20 TopSellersActivity.
        // Kind 0 is a CategoryFragment cart result, 9 a DorreVikPestisidesActivity sheet, 14 and
        // 15 the ProductDetailActivity load and cart result, and 16 a FavoritesFragment cart
        // result.
        when (type) {
            // CategoryFragment cart result. item is the action string. The fragment's
            // selectedSizes, selectedProduct and priceValue, which were filled while its sheet was
            // open, supply the analytics event.
            0 -> {
                var context = activity as CategoryFragment
                var event = item as  String
                // At run time the cast checks only that the value is an ApiResult, not its type
                // arguments. A null result throws here, unlike onHomeCartResult, which casts to a
                // nullable type and ignores null.
                val cartResult = result as ApiResult<BaseResponse<*>>
                when (cartResult) {
                    is Success2 -> {
                        // A Success2 whose errorcode is not 0 does nothing at all: no event, no
                        // toast and no navigation.
                        if (cartResult.response.errorcode == 0) {

                            val items = Bundle()
                            // items describes the product as a whole. selected_items gets one
                            // Bundle for each size whose m1_2.b result is above 0, and it is
                            // nested into items under the "items" key.
                            val selected_items = arrayListOf<Bundle>()
                            if(context.selectedSizes.isNotEmpty()){
                                // The range 0..size - 1 is already empty for an empty list, so the
                                // isNotEmpty check only skips setting up the loop.
                                for (i in 0..context.selectedSizes.size - 1){
                                    if(m1_2.b(context.selectedSizes.get(i)) > 0) {
                                        var item_varient = Bundle()
                                        item_varient.putString("item_id", context.selectedSizes.get(i).id.toString())
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_NAME, context.selectedProduct?.name)
                                        item_varient.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, context.selectedProduct?.categoryId.toString())
                                        item_varient.putString("item_variant", context.selectedSizes.get(i).name)
                                        // A null cartCount or price leaves the quantity or price
                                        // key out of that size's Bundle rather than writing a
                                        // zero.
                                        context.selectedSizes.get(i).cartCount?.let { item_varient.putInt("quantity", it.toInt()) }
                                        context.selectedSizes.get(i).price?.let { item_varient.putDouble("price", it.toDouble()) }
                                        selected_items.add(item_varient)
                                    }
                                }
                            }

                            // A null product_id is written as the text "null", because toString on
                            // a null Int? gives that string.
                            items.putString("item_id", product_id.toString())
                            items.putString("item_name", context.selectedProduct?.name)
                            items.putString("currency", "INR")
                            // When priceValue is null the value key is left out of the event,
                            // while currency is still set to INR.
                            context?.priceValue?.let { it.toFloat() }?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            // userId and stateId are turned into text the same way, so a missing
                            // user id or state shows as the string "null" in the user id and in
                            // the Location property. USER_NAME alone can be a real null.
                            val USER_ID: String = context?.userId.toString()
                            val USER_NAME: String? = context?.user?.name
                            val USER_LOCATION: String? = context?.user?.stateId.toString()

                            // This kind calls FirebaseAnalytics directly. Kinds 4, 6, 8 and 13 go
                            // through AnalyticsHolder and the AppUtils helpers instead.
                            val analytics = FirebaseAnalytics.getInstance(context.requireContext())
                            analytics.setUserId(USER_ID)
                            analytics.setUserProperty("Name", USER_NAME)
                            analytics.setUserProperty("Location", USER_LOCATION)
                            // add_to_cart is sent only after the server has answered with
                            // errorcode 0, and before the toast or the navigation below.
                            analytics.logEvent("add_to_cart", items)

                            // Only the exact, case-sensitive string "cart" counts as add to cart;
                            // any other action leaves the fragment for a cart or checkout screen.
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context.requireContext(),
                                    cartResult.response.message.toString(),
                                    0,
                                    1
                                ).show()
                            } else {

                                // userType 0, 2 or 3 opens ECartActivity with the fragment's
                                // userType and visitId as extras. Any other value, null included,
                                // opens CheckoutActivity with no extras.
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

                    is ErrorResult -> {
                        // The failure text from ErrorResult is shown as an error toast. Nothing is
                        // logged, and the fragment's selection fields stay as they were.
                        ToastUtils.makeToast(
                            context.requireActivity(),
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    // Loading emissions are ignored, so this observer shows no progress state.
                    Loading -> Unit
                }
            }
            // AllProductListActivity sheet. item is the listed product the user tapped, and only
            // its variantId is read, to preselect a variant of the freshly loaded product.
            1 -> {
                var context = activity as AllProductListActivity
                val item = item as ProductsItem
                val productResult = result as ApiResult<BaseResponse<ProductDetailBean>>

                when (productResult) {
                    is Success2 -> {
                        if (productResult.response.errorcode == 0) {
                            // The loaded product replaces selectedProduct before any view is
                            // built. A response without data or product leaves it null, and the
                            // sheet then opens with no rows and an empty name.
                            context.selectedProduct = productResult.response.data?.product
                            // selectedVariant is written only when an id matches and is not reset
                            // first. With no match it keeps the value an earlier sheet left; with
                            // duplicate ids the last match wins.
                            context.selectedProduct?.variants?.forEachIndexed { index, variant ->
                                if (variant?.id == item.variantId) {
                                    context.selectedVariant = variant
                                }
                            }
                            val selectedVariant1 = context.selectedVariant
                            // The brand, category and filter selections of the list screen are
                            // emptied each time this sheet opens.
                            context.selectedBrandIds.clear()
                            context.selectedCategoryIds.clear()
                            context.filterMap.clear()
                            // The dialog is built before the view, but its content is set only at
                            // the end, after every view has been wired.
                            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogueStyle)

                            // A new sheet view is inflated for each result and stored as
                            // bottomSheet2 on the activity, so the totals updaters and the button
                            // listeners reach the same views as this method.
                            context.bottomSheet2 = context.layoutInflater
                                .inflate(R.layout.bottomsheet_add_tocart, null)
                            // The !! assertions throw NullPointerException at once if the layout
                            // lacks one of these ids, before the dialog is shown.
                            val rvContainer =
                                context.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
                            val imageClose =
                                context.bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
                            val imageUrl =
                                context.bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!
                            val btnAddToCart =
                                context.bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
                            val btnBuyNow = context.bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                            val tvName =
                                context.bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
                            val tvValue = context.bottomSheet2.findViewById<TextView>(R.id.textValue)!!
                            val tvTotal = context.bottomSheet2.findViewById<TextView>(R.id.textTotal)!!

                            // Both running values restart at 0 and 0.0 for every sheet, so a new
                            // result does not add onto the previous sheet's numbers.
                            context.minPrice = 0
                            context.priceValue = 0.0f

                            // There are three cases. A selected variant with cartCount exactly 0
                            // starts at quantity 1. A selected variant with any other count, null
                            // included, sums over all variants. No selected variant at all sums
                            // over all variants the same way.
                            if (selectedVariant1 != null) {
                                if (selectedVariant1?.cartCount == 0) {
                                    context.minPrice = 1
                                    // The one-unit amount comes from m1_2.h, given the converted
                                    // price and the count 1. If that call yields null, 1 is added
                                    // to priceValue instead.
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
                                    // tvValue shows the quantity kept in minPrice, here "1". The
                                    // total text is written through m1_2.z with the rupee prefix.
                                    tvValue.text = context.minPrice.toString()
                                    m1_2.z("₹ ", context.priceValue, tvTotal)
                                    // The new entry carries this callback's product_id, the
                                    // variant's own price fields, maxWeight "1.0" and cartCount 1.
                                    // It is replaced again below whenever the product's variant
                                    // list is non-empty.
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

                                    // Worked example: cart counts 0, 4 and 1 take minPrice through
                                    // 0, 4 and 5, so tvValue shows 5, while priceValue adds one
                                    // line amount per variant, with 0 for a null one.
                                    context.selectedProduct?.variants?.forEach {
                                        context.minPrice = context.minPrice?.plus(
                                            it?.cartCount ?: 0
                                        )
                                        // m1_2.i gives this variant's own cartCount (not the
                                        // running sum in minPrice) as its line's quantity.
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
                                // No variant is selected, so the same sum runs over all variants.
                                // A null line amount adds 0 here, whereas the one-unit path adds
                                // 1.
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

                            // selectedProductItem is rebuilt only when a variant is selected.
                            // Otherwise the value from an earlier sheet, or null, is what the
                            // adapter receives.
                            if (selectedVariant1 != null) {
                                // The variant's name fills three slots and its id two; the count
                                // slot is 0; the like fields come from the product, and likeCount
                                // is passed both as text and as a number.
                                context.selectedProductItem = ProductsItem(
                                    context.selectedProduct?.images?.getOrNull(0)?.path,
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

                            // From here on selectedSizes is the product's full variant list, so
                            // the entry appended in the one-unit branch survives only when the
                            // product has no variants.
                            if (!context.selectedProduct?.variants.isNullOrEmpty()) {
                                context.selectedSizes = context.selectedProduct?.variants!!
                            }
                            val variants = context.selectedProduct?.variants
                            // A null variant list gives the RecyclerView a null adapter and no
                            // rows. An empty list still gets an adapter.
                            val cartAdapter = if (variants != null) {
                                MultiViewAdapter(
                                    variants,
                                    context.selectedProductItem,
                                    AllProductListCartTotalsUpdater(context, tvValue, tvTotal, 0),
                                    AllProductListCartTotalsUpdater(context, tvValue, tvTotal, 1)
                                )
                            } else {
                                null
                            }
                            rvContainer.adapter = cartAdapter
                            tvName.text = context.selectedProduct?.name.toString()
                            // The image URL is base_image_url followed by the first image path.
                            // With no images only the base URL is requested.
                            Glide.with(context)
                                .load(PreferencesHelper.createHelper(context).getString("base_image_url") + (context.selectedProduct?.images?.getOrNull(0)?.path ?: "")).into(imageUrl)

                            // The close button gets ClickActionHandler kind 5 with the dialog
                            // itself, not with a Ref holder as most of the other sheets use.
                            imageClose.setOnClickListener(ClickActionHandler(5, dialog))
                            // Both buttons use VariantDialogClickListener with product_id and the
                            // dialog. The btnBuy listener gets 0 and the btnCart listener gets 1.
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


                            // A dialog that is not cancelable ignores the back key and taps
                            // outside it, which leaves closing to the close button and the
                            // listeners.
                            dialog.setCancelable(false)

                            // The content view is set just before show, once all views inside it
                            // are wired.
                            dialog.setContentView(context.bottomSheet2)
                            dialog.show()
                        }
                    }

                    is ErrorResult -> {
                        // A failed product load is only logged. The user sees no sheet and no
                        // message.
                        LoggerHolder.logger.error(productResult.exception, *emptyArray<Any>())
                    }
                    Loading -> Unit
                }
            }
            // AllProductListActivity cart result. It builds the same event as kind 0 but reads the
            // activity's fields, and for any action other than "cart" it opens CheckoutActivity
            // without checking the user type.
            2 -> {
                var context = activity as AllProductListActivity
                var event = item as  String


                val cartResult = result as ApiResult<BaseResponse<*>>
                when (cartResult) {
                    is Success2 -> {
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
                            // priceValue is already a Float here, so it goes into the value key
                            // without conversion. A null leaves the key out.
                            context.priceValue?.let { items.putFloat("value", it) }
                            items.putParcelableArrayList("items", selected_items)
                            val USER_ID: String = context.userId.toString()
                            val USER_NAME: String? = context.user?.name
                            val USER_LOCATION: String? = context.user?.stateId.toString()

                            // The activity itself serves as the Context for FirebaseAnalytics.
                            val analytics = FirebaseAnalytics.getInstance(context)
                            analytics.setUserId(USER_ID)
                            analytics.setUserProperty("Name", USER_NAME)
                            analytics.setUserProperty("Location", USER_LOCATION)
                            analytics.logEvent("add_to_cart", items)
                            if (event == "cart") {
                                ToastUtils.makeToast(
                                    context,
                                    cartResult.response.message.toString(),
                                    0,
                                    1
                                ).show()
                                // After the success toast the list screen's data is refreshed
                                // through refreshData. The buy path below leaves without
                                // refreshing.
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

                    is ErrorResult -> {
                        ToastUtils.makeToast(
                            context,
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    Loading -> Unit
                }
            }
            3 -> {
                onCartResult(result)
            }
            // CartActivity cart result. It has the same event fields as kind 0, but the user id
            // and properties are set through the AppUtils chain and not on FirebaseAnalytics
            // directly.
            4 -> {
                var context = activity as CartActivity
                var event = item as String
                val cartResult = result as ApiResult<BaseResponse<*>>
                when(cartResult) {
                    is Success2 -> {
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

                            // The AnalyticsHolder client is passed twice to logAnalyticsEvent,
                            // together with the user id and 0. The chained calls then set Name and
                            // Location, and logEvent receives the bundle and "add_to_cart".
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
                                // refreshCart runs on both paths. For the non-"cart" action it is
                                // called before CheckoutActivity starts.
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


                    is ErrorResult -> {
                        ToastUtils.makeToast(
                            context,
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    Loading -> Unit
                }
            }

            5 -> {
                onHomeCartResult(result)
            }

            // HomeFragment cart result. Unlike kinds 0, 2 and 4, it refreshes the cart as soon as
            // the server reports success, before the event is built.
            6 -> {
                var context = activity as HomeFragment
                var event = item as String
                val cartResult = result as ApiResult<BaseResponse<*>>
                when(cartResult) {
                    is Success2 -> {
                        if (cartResult.response.errorcode == 0) {
                            // This refresh runs on every successful add. With "cart", refreshCart
                            // runs a second time after the toast.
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

                            // Here too the event goes through AnalyticsHolder and the AppUtils
                            // helpers, with the user id passed as text.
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


                    is ErrorResult -> {
                        ToastUtils.makeToast(
                            context.requireActivity(),
                            cartResult.exception,
                            0,
                            3
                        ).show()
                    }
                    Loading -> Unit
                }
            }

            // The ShopFragment kinds hand productId, item and the result to the extension
            // functions below, which use the fragment's fields as their receiver.
            7 -> {
                (activity as ShopFragment).showAddToCartSheet(productId, item as ProductsItem, result as ApiResult<*>)
            }
            // item must be the action String here, or the cast throws before the handler runs.
            8 -> {
                (activity as ShopFragment).handleAddToCartResult(productId, item as String, result as ApiResult<*>)
            }
            // Kinds 9 and 10 cast the result to a non-null Any first, so a null value throws
            // before the handler is entered.
            9 -> {
                handleProductResult(result as Any)
            }
            10 -> {
                handleOfferProductResult(result as Any)
            }
            // Kinds 11, 12 and 13 cast to the generic ApiResult shape their handler declares. At
            // run time only the ApiResult part is checked.
            11 -> {
                handleOffersCartResult(result as ApiResult<BaseResponse<Any>>)
            }
            12 -> {
                handlePlantingBottomSheetResult(result as ApiResult<BaseResponse<ProductDetailBean>>)
            }
            13 -> {
                handlePlantingCartResult(result as ApiResult<BaseResponse<Any>>)
            }
            // Kind 14 fills the product detail screen. Its item is a flag, not a string or a
            // product.
            14 -> {
                onProductDetail(result)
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
                // Any type outside 0 to 20, negatives included, ends up in the wishlist sheet
                // handler.
                onProductDetailResult(result)
            }
        }
    }



    /**
     * HomeFragment sheet (kind 5). It follows the same steps as kind 1, with the product in
     * fragment.product, the running count in cartItemCount and the variant list in variantsList.
     */
    private fun onHomeCartResult(value: Any?) {
        val fragment = activity as HomeFragment
        val productId = productId
        val selectedVariant = item as ProductsItem

        // A null value casts to null and falls into the last branch, so it is ignored rather than
        // throwing.
        when (val result = value as ApiResult<BaseResponse<ProductDetailBean?>>?) {
            is Success2 -> {
                val apiResponse = result.response
                if (apiResponse.errorcode == 0) {
                    fragment.product = apiResponse.data?.product
                    // The last variant whose id equals the clicked item's variantId wins. With no
                    // match, selectedVariant keeps its earlier value.
                    fragment.product?.variants?.forEachIndexed { _, variant ->
                        if (variant.id == selectedVariant.variantId) {
                            fragment.selectedVariant = variant
                        }
                    }

                    val variant = fragment.selectedVariant
                    // The three variant lists are emptied before the new sheet is built.
                    // variantsList is not cleared but is extended or replaced below.
                    fragment.listCVariants.clear()
                    fragment.listbuyVariant.clear()
                    fragment.listVariants.clear()

                    // The dialog is boxed in a Ref.ObjectRef, so the close handler and both click
                    // listeners are given one holder and reach this same dialog through its
                    // element.
                    val bottomSheetDialog = Ref.ObjectRef<Any?>()
                    val dialog = f_2(fragment.requireActivity(), R.style.BottomSheetDialogueStyle)
                    bottomSheetDialog.element = dialog
                    // The fresh view is stored as bottomSheetView, and each lookup below reads it
                    // back through getBottomSheetView().
                    val view = fragment.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                    fragment.bottomSheetView = view
                    val recQuantity = fragment.getBottomSheetView().findViewById<RecyclerView>(R.id.recQuantity)
                    val imageClose = fragment.getBottomSheetView().findViewById<ImageView>(R.id.imageClose)
                    val imageView8 = fragment.getBottomSheetView().findViewById<ImageView>(R.id.imageView8)
                    val btnCart = fragment.getBottomSheetView().findViewById<TextView>(R.id.btnCart)
                    val btnBuy = fragment.getBottomSheetView().findViewById<TextView>(R.id.btnBuy)
                    val tvProductName = fragment.getBottomSheetView().findViewById<TextView>(R.id.textProduct)
                    val tvProductPrice = fragment.getBottomSheetView().findViewById<TextView>(R.id.textValue)
                    val tvTotalProductPrice = fragment.getBottomSheetView().findViewById<TextView>(R.id.textTotal)

                    // The count and the total restart at 0 and 0.0 for every sheet.
                    fragment.cartItemCount = 0
                    fragment.total = 0.0f

                    // A selected variant that is not in the cart yet starts with a quantity of one
                    if (variant != null && variant.cartCount == 0) {
                        fragment.cartItemCount = 1
                        // The amount is m1_2.h of the converted price and the count 1. A null
                        // amount adds 1 to the total, not 0.
                        val amount = fragment.cartItemCount?.let { m1_2.h(variant.price?.let { price -> m1_2.j(price) }, it) }
                        fragment.total = fragment.total?.plus(amount ?: 1)
                        tvProductPrice.setText(fragment.cartItemCount.toString())
                        m1_2.z("₹ ", fragment.total, tvTotalProductPrice)
                        // variantsList gains a one-unit entry carrying this callback's productId.
                        // It is overwritten below whenever the product has variants.
                        fragment.variantsList = fragment.variantsList + VariantsItem(variant.id, productId, variant.discountPercent, variant.discount, variant.price, variant.mrp, variant.stock, variant.name, "1.0", 1)
                    } else {
                        // Also taken when no variant is selected. The count is cumulative across
                        // variants: with cart counts 2 and 3 it reads 2, then 5. m1_2.i gives the
                        // item's own count for its line.
                        fragment.product?.variants?.forEach { item ->
                            fragment.cartItemCount = fragment.cartItemCount?.plus(item.cartCount ?: 0)
                            val quantity = m1_2.i(fragment.cartItemCount, item)
                            val amount = quantity?.let { m1_2.h(item.price?.let { price -> m1_2.j(price) }, it) }
                            fragment.total = fragment.total?.plus(amount ?: 0)
                        }
                        tvProductPrice.setText(fragment.cartItemCount.toString())
                        // This branch formats the total by plain concatenation, so a Float total
                        // of 250 shows as "₹ 250.0", while the one-unit branch formats it through
                        // m1_2.z.
                        tvTotalProductPrice.setText("₹ " + fragment.total)
                    }

                    // selectedListVariants is rebuilt only when a variant is selected. With none,
                    // whatever it held before is handed to the adapter.
                    if (variant != null) {
                        fragment.selectedListVariants = ProductsItem(
                            fragment.product?.images?.getOrNull(0)?.path,
                            variant.id,
                            variant.price,
                            fragment.product?.manufacture?.name,
                            variant.name,
                            variant.name,
                            variant.discount,
                            variant.name,
                            variant.mrp,
                            variant.id,
                            variant.productId,
                            null,
                            null,
                            null,
                            fragment.product?.userLiked,
                            fragment.product?.likeCount.toString(),
                            fragment.product?.userLiked,
                            0,
                            fragment.product?.likeCount,
                            null,
                            null, null
                        )
                    }

                    // When the product has variants, variantsList becomes that list and the
                    // one-unit entry added above is dropped.
                    if (!fragment.product?.variants.isNullOrEmpty()) {
                        fragment.variantsList = fragment.product?.variants!!
                    }
                    val variants = fragment.product?.variants
                    val quantityAdapter = if (variants != null) MultiViewAdapter(
                        variants,
                        fragment.selectedListVariants,
                        HomeCartTotalsUpdater(fragment, tvProductPrice, tvTotalProductPrice, 0),
                        HomeCartTotalsUpdater(fragment, tvProductPrice, tvTotalProductPrice, 1)
                    ) else null
                    // A product whose variant list is null leaves recQuantity with a null adapter
                    // and no quantity rows.
                    recQuantity.adapter = quantityAdapter
                    tvProductName.text = fragment.product?.name.toString()
                    Glide.with(fragment)
                        .load(PreferencesHelper.createHelper(fragment.requireActivity()).getString("base_image_url") + (fragment.product?.images?.getOrNull(0)?.path ?: ""))
                        .into(imageView8)
                    // The close button uses ClickActionHandler kind 8 with the Ref holder.
                    // VariantCartClickListener gets 0 on btnBuy and 1 on btnCart, both with the
                    // same holder.
                    imageClose.setOnClickListener(
                        ClickActionHandler(8, bottomSheetDialog)
                    )
                    btnBuy.setOnClickListener(
                        VariantCartClickListener(
                            fragment,
                            productId,
                            bottomSheetDialog,
                            0
                        )
                    )
                    btnCart.setOnClickListener(
                        VariantCartClickListener(
                            fragment,
                            productId,
                            bottomSheetDialog,
                            1
                        )
                    )
                    (bottomSheetDialog.element as f_2).setCancelable(false)
                    (bottomSheetDialog.element as f_2).setContentView(fragment.getBottomSheetView())
                    (bottomSheetDialog.element as f_2).show()
                }
            }
            is ErrorResult -> LoggerHolder.logger.error(result.exception)
            Loading, null -> Unit
        }
    }

    /**
     * CartActivity sheet (kind 3). It works like kind 5, but the branch test is written the other
     * way round, the count is kept in cartCount, and clicks go to CartConfirmListener.
     */
    private fun onCartResult(value: Any?) {
        val fragment = activity as CartActivity
        val productId = productId
        val selectedVariant = item as ProductsItem
        when (val result = value as ApiResult<BaseResponse<ProductDetailBean?>>?) {
            is Success2 -> {
                val apiResponse = result.response
                // Any other errorcode on a successful response opens nothing and logs nothing.
                if (apiResponse.errorcode == 0) {
                    fragment.product = apiResponse.data?.product
                    fragment.product?.variants?.forEachIndexed { _, variant ->
                        if (variant.id == selectedVariant.variantId) {
                            fragment.selectedVariant = variant
                        }
                    }

                    val variant = fragment.selectedVariant
                    fragment.listCVariants.clear()
                    fragment.listbuyVariant.clear()
                    fragment.listVariants.clear()

                    val bottomSheetDialog = Ref.ObjectRef<Any?>()
                    // The dialog is built with the activity itself as its context.
                    val dialog = f_2(fragment, R.style.BottomSheetDialogueStyle)
                    bottomSheetDialog.element = dialog
                    val view = fragment.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                    // The view is saved as bottomSheet2, and the lookups below go through
                    // getBottomSheetView().
                    fragment.bottomSheet2 = view
                    val recQuantity = fragment.getBottomSheetView().findViewById<RecyclerView>(R.id.recQuantity)
                    val imageClose = fragment.getBottomSheetView().findViewById<ImageView>(R.id.imageClose)
                    val imageView8 = fragment.getBottomSheetView().findViewById<ImageView>(R.id.imageView8)
                    val btnCart = fragment.getBottomSheetView().findViewById<TextView>(R.id.btnCart)
                    val btnBuy = fragment.getBottomSheetView().findViewById<TextView>(R.id.btnBuy)
                    val tvProductName = fragment.getBottomSheetView().findViewById<TextView>(R.id.textProduct)
                    val tvProductPrice = fragment.getBottomSheetView().findViewById<TextView>(R.id.textValue)
                    val tvTotalProductPrice = fragment.getBottomSheetView().findViewById<TextView>(R.id.textTotal)

                    fragment.cartCount = 0
                    fragment.total = 0.0f

                    // A null selected variant, or one whose cartCount is anything but exactly 0
                    // (null included), takes the summing path. For example, counts 1 and 0 give
                    // cartCount 1, then 1. Only an explicit 0 takes the one-unit path below.
                    if (variant == null || variant.cartCount != 0) {
                        fragment.product?.variants?.forEach { item ->
                            fragment.cartCount = fragment.cartCount?.plus(item.cartCount ?: 0)
                            val quantity = m1_2.i(fragment.cartCount, item)
                            val amount = quantity?.let { m1_2.h(item.price?.let { price -> m1_2.j(price) }, it) }
                            fragment.total = fragment.total?.plus(amount ?: 0)
                        }
                        tvProductPrice.setText(fragment.cartCount.toString())
                        m1_2.z("₹ ", fragment.total, tvTotalProductPrice)
                    } else {
                        // A selected variant that is not in the cart yet starts with a quantity of one
                        fragment.cartCount = 1
                        // The one-unit amount is m1_2.h of the converted price and 1. A null
                        // amount adds 1 to the total.
                        val amount = fragment.cartCount?.let { m1_2.h(variant.price?.let { price -> m1_2.j(price) }, it) }
                        fragment.total = fragment.total?.plus(amount ?: 1)
                        tvProductPrice.setText(fragment.cartCount.toString())
                        m1_2.z("₹ ", fragment.total, tvTotalProductPrice)
                        // The one-unit entry carries this callback's productId, not
                        // variant.productId. It lasts only until the replacement below when the
                        // product has variants.
                        fragment.variantsList = fragment.variantsList + VariantsItem(variant.id, productId, variant.discountPercent, variant.discount, variant.price, variant.mrp, variant.stock, variant.name, "1.0", 1)
                    }

                    if (variant != null) {
                        fragment.selectedListVariants = ProductsItem(
                            fragment.product?.images?.getOrNull(0)?.path,
                            variant.id,
                            variant.price,
                            fragment.product?.manufacture?.name,
                            variant.name,
                            variant.name,
                            variant.discount,
                            variant.name,
                            variant.mrp,
                            variant.id,
                            variant.productId,
                            null,
                            null,
                            null,
                            fragment.product?.userLiked,
                            fragment.product?.likeCount.toString(),
                            fragment.product?.userLiked,
                            0,
                            fragment.product?.likeCount,
                            null,
                            null, null
                        )
                    }

                    // A non-empty variant list replaces variantsList, so rows and later analytics
                    // work on the product's own variants.
                    if (!fragment.product?.variants.isNullOrEmpty()) {
                        fragment.variantsList = fragment.product?.variants!!
                    }
                    val variants = fragment.product?.variants
                    // The cart5 updater is fully qualified because the imported HomeCartTotalsUpdater
                    // from app.home.listeners has the same simple name.
                    val quantityAdapter = if (variants != null) MultiViewAdapter(
                        variants,
                        fragment.selectedListVariants,
                        app.cart5.CartTotalsUpdater(
                            fragment,
                            tvProductPrice,
                            tvTotalProductPrice,
                            0
                        ),
                        app.cart5.CartTotalsUpdater(
                            fragment,
                            tvProductPrice,
                            tvTotalProductPrice,
                            1
                        )
                    ) else null
                    // With a null variant list the quantity list gets no adapter.
                    recQuantity.adapter = quantityAdapter
                    tvProductName.text = fragment.product?.name.toString()
                    Glide.with(fragment)
                        .load(PreferencesHelper.createHelper(fragment).getString("base_image_url") + (fragment.product?.images?.getOrNull(0)?.path ?: ""))
                        .into(imageView8)
                    // ClickActionHandler kind 7 handles close. CartConfirmListener gets 0 on
                    // btnBuy and 1 on btnCart, sharing the Ref holder.
                    imageClose.setOnClickListener(ClickActionHandler(7, bottomSheetDialog))
                    btnBuy.setOnClickListener(
                        CartConfirmListener(
                            fragment,
                            productId,
                            bottomSheetDialog,
                            0
                        )
                    )
                    btnCart.setOnClickListener(
                        CartConfirmListener(
                            fragment,
                            productId,
                            bottomSheetDialog,
                            1
                        )
                    )
                    (bottomSheetDialog.element as f_2).setCancelable(false)
                    (bottomSheetDialog.element as f_2).setContentView(fragment.getBottomSheetView())
                    (bottomSheetDialog.element as f_2).show()
                }
            }
            is ErrorResult -> LoggerHolder.logger.error(result.exception)
            Loading, null -> Unit
        }
    }

    /**
     * Turns the result of a product lookup into the add-to-cart bottom sheet, for the
     * drone pesticides screen and the offers screen.
     */
    private fun handleProductResult(result: Any) {
        // These casts throw ClassCastException unless this callback was built with a
        // DorreVikPestisidesActivity and a ProductsItem.
        val activity = this.activity as DorreVikPestisidesActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        val result = result as ApiResult<*>
        var id_quantity: Int?
        when (result) {
            is Success2 -> {
                // Any errorcode other than 0 returns at once, before the product, the selected
                // variant or any list on the activity is touched.
                if ((result.response as BaseResponse<*>).errorcode != 0) return
                val response = (result.response as BaseResponse<*>)
                // The data cast allows null, so a response without data leaves product null and
                // opens a sheet with no rows.
                val data = (response.data as ProductDetailBean?)
                val product = data?.product
                activity.product = product
                var totalAmount: Int?
                product?.variants?.forEachIndexed { _, element3 ->
                    if (element3.id == item.variantId) {
                        activity.selectedVariant = element3
                    }
                }
                val selectedVariant = activity.selectedVariant
                // bottomSheetItems and cartItems are emptied. activity.variants is not cleared
                // here but is extended or replaced below.
                activity.bottomSheetItems.clear()
                activity.cartItems.clear()
                // The Ref.ObjectRef holds the dialog, so ClickDispatcher and the two dismiss
                // lambdas share one reference.
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element=BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)
                val makeup = activity.layoutInflater
                // The inflated view is handed to setBottomSheet2, and each lookup reads it back
                // through bottomSheetView().
                activity.setBottomSheet2(makeup.inflate(R.layout.bottomsheet_add_tocart, null))
                val recyclerView =
                    activity.bottomSheetView()
                        .findViewById<RecyclerView>(R.id.recQuantity)
                val closeButton =
                    activity.bottomSheetView()
                        .findViewById<ImageView>(R.id.imageClose)
                val productImage =
                    activity.bottomSheetView()
                        .findViewById<ImageView>(R.id.imageView8)
                // upload_button is the btnCart view. It is relabelled Cancel below and only
                // dismisses the dialog.
                val upload_button =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.btnCart)
                val buyNowButton =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.btnBuy)
                val productName =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textProduct)
                val quantity_text =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textValue)
                val totalAmountText =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textTotal)

                if (selectedVariant != null) {
                    val id = selectedVariant.id!!
                }

                // The quantity restarts at 0 and the price at 0.0 for each sheet.
                activity.totalQuantity=0
                activity.totalPrice=0.0.toFloat()

                if (selectedVariant != null && selectedVariant.cartCount == 0) {
                    activity.totalQuantity = 1;
                    // id_quantity and totalAmount are shared by both branches. Here they hold 1
                    // and the amount m1_2.h gives for one unit.
                    id_quantity = activity.totalQuantity
                    totalAmount = id_quantity?.let {
                        m1_2.h(
                            selectedVariant.price?.let { it2 -> m1_2.j(it2) }, it)
                    }

                    val fraction=activity.totalPrice
                    // A null totalPrice stays null. Otherwise the amount is added, or 1.0 when
                    // m1_2.h gave null.
                    activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 1.0f) else null

                    quantity_text.text=activity.totalQuantity.toString()
                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                    // The one-unit entry is built with named arguments: this callback's productId,
                    // maxWeight "1.0" and cartCount 1.
                    activity.variants= activity.variants +
                            VariantsItem(id=selectedVariant.id,
                                productId =productId, discountPercent =selectedVariant.discountPercent, discount = selectedVariant.discount, price = selectedVariant.price, mrp = selectedVariant.mrp, stock = selectedVariant.stock, name = selectedVariant.name, maxWeight = "1.0", cartCount = 1)

                } else {
                    // Here a null line amount adds 0.0, not 1.0, and a null totalPrice stays null
                    // through every step of the loop.
                    activity.product?.variants?.forEachIndexed { _, element2 ->
                        activity.totalQuantity = activity.totalQuantity?.plus(element2?.cartCount ?: 0)

                        // totalQuantity is the running sum (2, then 5 for cartCounts 2 and 3);
                        // m1_2.i gives this variant's own count for its line.
                        id_quantity = m1_2.i(activity.totalQuantity, element2)
                        totalAmount = id_quantity?.let {
                            m1_2.h(
                                element2?.price?.let { it2 -> m1_2.j(it2) }, it)
                        }

                        val fraction=activity.totalPrice

                        activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 0.0f) else null
                    }

                    quantity_text.setText(activity.totalQuantity.toString())
                    // The summed total is shown by concatenation, for example "₹ 420.0" for a
                    // Float of 420.
                    totalAmountText.setText("\u20B9 " + activity.totalPrice)

                }


                if (selectedVariant != null) {
                    // The named arguments show the slot layout: productType, productTypeAr and
                    // productTypeHi carry the variant name, productTypeGu carries the discount,
                    // and variantCount is 0.
                    activity.productItem = ProductsItem(
                        images = (if (activity.product != null) (if (activity.product?.images != null) activity.product?.images!!.get(
                            0
                        )
                            ?.path else null) else null),
                        id = selectedVariant.id,
                        price = selectedVariant.price,
                        manufacturer = (if (activity.product != null) (if (activity.product?.manufacture != null) activity.product?.manufacture!!.name else null) else null),
                        productType = selectedVariant.name,
                        productTypeAr = selectedVariant.name,
                        productTypeGu = selectedVariant.discount,
                        productTypeHi = selectedVariant.name,
                        mrp = selectedVariant.mrp,
                        variantId = selectedVariant.id,
                        productId = selectedVariant.productId,
                        null,
                        null,
                        null,
                        userLiked = activity.product?.userLiked,
                        likeCounts = activity.product?.likeCount.toString(),
                        likedByMe = activity.product?.userLiked,
                        variantCount=0,
                        likeCount = activity.product?.likeCount,
                        null,
                        null,
                        null
                    )
                }

                // activity.variants becomes the product's own list whenever that list is
                // non-empty, which drops the one-unit entry added above.
                if (!activity.product?.variants.isNullOrEmpty()) {
                    activity.variants= activity.product?.variants!!
                }


                // With a null variant list the adapter is null and no quantity rows appear.
                recyclerView.adapter = activity.product?.variants?.let {
                    MultiViewAdapter(
                        it,
                        activity.productItem,
                        VariantsTotalsUpdater(
                            activity,
                            quantity_text,
                            totalAmountText,
                            0
                        ),
                        VariantsTotalsUpdater(
                            activity,
                            quantity_text,
                            totalAmountText,
                            1
                        )
                    )
                }

                productName.setText(activity.product?.name.toString())

                    Glide.with(activity)
                        .load(PreferencesHelper.createHelper(activity)
                            .getString("base_image_url")
                                + (activity.product?.images?.getOrNull(0)?.path ?: "")
                        )
                        .into(productImage);

                // Close dismisses the dialog directly instead of going through ClickActionHandler.
                closeButton.setOnClickListener {
                    dialog.element.dismiss()
                }

                // The two buttons are relabelled for this screen. btnBuy reads Add to Cart and
                // runs ClickDispatcher kind 8; btnCart reads Cancel and only dismisses.
                buyNowButton.setText("Add to Cart")
                upload_button.setText("Cancel")

                buyNowButton.setOnClickListener(
                    ClickDispatcher(
                        activity,
                        productId,
                        dialog,
                        8
                    )
                )

                upload_button.setOnClickListener {
                    dialog.element.dismiss()
                }

                (dialog.element as BottomSheetDialog).setCancelable(false)
                (dialog.element as BottomSheetDialog).setContentView(activity.bottomSheetView())

                (dialog.element as BottomSheetDialog).show()
            }
            is ErrorResult -> {
                val logger = LoggerHolder.logger
                val exception = result.exception
                // A failed load is only logged, and no sheet opens.
                logger.error(exception)
            }
            Loading -> {
            }
        }
    }

    /**
     * OffersActivity sheet (kind 10). It takes the same steps as kind 9, with the quantity in
     * totalCount and a third case for a product without a variant list.
     */
    private fun handleOfferProductResult(result: Any) {
        val activity = this.activity as OffersActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        val result = result as ApiResult<*>
        when (result) {
            is Success2<*> -> {
                // Any errorcode other than 0, null included, returns without touching the
                // activity.
                if ((result.response as BaseResponse<*>).errorcode != 0) return
                val response = (result.response as BaseResponse<*>)
                val data = (response.data as ProductDetailBean?)
                val product = data?.product
                activity.product = product
                var totalAmount: Int?
                product?.variants?.forEachIndexed { _, element3 ->
                    if (element3?.id == item.variantId) {
                        activity.selectedVariant = element3
                    }
                }
                val selectedVariant = activity.selectedVariant

                // cartItems, offerItems and addedItems are emptied before the sheet is built.
                // activity.variants is extended or replaced below.
                activity.cartItems.clear()
                activity.offerItems.clear()
                activity.addedItems.clear()
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element=BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)

                val makeup = activity.layoutInflater
                activity.setBottomSheet2(makeup.inflate(R.layout.bottomsheet_add_tocart, null))
                // The !! assertions make a missing view id fail here, before the dialog is set up
                // with content.
                val recyclerView =
                    activity.bottomSheetView()
                        .findViewById<RecyclerView>(R.id.recQuantity)!!
                val closeButton =
                    activity.bottomSheetView()
                        .findViewById<ImageView>(R.id.imageClose)!!
                val productImage =
                    activity.bottomSheetView()
                        .findViewById<ImageView>(R.id.imageView8)!!
                val upload_button =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.btnCart)!!
                val buyNowButton =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.btnBuy)!!
                val productName =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textProduct)!!
                val quantity_text =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textValue)!!
                val totalAmountText =
                    activity.bottomSheetView()
                        .findViewById<TextView>(R.id.textTotal)!!

                activity.totalCount = 0
                activity.totalPrice = 0.0.toFloat();

                // There are three cases. A selected variant with cartCount 0 gets one unit.
                // Otherwise, if the product has a variant list, the counts are summed. With no
                // list at all, the zero quantity and 0.0 total are shown as they stand.
                if (selectedVariant != null && selectedVariant.cartCount == 0) {
                    var quantity=1
                    activity.totalCount = quantity
                    totalAmount=activity.totalCount?.let { m1_2.h(selectedVariant.price?.let { it1 -> m1_2.j(it1) }, it) }

                    val fraction=activity.totalPrice
                    // 1.0 is added when m1_2.h yields null, and a null totalPrice stays null.
                    activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 1.0f) else null


                    quantity_text.text=activity.totalCount.toString()

                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                    // The one-unit entry reuses quantity, so its cartCount matches the 1 shown in
                    // quantity_text.
                    activity.variants = activity.variants + VariantsItem(
                            selectedVariant.id, productId, selectedVariant.discountPercent, selectedVariant.discount,
                            selectedVariant.price, selectedVariant.mrp, selectedVariant.stock, selectedVariant.name, "1.0",
                            quantity)

                }else if(activity.product?.variants!=null){

                    // The note above applies: each line is priced at the variant's own count.
                    activity.product?.variants?.forEachIndexed { _, element2 ->

                        activity.totalCount= activity.totalCount?.plus(element2.cartCount ?: 0)

                        val itemQuantity = m1_2.i(activity.totalCount, element2)
                        totalAmount=itemQuantity?.let { m1_2.h(
                            element2.price?.let { it1 -> m1_2.j(it1) }, it) }

                        val fraction=activity.totalPrice
                        activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 0.0f) else null


                    }

                    quantity_text.setText(activity.totalCount.toString())
                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                }else {
                    // This is reached only when the product has no variant list. It shows 0 and
                    // the starting total.
                    quantity_text.setText(activity.totalCount.toString())
                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                }


                if (selectedVariant != null) {
                    // The image and the manufacturer are read with nested null checks. The image
                    // is the first entry of the image list.
                    activity.productItem = ProductsItem((if (activity.product != null) (if (activity.product?.images != null) {
                        activity.product?.images!!.get(
                            0
                        )?.path
                    }
                    else null) else null),
                        selectedVariant.id,
                        selectedVariant.price,
                        (if (activity.product != null) (if (activity.product?.manufacture != null) activity.product?.manufacture!!.name else null) else null),
                        selectedVariant.name,
                        selectedVariant.name,
                        selectedVariant.discount,
                        selectedVariant.name,
                        selectedVariant.mrp,
                        selectedVariant.id,
                        selectedVariant.productId,
                        null,
                        null,
                        null,
                        activity.product?.userLiked,
                        activity.product?.likeCount.toString(),
                        activity.product?.userLiked,
                        0,
                        activity.product?.likeCount,
                        null,
                        null,
                        null
                    )
                }

                // A non-empty variant list replaces activity.variants, and that list is the one
                // handleOffersCartResult later reads for its event.
                if (!activity.product?.variants.isNullOrEmpty()) {
                    activity.variants= activity.product?.variants!!
                }


                // The adapter exists only when the product has a variant list. Its two
                // OffersCartTotalsUpdater instances differ only in 0 and 1.
                recyclerView.adapter =
                    activity.product?.variants?.let {
                        MultiViewAdapter(it, activity.productItem,
                            OffersCartTotalsUpdater(activity,
                                quantity_text, totalAmountText, 0),
                            OffersCartTotalsUpdater(activity,
                                quantity_text, totalAmountText, 1)
                        )
                    }

                productName.setText(activity.product?.name.toString())

                Glide.with(activity)
                    .load(PreferencesHelper.createHelper(activity)
                        .getString("base_image_url")
                            + (activity.product?.images?.getOrNull(0)?.path ?: "")
                    )
                    .into(productImage);

                closeButton.setOnClickListener {
                    dialog.element.dismiss()
                        }

                // OffersDialogClickListener gets 0 on btnBuy and 1 on btnCart. The Ref holder
                // gives both of them this same dialog.
                buyNowButton.setOnClickListener(
                    OffersDialogClickListener(
                        activity,
                        productId,
                        dialog,
                        0
                    )
                )

                upload_button.setOnClickListener(
                    OffersDialogClickListener(
                        activity,
                        productId,
                        dialog,
                        1
                    )
                )

                (dialog.element as BottomSheetDialog).setCancelable(false)
                (dialog.element as BottomSheetDialog).setContentView(activity.bottomSheetView())

                (dialog.element as BottomSheetDialog).show()
            }
            is ErrorResult -> {
                val logger = LoggerHolder.logger
                val exception = result.exception
                Logger2.log(arrayOf<Any>())
            }
            Loading -> {
            }
        }
    }

    /**
     * OffersActivity cart result (kind 11). It logs add_to_cart from activity.variants and then
     * opens CartActivity for "cart" or CheckoutActivity for any other action.
     */
    private fun handleOffersCartResult(result: ApiResult<BaseResponse<Any>>) {
        val c = activity as OffersActivity
        val clickedFrom = item as String
        when (result) {
            is Success2 -> {
                // A null or non-zero errorcode does nothing. The explicit null check comes before
                // the comparison with 0.
                if (result.response.errorcode != null && result.response.errorcode == 0) {
                    val items: ArrayList<Bundle> = ArrayList()
                    // Walks activity.variants by index and adds a Bundle for each entry whose
                    // m1_2.b result is above 0. The keys use the FirebaseAnalytics.Param
                    // constants, whose values are the same item_id, item_name, quantity and price
                    // strings that other handlers write literally.
                    if (c.variants.isNotEmpty())
                    {
                        var i  = 0
                        while (i  <  c.variants.size)
                        {
                            if(m1_2.b(c.variants[i]) > 0)
                            {
                                val item: Bundle = Bundle()
                                item.putString(FirebaseAnalytics.Param.ITEM_ID,  c.variants[i].id.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,c.product?.categoryId.toString())
                                item.putString(FirebaseAnalytics.Param.ITEM_VARIANT,c.variants[i].name)
                                // A null cartCount or price leaves its key out of that variant's
                                // Bundle.
                                c.variants[i].cartCount?.let { item.putInt(FirebaseAnalytics.Param.QUANTITY, it) }
                                c.variants[i].price?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }

                                items.add(item)

                            }

                            i++
                        }
                    }

                    val bundle: Bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID,  productId.toString())
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,   c.product?.name)
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY,  "INR")
                    // totalPrice, the sheet's running total, becomes the event value. A null total
                    // leaves the key out.
                    c.totalPrice?.let { bundle.putFloat(FirebaseAnalytics.Param.VALUE, it) }
                    bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,items)

                    val isLoggedIn=c.isLoggedIn.toString()
                    val name=  c.user?.name
                    // A missing user yields a null name and the text "null" for the location.
                    val loc=  c.user?.stateId.toString()
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(c)
                    firebaseAnalytics.setUserId(isLoggedIn)
                    firebaseAnalytics.setUserProperty("Name", name)
                    firebaseAnalytics.setUserProperty("Location", loc)
                    firebaseAnalytics.logEvent("add_to_cart", bundle)

                    val intent: Intent
                    // With "cart" come the toast, refreshCart and a move to CartActivity; any
                    // other action goes to CheckoutActivity. In both cases a new screen is
                    // started.
                    if (clickedFrom == "cart") {
                        // Toast.LENGTH_SHORT is 0, the same duration the other handlers pass as a
                        // literal.
                        ToastUtils.makeToast(c,result.response.message, Toast.LENGTH_SHORT,1).show()
                        c.refreshCart()
                        intent = Intent(c, CartActivity::class.java)
                    } else {
                        intent = Intent(c, CheckoutActivity::class.java)

                    }
                    c.startActivity(intent)
                }

            }
            is ErrorResult -> {
                // On failure the error text is shown and no screen is opened.
                ToastUtils.makeToast(c,result.exception,  Toast.LENGTH_SHORT,3).show()

            }
            Loading -> {
            }

        }
    }

    /**
     * PlantingActivity cart result (kind 13). The event is built from variantList, product and
     * totalPrice and sent through AnalyticsHolder and the AppUtils helpers.
     */
    private fun handlePlantingCartResult(result: ApiResult<BaseResponse<Any>>) {
        val c = activity as PlantingActivity
        val clickedFrom = item as String
        when (result) {

            is Success2 -> {
                // A null or non-zero errorcode does nothing.
                if (result.response.errorcode != null && result.response.errorcode == 0) {

                    val items: ArrayList<Bundle> = ArrayList()

                    if (c.variantList.isNotEmpty())
                    {
                        var i  = 0
                        while (i  <  c.variantList.size)
                        {
                            // Only variants whose m1_2.b result is above 0 are listed in the
                            // event.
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
                    // The analytics instance is passed twice to setLoginProperty, along with the
                    // login status and 0. The returned object takes Name and Location, and its a
                    // is called with the bundle and "add_to_cart".
                    val firebaseAnalytics = AnalyticsHolder.getInstance().analytics
                    AnalyticsUtils.setUserProperties(
                        AnalyticsUtils.setLoginProperty(firebaseAnalytics, firebaseAnalytics, isLoggedIn, 0),
                        "Name", name, "Location", loc
                    ).a(bundle,"add_to_cart")

                    // With "cart" only a plain Toast is shown, with no refresh. Any other action
                    // opens CheckoutActivity.
                    if (clickedFrom == "cart") {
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
     * PlantingActivity sheet (kind 12). Nested checks give the same three cases as kind 1, and the
     * totals updaters are VariantsUpdateCallback instances.
     */
    private fun handlePlantingBottomSheetResult(result: ApiResult<BaseResponse<ProductDetailBean>>) {
        val c = activity as PlantingActivity
        val clickedItem = item as ProductsItem
        when (result) {
            is Success2 -> {
                // A null or non-zero errorcode opens nothing.
                if (result.response.errorcode != null && result.response.errorcode == 0) {

                    c.product = result.response.data?.product
                    // The last variant whose id equals the clicked item's variantId becomes
                    // selectedVariant. With no match the earlier value stays.
                    c.product?.variants?.forEachIndexed { index, variantsItem ->
                        if (variantsItem.id == clickedItem.variantId) {
                            c.selectedVariant = variantsItem
                        }
                    }

                    val variant = c.selectedVariant
                    // cartVariants, checkedVariants and selectedVariants are emptied. variantList
                    // is extended or replaced below instead.
                    c.cartVariants.clear()
                    c.checkedVariants.clear()
                    c.selectedVariants.clear()

                    // The dialog sits in a Ref.ObjectRef, so ClickActionHandler and both
                    // CartDialogClickListener instances share it.
                    val dialogHolder = Ref.ObjectRef<BottomSheetDialog>()
                    dialogHolder.element =
                        BottomSheetDialog(c, R.style.BottomSheetDialogueStyle)
                    val view: View =
                        c.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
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

                    // The quantity and the price restart at 0 and 0 for each sheet.
                    c.totalQuantity = 0
                    c.totalPrice = 0f

                    if (variant != null) {

                        // A selected variant whose cartCount is not exactly 0, null included, sums
                        // over all variants.
                        if (variant.cartCount != 0) {

                            // Sum quantity and price over all variants of the product.
                            c.product?.variants?.forEachIndexed { index, variantsItem ->
                                c.totalQuantity = c.totalQuantity?.let { it + (variantsItem.cartCount ?: 0) }
                                // m1_2.i gives the variant's own count (not the running
                                // totalQuantity); a null result adds 0 to the price.
                                val lineTotal = m1_2.i(c.totalQuantity, variantsItem)?.let { quantity ->
                                    m1_2.h(variantsItem.price?.let { m1_2.j(it) }, quantity)
                                }
                                c.totalPrice = c.totalPrice?.let { it + (lineTotal ?: 0) }
                            }
                            textValue.text = c.totalQuantity.toString()
                            m1_2.z("₹ ", c.totalPrice, textTotal)


                        } else {
                            // The selected variant is not in the cart yet, so the quantity starts
                            // at 1.
                            c.totalQuantity = 1
                            val lineTotal = c.totalQuantity?.let { quantity ->
                                m1_2.h(variant.price?.let { m1_2.j(it) }, quantity)
                            }
                            // A null line amount adds 1 here, while both summing paths add 0.
                            c.totalPrice = c.totalPrice?.let { it + (lineTotal ?: 1) }
                            textValue.text = c.totalQuantity.toString()
                            m1_2.z("₹ ", c.totalPrice, textTotal)

                            // plus returns a new list, so variantList is reassigned with the
                            // one-unit entry appended.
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
                                    maxWeight = "1.0",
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

                    // productItem is replaced only when a variant is selected. Otherwise its
                    // earlier value reaches the adapter.
                    variant?.let {
                        c.productItem = ProductsItem(
                            c.product?.images?.getOrNull(0)?.path,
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
                    if (!c.product?.variants.isNullOrEmpty())
                    {
                        // When the product has variants they replace variantList, including the
                        // entry appended above.
                        c.variantList = c.product?.variants!!
                    }

                    // The inner null check repeats the outer one. The adapter is null when the
                    // product or its variant list is null.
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
                    Glide
                        .with(c)
                        .load(
                            PreferencesHelper.createHelper(c)
                                .getString("base_image_url").plus(c
                                    .product?.images?.getOrNull(0)?.path ?: "")
                        )
                        .into(imageView8)


                    // ClickActionHandler kind 17 handles close. CartDialogClickListener gets 0 on
                    // btnBuy and 1 on btnCart.
                    imageClose.setOnClickListener(
                        ClickActionHandler(17, dialogHolder)
                    )

                    btnBuy.setOnClickListener(
                        CartDialogClickListener(c, productId, dialogHolder, 0)
                    )

                    btnCart.setOnClickListener(
                        CartDialogClickListener(c, productId, dialogHolder, 1)
                    )
                    dialogHolder.element.setCancelable(false)
                    dialogHolder.element.setContentView(c.bottomSheet2)
                    dialogHolder.element.show()
                }
            }
            is ErrorResult -> {
                // Failures are logged through log, whereas kind 9 and the home sheet use error.
                LoggerHolder.logger.log(result.exception)
            }
            Loading -> {
            }

        }
    }

    /**
     * ProductDetailActivity load (kind 14). On errorcode 0 it stores the product and logs a
     * product_click event; then, depending on item, it fills either the header and variant area or
     * the info sections and related products.
     */
    private fun onProductDetail(result: Any?) {
        val activity = this.activity as ProductDetailActivity
        // Only ErrorResult, Success2 and Loading are handled, and errorcodes other than 0 are
        // ignored.
        when (val apiResult = result as ApiResult<*>) {
            is ErrorResult -> {
                LoggerHolder.logger.e(apiResult.exception)
            }
            is Success2<*> -> {
                val bean = apiResult.response as BaseResponse<*>
                when(bean.errorcode) {
                    0 -> {
                // a is the detail bean, which may be null. It is read again below for the info
                // sections.
                val a = bean.data as ProductDetailBean?
                activity.productDetail = a?.product
                // The product_click bundle carries the product id and name, plus Category and
                // SubCategory as text. A missing id gives the string "null".
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    activity.productDetail?.id.toString()
                )
                bundle?.putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    activity.productDetail?.name
                )
                activity.categoryId = activity.productDetail?.categoryId

                bundle.putString("Category", activity.productDetail?.categoryId.toString())
                bundle.putString("SubCategory", activity.productDetail?.subCategoryId.toString())

                // The user id, Name and Location are set on the analytics instance before
                // product_click is logged.
                val analytics = FirebaseAnalytics.getInstance(activity)
                analytics.setUserId(activity.userId.toString())
                analytics.setUserProperty("Name", activity.user?.name)
                analytics.setUserProperty("Location", activity.user?.stateId.toString())
                analytics.logEvent("product_click", bundle)

                activity.categoryId = activity.productDetail?.categoryId

                // variantId picks the variant to preselect: the first variant when the screen was
                // opened from a notification, otherwise the variant of the product passed in the
                // intent. It stays 0 for a notification-opened product with no variants.
                var variantId: Int? = 0
                if (activity.fromNotification == true) {
                    if (!activity.productDetail?.variants.isNullOrEmpty()) {
                        // For a notification open the first variant supplies price, MRP and
                        // discount, and the first image path is stored when there are images.
                        variantId = activity.productDetail?.variants?.get(0)?.id


                        activity.price = activity.productDetail?.variants?.get(0)?.price
                        activity.mrp = activity.productDetail?.variants?.get(0)?.mrp
                        activity.discount =
                            activity.productDetail?.variants?.get(0)?.discount
                        if (!activity.productDetail?.images.isNullOrEmpty()) {
                            activity.imagePath = activity.productDetail?.images?.getOrNull(0)?.path
                        }

                        with(activity.binding) {
                            // labelFour shows the price, labelThree the MRP and labelTwo the
                            // saving, each joined to its prefix through AppUtils.concatTwoStrings.
                            labelFour.text =
                                AppUtils.concatTwoStrings(
                                    "₹ ",
                                    activity.productDetail?.variants?.get(
                                        0
                                    )?.price
                                )

                            labelThree.text =
                                AppUtils.concatTwoStrings(
                                    "₹ ",
                                    activity.productDetail?.variants?.get(
                                        0
                                    )?.mrp
                                )

                            labelTwo.text = AppUtils.concatTwoStrings(
                                "You save ₹ ",
                                activity.productDetail?.variants?.get(0)?.discount
                            )
                        }
                    }
                } else {
                    variantId = activity.intentProduct?.variantId
                }

                // item is compared with the Boolean true. A true value fills the header, images,
                // like state and variant list; any other value fills the info sections and related
                // products.
                if (item == true) {
                    with(activity.binding) {
                        // Names longer than 18 characters are cut to 16 and followed by "...": a
                        // 20-character name shows as 19 characters, while an 18-character one is
                        // left whole. A null name throws at the !!.
                        val variableName = if (activity.productDetail?.name?.length!! > 18) {
                            activity.productDetail?.name!!.substring(0, 16) + "..."
                        } else {
                            activity.productDetail?.name?.toString()
                        }
                        (panelI as TextView).setText(variableName)

                        // With a manufacturer that has a name, the text comes from m1_2.n given
                        // the manufacturer name, a space and the product name. Otherwise it is the
                        // product name alone.
                        valueTwo.setText(
                            if (activity.productDetail?.manufacture != null) {
                                if ((activity.productDetail?.manufacture?.name != null))
                                    m1_2.n(
                                        activity.productDetail?.manufacture?.name, " ",
                                        activity.productDetail?.name
                                    ) else activity.productDetail?.name
                            } else{
                                    activity.productDetail?.name
                            }

                        )
                        // The image pager and its tab strip are set up only when there are images.
                        // TabLayoutMediator.attach ties the tabs to the pager pages.
                        if (!activity.productDetail?.images.isNullOrEmpty()) {
                            var imageList = activity.productDetail?.images
                            (dividerBottom as ViewPager2).adapter = MultiTypeAdapter(imageList!!, 9)

                            TabMediator(tabsLayout as TabLayout, dividerBottom as ViewPager2, PageChangeCallback(19, activity))
                                .attach()
                        }

                        // userLiked 1 shows the filled heart and sets pendingCountA to 1. Any
                        // other value, null included, shows the outline heart and sets 0.
                        if (activity.productDetail?.userLiked == 1) {
                            imageTwo.setImageResource(R.drawable.ic_icon_ionic_ios_heart)
                            activity.pendingCountA = 1
                        } else {
                            imageTwo.setImageResource(R.drawable.ic_heart)
                            activity.pendingCountA = 0
                        }

                        if (!activity.productDetail?.variants.isNullOrEmpty()) {
                            // Only the variant whose id equals variantId is processed in this
                            // loop. With duplicate ids, the last one leaves its values on the
                            // screen.
                            activity.productDetail?.variants?.forEachIndexed { index, variantsItem ->
                                if (variantsItem?.id == variantId) {
                                    activity.selectedVariant = variantsItem
                                    // A stock above 0 gives In Stock in green and isSpecialOffer
                                    // false. A null stock, or 0 and below, gives Out of Stock in
                                    // pink and isSpecialOffer true.
                                    if (variantsItem?.stock != null && activity.selectedVariant?.stock!! > 0) {
                                        activity.isSpecialOffer = false
                                        valueOne.text = "In Stock"
                                        valueOne.setTextColor(activity.resources.getColor(R.color.green))
                                    } else {
                                        activity.isSpecialOffer = true
                                        valueOne.text = "Out of Stock"
                                        valueOne.setTextColor(activity.resources.getColor(R.color.pink))
                                    }

                                    var cartCount: Int
                                    // This is the count for the price panel. A cartCount of 0
                                    // becomes 1; otherwise the variant's own count is used, and a
                                    // null count also becomes 1. With cartCount 3, panelH shows "₹
                                    // " plus the m1_2.h result for the price and 3.
                                    if (activity.selectedVariant?.cartCount == 0) {
                                        cartCount = 1
                                        (panelH as TextView).text =
                                            "₹ " + m1_2.h(
                                                activity.selectedVariant?.price?.let { m1_2.j(it) },
                                                cartCount
                                            ).toString()
                                        labelFive.text = m1_2.o(StringBuilder(), cartCount, " Sizes Selected")
                                    } else {
                                        cartCount = 0
                                        cartCount += (activity.selectedVariant?.cartCount ?: 1)
                                        (panelH as TextView).text =
                                            "₹ " + m1_2.h(
                                                activity.selectedVariant?.price?.let { m1_2.j(it) },
                                                cartCount
                                            ).toString()
                                        labelFive.text = m1_2.o(StringBuilder(), cartCount, " Sizes Selected")
                                    }

                                    // The MRP label gets the strike-through flag on top of its
                                    // existing paint flags.
                                    labelThree.apply {
                                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    }
                                }
                            }

                            // OptionListAdapter receives all variants and the preselected id. Its
                            // BindingCallback holds this observer as well as the activity.
                            recyclerList.adapter = OptionListAdapter(
                                activity.productDetail?.variants!!,
                                variantId,
                                BindingCallback(8, activity, this)
                            )

                        }

                    }
                    // fetchProductVariants runs for this callback's productId once the header is
                    // filled, with false and the trailing ones passed as they stand.
                    activity.fetchProductVariants(productId, false, 1, 1, 1, 1, 1, 1, 1, 1, 1)

                } else {
                    with(activity.binding) {
                        // Section titles are added to pendingItems in this fixed order, and only
                        // for fields that are non-empty. A product with just a description and a
                        // brand name yields Description and About the Brand.
                        val productList = listOf<String>(
                            "Description",
                            "Diseases/Pests",
                            "Suitable Crops",
                            "Recommended Crops",
                            "About the Brand",
                        )

                        // pendingItems is cleared in place, so the adapter below works on the
                        // activity's own list.
                        var questionList = activity.pendingItems
                        questionList.clear()

                        if (!(a?.product?.description.isNullOrEmpty())) {
                            questionList.add(productList.get(0))
                        }
                        if (!(a?.product?.diseases.isNullOrEmpty())) {
                            questionList.add(productList.get(1))
                        }
                        if (!(a?.product?.suitableCrops.isNullOrEmpty())) {
                            questionList.add(productList.get(2))
                        }
                        if (!(a?.product?.recommendedCrops.isNullOrEmpty())) {
                            questionList.add(productList.get(3))
                        }
                        if (!(a?.product?.manufacture?.name.isNullOrEmpty())) {
                            questionList.add(productList.get(4))
                        }

                        (panelA as RecyclerView).adapter = QuestionAdapter(questionList, activity.productDetail)

                        (cardSettings as RecyclerView).adapter =
                            MultiTypeAdapter(activity.productDetail?.productAttributes!!, 10)


                        // categoryId becomes the text "null" when the product has no category.
                        val categoryId = activity.productDetail?.categoryId.toString()
                        // The related-products adapter gets two ProductDetailCartAction callbacks,
                        // 0 and 1, and ClickHandler kind 14. It is kept on the activity as
                        // cartDataHolder.
                        activity.cartDataHolder =
                            ProductAdapter(
                                ProductDetailCartAction(activity, 0),
                                ProductDetailCartAction(activity, 1),
                                ClickHandler(14, activity)
                            )

                        (activity.binding.panelB as RecyclerView).adapter = activity.cartDataHolder


                        // Posts a ProductRequest to viewModel.request. device_id falls back to
                        // "0", the language id falls back to 1, and msisdn, key, location, version
                        // and db_version are sent empty.
                        activity.viewModel.request.setValue(
                            ProductRequest(
                                context = activity,
                                deviceId = PreferenceManager.getDefaultSharedPreferences(activity).getString("device_id", "0") ?: "0",
                                categoryId = categoryId.toString(),
                                languageId = (activity.user?.languageId ?: 1).toString(),
                                msisdn = "",
                                apiKey = "",
                                latitude = "",
                                longitude = "",
                                versionCode = "",
                                targetType = 0,
                                userId = activity.userId,
                                token = activity.userToken,
                                db_version = "",
                                userType = activity.user?.userType,
                            ))

                        // Observers are removed before observing again, so a second detail load
                        // does not leave duplicate observers on related or cartLiveData.
                        activity.viewModel.related.removeObservers(activity)
                        activity.viewModel.related.observe(
                            activity,
                            ProductDetailObserver(activity, 2)
                        )

                        activity.viewModel.cartLiveData.removeObservers(activity)
                        activity.viewModel.cartLiveData.observe(
                            activity,
                            BooleanObserver(3)
                        )
                    }
                }
                    }
                }
            }
            Loading -> {

            }

         }
    }

    // Product detail screen; item holds where the request came from ("cart" or another action).
    private fun handleProductDetailResult(res: Any?) {
        // a is cast from activity. The event reads variantList, productDetail and totalPrice,
        // which are set while the detail screen's sheet is in use.
        val a = activity as ProductDetailActivity
        val action = item as String
        when (res) {
            is Success2<*> -> {
                val body = res.response as BaseResponse<*>
                // Other errorcodes do nothing. On 0 the event has the same fields as kind 0, with
                // FirebaseAnalytics.Param keys.
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    if (a.variantList.isNotEmpty()) {
                        for (i in 0 until a.variantList.size) {
                            if (m1_2.b(a.variantList[i]) > 0) {
                                val b = Bundle()
                                b.putString(FirebaseAnalytics.Param.ITEM_ID, a.variantList[i].id.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.productDetail?.name)
                                b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, a.productDetail?.categoryId.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, a.variantList[i].name)
                                a.variantList[i].cartCount?.let { b.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
                                a.variantList[i].price?.let { b.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                                contents.add(b)
                            }
                        }
                    }
                    val b = Bundle()
                    b.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.productDetail?.name)
                    b.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                    // A null totalPrice leaves the value key out of the event.
                    a.totalPrice?.let { b.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat()) }
                    b.putParcelableArrayList("items", contents)
                    val analytics = FirebaseAnalytics.getInstance(a)
                    analytics.setUserId(a.userId.toString())
                    analytics.setUserProperty("Name", a.user?.name)
                    analytics.setUserProperty("Location", a.user?.stateId.toString())
                    analytics.logEvent("add_to_cart", b)
                    // For "cart" the toast is shown and the details are reloaded. For a type other
                    // than 0, 2 or 3, WishlistActivity then opens with title Recommended, cartType
                    // and type 5, and this screen finishes.
                    when (action) {
                        "cart" -> {
                            ToastUtils.makeToast(a, body.message.toString(), 0, 1).show()
                            a.fetchProductDetails()
                            if (!(a.type == 0 || a.type == 2 || a.type == 3)) {
                                a.startActivity(Intent(a, WishlistActivity::class.java).putExtra("title", "Recommended").putExtra("cartType", a.type).putExtra("type", 5))
                                a.finish()
                            }
                        }
                        else -> if (a.visitId == -1) a.startActivity(Intent(a, CheckoutActivity::class.java))
                        else if (a.type == 0 || a.type == 2 || a.type == 3)
                            // For other actions, visitId -1 opens CheckoutActivity; otherwise
                            // types 0, 2 and 3 open ECartActivity with type and visitId. With
                            // visitId 7 and type 1 nothing opens.
                            a.startActivity(Intent(a, ECartActivity::class.java).putExtra("type", a.type).putExtra("visitId", a.visitId))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(a, res.exception, 0, 3).show()
            Loading -> Unit
        }
    }

    // Product list screen; item holds where the request came from ("cart" or another action).
    private fun handleProductListResult(res: Any?) {
        // f is the FavoritesFragment cast from activity. The event uses its variants list,
        // productDetail and cartTotal.
        val f = activity as FavoritesFragment
        val action = item as String
        when (res) {
            is Success2<*> -> {
                val body = res.response as BaseResponse<*>
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    if (f.variants.isNotEmpty()) {
                        for (i in 0 until f.variants.size) {
                            // Only variants whose m1_2.b result is above 0 appear in the items
                            // list.
                            if (m1_2.b(f.variants[i]) > 0) {
                                val b = Bundle()
                                b.putString(FirebaseAnalytics.Param.ITEM_ID, f.variants[i].id.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_NAME, f.productDetail?.name)
                                b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, f.productDetail?.categoryId.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, f.variants[i].name)
                                f.variants[i].cartCount?.let { b.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
                                f.variants[i].price?.let { b.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                                contents.add(b)
                            }
                        }
                    }
                    val b = Bundle()
                    b.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, f.productDetail?.name)
                    b.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                    f.cartTotal?.let { b.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat()) }
                    b.putParcelableArrayList("items", contents)
                    // The fragment's context is required here, so this must run while the fragment
                    // is attached.
                    val analytics = FirebaseAnalytics.getInstance(f.requireContext())
                    analytics.setUserId(f.userId.toString())
                    analytics.setUserProperty("Name", f.user?.name)
                    analytics.setUserProperty("Location", f.user?.stateId.toString())
                    analytics.logEvent("add_to_cart", b)
                    when (action) {
                        "cart" -> {
                            // The reload goes through the host activity cast to
                            // ProductListActivity, so this fragment must be hosted there or the
                            // cast throws.
                            ToastUtils.makeToast(f.requireContext(), body.message.toString(), 0, 1).show()
                            (f.activity as ProductListActivity).reloadList()
                        }
                        else -> f.startActivity(Intent(f.requireContext(), CheckoutActivity::class.java))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(f.requireActivity(), res.exception, 0, 3).show()
            Loading -> Unit
        }
    }

    // Search screen; item is the chosen search result, whose product is shown in the add-to-cart sheet.
    private fun showAddToCartSheet2(res: Any?) {
        // a is the SearchProductsActivity. detail is the search result item, and only its
        // variantId is used.
        val a = activity as SearchProductsActivity
        val detail = item as ProductsItem
        when (res) {
            is Success2<*> -> {
                val body = res.response as BaseResponse<*>
                // A null or non-zero errorcode opens nothing.
                if (body.errorcode == 0) {
                    val product = (body.data as ProductDetailBean?)?.product
                    a.product = product
                    product?.variants?.forEachIndexed { _, variant ->
                        if (variant?.id == detail.variantId) {
                            a.selectedVariant = variant
                        }
                    }
                    val selected = a.selectedVariant
                    // quantityItems and sheetItems are emptied. selectedVariants is extended or
                    // replaced below.
                    a.quantityItems.clear()
                    a.sheetItems.clear()
                    val dialog = BottomSheetDialog(a, R.style.BottomSheetDialogueStyle)
                    a.bottomSheet2 = a.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                    val recQuantity = a.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
                    val imageClose = a.bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
                    val image = a.bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!
                    val btnCart = a.bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
                    val btnBuy = a.bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                    val productName = a.bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
                    val totalQuantity = a.bottomSheet2.findViewById<TextView>(R.id.textValue)!!
                    val totalPrice = a.bottomSheet2.findViewById<TextView>(R.id.textTotal)!!
                    a.totalCount = 0
                    a.totalPrice = 0f
                    // Only a cartCount of exactly 0 starts at one unit. A null or positive count,
                    // or no selected variant, sums over all variants.
                    if (selected != null && selected.cartCount == 0) {
                        // Variant not in the cart yet: start with one unit of it.
                        a.totalCount = 1
                        val lineTotal = a.totalCount?.let { m1_2.h(selected.price?.let { price -> m1_2.j(price) }, it) }
                        // A null line amount adds 1 on this path; the summing path adds 0.
                        a.totalPrice = a.totalPrice?.plus(lineTotal ?: 1)
                        totalQuantity.text = a.totalCount.toString()
                        m1_2.z("₹ ", a.totalPrice, totalPrice)
                        a.selectedVariants = a.selectedVariants +
                            VariantsItem(selected.id, productId, selected.discountPercent, selected.discount, selected.price, selected.mrp, selected.stock, selected.name, "1.0", 1)
                    } else {
                        a.product?.variants?.forEachIndexed { _, variant ->
                            a.totalCount = a.totalCount?.plus(variant?.cartCount ?: 0)
                            // For each variant the running totalCount and the variant go to
                            // m1_2.i, and its result, when not null, goes with the converted price
                            // to m1_2.h.
                            val lineTotal = m1_2.i(a.totalCount, variant)?.let { m1_2.h(variant?.price?.let { price -> m1_2.j(price) }, it) }
                            a.totalPrice = a.totalPrice?.plus(lineTotal ?: 0)
                        }
                        totalQuantity.text = a.totalCount.toString()
                        m1_2.z("₹ ", a.totalPrice, totalPrice)
                    }
                    // productsItem is rebuilt only when a variant is selected, using firstOrNull
                    // for the image.
                    if (selected != null) {
                        a.productsItem = ProductsItem(
                            a.product?.images?.firstOrNull()?.path, selected.id, selected.price, a.product?.manufacture?.name, selected.name, selected.name, selected.discount,
                            selected.name, selected.mrp, selected.id, selected.productId, null, null, null, a.product?.userLiked, a.product?.likeCount.toString(),
                            a.product?.userLiked, 0, a.product?.likeCount, null, null, null,
                        )
                    }
                    // When the product has variants, selectedVariants becomes that list;
                    // handleSearchCartResult later reads this list for its event.
                    if (a.product?.variants?.isNotEmpty() == true) a.selectedVariants = a.product?.variants!!

                    val adapter = a.product?.variants?.let {
                        MultiViewAdapter(
                            it, a.productsItem, SearchVariantTotalsUpdater(a, totalQuantity, totalPrice, 0), SearchVariantTotalsUpdater(a, totalQuantity, totalPrice, 1),
                        )
                    }
                    recQuantity.adapter = adapter
                    productName.text = a.product?.name.toString()
                    Glide.with(a)
                        .load(PreferencesHelper.createHelper(a).getString("base_image_url") + (a.product?.images?.firstOrNull()?.path ?: ""))
                        .into(image)
                    // Close dismisses through a lambda. The two confirm listeners get the dialog
                    // in a Ref that is created afterwards.
                    imageClose.setOnClickListener { dialog.dismiss() }
                    val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                    dialogRef.element = dialog
                    // DialogConfirmListener gets 0 on btnBuy and 1 on btnCart.
                    btnBuy.setOnClickListener(DialogConfirmListener(a, productId, dialogRef, 0))
                    btnCart.setOnClickListener(DialogConfirmListener(a, productId, dialogRef, 1))
                    dialog.setCancelable(false)
                    dialog.setContentView(a.bottomSheet2)
                    dialog.show()
                }
            }
            is ErrorResult -> {
                val message = res.exception
                Logger2.log(arrayOf<Any>())
            }
            Loading -> Unit
        }
    }

    // Search screen; item holds where the request came from ("cart" or another action).
    private fun handleSearchCartResult(res: Any?) {
        // SearchProductsActivity cart result (kind 18). The event comes from selectedVariants,
        // product and totalPrice.
        val a = activity as SearchProductsActivity
        val action = item as String
        when (res) {
            is Success2<*> -> {
                val body = res.response as BaseResponse<*>
                // A null or non-zero errorcode does nothing.
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    if (a.selectedVariants.isNotEmpty()) {
                        for (i in 0 until a.selectedVariants.size) {
                            if (m1_2.b(a.selectedVariants[i]) > 0) {
                                val b = Bundle()
                                b.putString(FirebaseAnalytics.Param.ITEM_ID, a.selectedVariants[i].id.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.product?.name)
                                b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, a.product?.categoryId.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, a.selectedVariants[i].name)
                                a.selectedVariants[i].cartCount?.let { b.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
                                a.selectedVariants[i].price?.let { b.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                                contents.add(b)
                            }
                        }
                    }
                    val b = Bundle()
                    b.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.product?.name)
                    b.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                    a.totalPrice?.let { b.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat()) }
                    b.putParcelableArrayList("items", contents)
                    val analytics = FirebaseAnalytics.getInstance(a)
                    analytics.setUserId(a.userId.toString())
                    analytics.setUserProperty("Name", a.user?.name)
                    analytics.setUserProperty("Location", a.user?.stateId.toString())
                    analytics.logEvent("add_to_cart", b)
                    when (action) {
                        "cart" -> {
                            ToastUtils.makeToast(a, body.message.toString(), 0, 1).show()
                            // reloadCart follows the toast. Other actions open CheckoutActivity
                            // without reloading.
                            a.reloadCart()
                        }
                        else -> a.startActivity(Intent(a, CheckoutActivity::class.java))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(a, res.exception, 0, 3).show()
            Loading -> Unit
        }
    }

    /**
     * TopSellersActivity cart result (kind 20). The event is built from selectedVariants with
     * literal key strings, then returnToCart runs for "cart" or CheckoutActivity opens otherwise.
     */
    private fun handleCartResult(result: Any?) {
        val obj = activity as TopSellersActivity
        val string = item as String
        when (val apiResult = result as ApiResult<*>) {
            is Success2<*> -> if ((apiResult.response as BaseResponse<*>).errorcode == 0) {
                val bundleList = ArrayList<Bundle>()

                if (obj.selectedVariants.isNotEmpty()) {
                    val size = obj.selectedVariants.size
                    for (i in 0 until size) {
                        // A variant is listed only when its m1_2.b result is above 0; quantity and
                        // price are put only when present.
                        if (m1_2.b(obj.selectedVariants[i]) > 0) {
                            val bundle2 = Bundle()
                            bundle2.putString("item_id", obj.selectedVariants[i].id.toString())
                            bundle2.putString("item_name", obj.product?.name)
                            bundle2.putString("item_category", obj.product?.categoryId.toString())
                            bundle2.putString("item_variant", obj.selectedVariants[i].name)
                            obj.selectedVariants[i].cartCount?.let {
                                bundle2.putInt("quantity", it)
                            }
                            obj.selectedVariants[i].price?.toDouble()?.let {
                                bundle2.putDouble("price", it)
                            }
                            bundleList.add(bundle2)
                        }
                    }
                }

                val bundle = Bundle()
                bundle.putString("item_id", productId.toString())
                bundle.putString("item_name", obj.product?.name)
                bundle.putString("currency", "INR")
                // totalPrice is the event value as a Float. A null total leaves the key out.
                obj.totalPrice?.let {
                    bundle.putFloat("value", it)
                }
                bundle.putParcelableArrayList("items", bundleList)

                val analytics = FirebaseAnalytics.getInstance(obj)
                analytics.setUserId(obj.userId.toString())
                analytics.setUserProperty("Name", obj.user?.name)
                analytics.setUserProperty("Location", obj.user?.stateId.toString())
                analytics.logEvent("add_to_cart", bundle)

                if (string == "cart") {
                    ToastUtils.makeToast(
                        obj,
                        (apiResult.response as BaseResponse<*>).message.toString(),
                        0,
                        1
                    )
                        .show()
                    // After the toast, returnToCart runs on the activity.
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
            Loading -> {}
        }
    }

    private fun handleProductDetail(result: Any?) {
        // TopSellersActivity sheet (kind 19). It follows the same flow as kind 1, with counts in
        // totalCount and totalPrice, after emptying sizeList, quantityList and priceList.
        val obj = activity as TopSellersActivity
        val productVar = item as ProductsItem
        when (val apiResult = result as ApiResult<*>) {
            is Success2<*> -> if ((apiResult.response as BaseResponse<*>).errorcode == 0) {
                obj.product = ((apiResult.response as BaseResponse<*>).data as ProductDetailBean?)?.product
                // The last variant whose id equals productVar.variantId wins. With no match,
                // selectedVariant keeps its earlier value.
                obj.product?.variants?.forEachIndexed { i, variantsItem2 ->
                    if (productVar.variantId == variantsItem2?.id) {
                        obj.selectedVariant = variantsItem2
                    }
                }

                var variantsItem = obj.selectedVariant
                obj.sizeList.clear()
                obj.quantityList.clear()
                obj.priceList.clear()

                // The dialog is shared with the click handlers through this reference
                val dialogRef = Ref.ObjectRef<Any?>()
                // The dialog is created straight into the Ref element, and every later use reads
                // it back through a cast.
                dialogRef.element =
                    BottomSheetDialog(obj, R.style.BottomSheetDialogueStyle)

                obj.bottomSheet2 =
                    obj.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                val bottomRecyclerView = obj.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
                val bottomSheetClose = obj.bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
                val bottomSheetImage = obj.bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!
                val bottomSheetCart = obj.bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
                val bottomSheetBuy = obj.bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                val bottomSheetProduct = obj.bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
                val bottomSheetValue = obj.bottomSheet2.findViewById<TextView>(R.id.textValue)!!
                val bottomSheetTotal = obj.bottomSheet2.findViewById<TextView>(R.id.textTotal)!!

                // The total restarts at 0 and the count at 0 for each sheet.
                obj.totalPrice = 0f
                obj.totalCount = 0

                // Only a cart count of exactly 0 takes this branch. A null count falls through to
                // the else branch, which sums every variant. Here the quantity starts at 1 and the
                // variant is appended to obj.selectedVariants with a count of 1.
                if (variantsItem?.cartCount != null && variantsItem?.cartCount == 0) {
                    obj.totalCount = 1
                    val computeLineTotal = obj.totalCount?.let { quantity ->
                        m1_2.h(variantsItem?.price?.let { price ->
                            m1_2.j(
                                price
                            )
                        }, quantity)
                    }
                    // A null computeLineTotal adds 1 in this branch, but 0 in the summing branch.
                    obj.totalPrice = obj.totalPrice?.let { it + (computeLineTotal ?: 1) }

                    bottomSheetValue.text = obj.totalCount.toString()

                    m1_2.z("₹ ", obj.totalPrice, bottomSheetTotal)

                    obj.selectedVariants = obj.selectedVariants +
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
                    // With a null product nothing is summed, and 0 and 0.0 are shown.
                    if (product != null) {
                        product.variants?.forEach { variantsItem2 ->
                            obj.totalCount = obj.totalCount?.let { it + (variantsItem2?.cartCount ?: 0) }
                            val count = m1_2.i(obj.totalCount, variantsItem2)
                            val computeLineTotal = count?.let { quantity ->
                                m1_2.h(variantsItem2?.price?.let { price -> m1_2.j(price) }, quantity)
                            }
                            obj.totalPrice = obj.totalPrice?.let { it + (computeLineTotal ?: 0) }
                        }
                    }

                    bottomSheetValue.text = obj.totalCount.toString()
                    m1_2.z("₹ ", obj.totalPrice, bottomSheetTotal)
                }

                // cartItem is rebuilt only when a variant is selected, reading variantsItem
                // through !! since it is a var.
                if (variantsItem != null) {
                    obj.cartItem = ProductsItem(
                        obj.product?.images?.getOrNull(0)?.path,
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

                // This replaces obj.selectedVariants whenever the product has variants, so the entry
                // appended above survives only when the product has none.
                if (obj.product?.variants?.isNotEmpty() == true) {
                    obj.selectedVariants = obj.product?.variants!!
                }


                // The adapter is null when the product has no variant list.
                val multiViewAdapter = if (obj.product?.variants != null)
                    obj.product?.variants?.let {
                        MultiViewAdapter(
                            it,
                            obj.cartItem,
                            TopSellersVariantTotalsUpdater(obj, bottomSheetValue, bottomSheetTotal, 0),
                            TopSellersVariantTotalsUpdater(obj, bottomSheetValue, bottomSheetTotal, 1)
                        )
                    } else
                    null

                bottomRecyclerView.adapter = multiViewAdapter
                bottomSheetProduct.text = obj.product?.name.toString()
                // The image base URL is read with getValue here, while the other sheets call
                // getString.
                Glide.with(obj).load(
                    (PreferencesHelper.createHelper(obj)
                        .getValue("base_image_url") + (obj.product?.images?.get(
                        0
                    )?.path ?: ""))
                ).into(bottomSheetImage)

                // ClickActionHandler kind 24 handles close. TopSellersAddToCartClickListener gets
                // 0 on btnBuy and 1 on btnCart, all sharing dialogRef.
                bottomSheetClose.setOnClickListener(ClickActionHandler(24, dialogRef))
                bottomSheetBuy.setOnClickListener(TopSellersAddToCartClickListener(obj, productId, dialogRef, 0))
                bottomSheetCart.setOnClickListener(TopSellersAddToCartClickListener(obj, productId, dialogRef, 1))

                (dialogRef.element as BottomSheetDialog).setCancelable(false)
                (dialogRef.element as BottomSheetDialog).setContentView(obj.bottomSheet2)
                (dialogRef.element as BottomSheetDialog).show()
            }
            is ErrorResult -> {
                LoggerHolder.logger.error(apiResult.exception)
            }
            Loading -> {}
        }
    }

    // Handles the product detail result for a wishlist item: loads the product's variants
    // and builds the add-to-cart bottom sheet.
    private fun onProductDetailResult(value: Any?) {
        val activity = this.activity as WishlistActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        // The cast allows null, and a null value matches none of the branches below, so it is
        // ignored.
        val result = value as ApiResult<*>?
        if (result is Success2<*>) {
            val errorcode: Int? = (result.response as BaseResponse<*>).errorcode
            // A null or non-zero errorcode opens nothing.
            if (errorcode != null && errorcode == 0) {
                val product = ((result.response as BaseResponse<*>).data as ProductDetailBean?)?.product
                activity.product = product
                // The last variant whose id equals item.variantId becomes selectedVariant. With no
                // match the earlier value stays.
                product?.variants?.forEachIndexed { _, variant ->
                    if (variant?.id == item.variantId) {
                        activity.selectedVariant = variant
                    }
                }
                val selectedVariant = activity.selectedVariant
                // selectedItems, pendingItems and changedItems are emptied. selectedVariants is
                // extended or replaced below.
                activity.selectedItems.clear()
                activity.pendingItems.clear()
                activity.changedItems.clear()
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element = BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)
                val inflate: View = activity.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                activity.bottomSheet2 = inflate
                val recQuantity = activity.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
                val imageClose = activity.bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
                val imageProduct = activity.bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!
                val btnCart = activity.bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
                val btnBuy = activity.bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                val textProduct = activity.bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
                val textValue = activity.bottomSheet2.findViewById<TextView>(R.id.textValue)!!
                val textTotal = activity.bottomSheet2.findViewById<TextView>(R.id.textTotal)!!
                // initialQuantity is 0. It resets cartCount here and is later passed as the count
                // slot of cartProduct.
                val initialQuantity: Int? = 0
                activity.cartCount = initialQuantity
                activity.cartTotal = 0.0f
                // There are three branches. The second and third run the same sum and differ only
                // in whether a variant was selected.
                if (selectedVariant != null && selectedVariant.cartCount != null && selectedVariant.cartCount == 0) {
                    // The selected variant is not in the cart yet: start it with a quantity of one.
                    val quantity = 1
                    activity.cartCount = quantity
                    val count = activity.cartCount
                    val amount = if (count != null) {
                        val price = selectedVariant.price
                        m1_2.h(if (price != null) m1_2.j(price) else null, count)
                    } else null
                    // A null amount adds 1 on this path.
                    activity.cartTotal = activity.cartTotal?.plus(amount ?: 1)
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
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
                    activity.product?.variants?.forEachIndexed { _, variant ->
                        val quantity = activity.cartCount?.plus(variant?.cartCount ?: 0)
                        activity.cartCount = quantity
                        val count = m1_2.i(quantity, variant)
                        val amount = if (count != null) {
                            val price = variant?.price
                            m1_2.h(if (price != null) m1_2.j(price) else null, count)
                        } else null
                        activity.cartTotal = activity.cartTotal?.plus(amount ?: 0)
                    }
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
                } else {
                    activity.product?.variants?.forEachIndexed { _, variant ->
                        val quantity = activity.cartCount?.plus(variant?.cartCount ?: 0)
                        activity.cartCount = quantity
                        val count = m1_2.i(quantity, variant)
                        val amount = if (count != null) {
                            val price = variant?.price
                            m1_2.h(if (price != null) m1_2.j(price) else null, count)
                        } else null
                        activity.cartTotal = activity.cartTotal?.plus(amount ?: 0)
                    }
                    textValue.setText(activity.cartCount.toString())
                    m1_2.z("₹ ", activity.cartTotal, textTotal)
                }
                // cartProduct is rebuilt only when a variant is selected, from the locals gathered
                // here.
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
                    val likeCount = (activity.product?.likeCount).toString()
                    val userLiked2 = activity.product?.userLiked
                    val likeCount2 = activity.product?.likeCount
                    activity.cartProduct = ProductsItem(
                        image, id, price, manufacturerName, name, name2, discount, name3, mrp, variantId,
                        variantProductId, null, null, null, userLiked, likeCount, userLiked2, initialQuantity,
                        likeCount2, null, null, null
                    )
                }
                // When the product has variants, they replace selectedVariants and the one-unit
                // entry above is dropped.
                if (activity.product?.variants != null && activity.product?.variants!!.isNotEmpty()) {
                    val list = activity.product?.variants
                    activity.selectedVariants = list!!
                }
                // A null variant list leaves recQuantity with a null adapter.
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
                textProduct.setText((if (productForName != null) productForName.name else null).toString())
                // base_image_url is read through PreferencesHelper, imported here as CommonUtils.
                val baseImageUrl = CommonUtils.createHelper(activity).getString("base_image_url")
                Glide.with(activity)
                    .load(baseImageUrl + (activity.product?.images?.getOrNull(0)?.path ?: ""))
                    .into(imageProduct)
                // ClickActionHandler kind 25 handles close. The wishlist listener gets 0 on btnBuy
                // and 1 on btnCart, sharing the Ref holder.
                imageClose.setOnClickListener(ClickActionHandler(25, dialog))
                btnBuy.setOnClickListener(WishlistAddToCartClickListener(activity, productId, dialog, 0))
                btnCart.setOnClickListener(WishlistAddToCartClickListener(activity, productId, dialog, 1))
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

/**
 * ShopFragment sheet (kind 7). As an extension it reads and writes the fragment's own fields
 * without a prefix, while productId and item come in from the callback.
 */
private fun ShopFragment.showAddToCartSheet(productId: Int?, item: ProductsItem, result: ApiResult<*>) {
    when (result) {
        is Success2<*> -> {
            val resp = result.response as BaseResponse<*>
            // A null or non-zero errorcode opens nothing.
            if (resp.errorcode == 0) {
                val detail = resp.data as ProductDetailBean?
                selectedProduct = detail?.product
                // The last matching variant wins. selectedVariant is not cleared when none
                // matches.
                selectedProduct?.variants?.let { variants ->
                    variants.forEachIndexed { i, variant ->
                        if (variant.id == item.variantId) {
                            selectedVariant = variant
                        }
                    }
                }
                val pdt = selectedVariant

                // productList, selectedFilters and productCache are emptied each time this sheet
                // opens.
                productList.clear()
                selectedFilters.clear()
                productCache.clear()
                // The dialog is passed to the listeners directly, without a Ref holder.
                val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogueStyle)
                bottomSheet2 = layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                val rec_quantity = bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
                val image_close = bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
                val imageView8 = bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!
                val btnCart = bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
                val btnBuy = bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                val product_name = bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
                val value_cart = bottomSheet2.findViewById<TextView>(R.id.textValue)!!
                val textTotal = bottomSheet2.findViewById<TextView>(R.id.textTotal)!!

                // The count and the total restart at 0 and 0 for each sheet.
                cartCount = 0
                totalPrice = 0f
                // Only an explicit cartCount of 0 takes the one-unit path. A null count, a
                // positive count or no selected variant sums over all variants.
                if (pdt != null && pdt.cartCount != null && pdt.cartCount == 0) {
                    // A variant that is not in the cart yet starts with one unit.
                    cartCount = 1
                    // The one-unit amount comes from m1_2.h with the converted price and 1. A null
                    // amount adds 1.
                    totalPrice = totalPrice?.plus(cartCount?.let { m1_2.h(pdt.price?.let { price -> m1_2.j(price) }, it) } ?: 1)
                    value_cart.text = cartCount.toString()
                    m1_2.z("\u20B9 ", totalPrice, textTotal)
                    // variantList gains a one-unit entry with this callback's productId. It is
                    // replaced below when the product has variants.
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
                            maxWeight = "1.0",
                            cartCount = 1
                        )
                } else {
                    // The summing path adds the ShopFragment constant DEFAULT_FIELD_FLAG in place
                    // of a null cart count and in place of a null line amount, where the other
                    // handlers add 0.
                    selectedProduct?.variants?.forEachIndexed { index, variantsItem ->
                        cartCount = cartCount?.plus(variantsItem.cartCount ?: DEFAULT_FIELD_FLAG)
                        totalPrice = totalPrice?.plus(
                            m1_2.i(cartCount, variantsItem)?.let { m1_2.h(variantsItem.price?.let { price -> m1_2.j(price) }, it) }
                                ?: DEFAULT_FIELD_FLAG
                        )
                    }
                    value_cart.text = cartCount.toString()
                    // The total is shown by concatenation, so a total of 99.5 shows as "₹ 99.5".
                    textTotal.text = "\u20B9 ${totalPrice}"
                }
                if (pdt != null) {
                    selectedItem = ProductsItem(
                        selectedProduct?.images?.getOrNull(0)?.path,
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
                // A non-empty variant list replaces variantList, and handleAddToCartResult later
                // reads that list for its event.
                if (!selectedProduct?.variants.isNullOrEmpty()) {
                    variantList = selectedProduct?.variants!!
                }
                // The adapter is null when the product has no variant list. The two
                // ShopCartTotalsUpdater instances differ only in 0 and 1.
                val multiAdapter = selectedProduct?.variants?.let { variants ->
                    MultiViewAdapter(
                        variants,
                        selectedItem,
                        ShopCartTotalsUpdater(this, value_cart, textTotal, 0),
                        ShopCartTotalsUpdater(this, value_cart, textTotal, 1),
                    )
                }

                rec_quantity.adapter = multiAdapter
                product_name.text = selectedProduct?.name.toString()
                Glide.with(this).load(PreferencesHelper.createHelper(requireContext()).getString("base_image_url") +
                    (selectedProduct?.images?.getOrNull(0)?.path ?: "")).into(imageView8)

                // Close dismisses directly. ShopBuyCartClickListener gets the dialog itself, with
                // 0 on btnBuy and 1 on btnCart.
                image_close.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                btnBuy.setOnClickListener(ShopBuyCartClickListener(this, productId, bottomSheetDialog, 0))
                btnCart.setOnClickListener(ShopBuyCartClickListener(this, productId, bottomSheetDialog, 1))

                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.setContentView(bottomSheet2)
                bottomSheetDialog.show()

            }
        }

        is ErrorResult -> {
            Logger2.e(result.exception)
        }

        Loading -> {
        }
    }
}

/**
 * ShopFragment cart result (kind 8). The event comes from variantList and totalPrice, then a toast
 * and refreshNotifications follow for "cart", or CheckoutActivity opens otherwise.
 */
private fun ShopFragment.handleAddToCartResult(productId: Int?, from: String, result: ApiResult<*>) {
    when (result) {
        is Success2<*> -> {
            val resp = result.response as BaseResponse<*>
            // A null or non-zero errorcode does nothing.
            if (resp.errorcode == 0) {
                val itemsList = ArrayList<Bundle>()
                if (variantList.isNotEmpty()) {
                    val listSize = variantList.size
                    for (index in 0 until listSize) {
                        val variantItem = variantList[index]
                        // Only variants whose m1_2.b result is above 0 are listed. A null count or
                        // price leaves that key out.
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

                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct?.name)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                // totalPrice is the event value. A null total leaves the key out.
                totalPrice?.let { bundle.putFloat(FirebaseAnalytics.Param.VALUE, it) }
                bundle.putParcelableArrayList("items", itemsList)
                // Analytics is AnalyticsHolder under an import alias. Its instance is passed twice
                // to logAnalyticsEvent with the user id as text and 0; the returned object takes
                // Name and Location, and its a is called with the bundle and "add_to_cart".
                val firebaseAnalytics = Analytics.get().firebaseAnalytics
                AppUtils.logAnalyticsProperty(
                    AppUtils.logAnalyticsEvent(firebaseAnalytics, firebaseAnalytics, userId.toString(), 0),
                    "Name", user?.name,
                    "Location", user?.stateId.toString()
                ).a(bundle, "add_to_cart")

                if (from == "cart") {
                    ToastUtils.makeToast(
                        requireContext(),
                        resp.message,
                        0,
                        1
                    ).show()
                    // For "cart" the toast is followed by refreshNotifications, with no other
                    // refresh.
                    refreshNotifications()
                } else {
                    startActivity(
                        Intent(requireContext(), CheckoutActivity::class.java)
                    )
                }
            }
        }

        is ErrorResult -> {
            // On failure the error text is shown and the sheet state on the fragment is left as it
            // was.
            ToastUtils.makeToast(
                requireContext(),
                result.exception,
                0,
                3
            )
                .show()
        }

        Loading -> {
        }
    }
}
