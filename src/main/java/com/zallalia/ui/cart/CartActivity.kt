package com.zallalia.ui.cart

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsHolder
import app.cart4.AddToCartCallback
import app.cart4.ItemResultObserver
import app.cart5.CartItemChangeHandler
import app.cart5.CartItemHandler
import app.cart5.CartNavigationListener
import app.cart5.CartObserver
import app.cart5.CartProductHandler
import app.cartlist.ProductAdapter
import app.cartlist.ProductListAdapter
import app.holder.CartAdapter
import app.json.ItemsHolder
import com.google.gson.Gson
import app.observer.LambdaObserver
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

    private lateinit var binding: ScreenProviderBinding

    private lateinit var viewModel: ShopViewModel
    private var cartList: CartListBean? = null
    private var userId: String? = null
    private var user: User? = null
    private var userToken: String? = null
    private var cartCount: Int? = 0
    /**
     * This is 1, which differs from the companion's DEFAULT_ID of 0. It is the id sent with the
     * address and order requests.
     */
    private val defaultId = 1
    private lateinit var adapter: ProductAdapter
    private var recommendedAdapter: ProductListAdapter? = null
    private var pastAdapter: ProductListAdapter? = null

    private lateinit var bottomSheet2: View
    private var product: Product? = null
    private var productsItem: ProductsItem? = null
    private var variantsItem: VariantsItem? = null

    private val cartCache = hashMapOf<Any, Any>()
    private val itemStore = ItemsHolder()
    private val cartLines = arrayListOf<Any>()
    private val analytics: FirebaseAnalytics = AnalyticsHolder.getAnalytics()

    private val pendingItems = arrayListOf<Any>()
    private var cartItemsList: List<Any?>? = arrayListOf()
    private var selectedId: Int? = DEFAULT_ID
    private var ratio: Float? = 0f

    companion object {
        const val DEFAULT_ID: Int = 0
        const val ARG_CODE: Int = 1

        private const val ACTION_DETAILS                = 23
        private const val ACTION_ADD_SHEET              = 4
        private const val ACTION_SELECT_CHOICE          = 3

        /**
         * Without a user, the language id falls back to 1.
         */
        private fun loadItemDetails(ref: CartActivity, item: CartItemsItem, request: Int) {
            ref.viewModelOrThrow().loadProductDetails(
                ref, ref.user?.getLanguageId() ?: 1, ref.userId, ref.userToken, item.getId(), request
            ).observe(ref, CartObserver(ref, 1))
        }

        private fun showProductDetails(ref: CartActivity, item: ProductsItem, request: Int) {
            // This is skipped entirely when no user is loaded. loadItemDetails, by contrast, still
            // sends the request with language id 1.
            ref.user?.let {
                ref.viewModelOrThrow().loadProductDetails(
                    ref, it.getLanguageId(), ref.userId, ref.userToken, item.getId(), request
                ).observe(ref, LambdaObserver(ACTION_DETAILS, CartItemHandler(ref, 0)))
            }
        }

        private fun showCartSummary(ref: CartActivity, item: ProductsItem, request: Int) {
            ref.user?.let {
                ref.viewModelOrThrow().loadCartSummary(
                    ref, it.getLanguageId(), ref.userId, ref.userToken, item.getId(), request
                ).observe(ref, ItemResultObserver(ACTION_ADD_SHEET, item, ref))
            }
        }

        private fun showVariants(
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
            // A null giftCardQty reaches the request as the text "null", not as an absent value.
            ref.viewModelOrThrow().loadVariants(
                ref,
                ref.user?.getLanguageId() ?: 1,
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

        /**
         * The language id is passed as null when no user is loaded. No fallback is applied here.
         */
        private fun showItemOffers(ref: CartActivity, actual: CartItemsItem) {
            ref.viewModelOrThrow().loadOffers(
                ref,
                actual.getVariantId(),
                actual.getId(),
                ref.user?.getLanguageId(),
                0,
                ref.userId,
                ref.userToken
            ).observe(ref, ItemResultObserver(ACTION_SELECT_CHOICE, actual, ref))
        }

        private fun showItemRecommendations(ref: CartActivity, actual: CartItemsItem, submission: Int) {
            ref.viewModelOrThrow().loadRecommendations(
                ref,
                ref.userId,
                ref.userToken,
                actual.getVariantId(),
                actual.getId(),
                submission,
                ref.user?.getLanguageId(),
                0
            ).observe(ref, CartObserver(ref, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ScreenProviderBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)

        viewModel = ViewModelProvider(this)[ShopViewModel::class.java]

        // getInt is turned into text, which is why the no-user check compares against "0".
        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        userToken = PreferencesHelper.createHelper(this).getString("user_token", "")

        // "0" and "" mean no signed-in user
        if (userId == "0") {
            userId = null
        }
        // getString defaults to "", so a missing token ends up null here as well.
        if (userToken == "") {
            userToken = null
        }
        // The stored user data is parsed only when a user id exists. An empty "userData" string
        // leaves user null, so the wishlist, saved and cart sections below act as signed out.
        if (userId != null) {
            val converter = Gson()
            val json = PreferencesHelper.createHelper(this).getString("userData", "")
            if (json != "") {
                user = converter.fromJson(User::class.java, json)
            }
        }
        bindingOrThrow().iconView.setOnClickListener(CartNavigationListener(this, 0))
        // The coupon path shows the Cart handed over in the intent and never calls loadCart. The
        // other path fetches the cart from the view model.
        if (intent.hasExtra("discount")) {
            // Callers that pass "discount" must also pass a Cart under "data". A missing or
            // differently typed extra makes this cast throw, and the activity fails in onCreate.
            val cart = intent?.getSerializableExtra("data") as Cart
            cart.let {
                // Only an explicit count of 0 shows the empty-cart view. A null count is treated
                // as a non-empty cart, so the prices and the item list are shown.
                if (it.getCartCount() == null || it.getCartCount() != 0) {
                    (bindingOrThrow().emptyCart).visibility = View.GONE
                    (bindingOrThrow().priceLay).visibility = View.VISIBLE
                    // cartCount may become null here when the Cart has no count.
                    cartCount = cart.getCartCount()
                    (bindingOrThrow().labelOne).text = "₹ " + it.getTotalDiscount()
                    (bindingOrThrow().labelSeven).text = "₹ " + cart.getPayableAmount()
                    (bindingOrThrow().recCart).adapter =
                        it.getCartItems()?.let {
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
                (bindingOrThrow().subtitleLabel).text = "Coupon Applied"
                (bindingOrThrow().captionLabel).text =
                    "You saved ₹ " + intent?.getStringExtra("discount")
                        .toString() + " with Coupon " + intent?.getStringExtra(
                        "coupon_code"
                    ).toString()
                (bindingOrThrow().captionLabel).visibility = View.VISIBLE
            }

        } else {
            (bindingOrThrow().captionLabel).visibility = View.GONE
            // The placeholder is attached before loadCart issues its request, so recCart has
            // loading cells during the fetch.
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

        // Addresses are requested even when signed out. In that case userId and userToken are null
        // and the state id is 0.
        viewModelOrThrow().loadAddresses(
            this,
            defaultId,
            userId,
            userToken,
            user?.getStateId() ?: 0
        ).observe(this, CartObserver(this, 2))
        LoadingPlaceholder.of(this).let {
            it.itemLayout = R.layout.layout_product_saved_cell
            it.attach(bindingOrThrow().recPast)
        }
        if (user != null) {
            viewModelOrThrow().loadWishlistData(
                this,
                user?.getLanguageId(),
                userId,
                userToken
            ).observe(this, CartObserver(this, 4))
        } else {
            (bindingOrThrow().recPast).visibility = View.GONE
            (bindingOrThrow().badgeView).visibility = View.GONE
            (bindingOrThrow().valueLabel).visibility = View.GONE
        }
        LoadingPlaceholder.of(this).let {
            it.itemLayout = R.layout.layout_product_saved_cell
            it.attach(bindingOrThrow().recSaved)
        }

        // adapter is lateinit and is assigned only for a signed-in user. Reading it while signed
        // out throws UninitializedPropertyAccessException.
        if (user != null) {
            adapter = ProductAdapter(
                CartProductHandler(this, 4),
                CartProductHandler(this, 5),
                CartItemChangeHandler(this, 4)
            )
            (bindingOrThrow().recSaved).adapter = adapter
            viewModelOrThrow().categoryData.k(
                RequestParams(
                    this,
                    user?.getLanguageId() ?: 1,
                    userId,
                    userToken,
                    1
                )
            )
            viewModelOrThrow().detailsResult.observe(
                this,
                CartObserver(this, 5)
            )

            viewModelOrThrow().ordersResult.observe(
                this,
                CartObserver(this, 6)
            )
        } else {
            (bindingOrThrow().recSaved).visibility = View.GONE
            (bindingOrThrow().hintView).visibility = View.GONE
            (bindingOrThrow().labelThree).visibility = View.GONE
        }

        (bindingOrThrow().statusView).setOnClickListener(CartNavigationListener(this, 1))
        (bindingOrThrow().hintView).setOnClickListener(CartNavigationListener(this, 2))
        (bindingOrThrow().badgeView).setOnClickListener(CartNavigationListener(this, 3))
        (bindingOrThrow().titleLabel).setOnClickListener(CartNavigationListener(this, 4))
        (bindingOrThrow().contentPanel).setOnClickListener(CartNavigationListener(this, 5))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cart reloads only when the ARG_CODE request returns RESULT_OK. Any other result
        // leaves the shown cart unchanged.
        if (requestCode == ARG_CODE && resultCode == RESULT_OK) {
            loadCart()
        }
    }

    // FETCH PRODUCTS
    fun loadProductsForCart(symbol: Int?, action: String) {
        // Kotlin stringifies both values. A null symbol is sent as "null", and cartLines is sent
        // in list form, so an empty list becomes "[]" and two entries become "[a, b]".
        viewModelOrThrow().loadProducts(
            this,
            null,
            user?.getLanguageId() ?: 1,
            0,
            userId,
            userToken,
            symbol.toString(),
            cartLines.toString()
        ).observe(this, AddToCartCallback(this, action, symbol, ACTION_ADD_SHEET))
    }

    /**
     * bottomSheet() throws until this has been called, because bottomSheet2 is lateinit.
     */
    fun setBottomSheet2(bottomSheet: View) {
        this.bottomSheet2 = bottomSheet
    }

    /**
     * This only returns the lateinit field. It throws if called before onCreate assigns viewModel.
     */
    fun viewModelOrThrow(): ShopViewModel = viewModel

    /**
     * Like viewModelOrThrow, this throws if called before onCreate sets binding.
     */
    fun bindingOrThrow(): ScreenProviderBinding = binding

    fun bottomSheet(): View = bottomSheet2


    fun loadCart() {
        // Signed out, no request is made. The empty-cart view is shown, and the price and action
        // panels are hidden.
        if (user != null) {
            viewModelOrThrow().loadOrders(this, defaultId, 0, 0, 0, userId, userToken)
                .observe(this, CartObserver(this, 0))
        } else {
            (bindingOrThrow().emptyCart).visibility = View.VISIBLE
            (bindingOrThrow().priceLay).visibility = View.GONE
            (bindingOrThrow().actionPanel).visibility = View.GONE
        }
    }
}
