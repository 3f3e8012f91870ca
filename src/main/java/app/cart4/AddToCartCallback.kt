package app.cart4

import app.common.PreferencesHelper

import ae.f_2
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.addprofile.ClickActionHandler
import app.cart5.CartConfirmListener
import app.cartlist.MultiViewAdapter
import app.home.listeners.CartTotalsUpdater
import app.home.listeners.VariantCartClickListener
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.cart.CartActivity
import com.zallalia.ui.dashboard.home.HomeFragment
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import holders.DialogHolder
import java.io.Serializable
import logging.LoggerHolder

class AddToCartCallback(
    val activity: Any?,
    val productId: Int?,
    item: ProductsItem?,
    val kind: Int
) : Observer<Any> {

    /**
     * Kept as Serializable, and both handlers cast it back to ProductsItem, so a null item throws
     * there.
     */
    val item: Serializable? = item

    private fun onHomeCartResult(value: Any?) {
        // Only valid when this callback was created with a HomeFragment. onCartResult expects a
        // CartActivity instead.
        val fragment = activity as HomeFragment
        val productId = productId
        val selectedVariant = item as ProductsItem

        // Unchecked cast, so the generic type is not verified at runtime. Loading and null results
        // leave the screen unchanged, and ErrorResult is only logged.
        when (val result = value as ApiResult<BaseResponse<ProductDetailBean?>>?) {
            is Success2 -> {
                val apiResponse = result.response
                // Any nonzero error code ends here without a sheet or a log entry.
                if (apiResponse.errorcode == 0) {
                    fragment.product = apiResponse.data?.product
                    // The loop does not stop at the first match, so with duplicate ids the last
                    // match wins. If nothing matches, selectedVariant keeps whatever it held
                    // before this call.
                    fragment.product?.variants?.forEachIndexed { _, variant ->
                        if (variant.id == selectedVariant.variantId) {
                            fragment.selectedVariant = variant
                        }
                    }

                    val variant = fragment.selectedVariant
                    // Cleared before the sheet is built so choices from an earlier sheet do not
                    // carry over.
                    fragment.listCVariants.clear()
                    fragment.listbuyVariant.clear()
                    fragment.listVariants.clear()

                    val bottomSheetDialog = DialogHolder()
                    val dialog = f_2(fragment.requireActivity(), R.style.BottomSheetDialogueStyle)
                    bottomSheetDialog.dialog = dialog
                    // Inflated without a parent, so the view is attached only through
                    // setContentView at the end.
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

                    // Reset on every open so totals are recomputed from the fresh product rather
                    // than added to the last sheet's values.
                    fragment.cartItemCount = 0
                    fragment.total = 0.0f

                    // A selected variant that is not in the cart yet starts with a quantity of one
                    if (variant != null && variant.cartCount == 0) {
                        fragment.cartItemCount = 1
                        val amount = fragment.cartItemCount?.let { m1_2.h(variant.price?.let { price -> m1_2.j(price) }, it) }
                        // When no amount comes back, the total grows by 1, while the other branch
                        // adds 0.
                        fragment.total = fragment.total?.plus(amount ?: 1)
                        tvProductPrice.setText(fragment.cartItemCount.toString())
                        m1_2.z("₹ ", fragment.total, tvTotalProductPrice)
                        // This entry survives only when the product has no variants. Otherwise
                        // variantsList is replaced with the product's variants further down.
                        fragment.variantsList = fragment.variantsList + VariantsItem(variant.id, productId, variant.discountPercent, variant.discount, variant.price, variant.mrp, variant.stock, variant.name, "1.0", 1)
                    } else {
                        // Also taken when no variant is selected. The count is cumulative across
                        // variants: with cart counts 2 and 3 it reads 2, then 5. m1_2.i receives
                        // that running value, not the item's own count.
                        fragment.product?.variants?.forEach { item ->
                            fragment.cartItemCount = fragment.cartItemCount?.plus(item.cartCount ?: 0)
                            val quantity = m1_2.i(fragment.cartItemCount, item)
                            val amount = quantity?.let { m1_2.h(item.price?.let { price -> m1_2.j(price) }, it) }
                            fragment.total = fragment.total?.plus(amount ?: 0)
                        }
                        tvProductPrice.setText(fragment.cartItemCount.toString())
                        tvTotalProductPrice.setText("₹ " + fragment.total)
                    }

                    if (variant != null) {
                        // Built only for a non-null variant. Otherwise the adapter below gets the
                        // value left from an earlier call. When the image list is non-null it must
                        // hold at least one entry, since get(0) throws on an empty list.
                        fragment.selectedListVariants = ProductsItem(
                            fragment.product?.images?.get(0)?.path,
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

                    if (!fragment.product?.variants.isNullOrEmpty()) {
                        // Overwrites variantsList, including any entry appended above for a
                        // variant not yet in the cart. The !! holds because the list was just
                        // checked to be non-empty.
                        fragment.variantsList = fragment.product?.variants!!
                    }
                    val variants = fragment.product?.variants
                    // With no variant list the RecyclerView gets a null adapter and shows no rows.
                    val quantityAdapter = if (variants != null) MultiViewAdapter(
                        variants,
                        fragment.selectedListVariants,
                        CartTotalsUpdater(fragment, tvProductPrice, tvTotalProductPrice, 0),
                        CartTotalsUpdater(fragment, tvProductPrice, tvTotalProductPrice, 1)
                    ) else null
                    recQuantity.adapter = quantityAdapter
                    tvProductName.text = fragment.product?.name.toString()
                    Glide.with(fragment)
                        .load(PreferencesHelper.createHelper(fragment.requireActivity()).getString("base_image_url") + (fragment.product?.images?.get(0)?.path ?: ""))
                        .into(imageView8)
                    imageClose.setOnClickListener(
                        ClickActionHandler(8, bottomSheetDialog)
                    )
                    // Buy and Cart share the listener class and differ only by the last argument,
                    // 0 for Buy and 1 for Cart.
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
                    (bottomSheetDialog.dialog as f_2).setCancelable(false)
                    (bottomSheetDialog.dialog as f_2).setContentView(fragment.getBottomSheetView())
                    (bottomSheetDialog.dialog as f_2).show()
                }
            }
            is ErrorResult -> LoggerHolder.logger.error(result.exception)
            Loading, null -> Unit
        }
    }

    private fun onCartResult(value: Any?) {
        // Here the host must be a CartActivity, and it also serves as the dialog's context.
        val fragment = activity as CartActivity
        val productId = productId
        val selectedVariant = item as ProductsItem
        when (val result = value as ApiResult<BaseResponse<ProductDetailBean?>>?) {
            is Success2 -> {
                val apiResponse = result.response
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

                    val bottomSheetDialog = DialogHolder()
                    val dialog = f_2(fragment, R.style.BottomSheetDialogueStyle)
                    bottomSheetDialog.dialog = dialog
                    val view = fragment.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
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

                    // Same branches as onHomeCartResult with the condition inverted, so the
                    // not-in-cart case runs in the else.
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
                        val amount = fragment.cartCount?.let { m1_2.h(variant.price?.let { price -> m1_2.j(price) }, it) }
                        // Falls back to adding 1 when no amount comes back, matching the home
                        // path.
                        fragment.total = fragment.total?.plus(amount ?: 1)
                        tvProductPrice.setText(fragment.cartCount.toString())
                        m1_2.z("₹ ", fragment.total, tvTotalProductPrice)
                        // Replaced further down whenever the product has variants.
                        fragment.variantsList = fragment.variantsList + VariantsItem(variant.id, productId, variant.discountPercent, variant.discount, variant.price, variant.mrp, variant.stock, variant.name, "1.0", 1)
                    }

                    if (variant != null) {
                        fragment.selectedListVariants = ProductsItem(
                            fragment.product?.images?.get(0)?.path,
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

                    if (!fragment.product?.variants.isNullOrEmpty()) {
                        fragment.variantsList = fragment.product?.variants!!
                    }
                    val variants = fragment.product?.variants
                    // The cart5 updater is fully qualified because the imported CartTotalsUpdater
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
                    recQuantity.adapter = quantityAdapter
                    tvProductName.text = fragment.product?.name.toString()
                    Glide.with(fragment)
                        .load(PreferencesHelper.createHelper(fragment).getString("base_image_url") + (fragment.product?.images?.get(0)?.path ?: ""))
                        .into(imageView8)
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
                    (bottomSheetDialog.dialog as f_2).setCancelable(false)
                    (bottomSheetDialog.dialog as f_2).setContentView(fragment.getBottomSheetView())
                    (bottomSheetDialog.dialog as f_2).show()
                }
            }
            is ErrorResult -> LoggerHolder.logger.error(result.exception)
            Loading, null -> Unit
        }
    }
}
