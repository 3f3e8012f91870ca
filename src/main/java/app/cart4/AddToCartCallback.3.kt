package app.cart4

import app.common.PreferencesHelper

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.cartlist.MultiViewAdapter
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.VariantsItem
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity
import com.zallalia.ui.offers.OffersActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import app.rentavel.VariantsTotalsUpdater
import kotlin.jvm.internal.Ref
import logging.Logger2
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.offers.handlers.CartTotalsUpdater
import app.offers.handlers.OffersDialogClickListener
import logging.LoggerHolder
import app.executive.visit.ClickDispatcher

import java.io.Serializable

/*
 * Turns the result of a product lookup into the add-to-cart bottom sheet, for the
 * drone pesticides screen and the offers screen.
 */
class AddToCartCallback(
    /** Tells apart the callbacks wrapped by this class. */
    val kind: Int,
    val activity: Any,
    val productId: Int?,
    val item: Serializable
) : Observer<Any> {

    private fun handleProductResult(result: Any) {
        // These casts throw ClassCastException unless this callback was built with a
        // DorreVikPestisidesActivity and a ProductsItem.
        val activity = this.activity as DorreVikPestisidesActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        val result = result as ApiResult
        var id_quantity: Int?
        when (result) {
            is Success2 -> {
                // A non-zero error code returns before activity.product or any list is touched,
                // and no sheet is shown.
                if ((result.response as BaseResponse<*>).errorcode != 0) return
                val response = (result.response as BaseResponse<*>)
                val data = (response.data as ProductDetailBean?)
                val product = data?.product
                activity.product = product
                var totalAmount: Int?
                product?.variants?.forEachIndexed { _, element3 ->
                    if (element3.id == item.variantId) {
                        activity.selectedVariant = element3
                    }
                }
                // If no variant id matched item.variantId, this is whatever the activity already
                // held, possibly from an earlier result. With duplicate ids, the last match wins.
                val selectedVariant = activity.selectedVariant
                // Cleared on every successful result, so a new sheet never shows rows left from
                // the previous one.
                activity.bottomSheetItems.clear()
                activity.cartItems.clear()
                // The holder is shared by the click listeners and ClickDispatcher, so each sees
                // the same dialog.
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element=BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)
                val makeup = activity.layoutInflater
                // Must run before the lookups below, which all search this newly inflated view.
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

                // Both branches add onto these, so they are reset from any earlier sheet first.
                activity.totalQuantity=0
                activity.totalPrice=0.0.toFloat()

                // A null cartCount fails this test and falls to the summing branch. Only an
                // explicit 0 starts the sheet at one unit of the selected variant.
                if (selectedVariant != null && selectedVariant.cartCount == 0) {
                    activity.totalQuantity = 1;
                    id_quantity = activity.totalQuantity
                    totalAmount = id_quantity?.let {
                        m1_2.h(
                            selectedVariant.price?.let { it2 -> m1_2.j(it2) }, it)
                    }

                    val fraction=activity.totalPrice
                    // totalPrice was just set to 0, so the result is totalAmount alone, e.g. 0 +
                    // 250 = 250.0. It stays null only if totalPrice is null.
                    activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 1.0f) else null

                    quantity_text.text=activity.totalQuantity.toString()
                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                    // Appended with cartCount 1 to match the quantity shown above.
                    activity.variants= activity.variants +
                            VariantsItem(id=selectedVariant.id,
                                productId =productId, discountPercent =selectedVariant.discountPercent, discount = selectedVariant.discount, price = selectedVariant.price, mrp = selectedVariant.mrp, stock = selectedVariant.stock, variantName = selectedVariant.name, weight = "1.0", cartCount = 1)

                } else {
                    activity.product?.variants?.forEachIndexed { _, element2 ->
                        activity.totalQuantity = activity.totalQuantity?.plus(element2?.cartCount ?: 0)

                        // totalQuantity here is the running sum so far, not this variant's own
                        // count. With cartCounts 2 and 3, the first call gets 2 and the second
                        // gets 5.
                        id_quantity = m1_2.i(activity.totalQuantity, element2)
                        totalAmount = id_quantity?.let {
                            m1_2.h(
                                element2?.price?.let { it2 -> m1_2.j(it2) }, it)
                        }

                        val fraction=activity.totalPrice

                        // A null totalAmount adds nothing to the total.
                        activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 0.0f) else null
                    }

                    quantity_text.setText(activity.totalQuantity.toString())
                    // Formatted by string concatenation here, so a total of 250 reads "₹ 250.0".
                    totalAmountText.setText("\u20B9 " + activity.totalPrice)

                }


                if (selectedVariant != null) {
                    // Built only when a variant is selected; otherwise productItem keeps its
                    // earlier value and that goes to the adapter. The variant name fills
                    // productType, productTypeAr and productTypeHi, while productTypeGu carries
                    // the discount.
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

                // Whenever the product has variants, this replaces the whole list, including the
                // item appended in the first branch, so that item survives only when the variant
                // list is null or empty.
                if (!activity.product?.variants.isNullOrEmpty()) {
                    activity.variants= activity.product?.variants!!
                }


                // Null when the product or its variants are null, leaving the list empty. The two
                // updaters differ only in their last argument, 0 or 1.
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

                // A null product or name shows the text "null".
                productName.setText(activity.product?.name.toString())

                    // With no image, only the base URL is loaded.
                    Glide.with(activity)
                        .load(PreferencesHelper.createHelper(activity)
                            .getString("base_image_url")
                                + (activity.product?.images?.get(0)?.path ?: "")
                        )
                        .into(productImage);

                // The dialog is made non-cancelable below, so back and outside touches do nothing.
                // This button, btnCart and the dispatcher are the only ways to close it.
                closeButton.setOnClickListener {
                    dialog.element.dismiss()
                }

                // Ids and labels are crossed: btnBuy shows "Add to Cart" and goes to
                // ClickDispatcher, while btnCart shows "Cancel" and only dismisses.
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
                Logger2.log(arrayOf<Any>())
            }
            // Nothing is shown while loading. The sheet appears only for a Success2 whose error
            // code is 0.
            Loading -> {
            }
        }
    }

    private fun handleOfferProductResult(result: Any) {
        // These casts throw ClassCastException unless this callback was built with an
        // OffersActivity and a ProductsItem.
        val activity = this.activity as OffersActivity
        val productId = this.productId
        val item = this.item as ProductsItem
        val result = result as ApiResult
        when (result) {
            is Success2 -> {
                if ((result.response as BaseResponse<*>).errorcode != 0) return
                val response = (result.response as BaseResponse<*>)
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

                // Clears three lists here, unlike the drone screen, which clears bottomSheetItems
                // and cartItems.
                activity.cartItems.clear()
                activity.offerItems.clear()
                activity.addedItems.clear()
                val dialog = Ref.ObjectRef<BottomSheetDialog>()
                dialog.element=BottomSheetDialog(activity, R.style.BottomSheetDialogueStyle)

                val makeup = activity.layoutInflater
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

                activity.totalCount = 0
                activity.totalPrice = 0.0.toFloat();

                // As above, a null cartCount skips the one-unit start.
                if (selectedVariant != null && selectedVariant.cartCount == 0) {
                    var quantity=1
                    activity.totalCount = quantity
                    totalAmount=activity.totalCount?.let { m1_2.h(selectedVariant.price?.let { it1 -> m1_2.j(it1) }, it) }

                    val fraction=activity.totalPrice
                    activity.totalPrice= if(fraction!=null) fraction+(totalAmount?.toFloat() ?: 1.0f) else null


                    quantity_text.text=activity.totalCount.toString()

                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                    // The item's cartCount is the single unit set above.
                    activity.variants = activity.variants + VariantsItem(
                            id=selectedVariant.id, productId = productId, discountPercent = selectedVariant.discountPercent, discount = selectedVariant.discount,
                            price = selectedVariant.price, mrp = selectedVariant.mrp, stock = selectedVariant.stock, variantName = selectedVariant.name, weight = "1.0",
                            cartCount = quantity)

                }else if(activity.product?.variants!=null){

                    // The running-sum note above applies: m1_2.i gets the cumulative quantity.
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
                    // With no variant list, the sheet shows the zero totals set above.
                    quantity_text.setText(activity.totalCount.toString())
                    m1_2.z("\u20B9 ", activity.totalPrice, totalAmountText)

                }


                if (selectedVariant != null) {
                    activity.productItem = ProductsItem(images = (if (activity.product != null) (if (activity.product?.images != null) {
                        activity.product?.images!!.get(
                            0
                        )?.path
                    }
                    else null) else null),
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
                        userLiked =activity.product?.userLiked,
                        likeCounts =activity.product?.likeCount.toString(),
                        likedByMe =activity.product?.userLiked,
                        variantCount=0,
                        likeCount =activity.product?.likeCount,
                        null,
                        null,
                        null
                    )
                }

                // This overwrites the item appended in the first branch whenever variants exist.
                if (!activity.product?.variants.isNullOrEmpty()) {
                    activity.variants= activity.product?.variants!!
                }


                recyclerView.adapter =
                    activity.product?.variants?.let {
                        MultiViewAdapter(it, activity.productItem,
                            CartTotalsUpdater(activity,
                                quantity_text, totalAmountText, 0),
                            CartTotalsUpdater(activity,
                                quantity_text, totalAmountText, 1)
                        )
                    }

                productName.setText(activity.product?.name.toString())

                Glide.with(activity)
                    .load(PreferencesHelper.createHelper(activity)
                        .getString("base_image_url")
                            + (activity.product?.images?.get(0) ?: "")
                    )
                    .into(productImage);

                closeButton.setOnClickListener {
                    dialog.element.dismiss()
                        }

                buyNowButton.setOnClickListener(
                    OffersDialogClickListener(
                        activity,
                        productId,
                        dialog,
                        0
                    )
                )

                // Unlike the drone screen, Cancel goes through OffersDialogClickListener with 1
                // instead of dismissing directly.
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

}
