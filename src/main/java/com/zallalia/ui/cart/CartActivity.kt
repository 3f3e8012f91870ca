/*
 * An Android cart screen that reads the signed-in user from stored preferences, fills its lists
 * and price panel, and starts network requests through ShopViewModel. Each request returns
 * LiveData that is observed with this activity plus a numeric code (CartObserver,
 * FunctionObserver, ResponseObserver, AddToCartCallback), so results come back through those
 * observers and not as return values. The companion functions and the @JvmField fields are how the
 * handlers reach into this screen: they receive the activity as ref and read or set its shared
 * state. onCreate must run first, because binding and viewModel are lateinit and every request
 * path goes through them.
 */
package com.zallalia.ui.cart

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cart4.AddToCartCallback
import app.cart4.ResponseObserver
import app.cart5.CartItemChangeHandler
import app.cart5.CartItemHandler
import app.cart5.CartNavigationListener
import app.cart5.CartObserver
import app.cart5.CartProductHandler
import app.cartlist.ProductAdapter
import app.cartlist.ProductListAdapter
import app.holder.CartAdapter
import com.google.gson.Gson
import app.observer.FunctionObserver
import app.placeholder.LoadingPlaceholder
import app.productdetail.RequestParams
import app.request.ShopViewModel
import app.ui.binding.ScreenProviderBinding
import com.zallalia.data.model.Cart
import com.zallalia.data.model.CartItemsItem
import com.zallalia.data.model.CartListBean
import com.zallalia.data.model.Product
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.User
import com.zallalia.data.model.VariantsItem
import com.criyagen.R
import com.google.firebase.analytics.FirebaseAnalytics

class CartActivity : AppCompatActivity() {

    lateinit var binding: ScreenProviderBinding

    private lateinit var viewModel: ShopViewModel
    @JvmField var cartListBean: CartListBean? = null
    /**
     * Holds the stored user id as text, or null when the stored id is 0.
     */
    @JvmField var userId: String? = null
    @JvmField var user: User? = null
    /**
     * Null when no token is stored, so requests then carry a null token.
     */
    private var userToken: String? = null
    /**
     * In this code it is set only from a Cart passed in the intent.
     */
    @JvmField var cartCount: Int? = 0
    /**
     * Passed as the second argument to loadAddresses and loadOrders.
     */
    private val defaultId = 1
    lateinit var adapter: ProductAdapter
    @JvmField var recAdapter: ProductListAdapter? = null
    @JvmField var savedAdapter: ProductListAdapter? = null

    lateinit var bottomSheet2: View
    @JvmField var product: Product? = null
    @JvmField var productsItem: ProductsItem? = null
    @JvmField var selectedVariant: VariantsItem? = null

    @JvmField val cartParams = hashMapOf<Any, Any>()
    @JvmField val requestLog = StringBuilder()
    /**
     * listCVariants starts as this same list object, so entries added under either name are what
     * loadProductsForCart sends.
     */
    @JvmField val cartPayloads = arrayListOf<Any>()
    lateinit var analytics: FirebaseAnalytics

    /**
     * variantsList reads and writes this field, so both names always give the same list.
     */
    @JvmField var variants: List<VariantsItem> = arrayListOf()
    private var cartItemsList: List<Any?>? = arrayListOf()
    /**
     * DEFAULT_ID is 0, so the count starts at zero.
     */
    @JvmField var totalCount: Int? = DEFAULT_ID
    @JvmField var totalPrice: Float? = 0f

    /** The variant sheet's state, as the add-to-cart callbacks keep it. */
    @JvmField var total: Float? = 0f
    /** The sheet's payloads: onCartResult empties them as each sheet opens, CartConfirmListener sends them. */
    @JvmField var listCVariants = cartPayloads
    @JvmField var listbuyVariant = arrayListOf<Any>()
    @JvmField var listVariants = arrayListOf<Any>()
    /** The sheet's variants are the ones CartConfirmListener adds to the cart. */
    var variantsList: List<VariantsItem> get() = variants; set(v) { variants = v }
    @JvmField var selectedListVariants: ProductsItem? = null
    @JvmField var selectedSizes: List<VariantsItem> = arrayListOf()
    @JvmField var selectedProduct: ProductsItem? = null
    @JvmField var priceValue: String? = null

    companion object {
        const val DEFAULT_ID: Int = 0
        const val ARG_CODE: Int = 1
        @JvmField var CLASS_MARKER: Int = 0
        @JvmField var initMarker: Int = 0
        @JvmField var SCREEN_ID: Int = 0
        @JvmField var SCREEN: Int = 0
        @JvmField var CLASS_INIT: Int = 0

        /**
         * Codes handed to the observers with each request. ACTION_ADD_SHEET goes to both
         * onProductAction and loadProductsForCart, and ACTION_SELECT_CHOICE goes to both addToCart
         * and onCartItemSelected, so one observer code can serve two requests.
         */
        private const val ACTION_DETAILS                = 23
        private const val ACTION_ADD_SHEET              = 4
        private const val ACTION_SELECT_CHOICE          = 3

        @JvmStatic
        fun onCartItemAction(ref: CartActivity, item: CartItemsItem, request: Int) {
            ref.viewModelOrThrow().loadProductDetails(
                ref, ref.user?.languageId ?: 1, ref.userId, ref.userToken, item.productId, request
            ).observe(ref, CartObserver(ref, 1))
        }

        @JvmStatic
        fun onProductSelected(ref: CartActivity, item: ProductsItem, request: Int) {
            // This is skipped entirely when no user is loaded. onCartItemAction, by contrast, still
            // sends the request with language id 1.
            ref.user?.let {
                ref.viewModelOrThrow().loadProductDetails(
                    ref, it.languageId, ref.userId, ref.userToken, item.id, request
                ).observe(ref, FunctionObserver(ACTION_DETAILS, CartItemHandler(ref, 0)))
            }
        }

        @JvmStatic
        fun onProductAction(ref: CartActivity, item: ProductsItem, request: Int) {
            ref.user?.let {
                ref.viewModelOrThrow().loadCartSummary(
                    ref, it.languageId, ref.userId, ref.userToken, item.id, request
                ).observe(ref, ResponseObserver(ACTION_ADD_SHEET, item, ref))
            }
        }

        @JvmStatic
        fun addToCart(
            ref: CartActivity,
            giftCardQty: Int?,
            discountId: Int?,
            brandId: Int?,
            productId: Int?,
            cityId: Int?,
            customAmount: Int?,
            mobile: Int?,
            email: Int?,
            status: Int?,
            quantityLeft: Int?,
            payload: ProductsItem
        ) {
            ref.viewModelOrThrow().loadVariants(
                ref,
                ref.user?.languageId ?: 1,
                giftCardQty.toString(),
                1,
                1,
                discountId,
                brandId,
                productId,
                cityId,
                customAmount,
                mobile,
                email,
                status,
                0,
                quantityLeft,
                ref.userId,
                ref.userToken
            ).observe(ref, AddToCartCallback(ref, giftCardQty, payload, ACTION_SELECT_CHOICE))
        }

        @JvmStatic
        fun onCartItemSelected(ref: CartActivity, actual: CartItemsItem) {
            ref.viewModelOrThrow().loadOffers(
                ref,
                actual.variantId,
                actual.id,
                ref.user?.languageId,
                0,
                ref.userId,
                ref.userToken
            ).observe(ref, ResponseObserver(ACTION_SELECT_CHOICE, actual, ref))
        }

        @JvmStatic
        fun onCartItemUpdated(ref: CartActivity, actual: CartItemsItem, submission: Int) {
            ref.viewModelOrThrow().loadRecommendations(
                ref,
                ref.userId,
                ref.userToken,
                actual.variantId,
                actual.id,
                submission,
                ref.user?.languageId,
                0
            ).observe(ref, CartObserver(ref, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ScreenProviderBinding.inflateCart(layoutInflater)
        binding = b
        setContentView(b.root as View)

        // ViewModelProvider gives back the same ShopViewModel for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        analytics = FirebaseAnalytics.getInstance(this)

        // The stored int is stringified first: 0 becomes "0", which the check below turns into
        // null, while 42 stays "42".
        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        userToken = PreferencesHelper.createHelper(this).getString("user_token", "")

        // "0" and "" mean no signed-in user
        if (userId == "0") {
            userId = null
        }
        if (userToken == "") {
            userToken = null
        }
        // user is parsed only when an id exists and the stored JSON is not empty. Otherwise it
        // stays null, and every later user check takes the signed-out branch.
        if (userId != null) {
            val converter = Gson()
            val json = PreferencesHelper.createHelper(this).getString("userData", "")
            if (json != "") {
                user = converter.fromJson(json, User::class.java)
            }
        }
        (bindingOrThrow().iconView as View).setOnClickListener(CartNavigationListener(this, 0))
        // When "discount" is present, the screen draws the coupon-applied cart from the Cart under
        // "data" and makes no cart request.
        if (intent.hasExtra("discount")) {
            val cart = intent?.getSerializableExtra("data") as Cart
            cart.let {
                // Only an explicit count of 0 shows the empty view. A null count and a count of 3
                // both show the items and prices.
                if (it.cartCount == null || it.cartCount != 0) {
                    (bindingOrThrow().emptyCart).visibility = View.GONE
                    (bindingOrThrow().priceLay).visibility = View.VISIBLE
                    cartCount = cart.cartCount
                    (bindingOrThrow().labelOne as TextView).text = "₹ " + it.totalDiscount
                    (bindingOrThrow().labelSeven as TextView).text = "₹ " + cart.payableAmount
                    (bindingOrThrow().recCart).adapter =
                        it.cartItems?.let {
                            // When cartItems is null, the let yields null and the list is left
                            // with no adapter.
                            CartAdapter(
                                it,
                                CartItemHandler(this, 2),
                                CartItemChangeHandler(this, 5),
                                CartItemChangeHandler(this, 6)
                            )
                        }
                } else {
                    (bindingOrThrow().emptyCart).visibility = View.VISIBLE
                    (bindingOrThrow().priceLay).visibility = View.GONE
                }
                (bindingOrThrow().subtitleLabel as TextView).text = "Coupon Applied"
                (bindingOrThrow().captionLabel as TextView).text =
                    "You saved ₹ " + intent?.getStringExtra("discount")
                        .toString() + " with Coupon " + intent?.getStringExtra(
                        "coupon_code"
                    ).toString()
                (bindingOrThrow().captionLabel as View).visibility = View.VISIBLE
            }

        } else {
            (bindingOrThrow().captionLabel as View).visibility = View.GONE
            // Shows placeholder cells in recCart while loadCart requests the cart.
            LoadingPlaceholder.of(this).let {
                it.itemLayout = R.layout.layout_cart_cell
                it.attach(bindingOrThrow().recCart)
            }
            loadCart()
        }

        LoadingPlaceholder.of(this).let {
            it.itemLayout = R.layout.layout_product_saved_cell
            it.attach(bindingOrThrow().recRecommended)
        }

        // Addresses are requested even when signed out, with null id and token and stateId 0.
        viewModelOrThrow().loadAddresses(
            this,
            defaultId,
            userId,
            userToken,
            user?.stateId ?: 0
        ).observe(this, CartObserver(this, 2))
        LoadingPlaceholder.of(this).let {
            it.itemLayout = R.layout.layout_product_saved_cell
            it.attach(bindingOrThrow().recPast)
        }
        // With no user, the past list and its heading views are hidden instead of loaded.
        if (user != null) {
            viewModelOrThrow().loadWishlistData(
                this,
                user?.languageId,
                userId,
                userToken
            ).observe(this, CartObserver(this, 4))
        } else {
            (bindingOrThrow().recPast).visibility = View.GONE
            (bindingOrThrow().badgeView as View).visibility = View.GONE
            (bindingOrThrow().valueLabel as View).visibility = View.GONE
        }
        LoadingPlaceholder.of(this).let {
            it.itemLayout = R.layout.layout_product_saved_cell
            it.attach(bindingOrThrow().recSaved)
        }

        // adapter is lateinit and is assigned only here, so signed-out code that reads it would
        // throw.
        if (user != null) {
            adapter = ProductAdapter(
                CartProductHandler(this, 4),
                CartProductHandler(this, 5),
                CartItemChangeHandler(this, 4)
            )
            (bindingOrThrow().recSaved).adapter = adapter
            // setValue is LiveData's main-thread setter. It stores the request parameters, with
            // page value 1, ahead of observing detailsResult and detailsLiveData.
            viewModelOrThrow().detailsInput.setValue(
                RequestParams(
                    this,
                    user?.languageId ?: 1,
                    userId,
                    userToken,
                    1
                )
            )
            viewModelOrThrow().detailsResult.observe(
                this,
                CartObserver(this, 5)
            )

            viewModelOrThrow().detailsLiveData.observe(
                this,
                CartObserver(this, 6)
            )
        } else {
            (bindingOrThrow().recSaved).visibility = View.GONE
            (bindingOrThrow().hintView as View).visibility = View.GONE
            (bindingOrThrow().labelThree as View).visibility = View.GONE
        }

        (bindingOrThrow().statusView as View).setOnClickListener(CartNavigationListener(this, 1))
        (bindingOrThrow().hintView as View).setOnClickListener(CartNavigationListener(this, 2))
        (bindingOrThrow().badgeView as View).setOnClickListener(CartNavigationListener(this, 3))
        (bindingOrThrow().titleLabel as View).setOnClickListener(CartNavigationListener(this, 4))
        (bindingOrThrow().contentPanel as View).setOnClickListener(CartNavigationListener(this, 5))
    }

    /**
     * The cart is reloaded only for ARG_CODE with RESULT_OK. Any other result leaves the shown
     * cart unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ARG_CODE && resultCode == RESULT_OK) {
            loadCart()
        }
    }

    // FETCH PRODUCTS
    fun loadProductsForCart(symbol: Int?, action: String) {
        // Kotlin stringifies both values. A null symbol is sent as "null", and cartPayloads is sent
        // in list form, so an empty list becomes "[]" and two entries become "[a, b]".
        viewModelOrThrow().loadProducts(
            this,
            null,
            user?.languageId ?: 1,
            0,
            userId,
            userToken,
            symbol.toString(),
            cartPayloads.toString()
        ).observe(this, AddToCartCallback(this, action, symbol, ACTION_ADD_SHEET))
    }

    /** Sends the variants chosen in the sheet: "cart" adds them, "buy" adds them and opens checkout. */
    fun submitVariants(symbol: Int?, action: String) = loadProductsForCart(symbol, action)

    /** Loads the cart again, as after a product was added from a suggestion strip. */
    fun refreshCart() = loadCart()

    /** bottomSheet() and this throw until the sheet is set, because bottomSheet2 is lateinit. */
    fun getBottomSheetView(): View = bottomSheet2

    /**
     * Reading the lateinit viewModel before onCreate assigns it throws
     * UninitializedPropertyAccessException, so the companion functions only work after onCreate.
     */
    fun viewModelOrThrow(): ShopViewModel = viewModel

    /**
     * Throws the same way if called before onCreate sets binding.
     */
    fun bindingOrThrow(): ScreenProviderBinding = binding

    fun bottomSheet(): View = bottomSheet2


    /**
     * Whether to fetch depends on user, not userId, so a stored id whose JSON is missing still
     * shows the empty cart. A signed-in fetch goes to CartObserver with code 0.
     */
    fun loadCart() {
        if (user != null) {
            viewModelOrThrow().loadOrders(this, defaultId, 0, 0, 0, userId, userToken)
                .observe(this, CartObserver(this, 0))
        } else {
            (bindingOrThrow().emptyCart).visibility = View.VISIBLE
            (bindingOrThrow().priceLay).visibility = View.GONE
            (bindingOrThrow().actionPanel as View).visibility = View.GONE
        }
    }
}
