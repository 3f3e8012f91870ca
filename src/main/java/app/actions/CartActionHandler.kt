/*
 * Routes one callback type to many screens: a single Function1 whose caseIndex picks the work,
 * with target, payload and host as untyped slots each case casts to the objects it needs. invoke
 * casts its argument for the case and either handles it inline (navigation, lifecycle observer,
 * date pick) or forwards to shareLink, handleResult or handleError. Those methods switch on
 * caseIndex again, so the routing table in invoke and their branches must stay in step. The
 * product-detail cases reset and fill screen fields through the private extension properties at
 * the end, then build a non-cancelable bottom sheet whose adapter and listeners read those same
 * fields. The other result cases log an add_to_cart analytics event and navigate or toast, or
 * append feedback rows to a caller-owned list and refresh its adapter.
 */
package app.actions

import app.common.PreferencesHelper

import app.cartlist.MultiViewAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cart4.CartTotalsUpdater
import app.cart4.CategoryFragment
import app.cart4.DialogClickListener
import channels.BufferedQueue
import channels.ChannelMarkers
import app.addprofile.ClickActionHandler
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.FarmerFeedbackBean
import com.zallalia.data.model.FeedbackItem
import com.zallalia.data.model.ProductDetailBean
import com.zallalia.data.model.Product
import com.zallalia.data.model.ProductsItem
import com.zallalia.data.model.User
import com.zallalia.data.model.VariantsItem
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity
import com.zallalia.executive_UI.cart.ECartActivity
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity
import com.zallalia.ui.blogDetail.BlogDetailActivity
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.newsDetail.NewsDetailsActivity
import com.zallalia.ui.offers.OffersActivity
import com.zallalia.ui.packageDetail.PackageDetailActivity
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.zallalia.ui.videoDetail.VideoDetailActivity
import com.zallalia.ui.wishlist.WishlistActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.textfield.TextInputEditText
import kotlin.coroutines.CoroutineContext
import app.adapter3.MultiTypeAdapter
import filters.DateFilterFragment
import com.google.firebase.dynamiclinks.ShortDynamicLink
import logging.Logger2
import navigation.FragmentEntryTracker
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import app.product.FavoritesFragment
import app.product.VariantOrderClickListener
import app.product.VariantTotalsUpdater
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Success2
import kotlinx.coroutines.selects.SelectInstance
import com.google.android.material.bottomsheet.BottomSheetDialog
import survey.FeedbackListFragment
import toast.ToastUtils
import app.util2.AppUtils
import app.meldanex.CartConfirmListener
import app.meldanex.VariantsTotalsHandler

import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One Function1 whose behaviour is chosen by caseIndex. What target, payload and host must hold
 * depends on the case, and a mismatch fails with ClassCastException. Routing: 0 navigation, 1
 * view-lifecycle observer, 8 date pick, 7, 9–13 and 15 share links, 2–6, 14 and 16 API results,
 * and every other index the error path.
 */
class CartActionHandler(
    val target: Any?,
    val payload: Any?,
    val host: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The type of o depends on caseIndex: a back stack entry, a LifecycleOwner, epoch
     * milliseconds, a ShortLink, an ApiResult or a Throwable.
     */
    override fun invoke(o: Any?): Any? {
        // Each branch returns directly, so the when only dispatches. The value handed back is null
        // or Unit in every case except 0, where it may be a back stack entry.
        when (caseIndex) {
            0 -> {
                // o must be a NavBackStackEntry. Any other value, null included, fails at this
                // cast rather than returning null.
                val backStackEntry = o as NavBackStackEntry
                // An entry whose destination is not a Destination is skipped by returning null,
                // before target or payload are read.
                val destination = backStackEntry.destination as? NavDestination ?: return null
                val navigator = target as DestinationNavigator
                val arguments = backStackEntry.arguments
                // A null payload is allowed and simply passes no NavOptions to navigate.
                val options = payload as NavOptions?
                // This navigator takes no extras: any given ones fail here.
                AppUtils.requireNull(host)
                val navigated = navigator.navigate(destination, arguments, options)
                // A null from navigate means nothing to push. If the navigator substituted another
                // destination, a new entry is built for it with its defaults merged into the
                // original arguments; otherwise the incoming entry is returned unchanged.
                return if (navigated == null) null
                else if (navigated != destination) navigator.state.createBackStackEntry(navigated, navigated.withDefaults(backStackEntry.arguments))
                else backStackEntry
            }
            1 -> {
                // A null owner skips all work and still returns Unit. The owner itself is used
                // only for this null check and is never read afterwards.
                if ((o as LifecycleOwner?) != null) {
                    // The same tracker answers both questions: whether the fragment is still
                    // pending, and which observer to attach for a given entry.
                    val tracker = target as FragmentEntryTracker
                    // payload must be the fragment being tracked. Its tag, which may be null, is
                    // what gets looked up in pendingTags.
                    val fragment = payload as Fragment
                    // Fragments whose tag the tracker still lists as pending get no observer.
                    if (fragment.tag !in tracker.pendingTags()) {
                        val lifecycle = fragment.viewLifecycleOwner.lifecycle
                        // viewLifecycleOwner is read only when a LifecycleOwner was passed. The
                        // observer is attached only once the view lifecycle has reached CREATED.
                        if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                            // host must be the NavBackStackEntry the observer belongs to. It is
                            // cast only on this path, so when no observer is added, host may hold
                            // anything.
                            lifecycle.addObserver(tracker.viewObserverFor(host as NavBackStackEntry) as LifecycleObserver)
                        }
                    }
                }
                // Unit is returned whether or not an observer was attached, so callers cannot tell
                // the two outcomes apart from the result.
                return Unit
            }
            8 -> {
                // o is epoch milliseconds, read in the device's default zone. For example, 0 ms in
                // a UTC+05:30 zone gives 1970-01-01T05:30.
                val localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(o as Long), TimeZone.getDefault().toZoneId())
                // target must be the filter fragment. Its binding is asserted non-null below, so
                // this case must only run while that binding is set.
                val dateFilter = target as DateFilterFragment
                // The same instant is formatted twice. The payload formatter produces the stored
                // selectedDate and the host formatter produces the text in the field, so the two
                // strings may differ.
                val date2 = localDateTime.format(payload as DateTimeFormatter)
                dateFilter.selectedDate = date2
                (dateFilter.binding!!.dateInput as TextInputEditText).setText(localDateTime.format(host as DateTimeFormatter))
                return Unit
            }
            // Index 15 has no branch of its own in shareLink and falls to its video branch.
            7, 9, 10, 11, 12, 13, 15 -> {
                // o must be a ShortDynamicLink. shareLink picks the host activity type and message
                // text from the same caseIndex.
                shareLink(o as ShortDynamicLink)
                return Unit
            }
            // Index 16 has no branch of its own in handleResult and falls to its wishlist branch.
            2, 3, 4, 5, 6, 14, 16 -> {
                // An index added here without a matching branch in handleResult is handled as a
                // wishlist result and casts target to WishlistActivity.
                handleResult(o as ApiResult<*>)
                return Unit
            }
            else -> {
                // Index 17 and any index not listed above arrive here; o must then be a Throwable.
                handleError(o as Throwable)
                return Unit
            }
        }
    }

    /**
     * Every branch follows the same order: dismiss any open dialog (a null one is skipped),
     * publish the short link through the payload ref, then open a share chooser. The caller can
     * read the link from the ref after this returns.
     */
    fun shareLink(link: ShortDynamicLink) {
        // The locals alias the three slots under short names. Each branch casts them: c to the
        // dialog ref, d to the link ref, e to its activity.
        val e = host
        val d = payload
        val c = target
        // target holds the open dialog, payload receives the generated link
        when (caseIndex) {
            // Blog share: the bare link is the whole message, with no lead-in text, unlike the
            // news, offers, package, post, product and video branches.
            7 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // d.element is read back from the ref just written, so it always equals the
                    // link's string form. A null shortLink gives the text "null".
                    putExtra(Intent.EXTRA_TEXT, d.element)
                }
                (e as BlogDetailActivity).startActivity(Intent.createChooser(sendIntent, "Share link!"))
            }

            // News share: a fixed lead-in, two newline characters that leave a blank line, then
            // the link.
            9 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "Check out latest news on Agri app" + "\n\n" + d.element)
                }
                (e as NewsDetailsActivity).startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Share link!"
                    )
                )
            }

            // Offers share: the action and extra keys are written as literal strings. These equal
            // the values of Intent.ACTION_SEND and Intent.EXTRA_TEXT, so the resulting intent
            // matches the other branches.
            10 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                (e as OffersActivity).startActivity(
                    Intent.createChooser(
                        Intent().apply {
                            action = "android.intent.action.SEND"
                            type = "text/plain"
                            // The offer type is read from the activity at share time. A null offer
                            // or type reaches AppUtils.concat as null instead of failing here.
                            putExtra("android.intent.extra.TEXT", AppUtils.concat("Take a look at this ", e.offer?.offerType, " offer on Agri app") + "\n\n" + d.element
                            )
                        },
                        "Share link!"
                    )
                )
            }

            // Package share: the same layout as the news branch, a lead-in, a blank line and the
            // link, with its own lead-in text.
            11 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                (e as PackageDetailActivity).startActivity(
                    Intent.createChooser(
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT,
                                "Check out Package of Practice in Agri app" + "\n\n" + d.element
                            )
                        },
                        "Share link!"
                    )
                )
            }

            // host only has to be a Context here; the other branches need a specific activity
            // type.
            12 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                (e as Context).startActivity(Intent.createChooser(Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT , "Check out this post on ZallaLia " + "\n\n" + d.element)
                }, "Share link!"))
            }

            // Product share: each productItem field is read with ?., so a missing product passes
            // nulls into the message builders rather than stopping the share.
            13 -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                (e as ProductDetailActivity).startActivity(
                    Intent.createChooser(
                        Intent().apply {
                            action = "android.intent.action.SEND"
                            type = "text/plain"
                            putExtra(
                                "android.intent.extra.TEXT", AppUtils.concat(m1_2.s("Take a look at ", e.productItem?.manufacture, " ", e.productItem?.name, " for plants - "), e.productItem?.variantName, " on Agri app") + "\n\n" + d.element
                            )
                        },
                        "Share link!"
                    )
                )
            }

            else -> {
                ((c as Ref.ObjectRef<*>).element as Dialog?)?.dismiss()
                (d as Ref.ObjectRef<String>).element = link.shortLink.toString()
                // This branch serves index 15 and any other index routed to shareLink; host must
                // be a VideoDetailActivity.
                val sendIntent = Intent().apply {
                    // Video share: the same lead-in, blank line and link layout as the news
                    // branch.
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "Check out videos on Agri app" + "\n\n" + d.element)
                }
                (e as VideoDetailActivity).startActivity(Intent.createChooser(sendIntent, "Share link!"))
            }
        }
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun handleError(t: Throwable) {
        // For 17, the call is skipped entirely when target is the sentinel marker; otherwise the
        // queue's onUndeliveredElement, target and the select context are passed on. Every other
        // index treats target as the function to pass on with payload and host's ExecutionContext.
        when (caseIndex) {
            // The comparison uses equality, so a target equal to the sentinel marker is skipped
            // just like the marker object itself.
            17 -> if (target != ChannelMarkers.sentinel)
                com.bumptech.glide.c_2.c((payload as BufferedQueue).onUndeliveredElement, target,
                    (host as SelectInstance<*>).context)
            else ->
                com.bumptech.glide.c_2.c(target as (Any?) -> Any?, payload, host as CoroutineContext)
        }
    }

    /**
     * payload and host change meaning per case. They are the mode string and the product id for
     * the cart-analytics cases, the product id and the clicked item for the bottom-sheet cases,
     * and the list and adapter for the feedback cases.
     */
    fun handleResult(o: ApiResult<*>) {
        // Aliases as in shareLink. Each case casts d and e to its own types, and only on the paths
        // that read them.
        val d = payload
        val e = host
        when (caseIndex) {
            // Add-to-cart result on the visit screen. A zero errorcode sets the flag and logs
            // analytics, then either navigates or toasts depending on the mode string in payload.
            2 -> {
                val result = o
                // Left unassigned so that each of the two toast-producing paths assigns it exactly
                // once before the shared show() call. The other paths return first.
                val toast: Toast
                if (result is Success2<*>) {
                    // The Success2 content must be a BaseResponse. Any other response type fails
                    // at this cast before errorcode is read.
                    val response = result.response as BaseResponse<*>
                    val errcode = response.errorcode
                    // Only errorcode 0 continues. A null or non-zero code returns without any
                    // toast, and the flag below stays untouched.
                    if (errcode == null || errcode != 0) {
                        return
                    }
                    // target is cast only after the errorcode check, so a rejected response never
                    // needs a MeldaNexActivity in target.
                    val activity = target as MeldaNexActivity
                    // Set before the analytics and navigation, so it holds even when the activity
                    // is left for the cart or checkout.
                    activity.isCartOpened = true

                    // One Bundle per reported variant, gathered for the event's items array. It
                    // stays empty when no entry passes the filter.
                    val variants = ArrayList<Bundle>()
                    if (activity.cartAddList.isNotEmpty()) {
                        // An index loop over cartAddList. Its getter re-casts the activity's
                        // productList on every access, so each read sees the list as it currently
                        // stands.
                        var i = 0
                        while (i < activity.cartAddList.size) {
                            // Only entries for which m1_2.b gives a positive value are reported as
                            // items in the event.
                            val status = m1_2.b(activity.cartAddList[i])
                            if (status > 0) {
                                val paramss = Bundle()
                                // Each bundle's item_id is the variant's id, while the event-level
                                // item_id set below comes from host.
                                paramss.putString("item_id", activity.cartAddList[i].id.toString())
                                // Name and category come from the product, so every variant bundle
                                // repeats them. A null category is sent as the string "null".
                                paramss.putString("item_name", activity.itemAddCart?.name)
                                paramss.putString("item_category", activity.itemAddCart?.categoryId.toString())
                                paramss.putString("item_variant", activity.cartAddList[i].name)
                                // quantity and price are put only when present, so a bundle may
                                // lack either key. For example, a variant with a null cartCount
                                // carries no quantity.
                                activity.cartAddList[i].cartCount?.toInt()?.let { paramss.putInt("quantity", it) }
                                activity.cartAddList[i].price?.toDouble()?.let { paramss.putDouble("price", it) }
                                variants.add(paramss)
                            }
                            i++
                        }
                    }

                    val plan_params = Bundle()
                    // host is the product id; a null id is sent as the string "null".
                    plan_params.putString("item_id", (e as Int?).toString())
                    plan_params.putString("item_name", activity.itemAddCart?.name)
                    plan_params.putString("currency", "INR")
                    // "value" is left out of the bundle when productCartMrp is null.
                    activity.productCartMrp?.toFloat()
                        ?.let { plan_params.putFloat("value", it) }
                    // The variant bundles go into the event as its items list, which may be empty.
                    plan_params.putParcelableArrayList("items", variants)
                    // user_id is a nullable String, so toString turns a missing id into "null".
                    // That text is then set as the analytics user id.
                    val from_statee: String = activity.user_id.toString()
                    val from_name = activity.userBean?.name
                    // stateId also goes through toString, so a missing user or state is reported
                    // as the Location "null".
                    val from_state = activity.userBean?.stateId.toString()
                    // setUserId and setUserProperty apply to events logged afterwards, which is
                    // why they come before logEvent.
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.setUserId(from_statee)
                    analytics.setUserProperty("Name", from_name)
                    analytics.setUserProperty("Location", from_state)
                    analytics.logEvent("add_to_cart", plan_params)

                    // Any payload other than "cart", null included, navigates away and skips the
                    // message toast.
                    if ((d as String?) != "cart") {
                        // problem types 0, 2 and 3 go to the executive cart, everything else to checkout
                        val type = activity.visitfarmProblemId
                        // Worked cases: cartType 2 opens ECartActivity with type 2 and the visit
                        // id as extras. cartType 1 or null opens CheckoutActivity with no extras.
                        activity.startActivity(
                            if (type == 0 || type == 2 || type == 3) {
                                Intent(
                                    activity,
                                    ECartActivity::class.java
                                ).putExtra("type", activity.visitfarmProblemId)
                                    .putExtra("visitId", activity.visit_id)
                            } else {
                                Intent(
                                    activity,
                                    CheckoutActivity::class.java
                                )
                            }
                        )
                        // Returning here skips the success toast. The isCartOpened flag and the
                        // analytics event have already been handled.
                        return
                    }
                    // The success message uses style argument 1, and the error path below uses 3.
                    // Both go through ToastUtils rather than Toast.makeText.
                    toast = ToastUtils.makeToast(
                        activity, response.message.toString(),
                        Toast.LENGTH_SHORT, 1
                    )
                } else if (result is ErrorResult) {
                    // The exception is passed straight to ToastUtils, unlike cases 4 and 6, which
                    // call toString on it for Toast.makeText.
                    toast = ToastUtils.makeToast(
                        target as MeldaNexActivity, result.exception,
                        Toast.LENGTH_SHORT, 3
                    )
                } else {
                    return
                }
                // Shown for a "cart" success or an ErrorResult. Results that are neither leave
                // without a toast.
                toast.show()
            }

            // Product-detail result on the visit screen. It resets the activity's selection and
            // totals, recomputes them, then builds and shows the add-to-cart bottom sheet.
            3 -> {
                val result = o
                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    val errcode = response.errorcode
                    // Only a non-null zero errorcode continues. Any other code does nothing, with
                    // no toast and no log.
                    if (errcode != null && errcode == 0) {
                        val activity = target as MeldaNexActivity
                        // A null data or product leaves itemAddCart null. The sheet is still built
                        // and shown, titled "null", with no adapter and a total of zero.
                        activity.itemAddCart = (response.data as ProductDetailBean?)?.product
                        if (activity.itemAddCart != null) {
                            // Picks the variant whose id equals the host item's variantId, and the
                            // last match wins. selectedVariant is reset first, so when nothing
                            // matches, no variant is used below.
                            // host is only cast inside the loop, so an empty variant list never
                            // touches it.
                            activity.selectedVariant = null
                            // Cleared only when a product came back. With a null product,
                            // productCart keeps whatever value it held from an earlier response.
                            activity.productCart = null
                            for ((count, item) in activity.itemAddCart?.variants?.withIndex()
                                ?: emptyList()) {
                                if (item.id == (e as ProductsItem).variantId) {
                                    activity.selectedVariant = item
                                }
                            }
                        }
                        // payload is the product id. It is stored in the single-unit VariantsItem
                        // and handed to both confirm listeners.
                        val product_id = d as Int?
                        val item = activity.selectedVariant
                        // The three selection lists are emptied in place before the sheet opens,
                        // so picks from an earlier sheet do not carry over.
                        activity.selectedList.clear()
                        activity.filterlist.clear()
                        activity.listOfVariants.clear()
                        // The dialog is held in a ref so the click listeners below, created before
                        // show(), can reach and dismiss it.
                        val mBottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
                        mBottomSheetDialog.element = BottomSheetDialog(
                            activity,
                            R.style.BottomSheetDialogueStyle
                        )
                        // The freshly inflated sheet replaces any earlier sheet view stored on the
                        // activity. Every lookup below reads from this new view.
                        activity.bottomSheet2 =
                            activity.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                        // Each lookup is asserted non-null, so a layout lacking one of these ids
                        // fails before any total is written or the sheet is shown.
                        var recQuantity = activity.bottomSheet2
                            .findViewById<RecyclerView>(R.id.recQuantity)!!
                        val  imgClose = activity.bottomSheet2
                            .findViewById<ImageView>(R.id.imageClose)!!
                        val  imgProduct = activity.bottomSheet2
                            .findViewById<ImageView>(R.id.imageView8)!!
                        val  btncart = activity.bottomSheet2
                            .findViewById<TextView>(R.id.btnCart)!!

                        val  btnbuy = activity.bottomSheet2.findViewById<TextView>(R.id.btnBuy)!!
                        // In this flow, buying is not offered from the sheet; only the cart button
                        // stays.
                        btnbuy.visibility = View.GONE

                        val  productName = activity.bottomSheet2
                            .findViewById<TextView>(R.id.textProduct)!!

                        val  txtTotalCount = activity.bottomSheet2
                            .findViewById<TextView>(R.id.textValue)!!
                        val  txtPrice = activity.bottomSheet2
                            .findViewById<TextView>(R.id.textTotal)!!


                        btncart.text = "Add to Prescription"
                        // Totals restart from zero on every response, so they reflect this product
                        // alone.
                        activity.itemcount = 0
                        // Starting from 0f means the ?.plus calls below always have a value to add
                        // to. For example, lines priced 120 and 80 leave it at 200.0.
                        activity.productCartMrp = 0f
                        // Three paths follow. A selected variant with no count starts at one unit.
                        // A selected variant that has a count, or no selection at all, sums over
                        // every variant.
                        if (item != null) {
                            // A selected variant with no count yet is treated as one unit.
                            if (item.cartCount == 0) {
                                activity.itemcount = 1
                                val price = activity.itemcount?.let { cartCount ->
                                    m1_2.h(item.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, cartCount)
                                }
                                // When no price can be computed, 1 is added here, not 0 as in the
                                // summing loops below. A fresh selection with a null price
                                // therefore shows a total of 1.
                                activity.productCartMrp = activity.productCartMrp?.plus((price ?: 1))

                                // The sheet shows count 1 and the single-unit total computed just
                                // above.
                                txtTotalCount.text = activity.itemcount.toString()
                                m1_2.z(
                                    "₹ ",
                                    activity.productCartMrp,
                                    txtPrice
                                )

                                // The added line has quantity 1, written both as "1.0" and as 1.
                                activity.cartAddList =
                                    activity.cartAddList + VariantsItem(
                                        item.id,
                                        product_id,
                                        item.discountPercent,
                                        item
                                            .discount,
                                        item.price,
                                        item.mrp, item.stock,
                                        item.name, "1.0", 1
                                    )
                            } else {
                                for ((count, variant) in activity.itemAddCart?.variants?.withIndex()
                                    ?: emptyList()) {
                                    // itemcount is a running total across variants, not this
                                    // variant's own count. Variants with cartCount 2, null and 3
                                    // leave it at 5; m1_2.i prices each line at the variant's own
                                    // count.
                                    activity.itemcount = activity.itemcount?.plus(variant.cartCount ?: 0)

                                    val cartPOs = m1_2.i(activity.itemcount, variant)
                                    val price = cartPOs?.let { quantity ->
                                        m1_2.h(variant.price?.let {
                                            m1_2.j(
                                                it
                                            )
                                        }, quantity)
                                    }
                                    // A line whose price cannot be computed adds 0, so it leaves
                                    // the running total unchanged.
                                    activity.productCartMrp = activity.productCartMrp?.plus(price ?: 0)

                                }
                                // The count shown is the total over all variants, not just the
                                // selected one.
                                txtTotalCount.text = activity.itemcount.toString()

                                m1_2.z(
                                    "₹ ",
                                    activity.productCartMrp,
                                    txtPrice
                                )
                            }
                        } else {
                            // No matching variant: the same summing as the branch above, so the
                            // sheet shows totals for whatever counts the variants already carry.
                            for ((count, variant) in activity.itemAddCart?.variants?.withIndex()
                                ?: emptyList()) {
                                activity.itemcount = activity.itemcount?.plus(variant.cartCount ?: 0)

                                val cartPOs = m1_2.i(activity.itemcount, variant)
                                val price = cartPOs?.let { quantity ->
                                    m1_2.h(variant.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, quantity)
                                }
                                activity.productCartMrp = activity.productCartMrp?.plus(price ?: 0)

                            }
                            txtTotalCount.text = activity.itemcount.toString()

                            m1_2.z(
                                "₹ ",
                                activity.productCartMrp,
                                txtPrice
                            )


                        }


                        if (item != null) {

                            // Built only when a variant was selected; otherwise the adapter gets
                            // whatever productCart held before.
                            activity.productCart = ProductsItem(
                                activity.itemAddCart?.images?.getOrNull(0)?.path,
                                item.id,
                                item.price,
                                activity.itemAddCart?.manufacture?.name,
                                item.name,
                                item.name,
                                item.discount,
                                item.name, item.mrp,
                                item.id,
                                item.productId,
                                null,
                                null,
                                null,
                                activity.itemAddCart?.userLiked,
                                activity.itemAddCart?.likeCount.toString(),
                                activity.itemAddCart?.userLiked,
                                0
                                , activity.itemAddCart?.likeCount, null, null, null
                            )
                        }
                        // Replaces cartAddList with the product's full variant list whenever it
                        // has variants. This runs after the zero-count branch above, so the single
                        // VariantsItem appended there only survives when the product has no
                        // variants.
                        if (!activity.itemAddCart?.variants.isNullOrEmpty()) {
                            // The !! cannot fail, since the check just above rules out null and
                            // empty lists.
                            activity.cartAddList = activity.itemAddCart?.variants!!

                        }

                        // With null variants the adapter is null and the list stays empty.
                        val adapter = activity.itemAddCart?.variants?.let {
                            // Both handlers write into the same two text views and differ only in
                            // their last argument, 0 or 1.
                            MultiViewAdapter(
                                it,
                                activity.productCart,
                                VariantsTotalsHandler(
                                    activity,
                                    txtTotalCount,
                                    txtPrice,
                                    0
                                ), VariantsTotalsHandler(
                                    activity,
                                    txtTotalCount,
                                    txtPrice,
                                    1
                                )
                            )
                        }
                        recQuantity.adapter = adapter

                        // A null product name shows as the text "null" in the title.
                        activity.itemAddCart?.name.toString().also { productName.text = it }
                        // With null or empty images, only the base URL is loaded.
                        Glide.with(activity).load(
                            PreferencesHelper.createHelper(activity)
                                .getString("base_image_url") + (activity.itemAddCart?.images?.getOrNull(0)?.path ?: "")
                        )
                            .into(imgProduct)
                        // Both totals handlers and both confirm listeners share the same text
                        // views and dialog ref.
                        imgClose.setOnClickListener(ClickActionHandler(1, mBottomSheetDialog))
                        // Both confirm listeners share the product id and the dialog ref, and
                        // differ only in their last argument.
                        btnbuy.setOnClickListener(CartConfirmListener(activity, product_id, mBottomSheetDialog,0))
                        btncart.setOnClickListener(CartConfirmListener(activity, product_id, mBottomSheetDialog,1))
                        // The sheet cannot be closed with back or an outside tap; only its own
                        // buttons dismiss it.
                        mBottomSheetDialog.element.setCancelable(false)
                        // The content view is set before show(), so the sheet opens with the
                        // inflated layout and its bound adapter.
                        mBottomSheetDialog.element.setContentView(activity.bottomSheet2)
                        mBottomSheetDialog.element.show()


                    }
                } else if (result is ErrorResult) {
                    // An ErrorResult is only logged, with an empty argument array; the user sees
                    // nothing.
                    Logger2.log(arrayOf<Any?>())
                }
            }

            // Feedback page on a fragment: payload is the caller's backing list and host is the
            // adapter that displays it.
            4 -> {
                val result1 = o
                if (result1 is ErrorResult) {
                    // requireContext throws when the fragment is not attached, so an error that
                    // arrives after detach fails here instead of toasting.
                    Toast.makeText((target as FeedbackListFragment).requireContext(), result1.exception.toString(), Toast.LENGTH_SHORT)
                        .show()
                } else if (result1 is Success2<*>) {
                    val response = result1.response as BaseResponse<*>
                    val list_item = response.data as FarmerFeedbackBean?
                    val items = (response.data as FarmerFeedbackBean?)?.items
                    // A success with null data or null items adds nothing, not even the rating
                    // row.
                    if (items != null) {
                        val list = d as ArrayList<FeedbackItem>
                        val elements = e as MultiTypeAdapter
                        // Items are appended without clearing, so repeated responses accumulate.
                        // errorcode is not checked.
                        list.addAll(items)
                        // For example, a surveryRating of 4.5 becomes "4.5". A missing rating
                        // object or value gives null text in the extra row.
                        val value = list_item?.rating?.surveryRating?.toString()
                        // One extra row carrying the survey rating, possibly null, always goes
                        // last.
                        list.add(FeedbackItem(value, 0, null))
                        // The whole list is refreshed, since both the new items and the trailing
                        // rating row changed.
                        elements.notifyDataSetChanged()
                    }
                }
            }

            // The same flow as case 3, but on CategoryFragment, whose fields are reached through
            // the extension properties at the end of the file.
            5 -> {
                val result = o

                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    val errcode = response.errorcode
                    if (errcode != null && errcode == 0) {
                        val fragment = target as CategoryFragment
                        // A null product leaves item and productCart untouched, as in the activity
                        // flow, so their earlier values feed the code below.
                        fragment.itemProduct = (response.data as ProductDetailBean?)?.product
                        if (fragment.itemProduct != null) {
                            fragment.item = null
                            fragment.productCart = null
                            for ((count, item) in fragment.itemProduct?.variants?.withIndex()
                                ?: emptyList()) {
                                if (item.id == (e as ProductsItem).variantId) {
                                    fragment.item = item

                                }
                            }
                        }
                        val product_id = d as Int?
                        val item = fragment.item
                        fragment.selectedList.clear()
                        fragment.filterlist.clear()
                        fragment.listOfVariants.clear()
                        val mBottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
                        // The dialog is built on requireContext, so this case needs the fragment
                        // to be attached when the response arrives.
                        mBottomSheetDialog.element = BottomSheetDialog(
                            fragment.requireContext(),
                            R.style.BottomSheetDialogueStyle
                        )
                        fragment.bottomSheetView = fragment.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                        var recQuantity = fragment.bottomSheetView
                            .findViewById<RecyclerView>(R.id.recQuantity)!!
                       val imgClose = fragment.bottomSheetView
                            .findViewById<ImageView>(R.id.imageClose)!!
                       val imgProduct = fragment.bottomSheetView
                            .findViewById<ImageView>(R.id.imageView8)!!
                        val btncart = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.btnCart)!!

                        val btnbuy = fragment.bottomSheetView.findViewById<TextView>(R.id.btnBuy)!!

                        val productName = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textProduct)!!

                        val txtTotalCount = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textValue)!!
                        val txtPrice = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textTotal)!!


                        // Same reset as the activity flow; the buy button stays visible here.
                        fragment.itemcount = 0
                        fragment.itemPrice = 0f
                        if (item != null) {
                            if (item.cartCount == 0) {
                                fragment.itemcount = 1
                                val price = fragment.itemcount?.let { cartCount ->
                                    m1_2.h(item.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, cartCount)
                                }
                                // A null computed price adds 1 rather than 0, as in the activity
                                // flow.
                                fragment.itemPrice = fragment.itemPrice?.plus((price ?: 1))
                                txtTotalCount.text = fragment.itemcount.toString()

                                m1_2.z(
                                    "₹ ",
                                    fragment.itemPrice,
                                    txtPrice
                                )

                                fragment.cartProduct =
                                    fragment.cartProduct + VariantsItem(
                                        item.id,
                                        product_id,
                                        item.discountPercent,
                                        item
                                            .discount,
                                        item.price,
                                        item.mrp, item.stock,
                                        item.name, "1.0", 1
                                    )
                            } else {
                                // A running total across variants, as in the activity flow, read
                                // from itemProduct's variant list.
                                for ((count, variant) in fragment.itemProduct?.variants?.withIndex()
                                    ?: emptyList()) {
                                    fragment.itemcount = fragment.itemcount?.plus(variant.cartCount ?: 0)

                                    val cartPOs = m1_2.i(fragment.itemcount, variant)
                                    val price = cartPOs?.let { quantity ->
                                        m1_2.h(variant.price?.let {
                                            m1_2.j(
                                                it
                                            )
                                        }, quantity)
                                    }
                                    fragment.itemPrice = fragment.itemPrice?.plus(price ?: 0)

                                }
                                txtTotalCount.text = fragment.itemcount.toString()


                                // Unlike the other branches, this one writes the total by plain
                                // concatenation instead of m1_2.z. An itemPrice of 250.0f shows as
                                // "₹ 250.0".
                                txtPrice.text = "₹ " + fragment.itemPrice
                            }
                        } else {
                            for ((count, variant) in fragment.itemProduct?.variants?.withIndex()
                                ?: emptyList()) {
                                fragment.itemcount = fragment.itemcount?.plus(variant.cartCount ?: 0)

                                val cartPOs = m1_2.i(fragment.itemcount, variant)
                                val price = cartPOs?.let { quantity ->
                                    m1_2.h(variant.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, quantity)
                                }
                                fragment.itemPrice = fragment.itemPrice?.plus(price ?: 0)

                            }
                            txtTotalCount.text = fragment.itemcount.toString()


                            // Same plain concatenation as the summing branch above. A null
                            // itemPrice shows as "₹ null".
                            txtPrice.text = "₹ " + fragment.itemPrice
                        }


                        if (item != null) {
                            fragment.productCart = ProductsItem(
                                fragment.itemProduct?.images?.getOrNull(0)?.path,
                                item.id,
                                item.price,
                                fragment.itemProduct?.manufacture?.name,
                                item.name,
                                item.name,
                                item.discount,
                                item.name, item.mrp,
                                item.id,
                                item.productId,
                                null,
                                null,
                                null,
                                fragment.itemProduct?.userLiked,
                                fragment.itemProduct?.likeCount.toString(),
                                fragment.itemProduct?.userLiked,
                                0
                                , fragment.itemProduct?.likeCount, null, null, null
                            )
                        }
                        // Same ordering as the activity flow: the full variant list overwrites the
                        // VariantsItem just appended to cartProduct.
                        if (!fragment.itemProduct?.variants.isNullOrEmpty()) {
                            fragment.cartProduct = fragment.itemProduct?.variants!!

                        }

                        val adapter = fragment.itemProduct?.variants?.let {
                            // CartTotalsUpdater fills the role VariantsTotalsHandler has in the
                            // activity flow, taking the fragment and the same two text views.
                            MultiViewAdapter(
                                it,
                                fragment.productCart,
                                CartTotalsUpdater(
                                    fragment,
                                    txtTotalCount,
                                    txtPrice,
                                    0
                                ), CartTotalsUpdater(
                                    fragment,
                                    txtTotalCount,
                                    txtPrice,
                                    1
                                )
                            )
                        }
                        recQuantity.adapter = adapter

                        fragment.itemProduct?.name.toString().also { productName.text = it }
                        // Glide is bound to the fragment here rather than an activity, so the
                        // image request follows the fragment's lifecycle.
                        Glide.with(fragment).load(
                            PreferencesHelper.createHelper(fragment.requireContext())
                                .getString("base_image_url") + (fragment.itemProduct?.images?.getOrNull(0)?.path ?: "")
                        )
                            .into(imgProduct)
                        // Close uses handler 2, and the cart and buy listeners use 1 and 0.
                        imgClose.setOnClickListener(ClickActionHandler(2, mBottomSheetDialog))
                        // The cart and buy listeners share the product id and the dialog ref, and
                        // are told apart by 1 and 0.
                        btncart.setOnClickListener(DialogClickListener(fragment, product_id,  mBottomSheetDialog, 1))
                        btnbuy.setOnClickListener(DialogClickListener(fragment, product_id, mBottomSheetDialog, 0))
                        // Not cancelable, as in the activity flow, so only the sheet's own
                        // controls close it.
                        mBottomSheetDialog.element.setCancelable(false)
                        mBottomSheetDialog.element.setContentView(fragment.bottomSheetView)
                        mBottomSheetDialog.element.show()

                    }
                } else if (result is ErrorResult) {
                    // As in the activity flow, an ErrorResult is only logged.
                    Logger2.log(arrayOf<Any?>())
                }
            }

            // The same feedback handling as case 4, but target is an activity, used directly as
            // the toast's context with no attach check.
            6 -> {
                val result1 = o
                if (result1 is ErrorResult) {
                    // The exception's toString text is shown, so its format depends on the
                    // exception type carried in the ErrorResult.
                    Toast.makeText((target as SoilTextingListActivity), result1.exception.toString(), Toast.LENGTH_SHORT)
                        .show()
                } else if (result1 is Success2<*>) {
                    val response = result1.response as BaseResponse<*>
                    val list_item = response.data as FarmerFeedbackBean?
                    val items = (response.data as FarmerFeedbackBean?)?.items
                    // Null items add nothing here as well, and the rating row is appended only
                    // together with items.
                    if (items != null) {
                        val list = d as ArrayList<FeedbackItem>
                        val element = e as MultiTypeAdapter
                        // Same accumulation as the fragment case: nothing is cleared, and the
                        // rating row is appended after the items.
                        list.addAll(items)
                        val value = list_item?.rating?.surveryRating?.toString()
                        list.add(FeedbackItem(value, 0, null))
                        element.notifyDataSetChanged()
                    }
                }
            }

            // Product-detail result on FavoritesFragment. It follows case 5's steps with its own
            // totals updater, close handler and click listeners.
            14 -> {
                val result = o
                // This case has no ErrorResult branch, so a failed request leaves the screen
                // unchanged.
                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    val errcode = response.errorcode
                    // A null or non-zero errorcode does nothing, with no message and no log.
                    if (errcode != null && errcode == 0) {
                        val fragment = target as FavoritesFragment
                        val product = response.data as ProductDetailBean?
                        fragment.itemProduct = product?.product
                        if (fragment.itemProduct != null) {
                            fragment.item = null
                            fragment.productCart = null
                            for ((count, item) in fragment.itemProduct?.variants?.withIndex()
                                ?: emptyList()) {
                                if (item.id == (e as ProductsItem).variantId) {
                                    fragment.item = item
                                }
                            }
                        }
                        val product_id = d as Int?
                        val item = fragment.item
                        // Here selectedList reads the fragment's jsonItems, a list of strings,
                        // which is cleared together with the two other lists.
                        fragment.selectedList.clear()
                        fragment.filterlist.clear()
                        fragment.listOfVariants.clear()
                        val mBottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
                        mBottomSheetDialog.element = BottomSheetDialog(
                            fragment.requireContext(),
                            R.style.BottomSheetDialogueStyle
                        )
                        fragment.bottomSheetView = fragment.layoutInflater.inflate(R.layout.bottomsheet_add_tocart, null)
                        var recQuantity = fragment.bottomSheetView
                            .findViewById<RecyclerView>(R.id.recQuantity)!!
                       val imgClose = fragment.bottomSheetView
                            .findViewById<ImageView>(R.id.imageClose)!!
                       val imgProduct = fragment.bottomSheetView
                            .findViewById<ImageView>(R.id.imageView8)!!
                        val btncart = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.btnCart)!!

                        val btnbuy = fragment.bottomSheetView.findViewById<TextView>(R.id.btnBuy)!!

                        val productName = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textProduct)!!

                        val txtTotalCount = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textValue)!!
                        val txtPrice = fragment.bottomSheetView
                            .findViewById<TextView>(R.id.textTotal)!!

                        // Totals restart from zero, as in the other sheet flows, before any of the
                        // three paths adds to them.
                        fragment.itemcount = 0
                        fragment.itemPrice = 0f
                        if (item != null) {
                            if (item.cartCount == 0) {
                                fragment.itemcount = 1
                                val price = fragment.itemcount?.let { cartCount ->
                                    m1_2.h(item.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, cartCount)
                                }
                                // A null computed price adds 1 rather than 0 here too.
                                fragment.itemPrice = fragment.itemPrice?.plus((price ?: 1))
                                txtTotalCount.text = fragment.itemcount.toString()


                                // Unlike case 5, every path in this case writes the total through
                                // m1_2.z.
                                m1_2.z(
                                    "₹ ",
                                    fragment.itemPrice,
                                    txtPrice
                                )

                                fragment.cartProduct = fragment.cartProduct + VariantsItem(
                                        item.id,
                                        product_id,
                                        item.discountPercent,
                                        item
                                            .discount,
                                        item.price,
                                        item.mrp, item.stock,
                                        item.name, "1.0", 1
                                    )

                            } else {
                                for ((count, variant) in fragment.itemProduct?.variants?.withIndex()
                                    ?: emptyList()) {
                                    fragment.itemcount = fragment.itemcount?.plus(variant.cartCount ?: 0)

                                    val cartPOs = m1_2.i(fragment.itemcount, variant)
                                    val price = cartPOs?.let { quantity ->
                                        m1_2.h(variant.price?.let {
                                            m1_2.j(
                                                it
                                            )
                                        }, quantity)
                                    }
                                    fragment.itemPrice = fragment.itemPrice?.plus(price ?: 0)

                                }
                                txtTotalCount.text = fragment.itemcount.toString()


                                m1_2.z(
                                    "₹ ",
                                    fragment.itemPrice,
                                    txtPrice
                                )
                            }
                        } else {
                            for ((count, variant) in fragment.itemProduct?.variants?.withIndex()
                                ?: emptyList()) {
                                fragment.itemcount = fragment.itemcount?.plus(variant.cartCount ?: 0)

                                val cartPOs = m1_2.i(fragment.itemcount, variant)
                                val price = cartPOs?.let { quantity ->
                                    m1_2.h(variant.price?.let {
                                        m1_2.j(
                                            it
                                        )
                                    }, quantity)
                                }
                                fragment.itemPrice = fragment.itemPrice?.plus(price ?: 0)

                            }
                            txtTotalCount.text = fragment.itemcount.toString()


                            m1_2.z(
                                "₹ ",
                                fragment.itemPrice,
                                txtPrice
                            )


                        }


                        if (item != null) {

                            fragment.productCart = ProductsItem(
                                fragment.itemProduct?.images?.getOrNull(0)?.path,
                                item.id,
                                item.price,
                                fragment.itemProduct?.manufacture?.name,
                                item.name,
                                item.name,
                                item.discount,
                                item.name, item.mrp,
                                item.id,
                                item.productId,
                                null,
                                null,
                                null,
                                fragment.itemProduct?.userLiked,
                                fragment.itemProduct?.likeCount.toString(),
                                fragment.itemProduct?.userLiked,
                                0
                                , fragment.itemProduct?.likeCount, null, null, null
                            )
                        }
                        // Same overwrite of cartProduct as above; the appended VariantsItem only
                        // lasts when variants are null or empty.
                        if (!fragment.itemProduct?.variants.isNullOrEmpty()) {
                            fragment.cartProduct = fragment.itemProduct?.variants!!

                        }

                        val adapter = fragment.itemProduct?.variants?.let {
                            // The two VariantTotalsUpdater instances share the text views and
                            // differ only by 0 and 1.
                            MultiViewAdapter(
                                it,
                                fragment.productCart,
                                VariantTotalsUpdater(
                                    fragment,
                                    txtTotalCount,
                                    txtPrice,
                                    0
                                ), VariantTotalsUpdater(
                                    fragment,
                                    txtTotalCount,
                                    txtPrice,
                                    1
                                )
                            )
                        }
                        recQuantity.adapter = adapter

                        fragment.itemProduct?.name.toString().also { productName.text = it }
                        Glide.with(fragment).load(
                            PreferencesHelper.createHelper(fragment.requireContext())
                                .getString("base_image_url") + (fragment.itemProduct?.images?.getOrNull(0)?.path ?: "")
                        )
                            .into(imgProduct)
                        // Close uses handler 21 in this fragment.
                        imgClose.setOnClickListener(ClickActionHandler(21, mBottomSheetDialog))
                        // The buy and cart listeners are both VariantOrderClickListener, told
                        // apart by 0 and 1, with the same product id and dialog ref.
                        btnbuy.setOnClickListener(VariantOrderClickListener (fragment, product_id, mBottomSheetDialog, 0))
                        btncart.setOnClickListener(VariantOrderClickListener (fragment, product_id, mBottomSheetDialog, 1))
                        mBottomSheetDialog.element.setCancelable(false)
                        mBottomSheetDialog.element.setContentView(fragment.bottomSheetView)
                        mBottomSheetDialog.element.show()


                    }
                }

            }

            else -> {
                // target must be a WishlistActivity. It is cast only after a zero errorcode or
                // inside the error branch.
                val result = o
                if (result is Success2<*>) {

                    val response = result.response as BaseResponse<*>
                    val errcode = response.errorcode
                    if (errcode != null && errcode == 0) {
                        val variants = ArrayList<Bundle>()
                        val activity = target as WishlistActivity
                        // Same filter as the activity case, over cartList.
                        if (activity.cartList.isNotEmpty()) {
                            var i = 0
                            while (i < activity.cartList.size) {

                                val status = m1_2.b(activity.cartList[i])

                                if (status > 0) {
                                    val paramss = Bundle()
                                    // Each bundle's item_id is the variant's id, while name and
                                    // category come from the wishlist's product and repeat in
                                    // every bundle.
                                    paramss.putString("item_id", activity.cartList[i].id.toString())
                                    paramss.putString("item_name", activity.product?.name)
                                    paramss.putString(
                                        "item_category",
                                        activity.product?.categoryId.toString()
                                    )
                                    paramss.putString("item_variant", activity.cartList[i].name)
                                    activity.cartList[i].cartCount?.toInt()
                                        ?.let { paramss.putInt("quantity", it) }

                                    activity.cartList[i].price?.toDouble()
                                        ?.let { paramss.putDouble("price", it) }

                                    variants.add(paramss)
                                }
                                i++
                            }
                        }


                        val plan_params = Bundle()
                        // host is the product id, sent as "null" when absent.
                        plan_params.putString("item_id", (e as Int?).toString())
                        plan_params.putString("item_name", activity.product?.name)
                        plan_params.putString("currency", "INR")
                        // "value" comes from activity.price and is left out when it is null.
                        activity.price?.toFloat()?.let { plan_params.putFloat("value", it) }
                        plan_params.putParcelableArrayList("items", variants)
                        // The user id and properties are set the same way as in the visit-screen
                        // case, with missing values sent as "null".
                        val from_statee: String = activity.user_id.toString()
                        val from_name = activity.userBean?.name
                        val from_state = activity.userBean?.stateId.toString()
                        val analytics = FirebaseAnalytics.getInstance(activity)
                        analytics.setUserId(from_statee)
                        analytics.setUserProperty("Name", from_name)
                        analytics.setUserProperty("Location", from_state)
                        analytics.logEvent("add_to_cart", plan_params)

                        // Only "cart" stays on the wishlist: it shows the message and reloads. Any
                        // other payload, null included, opens checkout.
                        if ((d as String?) == "cart") {
                            ToastUtils.makeToast(
                                activity, response.message.toString(),
                                Toast.LENGTH_SHORT, 1
                            ).show()

                            // reloadWishlist calls the activity's reloadCart, so the list is
                            // refreshed after the message is shown.
                            activity.reloadWishlist()

                        } else {
                            // Checkout opens with no extras, unlike the executive cart path in
                            // case 2.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    CheckoutActivity::class.java
                                )
                            )
                        }
                    }
                } else if (result is ErrorResult) {
                    // A failed request shows the exception toast and leaves the wishlist as it
                    // was.
                    ToastUtils.makeToast(
                        target as WishlistActivity, result.exception,
                        Toast.LENGTH_SHORT, 3
                    ).show()
                }
            }
        }
    }
}

// The names this handler reads the screens' add-to-cart sheet fields by; each one is the screen's
// own field, under the name the screen declares it.

private var MeldaNexActivity.itemAddCart: Product?
    get() = product
    set(value) { product = value }
/**
 * Maps to the activity's variant. Case 3 resets it to null before searching, so it only holds a
 * match from the current response.
 */
private var MeldaNexActivity.selectedVariant: VariantsItem?
    get() = variant
    set(value) { variant = value }
/**
 * Maps to quantity, the running unit total shown in the sheet's count field.
 */
private var MeldaNexActivity.itemcount: Int?
    get() = quantity
    set(value) { quantity = value }
/**
 * Maps to totalAmount. The sheet shows it, and case 2 also reports it as the analytics value.
 */
private var MeldaNexActivity.productCartMrp: Float?
    get() = totalAmount
    set(value) { totalAmount = value }
/**
 * Both directions are unchecked casts between productList and a VariantsItem list. A productList
 * holding other types fails only when an element is read as a VariantsItem.
 */
@Suppress("UNCHECKED_CAST")
private var MeldaNexActivity.cartAddList: List<VariantsItem>
    get() = productList as List<VariantsItem>
    set(value) { productList = value as List<Any> }
/**
 * Maps to productsItem, which is passed to the sheet adapter as the selected product.
 */
private var MeldaNexActivity.productCart: ProductsItem?
    get() = productsItem
    set(value) { productsItem = value }
/**
 * A read-only property exposing a mutable list, which the handler clears in place.
 */
private val MeldaNexActivity.selectedList: ArrayList<Any>
    get() = cartItems
private val MeldaNexActivity.user_id: String?
    get() = userId
private val MeldaNexActivity.userBean: User?
    get() = user
/**
 * visitId goes into the ECartActivity intent as the visitId extra.
 */
private val MeldaNexActivity.visit_id: Int?
    get() = visitId
/**
 * cartType decides between the executive cart and checkout in case 2.
 */
private val MeldaNexActivity.visitfarmProblemId: Int?
    get() = cartType

/**
 * CategoryFragment's mappings mirror the activity's, each pointing at the fragment's own field
 * name.
 */
private var CategoryFragment.itemProduct: Product?
    get() = product
    set(value) { product = value }
private var CategoryFragment.item: VariantsItem?
    get() = selectedVariant
    set(value) { selectedVariant = value }
private var CategoryFragment.bottomSheetView: View
    get() = bottomSheet
    set(value) { bottomSheet = value }
/**
 * The running unit total for the fragment sheet, reset to 0 on every product response.
 */
private var CategoryFragment.itemcount: Int?
    get() = cartCount
    set(value) { cartCount = value }
/**
 * The running price total, reset to 0f on every product response and shown with the rupee prefix.
 */
private var CategoryFragment.itemPrice: Float?
    get() = cartTotal
    set(value) { cartTotal = value }
/**
 * Overwritten with the product's variant list whenever the product has any variants.
 */
private var CategoryFragment.cartProduct: List<VariantsItem>
    get() = variants
    set(value) { variants = value }
private var CategoryFragment.productCart: ProductsItem?
    get() = selectedProduct
    set(value) { selectedProduct = value }
/**
 * Typed ArrayList<*> because the handler only calls clear() on it.
 */
private val CategoryFragment.selectedList: ArrayList<*>
    get() = selectedItems

/**
 * FavoritesFragment keeps its product in productDetail, whereas CategoryFragment's field is named
 * product.
 */
private var FavoritesFragment.itemProduct: Product?
    get() = productDetail
    set(value) { productDetail = value }
private var FavoritesFragment.item: VariantsItem?
    get() = variant
    set(value) { variant = value }
private var FavoritesFragment.bottomSheetView: View
    get() = bottomSheet
    set(value) { bottomSheet = value }
/**
 * Holds the fragment's cartCount, reset to 0 before each sheet is built.
 */
private var FavoritesFragment.itemcount: Int?
    get() = cartCount
    set(value) { cartCount = value }
private var FavoritesFragment.itemPrice: Float?
    get() = cartTotal
    set(value) { cartTotal = value }
private var FavoritesFragment.cartProduct: List<VariantsItem>
    get() = variants
    set(value) { variants = value }
private var FavoritesFragment.productCart: ProductsItem?
    get() = selectedProduct
    set(value) { selectedProduct = value }
/**
 * jsonItems is a list of strings, and the handler only clears it.
 */
private val FavoritesFragment.selectedList: ArrayList<String>
    get() = jsonItems

/**
 * Read-only. The wishlist case only iterates it to build analytics bundles.
 */
private val WishlistActivity.cartList: List<VariantsItem>
    get() = selectedVariants
/**
 * Reads cartTotal, which becomes the event's value and is left out when null.
 */
private val WishlistActivity.price: Float?
    get() = cartTotal
private val WishlistActivity.user_id: String?
    get() = userId
private val WishlistActivity.userBean: User?
    get() = user
/**
 * Expression-bodied, so it returns whatever reloadCart returns.
 */
private fun WishlistActivity.reloadWishlist() = reloadCart()

/**
 * Reads intentProduct and is used only by the product share message in shareLink.
 */
private val ProductDetailActivity.productItem: ProductsItem?
    get() = intentProduct
