package app.cart4

import analytics.AnalyticsHolder
import android.graphics.Paint
import android.os.Bundle
import androidx.lifecycle.Observer
import callbacks.BindingCallback
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.criyagen.R
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.firebase.analytics.FirebaseAnalytics
import common.MultiTypeAdapter
import app.ui.listing.OptionListAdapter
import app.ui.listing.ProductAdapter
import logging.LoggerHolder
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.paging.ClickHandler
import prefs.ClassLoaderHolder
import product.ProductRequest
import app.productdetail.ProductDetailCartAction
import app.productdetail.ProductDetailObserver
import questions.QuestionAdapter
import styles.PageChangeCallback
import tabs.TabMediator
import app.util2.AppUtils
import java.io.Serializable

class AddToCartCallback(
    val kind: Int,
    val activity: Any,
    val productId: Int?,
    val item: Serializable?
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        // The kind selects which handler receives the value
        when (kind) {
            // Only kind 4 is handled. Values delivered to any other kind are ignored.
            4 -> onProductDetail(it)
        }
    }

    private fun onProductDetail(result: Any?) {
        val activity = this.activity as ProductDetailActivity
        // The value must be an ApiResult. The activity must be a ProductDetailActivity, because
        // the cast on the previous line runs before any branch.
        when (val apiResult = result as ApiResult) {
            is ErrorResult -> {
                LoggerHolder.logger.e(apiResult.exception)
            }
            is Success2<*> -> {
                val bean = apiResult.response as BaseResponse
                // Only error code 0 updates the screen. Any other code leaves the screen unchanged
                // and logs nothing.
                when(bean.errorcode) {
                    0 -> {
                val a = bean.data as ProductDetailBean?
                activity.productDetail = a?.product
                val bundle = Bundle()
                // Kotlin's toString on a null receiver returns the text "null", so a missing
                // product id or category is logged as that literal string rather than omitted.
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

                val analytics: f1_2 = AnalyticsHolder.instance().a
                AppUtils.logAnalyticsProperty(
                    AppUtils.logAnalyticsEvent(
                        analytics,
                        analytics,
                        activity.userId.toString(),
                        0
                    ),
                    "Name",
                    activity.user?.name,
                    "Location",
                    activity.user?.stateId.toString()
                ).a(bundle, "product_click")

                activity.categoryId = activity.productDetail?.categoryId

                // The variant id starts at 0. A notification launch replaces it with the first
                // variant's id, and any other launch takes the id carried in intentProduct. The
                // later loop marks a variant as selected only when its id equals this value.
                var variantId: Int? = 0
                if (activity.fromNotification == true) {
                    // Price, MRP, discount and image are copied from the first variant only when
                    // at least one variant exists. With no variants, the activity fields and the
                    // price labels keep their previous values.
                    if (!activity.productDetail?.variants.isNullOrEmpty()) {
                        variantId = activity.productDetail?.variants?.get(0)?.id


                        activity.price = activity.productDetail?.variants?.get(0)?.price
                        activity.mrp = activity.productDetail?.variants?.get(0)?.mrp
                        activity.discount =
                            activity.productDetail?.variants?.get(0)?.discount
                        if (!activity.productDetail?.images.isNullOrEmpty()) {
                            activity.imagePath = activity.productDetail?.images?.get(0)?.path
                        }

                        with(activity.binding) {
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

                // The detail UI setup runs only when item equals true. Any other value, including
                // null, takes the else branch, which builds the section list and requests related
                // products instead.
                if (item == true) {
                    with(activity.binding) {
                        // Long names are shortened for the header. A 20-character name keeps its
                        // first 16 characters plus "...", giving 19 characters. Names of 18
                        // characters or fewer are shown unchanged.
                        val variableName = if (activity.productDetail?.name?.length!! > 18) {
                            activity.productDetail?.name!!.substring(0, 16) + "..."
                        } else {
                            activity.productDetail?.name?.toString()
                        }
                        panelI.setText(variableName)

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
                        // The image pager and its tab indicator are attached only when the product
                        // has at least one image.
                        if (!activity.productDetail?.images.isNullOrEmpty()) {
                            var imageList = activity.productDetail?.images
                            dividerBottom.adapter = MultiTypeAdapter(imageList!!, 9)

                            TabMediator(tabsLayout, dividerBottom, PageChangeCallback(19, activity))
                                .attach()
                        }

                        // Only userLiked == 1 shows the filled heart and sets pendingCountA to 1.
                        // Every other value, including null, shows the outline heart and sets it
                        // to 0.
                        if (activity.productDetail?.userLiked == 1) {
                            imageTwo.setImageResource(R.drawable.ic_icon_ionic_ios_heart)
                            activity.pendingCountA = 1
                        } else {
                            imageTwo.setImageResource(R.drawable.ic_heart)
                            activity.pendingCountA = 0
                        }

                        if (!activity.productDetail?.variants.isNullOrEmpty()) {
                            activity.productDetail?.variants?.forEachIndexed { index, variantsItem ->
                                if (variantsItem?.id == variantId) {
                                    activity.selectedVariant = variantsItem
                                    // A null stock counts as out of stock, the same as zero. Only
                                    // a positive stock shows "In Stock" and clears isSpecialOffer.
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
                                    // A variant with cart count 0 is still shown with a count of
                                    // 1, so the label reads "1 Sizes Selected" rather than 0.
                                    if (activity.selectedVariant?.cartCount == 0) {
                                        cartCount = 1
                                        panelH.text =
                                            "₹ " + m1_2.h(
                                                activity.selectedVariant?.price?.let { m1_2.j(it) },
                                                cartCount
                                            ).toString()
                                        labelFive.text = m1_2.o(StringBuilder(), cartCount, " Sizes Selected")
                                    } else {
                                        cartCount = 0
                                        // A null cart count on the selected variant falls back to
                                        // 1, matching the zero case above.
                                        cartCount += (activity.selectedVariant?.cartCount ?: 1)
                                        panelH.text =
                                            "₹ " + m1_2.h(
                                                activity.selectedVariant?.price?.let { m1_2.j(it) },
                                                cartCount
                                            ).toString()
                                        labelFive.text = m1_2.o(StringBuilder(), cartCount, " Sizes Selected")
                                    }

                                    labelThree.apply {
                                        // The OR keeps the label's existing paint flags and adds
                                        // strike-through on top of them.
                                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    }
                                }
                            }

                            recyclerList.adapter = OptionListAdapter(
                                activity.productDetail?.variants!!,
                                variantId,
                                BindingCallback(8, activity, this)
                            )

                        }

                    }
                    activity.fetchProductVariants(productId, false, 1, 1, 1, 1, 1, 1, 1, 1, 1)

                } else {
                    with(activity.binding) {
                        val productList = listOf<String>(
                            "Description",
                            "Diseases/Pests",
                            "Suitable Crops",
                            "Recommended Crops",
                            "About the Brand",
                        )

                        // The shared pendingItems list is cleared first, so a repeated response
                        // rebuilds the sections instead of appending duplicates.
                        var questionList = activity.pendingItems
                        questionList.clear()

                        // Sections are added in the fixed order of productList. Each one appears
                        // only when its field on the product is non-null and non-empty, so an
                        // empty product yields an empty section list.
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

                        panelA.adapter = QuestionAdapter(questionList, activity.productDetail)

                        cardSettings.adapter =
                            MultiTypeAdapter(activity.productDetail?.productAttributes!!, 10)


                        val categoryId = activity.productDetail?.categoryId.toString()
                        activity.cartDataHolder =
                            ProductAdapter(
                                ProductDetailCartAction(activity, 0),
                                ProductDetailCartAction(activity, 1),
                                ClickHandler(14, activity)
                            )

                        activity.binding.panelB.adapter = activity.cartDataHolder


                        // A missing device_id preference is sent as "0", and a missing user sends
                        // language id 1.
                        activity.viewModel.request.k(
                            ProductRequest(
                                context = activity,
                                deviceId = ClassLoaderHolder.defaultPreferences(activity).getString("device_id", "0") ?: "0",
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

                        // LiveData ties these observers to the activity's lifecycle, so they stop
                        // receiving values once the activity is destroyed.
                        activity.viewModel.related.observe(
                            activity,
                            ProductDetailObserver(activity, 2)
                        )

                        activity.viewModel.cartLiveData.observe(
                            activity,
                            BooleanObserver(3)
                        )
                    }
                }
                    }
                }
            }
            // Loading needs no action here.
            Loading -> {

            }

         }
    }
}
