package app.cart4

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.cartlist.MultiViewAdapter
import app.dialog.CartBottomSheetDialog
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.product.FavoritesFragment
import app.search.VariantTotalsUpdater
import app.util2.AnalyticsHolder
import app.util2.AppUtils
import logging.Logger2
import toast.ToastUtils
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.executive_UI.cart.ECartActivity
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.zallalia.ui.productList.ProductListActivity
import com.zallalia.ui.search.SearchProductsActivity
import com.zallalia.ui.wishlist.WishlistActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

// Observer for add-to-cart results on the product detail, product list and search screens.
class AddToCartCallback(
    val kind: Int,
    val activity: Any,
    val productId: Int?,
    val item: Serializable,
) : Observer<Any?> {

    // Product detail screen; item holds where the request came from ("cart" or another action).
    private fun handleProductDetailResult(res: Any?) {
        // The casts throw ClassCastException if this observer was built with an activity or item
        // of another type.
        val a = activity as ProductDetailActivity
        val action = item as String
        // res is typed Any?, so null or any type not listed here matches no branch and is ignored.
        when (res) {
            is Success2<*> -> {
                val body = res.data as BaseResponse
                // A nonzero errorcode ends handling silently: no toast, no analytics, no
                // navigation.
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    if (a.variantList.isNotEmpty()) {
                        for (i in 0 until a.variantList.size) {
                            // Only variants for which m1_2.b returns a positive value are added to
                            // the items list.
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
                    // productId is nullable, so a missing id is logged as the text "null";
                    // categoryId and stateId convert the same way.
                    b.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.productDetail?.name)
                    b.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                    // The event value is left out entirely when totalPrice is null.
                    a.totalPrice?.let { b.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat()) }
                    b.putParcelableArrayList("items", contents)
                    val analytics = AnalyticsHolder.analytics().a
                    // The add_to_cart event carries the user id plus Name and Location user
                    // properties.
                    AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, a.userId.toString(), 0), "Name", a.user?.name, "Location", a.user?.stateId.toString())
                        .a(b, "add_to_cart")
                    when (action) {
                        "cart" -> {
                            // body.message.toString() shows the text "null" when the server sends
                            // no message.
                            ToastUtils.makeToast(a, body.message.toString(), 0, 1).show()
                            // Product details are fetched again after a successful add.
                            a.fetchProductDetails()
                            // Types 0, 2 and 3 stay on this screen; any other type, for example 1,
                            // opens the recommended list with type 5 and closes the detail screen.
                            if (!(a.type == 0 || a.type == 2 || a.type == 3)) {
                                a.startActivity(Intent(a, WishlistActivity::class.java).putExtra("title", "Recommended").putExtra("cartType", a.type).putExtra("type", 5))
                                a.finish()
                            }
                        }
                        else -> if (a.visitId == -1) a.startActivity(Intent(a, CheckoutActivity::class.java))
                        else if (a.type == 0 || a.type == 2 || a.type == 3)
                            a.startActivity(Intent(a, ECartActivity::class.java).putExtra("type", a.type).putExtra("visitId", a.visitId))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(a, res.message, 0, 3).show()
            Loading -> Unit
        }
    }

    // Product list screen; item holds where the request came from ("cart" or another action).
    private fun handleProductListResult(res: Any?) {
        val f = activity as FavoritesFragment
        val action = item as String
        when (res) {
            is Success2<*> -> {
                val body = res.data as BaseResponse
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    if (f.variantList.isNotEmpty()) {
                        for (i in 0 until f.variantList.size) {
                            if (m1_2.b(f.variantList[i]) > 0) {
                                val b = Bundle()
                                b.putString(FirebaseAnalytics.Param.ITEM_ID, f.variantList[i].id.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_NAME, f.product?.name)
                                b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, f.product?.categoryId.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, f.variantList[i].name)
                                f.variantList[i].cartCount?.let { b.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
                                f.variantList[i].price?.let { b.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                                contents.add(b)
                            }
                        }
                    }
                    val b = Bundle()
                    b.putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                    b.putString(FirebaseAnalytics.Param.ITEM_NAME, f.product?.name)
                    b.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                    f.totalPrice?.let { b.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat()) }
                    b.putParcelableArrayList("items", contents)
                    val analytics = AnalyticsHolder.analytics().a
                    AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, f.userId.toString(), 0), "Name", f.user?.name, "Location", f.user?.stateId.toString())
                        .a(b, "add_to_cart")
                    when (action) {
                        "cart" -> {
                            // requireContext and requireActivity throw IllegalStateException if
                            // the fragment is no longer attached when the result arrives.
                            ToastUtils.makeToast(f.requireContext(), body.message.toString(), 0, 1).show()
                            (f.activity as ProductListActivity).reloadList()
                        }
                        else -> f.startActivity(Intent(f.requireContext(), CheckoutActivity::class.java))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(f.requireActivity(), res.message, 0, 3).show()
            Loading -> Unit
        }
    }

    // Search screen; item is the chosen search result, whose product is shown in the add-to-cart sheet.
    private fun showAddToCartSheet2(res: Any?) {
        val a = activity as SearchProductsActivity
        val detail = item as ProductsItem
        when (res) {
            is Success2<*> -> {
                val body = res.data as BaseResponse
                if (body.errorcode == 0) {
                    val product = (body.data as ProductDetailBean?)?.product
                    a.product = product
                    // Every matching variant overwrites the previous one, so the last match wins;
                    // with no match, selectedVariant keeps whatever an earlier search result left
                    // there.
                    product?.variants?.forEachIndexed { _, variant ->
                        if (variant.id == detail.variantId) {
                            a.selectedVariant = variant
                        }
                    }
                    val selected = a.selectedVariant
                    // Both lists are cleared so that rows from an earlier sheet do not carry over
                    // into this one.
                    a.quantityItems.clear()
                    a.sheetItems.clear()
                    val dialog = CartBottomSheetDialog(a, R.style.BottomSheetDialogueStyle)
                    a.bottomSheet2 = a.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                    val recQuantity = a.bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)
                    val imageClose = a.bottomSheet2.findViewById<ImageView>(R.id.imageClose)
                    val image = a.bottomSheet2.findViewById<ImageView>(R.id.imageView8)
                    val btnCart = a.bottomSheet2.findViewById<TextView>(R.id.btnCart)
                    val btnBuy = a.bottomSheet2.findViewById<TextView>(R.id.btnBuy)
                    val productName = a.bottomSheet2.findViewById<TextView>(R.id.textProduct)
                    val totalQuantity = a.bottomSheet2.findViewById<TextView>(R.id.textValue)
                    val totalPrice = a.bottomSheet2.findViewById<TextView>(R.id.textTotal)
                    // Totals are reset before either branch adds to them, so a second sheet does
                    // not start from the previous sheet's sums.
                    a.totalQuantity = 0
                    a.totalPrice = 0f
                    // This branch runs only for a selected variant with a cart count of exactly 0;
                    // a null selection or a null count falls through to summing every variant's
                    // cart count.
                    if (selected != null && selected.cartCount == 0) {
                        // Variant not in the cart yet: start with one unit of it.
                        a.totalQuantity = 1
                        val lineTotal = a.totalQuantity?.let { m1_2.h(selected.price?.let { price -> m1_2.j(price) }, it) }
                        a.totalPrice = a.totalPrice?.plus(lineTotal ?: 1)
                        totalQuantity.text = a.totalQuantity.toString()
                        m1_2.z("₹ ", a.totalPrice, totalPrice)
                        a.cartVariants = a.cartVariants +
                            VariantsItem(selected.id, productId, selected.discountPercent, selected.discount, selected.price, selected.mrp, selected.stock, selected.name, "1.0", 1)
                    } else {
                        a.product?.variants?.forEachIndexed { _, variant ->
                            a.totalQuantity = a.totalQuantity?.plus(variant.cartCount ?: 0)
                            val lineTotal = m1_2.i(a.totalQuantity, variant)?.let { m1_2.h(variant.price?.let { price -> m1_2.j(price) }, it) }
                            a.totalPrice = a.totalPrice?.plus(lineTotal ?: 0)
                        }
                        totalQuantity.text = a.totalQuantity.toString()
                        m1_2.z("₹ ", a.totalPrice, totalPrice)
                    }
                    // With no selected variant, productsItem is not rebuilt and the adapter below
                    // receives the value from the previous sheet.
                    if (selected != null) {
                        a.productsItem = ProductsItem(
                            a.product?.images?.firstOrNull()?.path, selected.id, selected.price, a.product?.manufacture?.name, selected.name, selected.name, selected.discount,
                            selected.name, selected.mrp, selected.id, selected.productId, null, null, null, a.product?.userLiked, a.product?.likeCount.toString(),
                            a.product?.userLiked, 0, a.product?.likeCount, null, null, null,
                        )
                    }
                    // Runs after the single-unit append above, so when the product has variants
                    // the whole list replaces cartVariants and the appended entry survives only
                    // when variants is null or empty.
                    if (a.product?.variants?.isNotEmpty() == true) a.cartVariants = a.product?.variants!!

                    // With null variants the adapter is null and the quantity list stays empty.
                    val adapter = a.product?.variants?.let {
                        MultiViewAdapter(
                            it, a.productsItem, VariantTotalsUpdater(a, totalQuantity, totalPrice, 0), VariantTotalsUpdater(a, totalQuantity, totalPrice, 1),
                        )
                    }
                    recQuantity.adapter = adapter
                    productName.text = a.product?.name.toString()
                    Glide.with(a)
                        .load(PreferencesHelper.createHelper(a).getString("base_image_url") + (a.product?.images?.firstOrNull()?.path ?: ""))
                        .into(image)
                    imageClose.setOnClickListener { dialog.dismiss() }
                    // Buy and cart send the same request and differ only in the action string.
                    btnBuy.setOnClickListener {
                        a.requestAddAllProduct2(productId, "buy")
                        dialog.dismiss()
                    }
                    btnCart.setOnClickListener {
                        a.requestAddAllProduct2(productId, "cart")
                        dialog.dismiss()
                    }
                    // The sheet cannot be dismissed by back press or outside touch; only the close
                    // icon, buy or cart buttons close it.
                    dialog.setCancelable(false)
                    dialog.setContentView(a.bottomSheet2)
                    dialog.show()
                }
            }
            is ErrorResult -> {
                // Unlike the other handlers, this branch shows no toast to the user.
                val message = res.message
                Logger2.log(arrayOf<Any>())
            }
            Loading -> Unit
        }
    }

    // Search screen; item holds where the request came from ("cart" or another action).
    private fun handleSearchCartResult(res: Any?) {
        val a = activity as SearchProductsActivity
        val action = item as String
        when (res) {
            is Success2<*> -> {
                val body = res.data as BaseResponse
                if (body.errorcode == 0) {
                    val contents = ArrayList<Bundle>()
                    // The search screen reports cartVariants, not variantList, so the items match
                    // what the sheet put in the cart.
                    if (a.cartVariants.isNotEmpty()) {
                        for (i in 0 until a.cartVariants.size) {
                            if (m1_2.b(a.cartVariants[i]) > 0) {
                                val b = Bundle()
                                b.putString(FirebaseAnalytics.Param.ITEM_ID, a.cartVariants[i].id.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_NAME, a.product?.name)
                                b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, a.product?.categoryId.toString())
                                b.putString(FirebaseAnalytics.Param.ITEM_VARIANT, a.cartVariants[i].name)
                                a.cartVariants[i].cartCount?.let { b.putInt(FirebaseAnalytics.Param.QUANTITY, it.toInt()) }
                                a.cartVariants[i].price?.let { b.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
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
                    val analytics = AnalyticsHolder.analytics().a
                    AppUtils.logAnalyticsProperty(AppUtils.logAnalyticsEvent(analytics, analytics, a.userId.toString(), 0), "Name", a.user?.name, "Location", a.user?.stateId.toString())
                        .a(b, "add_to_cart")
                    when (action) {
                        "cart" -> {
                            ToastUtils.makeToast(a, body.message.toString(), 0, 1).show()
                            a.reloadCart()
                        }
                        else -> a.startActivity(Intent(a, CheckoutActivity::class.java))
                    }
                }
            }
            is ErrorResult -> ToastUtils.makeToast(a, res.message, 0, 3).show()
            Loading -> Unit
        }
    }

}
