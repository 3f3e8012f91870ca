/*
 * Handles the clicks of the drone service screen through one listener class, whose constructor
 * action number picks what each attached view does. Actions 0 and 3 go back, 1 opens a full-screen
 * farmer picker, 2 checks the acre field and fills the provider drop-down, 4 validates the form
 * and then either updates an existing order or opens checkout, and any other number opens the
 * address screen. The picker's search runs in StatusUpdateLoop, a coroutine on the main thread
 * whose job ends when the dialog is dismissed or the activity is destroyed. All state is read from
 * and written to the ExDroneServiceActivity passed in.
 */
package droneservice.listeners

import app.adapters.FarmerListAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity
import com.zallalia.ui.droneCheckout.DroneCheckoutActivity
import com.zallalia.ui.myAddress.MyAddressActivity
import com.bumptech.glide.d_2
import com.criyagen.R
import app.actions.ResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import toast.ToastUtils
import app.sync.ProductUploadCoroutine

/**
 * Each instance is fixed to one action at construction, so a screen needs one listener per button,
 * each built with its own number.
 */
class DroneServiceClickListener(
    val activity: ExDroneServiceActivity, val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {


            0 ->

                activity.onBackPressed()


            // Action 1 opens the farmer picker; its adapter, search job and lifecycle observer are
            // created fresh on every click.
            1 -> {

                // The previous farmer is cleared while the picker is open; a dismissed picker
                // restores it.
                val previousFarmerId = activity.farmerId
                activity.farmerId = null
                val dialog =
                    Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                // A cancellable dialog can be closed with the back key, and cancelling also runs
                // the dismiss listener below, so the job cleanup and farmer restore happen on that
                // path too.
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val test1 = LayoutInflater.from(activity)
                val mView = test1.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(mView)
                // These unchecked casts require dialog_country_selection to contain each id with
                // the matching view type; a missing id throws here before the dialog is shown.
                val recList = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val title = dialog.findViewById<View>(R.id.textView4) as TextView
                val searchView = dialog.findViewById<View>(R.id.searchView) as EditText
                val btnDismiss = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val imgClose = dialog.findViewById<View>(R.id.imageClose) as ImageView
                // The adapter is stored on the activity and attached to the list before the first
                // load below runs.
                activity.serviceAdapter = FarmerListAdapter(
                    ResultHandler(
                        13,
                        activity,
                        dialog
                    )
                )
                recList.adapter = activity.serviceAdapter
                // Null stands for no search text; StatusUpdateLoop also sends null when the field
                // is emptied, so the opening list and a cleared search load the same way.
                activity.loadProviders(null)
                imgClose.setOnClickListener(
                    ClearSearchListener(
                        searchView,
                        imgClose,
                        4
                    )
                )

                // This runs on the main thread in GlobalScope and is cancelled when the dialog is
                // dismissed or the activity is destroyed.
                val searchJob = GlobalScope.launch(
                    Dispatchers.Main,
                    block = StatusUpdateLoop(
                        activity, searchView, imgClose, null
                    )
                )
                // The observer keeps the job from outliving the activity if the dialog is never
                // dismissed.
                val destroyObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) searchJob.cancel()
                }
                activity.lifecycle.addObserver(destroyObserver)
                btnDismiss.setOnClickListener(DismissDialogListener(dialog, 5))
                // Dismissal removes the observer so the activity's lifecycle no longer holds this
                // dialog's job. Any non-null farmerId set while the picker was open is kept; only
                // a null one falls back to the previous value.
                dialog.setOnDismissListener {
                    searchJob.cancel()
                    activity.lifecycle.removeObserver(destroyObserver)
                    if (activity.farmerId == null) {
                        activity.farmerId = previousFarmerId
                    }
                }
                // The full-screen size is copied from the window's current attributes and applied
                // after show(), replacing the attributes the shown window already has.
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog.window?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                // With ADJUST_NOTHING the keyboard neither resizes nor pans the dialog, so the
                // list stays at full height behind it.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                dialog.window?.attributes = lp
            }


            // Action 2 requires the acre field to hold text before the provider drop-down is
            // filled and opened.
            2 -> {
                // Check if text acre is filled
                val acreValue = activity.binding.textAcre.text
                // Only an empty field is rejected here; text of spaces passes this check.
                if (acreValue.isNullOrEmpty()) {
                    Toast.makeText(activity, "Please Fill Number of Acres you have!..", Toast.LENGTH_SHORT).show()
                    return
                }

                // The !! is needed because cropList is a property of another class and cannot be
                // smart-cast, but the check just above means it is non-null and non-empty here.
                if (!activity.cropList.isNullOrEmpty()) {
                    activity.populateProviders(activity.cropList!!)
                } else {
                    activity.submitService()
                }
                // The providers open once the acres are filled (a pick asks the provider's days for them) and the list is set.
                activity.binding.serviceProvider.showDropDown()
            }

            3 ->

                activity.onBackPressed()


            // Action 4 validates the whole form, and then either sends an update for an existing
            // order or passes everything to checkout.
            4 -> {

                // Every check below runs even after an earlier one fails, and ok stays true only
                // if each one passes. The farmers, spray type and provider checks set ok to false
                // without showing a toast of their own.
                var ok = true
                if (!d_2.Q(activity.binding.farmers)) {
                    ok = false
                }

                if (!d_2.Q(activity.binding.sprayType)) {
                    ok = false
                }

                if (!d_2.Q(activity.binding.serviceProvider)) {
                    ok = false
                }


                if (!d_2.Q(activity.binding.textAcre)) {
                    ok = false
                    ToastUtils.makeToast(activity, "Please enter farm acres", Toast.LENGTH_SHORT, 3).show()
                } else {

                    // These three checks are an else-if chain reached only when the acre check
                    // passes, so at most one toast is shown, in the order provider, crop, date.
                    // Zero and null are both treated as not chosen.
                    if (activity.sprayCount == 0 || activity.sprayCount == null) {
                        ok = false
                        ToastUtils.makeToast(activity, "Please select a service provider", Toast.LENGTH_SHORT, 3).show()
                    } else if (activity.serviceId == 0 || activity.serviceId == null) {
                        ok = false
                        ToastUtils.makeToast(activity, "Please select your crop", Toast.LENGTH_SHORT, 3).show()
                    } else if (activity.orderRef == null || activity.orderRef == "") {
                        ok = false
                        ToastUtils.makeToast(activity, "Please select a date", Toast.LENGTH_SHORT, 3).show()
                    }
                }

                if (ok) {

                    // Inputs such as "0", "0.0" and "00" all parse to 0F and are rejected here
                    // before any order is built.
                    if (activity.binding.textAcre.text
                            .toString().toFloat() == 0F
                    ) {
                        val msg = "Acre should not be 0"
                        ToastUtils.makeToast(activity, msg, Toast.LENGTH_SHORT, 3).show()
                    } else {

                        // The acre text is normalised through Double before the check, so "3" is
                        // passed as "3.0" and "2.50" as "2.5".
                        if (d_2.s0(
                                activity.binding.textAcre.text.toString().toDouble().toString()
                            ) == true
                        ) {
                            // An existing order is updated in place instead of going to checkout
                            if (activity.intent.hasExtra("EDIT")) {

                                // Only the presence of the EDIT extra is tested; its value is
                                // never read. The acres are kept with two decimals, so 2.5 is
                                // stored as "2.50".
                                activity.selectedDate = String.format(
                                    "%.2f",
                                    activity.binding.textAcre.text.toString().toDouble()
                                )

                                // The arguments are positional, so their order must match
                                // ProductUploadCoroutine's parameters exactly.
                                val updateOrder =
                                    ProductUploadCoroutine(
                                        activity.viewModel, activity,
                                        activity.orderId,
                                        activity.farmerId,
                                        activity.sprayCount,
                                        activity.selectedDate,
                                        activity.providerId,
                                        activity.sprayTypeId,
                                        activity.serviceId,
                                        activity.cropSelectionCount,
                                        activity.lastCropIndex,
                                        activity.lastDateIndex,
                                        activity.farmerName,
                                        activity.lastQuery,
                                        activity.phoneCode, activity.phone,
                                        activity.cropType,
                                        activity.sprayType,
                                        activity.serviceDate,
                                        activity.cityId,
                                        activity.problemId,
                                        activity.dateId,
                                        activity.paymentId,
                                        activity.addressId,
                                        0,
                                        activity.farmerName,
                                        activity.phoneCode,
                                        activity.phone,
                                        activity.cropType,
                                        activity.sprayType,
                                        activity.serviceDate,
                                        activity.cityId,
                                        activity.problemId,
                                        activity.dateId,
                                        activity.paymentId,
                                        activity.addressId,
                                        activity.orderRef,
                                        activity.orderNote,
                                        activity.binding.textNote.text.toString(),
                                        null
                                    )

                                // The liveData builder runs the block on the IO dispatcher only
                                // once the LiveData has an active observer, which the observe call
                                // below provides.
                                val response =
                                    liveData(Dispatchers.IO, block = updateOrder)


                                // Observing with the activity as owner delivers results only while
                                // the activity is started and removes the observer when it is
                                // destroyed.
                                response.observe(
                                    activity, ProviderResponseObserver(activity, 1)
                                )
                            } else {
                                // Checkout receives the same two-decimal acre string as the update
                                // path, under the AREA key.
                                activity.selectedDate = String.format(
                                    "%.2f",
                                    activity.binding.textAcre.text.toString().toDouble()
                                )

                                // The extras map the activity's fields onto checkout keys by
                                // position in this chain. For example, PROVIDER_ID comes from
                                // sprayCount and CROP_ID from serviceId, the same values checked
                                // as non-zero above.
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        DroneCheckoutActivity::class.java
                                    )
                                        .putExtra("EX_DRONE", "EX_DRONE")
                                        .putExtra("SELECTED_FARMER_ID", activity.farmerId)
                                        .putExtra("SELECTED_FARMER_NAME", activity.farmerName)
                                        .putExtra("SELECTED_FARMER_EMAIL", activity.lastQuery)
                                        .putExtra(
                                            "SELECTED_FARMER_PHONECODE",
                                            activity.phoneCode
                                        )
                                        .putExtra("SELECTED_FARMER_PHONE", activity.phone)
                                        .putExtra("PROVIDER_ID", activity.sprayCount)
                                        .putExtra("PROVIDER_NAME", activity.selectedPayment)
                                        .putExtra("CROP_ID", activity.serviceId)
                                        .putExtra("CROP_NAME", activity.cropName)
                                        .putExtra("PIN_CODE", activity.addressId)
                                        .putExtra("AREA", activity.selectedDate)
                                        .putExtra("REQUESTED_DATE", activity.orderRef)
                                        .putExtra("REQUESTED_TIME", activity.orderNote)
                                        .putExtra("CITY_ID", activity.cityId)
                                        .putExtra("DISTRICT_ID", activity.problemId)
                                        .putExtra("STATE_ID", activity.dateId)
                                        .putExtra("COUNTRY_ID", activity.paymentId)
                                        .putExtra("ADDRESS_1", activity.cropType)
                                        .putExtra("ADDRESS_2", activity.sprayType)
                                        .putExtra("CITY", activity.paymentMode)
                                        .putExtra("TALUK", activity.serviceDate)
                                        .putExtra("DISTRICT", activity.problemName)
                                        .putExtra("STATE", activity.selectedProvider)
                                        .putExtra("COUNTRY", activity.selectedCity)
                                        .putExtra("HAS_PEST", activity.cropSelectionCount)
                                        .putExtra("HAS_DISEASE", activity.lastCropIndex)
                                        .putExtra("HAS_SPRAY", activity.lastDateIndex)
                                        .putExtra("STORE_PICKUP", activity.yesChecked)
                                        .putExtra("ONLINE_PICKUP", activity.noChecked)
                                        .putExtra("LAT", activity.providerId)
                                        .putExtra("LONG", activity.sprayTypeId))


                            }
                        } else {
                            // This toast is shown whenever the check result is not true, which
                            // covers both false and null.
                            ToastUtils.makeToast(activity, "Acre should be in two digit", Toast.LENGTH_SHORT, 3)
                                .show()
                        }
                    }
                }

            }

            else ->

                activity.startActivity(
                    Intent(
                        activity,
                        MyAddressActivity::class.java
                    ).putExtra("farmerId", activity.farmerId)
                )
        }
    }
}

/**
 * The farmer dialog's search: the typed text, once it has rested a second, reloads the farmer's
 * visit list (an empty text loads the whole list) and shows the clear icon.
 */
class StatusUpdateLoop(
    private val activity: ExDroneServiceActivity,
    private val searchView: EditText,
    private val closeIcon: ImageView,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Reads search text in a loop until the channel closes or the job is cancelled by the dialog's
     * dismiss listener or the activity's ON_DESTROY observer.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // An unlimited channel means the text watcher's sends never wait for buffer space, however
        // fast the user types.
        val channel = kotlinx.coroutines.channels.Channel<String>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        app.textwatch.TextWatchers.addTextWatcher(channel, 0, searchView)
        // Only the channel returned by this call is read; the raw channel is never consumed
        // directly here.
        val input: kotlinx.coroutines.channels.ReceiveChannel<String> = com.bumptech.glide.e_2.i(channel, 1000L)
        for (searchText in input) {
            if (searchText.isNotEmpty()) {
                // The icon is only ever made visible here. An empty text leaves it in whatever
                // state it already has.
                closeIcon.visibility = View.VISIBLE
                activity.loadProviders(searchText)
            } else {
                // Empty text reloads the unfiltered list, the same as the load made when the
                // picker opens.
                activity.loadProviders(null)
            }
        }
    }
}
