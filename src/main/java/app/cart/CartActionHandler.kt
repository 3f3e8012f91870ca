/*
 * Routes each value it receives to one branch, chosen by an integer kind fixed at construction,
 * and applies it to an ECartActivity. Kinds 1 and 3 take picked values and store them on the
 * activity. Every other kind expects an ApiResult, which handleResult turns into changes to the
 * activity's shared state (payment token, address list, cart items and total, shipping method,
 * farmer details) and its views. Some branches create further handlers: kind 2 gives a kind-1
 * handler to AddressAdapter, kind 4 gives a kind-3 handler to the shipping adapter, and kind 7
 * observes a farm load with a kind-5 handler. Loading is ignored in every ApiResult branch.
 */
package app.cart

import com.bumptech.glide.Glide
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.renmerio.ObserverWrapper as g1_2
import app.cart.CartResultHandler as FarmListViewHolder
import zallalia.ui.MultiTypeAdapter
import app.network2.AnyApiResult as ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.AnySuccess as Success2
import app.shipping.AddressAdapter
import app.shipping.PaymentAdapter as ShippingMethodAdapter
import app.text.TextHelper
import app.network2.AnyBaseResponse as BaseResponse
import com.zallalia.data.model.AddressItem
import com.zallalia.data.model.AddressListBean
import com.zallalia.data.model.CartItemBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.PaymentTokenBean
import com.zallalia.data.model.VisitCartBean
import com.zallalia.data.model.VisitListBean
import com.zallalia.data.model.VisitSingleDataBean
import com.zallalia.executive_UI.cart.ECartActivity
import com.zallalia.ui.thankYou.ThankyouActivity
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import kotlin.math.roundToInt
import logging.LoggerHolder
import toast.ToastUtils
import org.json.JSONObject

/**
 * The handler is a plain Function1, so an adapter or observer can call it with one untyped
 * argument; the kind decides which type that argument must be.
 */
class CartActionHandler(
    private val activity: ECartActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * A value of the wrong type for this kind fails the cast and throws ClassCastException. No
     * type check is made first.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 1 is the callback given to AddressAdapter in kind 2, so tapping an address
            // replaces the activity's selection.
            1 -> activity.selectedAddress = p1 as AddressItem
            // Kind 3 is the callback given to the shipping adapter in kind 4. Any Number is
            // accepted and truncated to Int.
            3 -> activity.paymentMode = (p1 as Number).toInt()
            else -> handleResult(p1 as ApiResult)
        }
    }

    private fun handleResult(result: ApiResult) {
        when (kind) {

            // Kind 0 handles the payment-token response and either opens checkout or records the
            // token directly.
            0 -> {
                when (result) {

                    is Success2 -> {
                        // A non-zero errorcode falls through with no toast and no state change.
                        // Only ErrorResult gives user feedback here.
                        if ((result.response as BaseResponse).errorcode == 0) {
                            // The token is stored before the branch below, so both the checkout
                            // path and the direct path leave it on the activity.
                            val data = (result.response as BaseResponse).data as PaymentTokenBean?
                            activity.paymentToken = data?.paymentToken
                            // Checkout opens only for payment mode 1 with a non-empty order id.
                            // Any other mode, or a missing or empty id, takes the else path.
                            if (activity.paymentMode == 1 &&
                                data?.razorPayOrder?.id?.isNotEmpty() == true) {
                                // Buyer name, email and phone come from the order's notes. Each
                                // may be null, and it is then put into the options as null.
                                val rzpNotes = data.razorPayOrder?.notes
                                val name     = rzpNotes?.buyerName
                                val email    = rzpNotes?.email
                                val phone    = rzpNotes?.phone
                                activity.checkout?.setKeyID("YOUR_RAZORPAY_KEY_ID")
                                activity.checkout?.setImage(R.drawable.splash_icon)
                                // Any exception from building the options or opening checkout is
                                // caught and reported with a toast, and the screen stays as it was.
                                try {
                                    val options = JSONObject()
                                    // The amount is passed on exactly as the server returned it,
                                    // with no conversion here.
                                    options.put("order_id", data.razorPayOrder?.id)
                                    options.put("amount", data.razorPayOrder?.amount)
                                    options.put("currency", "INR")
                                    options.put("prefill.name", name)
                                    options.put("prefill.email", email)
                                    options.put("prefill.contact", phone)
                                    options.put("theme.color", "#295740")
                                    activity.checkout!!.open(activity, options)
                                } catch (e: Exception) {
                                    Toast.makeText(activity, "Unable to start payment", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // The non-checkout path passes "-" as the first argument together
                                // with the payment token.
                                activity.updatePaymentInfo("-", data?.paymentToken)
                            }
                        }
                    }
                    is ErrorResult -> ToastUtils.makeToast(activity, result.exception, 0, 3).show()
                    Loading -> { }
                }
            }

            // Kind 2 loads the saved address list, picks a selected address and shows the list.
            2 -> {
                when (result) {

                    is Success2 -> {
                        if ((result.response as BaseResponse).errorcode == 0) {
                            // The whole bean is kept on the activity, and the adapter below reads
                            // its list back from there.
                            val data = (result.response as BaseResponse).data as AddressListBean?
                            activity.addressBean = data
                            val addressItems = data?.address
                            val rv = activity.binding.addressList
                            if (addressItems?.isNotEmpty() == true) {
                                rv.visibility = View.VISIBLE

                                // The loop does not stop at the first match, so the last address
                                // with isDefault == 1 wins. With defaults at positions 0 and 2,
                                // position 2 ends up selected.
                                activity.addressBean?.address?.forEach {
                                    if(it.isDefault != null && it.isDefault == 1) {
                                        activity.selectedAddress = it
                                    }
                                }

                                // A selection is forced only when nothing is selected yet. If no
                                // address is marked default, a selection made earlier stays in
                                // place; with none at all, the first address is used.
                                if (activity.selectedAddress == null) {
                                    activity.selectedAddress = activity.addressBean?.address?.get(0)
                                }

                                // The `!!` cannot fail here, because this branch runs only for a
                                // non-empty list. The selected id is passed so the adapter can
                                // mark it.
                                rv.adapter = AddressAdapter(
                                    activity,
                                    activity.farmId,
                                    activity.addressBean?.address!!,
                                    activity.selectedAddress?.id,
                                    CartActionHandler(activity, 1)
                                )
                            } else {
                                // An empty or missing list hides the view but keeps
                                // selectedAddress as it was.
                                rv.visibility = View.GONE
                            }
                        }
                    }
                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, result.exception, 0, 3).show()
                        // On a failed request the list is hidden as well as reported.
                        activity.binding.addressList.visibility = View.GONE
                    }
                    Loading -> { }
                }
            }

            // Kind 4 loads the cart, shows its items and total, fills the shipping adapter, picks
            // a default shipping method and then applies it.
            4 -> {
                when (result) {

                    is Success2 -> {
                        if ((result.response as BaseResponse).errorcode == 0) {
                            val data  = (result.response as BaseResponse).data as VisitCartBean?
                            val items = data?.items

                            if (data != null && items?.isNotEmpty() == true) {
                                activity.cartItems.addAll(items)

                                activity.binding.let { binding ->
                                    var total = 0.0

                                    // Each line adds quantity × price. A line with a null price or
                                    // null quantity adds nothing. For example, price 25.0 with
                                    // quantity 2 plus a line with no price gives 50.0.
                                    items.forEachIndexed { _, data ->
                                        val price = data.price?.toDouble()
                                        val qty   = data.quantity
                                        val mul   = if (price != null && qty != null) { qty * price } else null
                                        if (total != null && mul != null) {
                                            total = total.plus(mul)
                                        }
                                    }

                                    // The Double is shown with two decimals, so 50.0 displays as
                                    // "₹ 50.00".
                                    val totalStr = String.format(java.util.Locale.US, "%.2f", total)
                                    binding.subTotalText.text = "₹ ${totalStr}"
                                    binding.totalText.text    = "₹ ${totalStr}"
                                    // The formatted string, not the Double, is stored as
                                    // totalAmount, so readers get the two-decimal text.
                                    activity.totalAmount      = totalStr

                                    binding.cartList.adapter = MultiTypeAdapter(activity.cartItems, 2)

                                    binding.priceLay.visibility     = View.VISIBLE
                                    binding.viewline.visibility     = View.VISIBLE
                                    // The adapter reports picks through a kind-3 handler, which
                                    // writes paymentMode on the activity.
                                    binding.shippingList.adapter    = ShippingMethodAdapter(CartActionHandler(activity, 3))

                                    // pick the shipping method with the lowest max weight
                                    val sizeList = data.shippingMethod
                                    if (!sizeList.isNullOrEmpty()) {
                                        // The first method is the default. A later one replaces it
                                        // only if its value is strictly smaller, so ties keep the
                                        // earlier one. With values 5, 3, 3, the second method is
                                        // chosen.
                                        var lowestPrice = sizeList[0].maxWeightAmount?.let { m1_2.j(it) }

                                        activity.shippingMethodId = sizeList[0].id
                                        sizeList.forEach {
                                            val size = it.maxWeightAmount?.let { amount -> m1_2.j(amount) }
                                            if (size!! < lowestPrice!!) {
                                                lowestPrice = it.maxWeightAmount!!.toDouble().roundToInt()
                                                activity.shippingMethodId = it.id
                                            }
                                        }
                                    }
                                    val shippindId = activity.shippingMethodId
                                    // A vendorId of 0 is sent as null, so 0 and "no vendor" reach
                                    // applyShipping in the same way.
                                    val vendorid = activity.vendorId.let { if (it != 0) activity.vendorId else null }

                                    // The shipping method chosen above is applied to the cart,
                                    // so this must run after the selection loop.
                                    activity.shopModel.applyShipping(
                                        activity,
                                        1,
                                        shippindId,
                                        vendorid,
                                        activity.userId,
                                        activity.couponCode,
                                        activity.orderRef
                                    ).observe(activity, g1_2(20, FarmListViewHolder(activity, false, 0)))
                                }
                            } else {
                                // An empty or missing cart hides the price block and divider. The
                                // shipping adapter and the shipping call are then skipped.
                                activity.binding.priceLay.visibility = View.GONE
                                activity.binding.viewline.visibility = View.GONE
                            }
                        }
                    }
                    is ErrorResult -> LoggerHolder.logger.error(result.exception)
                    Loading -> { }
                }
            }

            // Kind 5 handles the farm load started in kind 7 and fills in the farmer card.
            5 -> {
                when (result) {

                    is Success2 -> {
                        if ((result.response as BaseResponse).errorcode == 0) {

                            // The card is hidden first and shown again only when at least one item
                            // arrives, so an empty result leaves it hidden.
                            activity.binding.recFarmerResult.visibility = View.GONE
                            val data    = (result.response as BaseResponse).data as FarmerExeBean?
                            val visits  = data?.items
                            if (visits?.isNotEmpty() == true) {
                                // Only the first item is used, cast to FarmerListItem.
                                val visit = visits[0] as FarmerListItem
                                activity.binding.let { binding ->
                                    binding.recFarmerResult.visibility = View.VISIBLE
                                    // Farmer details are written only while no farm is set, so a
                                    // later response never replaces an existing farmer. refresh
                                    // runs only in that case.
                                    if (activity.farmId == null) {
                                        (Glide.with(activity).load(visit.photo)
                                            .placeholder(R.drawable.placeholder_farmer) as com.bumptech.glide.RequestBuilder<*>)
                                            .into(binding.farmerImage)
                                        activity.farmerName = visit.name
                                        binding.farmerNameText.text         = visit.name
                                        binding.farmerAddressText.text      = visit.defaultAddress
                                        binding.farmerPhoneText.text        = "+${visit.phoneCode} ${visit.phone}"
                                        // The address line is hidden when the farmer has no
                                        // default address, so no empty row is shown.
                                        binding.farmerAddressText.visibility = if (visit.defaultAddress != null) View.VISIBLE else View.GONE
                                        activity.farmId      = visit.id
                                        activity.hasFarmer   = true
                                        activity.refresh()
                                    }
                                }
                            }
                        }
                    }
                    is ErrorResult -> LoggerHolder.logger.error(result.exception)
                    Loading -> { }
                }
            }

            // Kind 6 handles the visit list. Unlike most branches, it does not check errorcode
            // before using the data.
            6 -> {
                when (result) {

                    is Success2 -> {
                        val visitItems = ((result.response as BaseResponse).data as VisitListBean?)?.items
                        if (visitItems?.isNotEmpty() == true) {
                            // Only the first visit is read, both for the farmer card and for the
                            // "last visited" text.
                            val visitItem = visitItems[0]
                            activity.binding.let { binding ->
                                val farmerId = visitItem.farmer
                                // The farmer card is used only when there is no vendor (vendorId
                                // null or 0) and the visit carries a farmer.
                                if ((activity.vendorId?.let { it == 0 } == true || activity.vendorId == null) && farmerId != null) {
                                    binding.recFarmerResult.visibility = View.VISIBLE
                                    if (activity.farmId == null) {
                                        (Glide.with(activity).load(farmerId.photo)
                                            .placeholder(R.drawable.placeholder_farmer) as com.bumptech.glide.RequestBuilder<*>)
                                            .into(binding.farmerImage)
                                        activity.farmerName = farmerId.name
                                        binding.farmerNameText.text         = farmerId.name
                                        binding.farmerAddressText.text      = farmerId.defaultAddress
                                        binding.farmerPhoneText.text        = "+${farmerId.phoneCode} ${farmerId.phone}"
                                        binding.farmerAddressText.visibility = if (farmerId.defaultAddress != null) View.VISIBLE else View.GONE
                                        activity.farmId      = farmerId.id
                                        activity.hasFarmer   = true
                                    }
                                    // Unlike kind 5, refresh runs here even when a farm was
                                    // already set, as long as the vendor check above passed.
                                    activity.refresh()
                                }
                                // This runs for any non-empty visit list, whatever the vendor
                                // check decided. The visit's updatedAt text is passed with an
                                // input and an output pattern, and the result is set after the
                                // prefix.
                                TextHelper.setPrefixedText(
                                    "Last visited by ",
                                    com.bumptech.glide.d_2.t(0, visitItem.updatedAt.toString(),
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy hh:mm a"),
                                    activity.binding.lastVisitText
                                )
                            }
                        } else {
                            // Shown when the list is empty or missing.
                            activity.binding.lastVisitText.text = "No visits found"
                        }
                    }
                    is ErrorResult -> LoggerHolder.logger.error(result.exception)
                    Loading -> { }
                }
            }

            // Kind 7 reads a single visit and, when allowed, starts the farm load whose result
            // goes to a kind-5 handler.
            7 -> {
                when (result) {

                    is Success2 -> {
                        if ((result.response as BaseResponse).errorcode == 0) {
                            val visitResponse = (result.response as BaseResponse).data as VisitSingleDataBean?
                            val visitData     = visitResponse?.visit
                            visitData?.apply {
                                val farmer_id = visitData.farmerId
                                // A farmer id of 0 is the only value that skips the load. Both
                                // null and any non-zero id start it.
                                if (farmer_id?.let { it != 0 } == true || farmer_id == null) {
                                    val farmId = visitData.farmerId
                                    // The observer is tied to the activity, so the kind-5 handler
                                    // runs only while the activity's lifecycle allows observation.
                                    activity.farmModel.loadFarm(activity, farmId)
                                        .observe(activity, g1_2(20, CartActionHandler(activity, 5)))
                                }
                            }
                        }
                    }
                    is ErrorResult -> LoggerHolder.logger.error(result.exception)
                    Loading -> { }
                }
            }

            else -> {
                // Any kind without its own branch lands here and treats success as a finished
                // order.
                when (result) {

                    is Success2 -> {
                        if ((result.response as BaseResponse).errorcode == 0) {
                            ArrayList<CartItemBean>()
                            com.bumptech.glide.d_2.a0("checkout")
                            com.bumptech.glide.d_2.a0("evrerix")
                            // The server's message is passed to the thank-you screen as "msg",
                            // together with the "SOIL_TEST_EX" extra.
                            activity.startActivity(Intent(activity, ThankyouActivity::class.java).putExtra("msg", (result.response as BaseResponse).message.toString()).putExtra("SOIL_TEST_EX", "SOIL_TEST_EX"))
                            // Finishing removes the cart screen, so going back from the thank-you
                            // screen does not return to it.
                            activity.finish()
                        }
                    }
                    is ErrorResult -> ToastUtils.makeToast(activity, result.exception, 0, 3).show()
                    Loading -> { }
                }
            }
        }
    }
}
