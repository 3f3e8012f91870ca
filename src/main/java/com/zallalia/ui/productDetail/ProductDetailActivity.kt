/*
 * Shows one product's detail screen and its add-to-cart bottom sheet. onCreate reads the saved
 * user from preferences, takes the product from the first intent extra present (or from a dynamic
 * link), fills the price labels and asks ShopViewModel for the variants. onResume then loads
 * either the visit's categories or the product details. Results and clicks go through observer and
 * listener objects built with this activity and a numeric code, so they share its public fields,
 * such as productDetail, selectedVariantIds and the cart totals. showAddToCartSheet reads
 * productDetail, which this class never assigns itself.
 */
package com.zallalia.ui.productDetail

import app.common.PreferencesHelper

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.background.FunctionObserver
import app.cart4.AddToCartCallback
import app.cartlist.MultiViewAdapter
import news.ClickHandler
import com.zallalia.data.model.CartItemsItem
import com.zallalia.data.model.Product
import com.zallalia.data.model.ProductItem
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.User
import com.zallalia.data.model.VariantsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import app.ui.binding.ActivityLayoutBinding
import app.util2.AppUtils
import com.google.gson.Gson
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.ui.listing.ProductAdapter
import app.network2.ApiClient
import app.renmerio.ObserverWrapper
import app.productdetail.ProductDetailObserver
import app.productdetail.ProductDetailClickListener
import app.productdetail.ProductDetailHandler
import app.productdetail.ProductDetailToggleListener
import app.productdetail.VariantsUpdater
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref
import app.request.ShopViewModel
import app.executive.visit.ClickDispatcher

class ProductDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityLayoutBinding

    /**
     * Set in onCreate. Every fetch method goes through it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShopViewModel
    /**
     * Holds the saved int "user_id" as text. onCreate turns "0" into null, and a null here means
     * no user data is loaded.
     */
    @JvmField
    var userId: String? = null
    /**
     * Becomes null when the saved token is the empty string.
     */
    @JvmField
    var userToken: String? = null
    /**
     * Parsed from the "userData" JSON only when userId is non-null. A null user makes onResume and
     * fetchProductDetails do nothing, and sends fetchCartSummary to d_2.k0 instead of the server.
     */
    @JvmField
    var user: User? = null

    /**
     * Set only on the PRODUCT_ID intent path and not read in this class.
     */
    var fromNotification = false

    /**
     * Rebuilt by showAddToCartSheet only when it gets a non-null variant. Otherwise the previous
     * value is passed on to the new MultiViewAdapter.
     */
    var selectedProduct: ProductsItem? = null
    @JvmField
    var selectedVariant: VariantsItem? = null
    /**
     * Sent to loadVariants and loadProducts through toString(), so a null id is sent as the text
     * "null".
     */
    @JvmField
    var productId: Int? = null
    @JvmField
    var categoryId: Int? = null
    /**
     * Source of the sheet's variants, name and image. When it is null the sheet shows no variants
     * and the name "null".
     */
    @JvmField
    var productDetail: Product? = null
    @JvmField
    var intentProduct: ProductsItem? = null
    var listProduct: ProductItem? = null
    /**
     * Inflated again on every sheet open, so it always refers to the latest sheet's views.
     */
    lateinit var bottomSheet2: View
    /**
     * Cleared each time the sheet opens.
     */
    @JvmField
    var selectedQuantities = HashMap<String, Int>()
    @JvmField
    val bottomSheetHolder = ArrayList<String>()
    /**
     * Cleared when the sheet opens. fetchCartSummary sends it as ArrayList.toString(), so ids 3
     * and 7 go out as "[3, 7]".
     */
    @JvmField
    var selectedVariantIds = ArrayList<String>()
    /**
     * When productDetail has any variants, showAddToCartSheet replaces this with productDetail's
     * non-null variants. The one-unit entry it may append just before is then dropped.
     */
    @JvmField
    var variantList: List<VariantsItem> = ArrayList<VariantsItem>()
    var pendingItems = ArrayList<Any>()
    @JvmField
    var isLoggedIn: Boolean = false
    @JvmField
    var isSpecialOffer: Boolean = false
    /**
     * Reset to 0 at each sheet open and then summed again, so totals from an earlier opening never
     * carry over.
     */
    @JvmField
    var cartCount: Int? = 0
    @JvmField
    var totalPrice: Float? = 0f
    /**
     * -1 means no visit. That value sends onResume to fetchProductDetails and makes
     * fetchCartSummary send 0.
     */
    @JvmField
    var visitId: Int? = -1
    /**
     * Overwritten from the "type" extra when present, with 0 as the fallback.
     */
    @JvmField
    var type: Int? = 0
    var cartItem: CartItemsItem? = null
    @JvmField
    var imagePath: String? = null
    @JvmField
    var discount: String? = null
    @JvmField
    var mrp: String? = null
    @JvmField
    var price: String? = null
    @JvmField
    var cartDataHolder: ProductAdapter? = null
    // The like (heart) and saved (bookmark) flags, 1 when set: the detail's result sets them from
    // the product and ProductDetailToggleListener flips them.
    @JvmField var pendingCountA: Int = 0
    @JvmField var pendingCountB: Int = 0

    companion object {
        /**
         * Fallback for the PRODUCT_ID extra, so an extra with no int value gives productId 0.
         */
        const val defaultFlag = 0
        /** The marker the share-link dialog's dismiss listener reads for this screen. */
        const val requestCode = 0
    }

    /**
     * Opens a non-cancelable sheet with the variants, a quantity and a rupee total. A variant
     * whose cartCount is exactly 0 starts the sheet at quantity 1, priced from that variant. A
     * null variant, or one with a null or non-zero cartCount, sums counts and totals over all of
     * productDetail's variants instead.
     */
    fun showAddToCartSheet(item: VariantsItem?) {
        selectedVariantIds!!.clear()
        selectedQuantities!!.clear()
        // The ObjectRef lets the close, buy and add listeners share the same dialog instance.
        val dialogHolder = Ref.ObjectRef<BottomSheetDialog>()
        dialogHolder.element = BottomSheetDialog(this, R.style.BottomSheetDialogueStyle)
        bottomSheet2 = layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
        // Each findViewById is force-unwrapped, so a layout without one of these ids throws when
        // the sheet opens.
        val recQuantity: RecyclerView = bottomSheet2.findViewById<RecyclerView>(R.id.recQuantity)!!
        val imageClose: ImageView = bottomSheet2.findViewById<ImageView>(R.id.imageClose)!!
        val imageProduct: ImageView = bottomSheet2.findViewById<ImageView>(R.id.imageView8)!!

        val btnAddToCart: TextView = bottomSheet2.findViewById<TextView>(R.id.btnCart)!!
        val textProduct: TextView = bottomSheet2.findViewById<TextView>(R.id.textProduct)!!
        val textValue: TextView = bottomSheet2.findViewById<TextView>(R.id.textValue)!!
        val btnBuy: TextView = bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
        val textPrice: TextView = bottomSheet2.findViewById<TextView>(R.id.textTotal)!!
        cartCount = 0
        totalPrice = 0f
        if (item != null) {
            // Only an exact 0 takes this branch. A null cartCount falls to the summing branch.
            if (item.cartCount != null && item.cartCount == 0) {
                cartCount = 1

                val price = item.price?.let { m1_2.j(it) }
                // cartCount is 1 here, so the total is one unit of this variant's parsed price.
                val variantTotal = m1_2.h(price, cartCount!!)
                // A null product adds 0 to the total here, as in both summing branches.
                totalPrice = totalPrice!! + (variantTotal?.toFloat() ?: 0f)
                textValue.text = cartCount.toString()
                // This branch formats the total through m1_2.z. The other branches concatenate the
                // Float directly, which for 250f shows "₹ 250.0".
                m1_2.z("₹ ", totalPrice, textPrice)

                // The + operator builds a new list holding the old entries plus a copy of the
                // chosen variant, with productId taken from this screen.
                variantList = variantList!! + VariantsItem(
                    item.id,
                    productId,
                    item.discountPercent,
                    item.discount,
                    item.price,
                    item.mrp,
                    item.stock,
                    item.name,
                    "1.0",
                    1
                )
            } else {

                val variantDetails: List<VariantsItem>? = productDetail?.variants?.filterNotNull()
                if (variantDetails != null) {
                    for (variant in variantDetails) {
                        // cartCount keeps growing across the loop, and that running sum is what
                        // m1_2.i receives. With counts 2 and 3, the calls see 2 and then 5.
                        cartCount = cartCount!! + (variant.cartCount ?: 0)
                        val quantity = m1_2.i(cartCount, variant)
                        val variantPrice = variant.price
                        val variantTotal =
                            if (quantity != null) m1_2.h(if (variantPrice != null) m1_2.j(variantPrice) else null, quantity) else null
                        totalPrice = totalPrice!! + (variantTotal?.toFloat() ?: 0f)
                    }
                }
                textValue.text = cartCount.toString()
                textPrice.text = "₹ " + totalPrice
            }
        } else {
            // Same summing as the branch above, used when no variant was passed.
            val variantDetails: List<VariantsItem>? = productDetail?.variants?.filterNotNull()
            if (variantDetails != null) {
                for (variant in variantDetails) {
                    cartCount = cartCount!! + (variant.cartCount ?: 0)
                    val quantity = m1_2.i(cartCount, variant)
                    val variantPrice = variant.price
                    val variantTotal =
                        if (quantity != null) m1_2.h(if (variantPrice != null) m1_2.j(variantPrice) else null, quantity) else null
                    totalPrice = totalPrice!! + (variantTotal?.toFloat() ?: 0f)
                }
            }
            textValue.text = cartCount.toString()
            textPrice.text = "₹ " + totalPrice
        }

        if (item != null) {
            // getOrNull(0) gives a null image path for an empty image list rather than throwing.
            // likeCount.toString() yields "null" when productDetail is null.
            selectedProduct = ProductsItem(
                productDetail?.images?.getOrNull(0)?.path,
                item.id,
                item.price,
                productDetail?.manufacture?.name,
                item.name,
                item.name,
                item.discount,
                item.name,
                item.mrp,
                item.id,
                item.productId,
                null,
                null,
                null,
                productDetail?.userLiked,
                productDetail?.likeCount.toString(),
                productDetail?.userLiked,
                0,
                productDetail?.likeCount,
                null,
                null,
                null
            )
        }

        // Runs after the branches above, so a non-empty variant list always replaces whatever they
        // left in variantList.
        if (!productDetail?.variants.isNullOrEmpty()) {
            variantList = productDetail?.variants!!.filterNotNull()
        }
        // The adapter is null when productDetail or its variants are null, and the RecyclerView
        // then stays empty. Both updaters write to the same quantity and total views and differ
        // only in their last argument.
        val recQuantityAdapter: MultiViewAdapter? =
            productDetail?.variants?.let { itemList ->
                MultiViewAdapter(
                    itemList,
                    selectedProduct,
                    VariantsUpdater(
                        this,
                        textValue,
                        textPrice,
                        0
                    ),
                    VariantsUpdater(
                        this,
                        textValue,
                        textPrice,
                        1
                    )
                )
            }
        recQuantity.adapter = recQuantityAdapter
        textProduct.text = productDetail?.name.toString()
        // The path is appended to the saved "base_image_url" value. With no image, only that base
        // value is loaded.
        Glide.with(this)
            .load(
                PreferencesHelper.createHelper(this)
                    .getString("base_image_url") + (productDetail?.images?.getOrNull(0)?.path ?: "")
            )
            .into(imageProduct)

        // Each listener receives dialogHolder, so the dialog it acts on is the one shown below.
        imageClose.setOnClickListener(ClickDispatcher(this, recQuantityAdapter, dialogHolder, 9))
        btnBuy.setOnClickListener(ClickHandler(11, this, dialogHolder))
        btnAddToCart.setOnClickListener(ClickDispatcher(this, textValue, dialogHolder, 10))

        // Back presses and outside taps cannot close the sheet. Only the three button listeners
        // can act on it.
        dialogHolder.element?.setCancelable(false)
        dialogHolder.element?.setContentView(bottomSheet2)
        dialogHolder.element?.show()
    }

    /**
     * Picks the product source from the extras in a fixed order (pdt, product, cartPdt,
     * PRODUCT_ID, then a dynamic link), and only the first one present is used. The three
     * known-product paths and PRODUCT_ID start the variant fetch at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflated = ActivityLayoutBinding.inflate(layoutInflater)
        binding = inflated
        val rootView = binding.rootLayout
        setContentView(rootView)

        viewModel = (ViewModelProvider(this).get(ShopViewModel::class.java))

        userId = (PreferencesHelper.createHelper(this).getInt("user_id")).toString()
        userToken = PreferencesHelper.createHelper(this).getStringOrDefault("user_token", "")
        // Stored on ApiClient itself, so it applies beyond this screen.
        ApiClient.guestToken = PreferencesHelper.createHelper(this).getStringOrDefault("guest_token", "")
        isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false)
        if (userId == "0") {
            userId = null
        }
        if (userToken == "") {
            userToken = null
        }
        // The JSON is parsed only for a non-null id and a non-empty string. Otherwise user stays
        // null.
        if (userId != null) {
            val jsonConverter = Gson()
            val userJson = PreferencesHelper.createHelper(this).getStringOrDefault("userData", "")
            if (userJson != "") {
                user = jsonConverter.fromJson(userJson, User::class.java) as User?
            }
        }
        if (intent.hasExtra("visitId")) {
            visitId = intent.getIntExtra("visitId", -1)
        }
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 0)
        }

        // Each product-based path also copies the price, mrp, discount and image into fields
        // before fetching.
        if (intent.hasExtra("pdt")) {
            intentProduct = intent.getSerializableExtra("pdt") as ProductsItem?

            productId = intentProduct?.id
            categoryId = intentProduct?.categoryId
            price = intentProduct?.price
            mrp = intentProduct?.mrp
            discount = intentProduct?.discount
            imagePath = intentProduct?.image
            binding.labelFour.text = AppUtils.concatTwoStrings("₹ ", intentProduct?.price)
            binding.labelThree.text = AppUtils.concatTwoStrings("₹ ", intentProduct?.mrp)
            binding.labelTwo.text = AppUtils.concatTwoStrings("You save ₹ ", intentProduct?.discount)

            fetchProductVariantsInitial()
        } else {
            if (intent.hasExtra("product")) {
                listProduct = intent.getSerializableExtra("product") as ProductItem?
                productId = listProduct?.id
                // A ProductItem supplies no category here, so categoryId stays null on this path.
                price = listProduct?.defaultVariant?.price
                mrp = listProduct?.defaultVariant?.mrp
                discount = listProduct?.defaultVariant?.discount
                imagePath = listProduct?.images?.firstOrNull()?.path

                binding.labelFour.text = AppUtils.concatTwoStrings("₹ ", listProduct?.defaultVariant?.price)
                binding.labelThree.text = AppUtils.concatTwoStrings("₹ ", listProduct?.defaultVariant?.mrp)
                binding.labelTwo.text = AppUtils.concatTwoStrings("You save ₹ ", listProduct?.defaultVariant?.discount)

                fetchProductVariantsInitial()
            } else if (intent.hasExtra("cartPdt")) {
                cartItem = intent.getSerializableExtra("cartPdt") as CartItemsItem?
                productId = cartItem?.productId
                categoryId = cartItem?.categoryId
                price = cartItem?.price
                mrp = cartItem?.mrp
                discount = cartItem?.discount
                imagePath = cartItem?.image

                binding.labelFour.text = AppUtils.concatTwoStrings("₹ ", cartItem?.price)
                binding.labelThree.text = AppUtils.concatTwoStrings("₹ ", cartItem?.mrp)
                binding.labelTwo.text = AppUtils.concatTwoStrings("You save ₹ ", cartItem?.discount)
                (binding.panelH as TextView).text = AppUtils.concatTwoStrings("₹ ", cartItem?.price)
                binding.valueOne.text = "1 Sizes Selected"
                binding.labelThree.paintFlags = binding.labelThree.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                fetchProductVariantsInitial()
            } else if (intent.hasExtra("PRODUCT_ID")) {
                fromNotification = intent.getBooleanExtra("FromNotif", false)


                productId = intent.getIntExtra(
                    "PRODUCT_ID", defaultFlag
                )

                fetchProductVariantsInitial()
            } else {
                // productId is not set on this path. The FunctionObserver with code 14 and its
                // handler receive the link result.
                ApiClient.guestToken =
                    PreferencesHelper.createHelper(this).getStringOrDefault("guest_token", "")

                FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(
                    this) { FunctionObserver(
                        14, ProductDetailHandler(
                            this, 2
                        )
                    ).onSuccess(it) }

            }
        }

        if (intent.hasExtra("from")) {
            intent.getStringExtra("from")
        }
        // The logged values come from intentProduct, so on any path other than "pdt" most of them
        // are the text "null".
        if (intent.hasExtra("SPECIAL") && intent.getBooleanExtra("SPECIAL", false) == true) {
            val bundle = Bundle()
            bundle.putString("item_id", productId.toString())
            bundle.putString("item_name", intentProduct?.productName.toString())
            bundle.putString("item_category", intentProduct?.categoryId.toString())
            bundle.putString("price", intentProduct?.price.toString())
            bundle.putString("SubCategory", intentProduct?.subCategoryId.toString())
            bundle.putString("OfferType", intentProduct?.offerType.toString())
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setUserId(userId.toString())
            firebaseAnalytics.setUserProperty("Name", user?.name)
            firebaseAnalytics.setUserProperty("Location", user?.stateId.toString())
            firebaseAnalytics.logEvent("special_offer_detail", bundle)
        }
        // Every listener gets this activity and a code from 0 to 7, and one class serves several
        // views.
        binding.imageLogo.setOnClickListener(ProductDetailClickListener(this, 1))
        binding.imageAvatar.setOnClickListener(ProductDetailClickListener(this, 2))
        binding.imageTwo.setOnClickListener(ProductDetailToggleListener(this, binding, 0))

        binding.panelC.setOnClickListener(ProductDetailClickListener(this, 3))
        binding.imageOne.setOnClickListener(ProductDetailToggleListener(this, binding, 1))
        binding.buttonSave.setOnClickListener(ProductDetailClickListener(this, 4))
        binding.pagerHost.setOnClickListener(ProductDetailClickListener(this, 5))
        (binding.panelJ as View).setOnClickListener(ProductDetailClickListener(this, 6))
        binding.titleText.setOnClickListener(ProductDetailClickListener(this, 7))
        binding.imageThree.setOnClickListener(ProductDetailClickListener(this, 0))

    }

    /**
     * Always passes visitId 1 to the fetch, whatever the visitId field holds.
     */
    private fun fetchProductVariantsInitial() {
        fetchProductVariants(
            productId = productId,
            isInitial = true,
            pageSize = 0,
            status = 0,
            visitId = 1,
            type = 0,
            fifthValue = 0,
            sixthValue = 0,
            seventhValue = 0,
            eighthValue = 1,
            ninthValue = 0
        )
    }

    /**
     * Runs after onCreate and on each return to the screen. With a visit, categories load only
     * when a user exists. Without a visit, fetchProductDetails runs, and it also needs a user.
     */
    override fun onResume() {
        super.onResume()
        if (visitId != -1) {
            user?.let {
                viewModel.loadCategories(
                    this, type, visitId
                ).observe(
                    this,
                    ObserverWrapper(
                        10,
                        ProductDetailHandler(
                            this,
                            0
                        )
                    )
                )
            }
        } else {
            fetchProductDetails()
        }
    }

    /**
     * Sends 0 when visitId is -1, and language 1 when the user has none. Its result goes to
     * AddToCartCallback with code 15, which receives the action and the id.
     */
    fun fetchCartSummary(productId: Int?, action: String?) {
        val finalVisitId = if (visitId != -1) {
            visitId
        } else 0
        if (user != null) {
            viewModel.loadProducts(
                this,
                finalVisitId,
                user?.languageId ?: 1,
                type,
                userId,
                userToken,
                productId.toString(),
                selectedVariantIds.toString()
            ).observe(
                this, AddToCartCallback(
                    this,
                    action,
                    productId,
                    15
                )
            )
        } else {
            d_2.k0(this)
        }
    }

    /**
     * Does nothing for a null user. The result goes to ProductDetailObserver with code 0.
     */
    fun fetchProductDetails() {
        user?.let { user ->
            viewModel.loadOrders(
                this, user.languageId ?: 1,
                1, 0, 0, userId, userToken
            ).observe(this, ProductDetailObserver(this, 0))
        }
    }

    /**
     * Unlike the other fetches, this one runs without a user, falling back to language 1. The id
     * is sent as text, and fixed values fill some positions. The result goes to AddToCartCallback
     * with code 14, and isInitial is passed in the same slot where fetchCartSummary passes its
     * action.
     */
    fun fetchProductVariants(
        productId: Int?,
        isInitial: Boolean?,
        pageSize: Int?,
        status: Int?,
        visitId: Int?,
        type: Int?,
        fifthValue: Int?,
        sixthValue: Int?,
        seventhValue: Int?,
        eighthValue: Int?,
        ninthValue: Int?
    ) {

        viewModel.loadVariants(
            this,
            user?.languageId ?: 1,
            productId.toString(),
            1,
            1,
            pageSize,
            status,
            visitId,
            type,
            fifthValue,
            sixthValue,
            seventhValue,
            eighthValue,
            0,
            ninthValue,
            userId,
            userToken,
        ).observe(
            this,
            AddToCartCallback(
                this,
                isInitial,
                productId,
                14,
            )
        )
    }

    /** Set by the variant pick (CallbackLambda) when the chosen variant has no stock. */
    @JvmField var isOutOfStock: Boolean? = null
}
