/*
 * Shows one field visit and lets the user edit it, add feedback and stop or submit it. On create
 * it checks the location permissions, asks for them if both are missing, and otherwise subscribes
 * the fused location client to mLocationCallback, which onDestroy removes again. Many public and
 * @JvmField fields hold state that listener objects read and write; these objects are built with
 * this activity and a numeric selector. Every view-model call returns LiveData, observed with this
 * activity as lifecycle owner, so results arrive only while the activity is alive.
 */
package com.zallalia.executive_UI.E_Visit

import app.common.PreferencesHelper

import n2.HomeAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.b1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.lifecycleScope
import c0.j_2
import com.zallalia.data.model.PurposesItem
import com.zallalia.data.model.User
import com.zallalia.data.model.VisitItem
import com.criyagen.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import app.util3.InAppMessageHelper as CropResultReader
import databinding.ActivityExVisitBinding
import databinding.LayoutFeedbackLayoutBinding
import app.actions.ResultHandler as SubmitResultHandler
import helpers.VisitHelper
import app.listeners.DialogClickListener
import app.listeners.LocationUpdateHandler
import app.listeners.ClickDispatcher as ViewBindingClickListener
import app.request.ShopViewModel
import com.google.gson.Gson
import viewmodel.VisitViewModel
import app.executive.visit.ClickDispatcher as ChipCloseListener
import app.executive.visit.VisitClickListener as ClickDispatcher
import app.executive.visit.DialogDismissListener
import app.executive.visit.DropDownClickListener
import app.executive.visit.PageChangeListener
import app.executive.visit.ExVisitLambda as VisitResultHandler
import app.executive.visit.VisitSubmitListener
import app.executive.visit.imageUriCoroutine as getCroppedImageFile
import app.executive.visit.imageLoadLauncher as handleCroppedImage
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ExVisitActivity : AppCompatActivity() {
    /**
     * Assigned anew on each showFeedbackDialog call, so it always points at the most recently
     * opened dialog; reading it before the first dialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: LayoutFeedbackLayoutBinding
    /**
     * Inflated first thing in onCreate; onBackPressed, setupViewPager and every click listener
     * reach the views through it.
     */
    lateinit var binding: ActivityExVisitBinding
    @JvmField
    var user: User? = null
    @JvmField
    var handler: Handler? = null
    /**
     * Taken from the "data" extra's VisitItem id, then overwritten by the "visitId" extra when
     * that is present too; the same id is sent by getVisitDetails, stopVisit and updateVisit.
     */
    @JvmField
    var visitId: Int? = null
    /**
     * Sent unchanged to updateVisit unless something else assigns it; 1 is its starting value.
     */
    var visitType: Int? = 1
    var remarks: String? = null
    var isEditMode: Boolean? = false
    var fusedLocationClient: FusedLocationProviderClient? = null
    @JvmField
    var geocoder: Geocoder? = null
    @JvmField
    var pendingCount = 0
    /**
     * Sent as the status argument of updateVisit, starting at 0.
     */
    var statusCode: Int? = 0
    var purposeId: Int? = null
    @JvmField
    var farmerId: Int? = null
    var districtId: Int? = null
    @JvmField
    var stateId: Int? = null
    @JvmField
    var cropId: Int? = null
    @JvmField
    var villageId: Int? = null
    var affectedPortId: Int? = null
    lateinit var viewModel: VisitViewModel
    var userId: String? = null
    var visitHelper: VisitHelper? = null
    lateinit var bottomSheet2: View

    /**
     * Milliseconds; exposed to the photo pager through delayMillis.
     */
    val delay: Long = 3000
    var searchText = ""
    @JvmField
    var dataList: List<Any>? = null
    /**
     * Kept as strings because they come from preferences and go to the view model as text; they
     * are parsed to Double only in calculateDistance.
     */
    var startLat = "0"
    /**
     * Stays "0" until something assigns a fix; both end fields go to stopVisit and updateVisit.
     */
    @JvmField
    var endLat = "0"
    var startLng = "0"
    @JvmField
    var endLng = "0"
    /**
     * Created in onCreate before any branch that uses it with !!; the other two subscription paths
     * skip the request while it is still null.
     */
    var locationRequest: LocationRequest? = null

    /**
     * A single instance is both registered and passed to removeLocationUpdates in onDestroy, and
     * removal only works with the same callback object.
     */
    val mLocationCallback: LocationUpdateHandler = LocationUpdateHandler(1, this)

    /**
     * These lookup lists are cleared in showFeedbackDialog just before their request, so entries
     * loaded for an earlier dialog do not stay in them.
     */
    val serviceList = ArrayList<PurposesItem>()
    val cropList = ArrayList<PurposesItem>()
    val affectedPortList = ArrayList<Any>()
    val cropStatusList = ArrayList<PurposesItem>()
    @JvmField
    val productList = ArrayList<Any>()
    /**
     * The purposes submitVisit sends; an item whose id is null is left out of the request.
     */
    @JvmField
    val selectedPurposes = ArrayList<PurposesItem>()
    /** The purposes picked, under the name the purpose result adds them by. */
    val purposes get() = selectedPurposes
    @JvmField
    val tempList = ArrayList<Any>()
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    @JvmField
    val permissionRequestCode = 99

    init {
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
        HashMap<Any, Any>()
        ArrayList<Any>()
    }

    /**
     * Inserts at childCount - 1 so the layout's last child keeps its place. For example, with two
     * chips and a trailing view (3 children) the new chip goes to index 2 and the trailing view
     * moves to 3. On an empty layout the index is -1, which addView treats as appending.
     */
    fun addChip(name: String, mCustomLayout: FlexboxLayout) {
        val chip = Chip(this, null)
        chip.text = name
        chip.isCloseIconEnabled = true // Set the close icon to be visible
        chip.isClickable = true
        chip.isCheckable = false
        mCustomLayout.addView(
            chip,
            mCustomLayout.childCount - 1
        ) // Add chip before the last child view
        // Selector 0 of ChipCloseListener is given the layout and the chip, so the close icon acts
        // on this exact chip.
        chip.setOnCloseIconClickListener(ChipCloseListener(mCustomLayout, chip, this, 0))
    }

    /** The services grid's adapter; the services' pages are submitted to it. */
    var sharedViewModel: app.ui.serviceitems.ServiceItemsAdapter? = null
    var visitCategoryId: Int? = null
    /** Whether the visit came without purposes (null without a visit). */
    var purposesEmpty: Boolean? = null
    /** The visit's crops; the last one is the crop the visit is saved with. */
    val itemList = ArrayList<com.zallalia.data.model.FarmList>()

    /**
     * Forwards to the companion version so callers holding the activity need not pass it.
     */
    fun setupViewPager(dataList: List<Any>?) = setupViewPager(this, dataList)

    /** The photo pager's delay between pages, under the name its page callback reads. */
    @JvmField
    val delayMillis: Long = delay

    /**
     * Handles only request code 203 with RESULT_OK; cancelled or failed crops fall through
     * silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image crop screen
        if (requestCode == 203) {
            val result = CropResultReader.getCropResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    // result may be null, and then a null URI is passed on to getCroppedImageFile.
                    val resultUri = result?.uri
                    try {
                        // Both coroutines run in lifecycleScope, so they are cancelled with the
                        // activity; the Deferred from the first is handed to handleCroppedImage in
                        // the second.
                        val imageFile = lifecycleScope.async {
                            getCroppedImageFile(this@ExVisitActivity, resultUri)
                        }
                        lifecycleScope.launch {
                            handleCroppedImage(imageFile, this@ExVisitActivity)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // While addPurpose is visible the screen is in edit mode, and Back leaves that mode
        // instead of finishing: it restores the "ADD / EDIT" label, locks the note and swaps each
        // input for its read-only text. A second Back then closes the activity.
        if (binding.addPurpose.visibility == View.VISIBLE) {
            binding.textStartVisit.text = "ADD / EDIT"
            binding.textStartVisit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_edit_white,
                0,
                0,
                0
            )
            binding.textNote.apply {
                isFocusable = false
                isEnabled = false
                backgroundTintList = ContextCompat.getColorStateList(
                    this@ExVisitActivity,
                    R.color.transparent
                )
            }
            binding.addPurpose.visibility = View.INVISIBLE
            binding.textCrops.visibility = View.VISIBLE
            binding.crops.visibility = View.INVISIBLE
            binding.textAllpdts.visibility = View.INVISIBLE
            binding.textAllServices.visibility = View.INVISIBLE
            binding.imageAdd.visibility = View.INVISIBLE
            binding.imageDelete.visibility = View.INVISIBLE
            binding.textAffectedArea.visibility = View.VISIBLE
            binding.affectedPort.visibility = View.INVISIBLE
            binding.textCropsStatus.visibility = View.VISIBLE
            binding.cropStatus.visibility = View.INVISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        fusedLocationClient?.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * binding must exist before any listener is set, and viewModel before getVisitDetails is
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[VisitViewModel::class.java]
        ViewModelProvider(this)[ShopViewModel::class.java]

        // getInt's result is turned into a string, so userId is never null once this line has run.
        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        PreferencesHelper.createHelper(this).getString("user_token", "")
        if (userId != null) {
            val jsonHelper = Gson()
            val mainHome = PreferencesHelper.createHelper(this).getString("userData", "")
            if (mainHome != "") {
                // The user is parsed from the stored JSON only when a stored value is present;
                // otherwise user stays null.
                user = jsonHelper.fromJson(mainHome, User::class.java) as User
            }
        }

        // Asks for permission when both coarse and fine are missing. This call runs before
        // fusedLocationClient is assigned, but in that state requestLocationUpdates always takes
        // its permission branch and never reaches the !! on the client.
        if (ContextCompat.checkSelfPermission(
                this@ExVisitActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@ExVisitActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationUpdates()
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationRequest = LocationRequest()
        // Location updates are set up below only when a location permission is held; the click
        // listeners and visit loading run either way.
        if (!(ContextCompat.checkSelfPermission(
                this@ExVisitActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@ExVisitActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
        // Below API 23 permissions are granted at install time, so updates start without a runtime
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@ExVisitActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this@ExVisitActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationUpdates()
            } else {
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest!!,
                    mLocationCallback,
                    null
                )
            }

        } else {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                mLocationCallback,
                null
            )
        }
        }
        binding.imageBack.setOnClickListener(ClickDispatcher(this, 0))
        if (intent.hasExtra("data")) {
            val data: VisitItem = intent.getSerializableExtra("data") as VisitItem
            visitId = data.id
        }
        // Opening with "visitId" also shows the stop, history, add-purpose and all-products
        // controls and removes the add-feedback text.
        if (intent.hasExtra("visitId")) {
            visitId = intent.getIntExtra("visitId", 0)
            binding.stopLay.visibility = View.VISIBLE
            binding.historyLay.visibility = View.VISIBLE
            binding.addPurpose.visibility = View.VISIBLE
            binding.textAllpdts.visibility = View.VISIBLE
            binding.textAddFeedback.visibility = View.GONE

        }
        // Details are requested only when either extra supplied an id; the result goes to selector
        // 7 of VisitResultHandler.
        visitId?.let {
            viewModel.getVisitDetails(this, it).observe(this, g1_2(4, VisitResultHandler(this, 7)))
        }
        // Each ClickDispatcher selector picks one action. Selectors 0 to 8 are wired here, and 9
        // is used by the feedback dialog's upload button.
        binding.bottomLay.setOnClickListener(ViewBindingClickListener(1, binding, this))
        binding.stopLay.setOnClickListener(ClickDispatcher(this, 1))
        binding.textAddFeedback.setOnClickListener(ClickDispatcher(this, 2))
        binding.textAllServices.setOnClickListener(ClickDispatcher(this, 3))
        binding.addPurpose.setOnClickListener(ClickDispatcher(this, 4))
        binding.textPblms.setOnClickListener(ClickDispatcher(this, 5))
        binding.imageAdd.setOnClickListener(ClickDispatcher(this, 6))
        binding.textAllpdts.setOnClickListener(ClickDispatcher(this, 7))
        binding.textHistory.setOnClickListener(ClickDispatcher(this, 8))
    }

    /**
     * Builds a new bottom sheet on every call. Each of the three lookups (crops, affected
     * portions, crop status) is cleared, requested again and bound to its own drop-down selector
     * before the dialog is shown.
     */
    fun showFeedbackDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogueStyle)
        dialogBinding = LayoutFeedbackLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.root)

        dialogBinding.ivClose.setOnClickListener(DialogDismissListener(dialog, 0))
        cropList.clear()
        viewModel.getCrops(this).observe(this, g1_2(4, VisitResultHandler(this, 2)))
        dialogBinding.crops.setOnClickListener(DropDownClickListener(dialogBinding, 0))
        affectedPortList.clear()
        viewModel.getAffectedPortions(this).observe(this, g1_2(4, VisitResultHandler(this, 1)))
        dialogBinding.affectedPort.setOnClickListener(DropDownClickListener(dialogBinding, 1))
        cropStatusList.clear()
        viewModel.getCropStatus(this).observe(this, g1_2(4, VisitResultHandler(this, 3)))
        dialogBinding.cropStatus.setOnClickListener(DropDownClickListener(dialogBinding, 2))
        dialogBinding.uploadImg.setOnClickListener(ClickDispatcher(this, 9))
        // Selector 0 of VisitSubmitListener gets the dialog, so the submit action can act on this
        // sheet.
        dialogBinding.textAdd.setOnClickListener(VisitSubmitListener(this, dialog, 0))
        dialog.show()

    }

    /**
     * If both permissions are missing, it shows the rationale dialog when the system asks for one,
     * and otherwise requests coarse and fine together. If either permission is held, it subscribes
     * mLocationCallback using the existing locationRequest.
     */
    fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this@ExVisitActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this@ExVisitActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder(this)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK", DialogClickListener(1, this))
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), permissionRequestCode
                )
            }
        } else {
            val request = locationRequest
            if (request != null) {
                fusedLocationClient!!.requestLocationUpdates(
                    request,
                    mLocationCallback,
                    null
                )
            }
        }
    }

    /**
     * grantResults follows the order of the requested array, so index 0 is the coarse permission.
     * Updates start only when that entry is granted and at least one location permission is
     * actually held.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                val request = locationRequest
                if (request != null) {
                    fusedLocationClient!!.requestLocationUpdates(
                        request,
                        mLocationCallback,
                        null
                    )
                }
            } else {
                // A denial is not requested again.
            }
        }
    }

    /** Stopping the visit is sending its end location and the distance travelled. */
    fun stopVisit() = calculateDistance()

    fun calculateDistance() {
        startLat =
            PreferencesHelper.createHelper(this).getValue("start lat")
        startLng =
            PreferencesHelper.createHelper(this).getValue("start lng")
        val distance: Double = com.bumptech.glide.d_2.v(
            startLat.toDouble(),
            startLng.toDouble(),
            endLat.toDouble(),
            endLng.toDouble()
        )
        // The view model receives the end coordinates as strings and the distance as
        // Double.toString text; its answer goes to selector 8 of VisitResultHandler.
        viewModel.stopVisit(
            this@ExVisitActivity,
            visitId,
            endLat, endLng,
            distance.toString()
        ).observe(
            this@ExVisitActivity,
            g1_2(4, VisitResultHandler(this, 8))
        )
    }

    fun saveVisit(mode: String) = submitVisit(mode)

    /**
     * The argument is not part of the request; it only reaches SubmitResultHandler, which receives
     * it with the response.
     */
    fun submitVisit(imagePath: String) {
        val purposeIds = ArrayList<Int>()
        // Iterates over a copy of selectedPurposes, keeping only non-null ids. For example, ids 4,
        // null and 7 become [4, 7].
        selectedPurposes.toList()
            .forEachIndexed { _, purpose ->
                purpose.id?.let { purposeIds.add(it.toInt()) }
            }
        // The note is read from the text field at submit time, and the arguments that are not ids
        // or the note come from the activity's fields in their current state.
        viewModel.updateVisit(
            this,
            purposeId, cropId,
            visitType, remarks, farmerId, districtId,
            statusCode,
            binding.textNote.text.toString(),
            null,
            visitId,
            purposeIds.toList(),
            endLat, endLng
        ).observe(this, g1_2(4, SubmitResultHandler(2, imagePath, this)))

    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * A null dataList gives a null adapter, which empties the pager, yet the tab mediator is
         * attached either way. A new main-thread Handler and the page-change callback are set up
         * only for a non-empty list.
         */
        @JvmStatic
        fun setupViewPager(activity: ExVisitActivity, dataList: List<Any>?) {
            val adapter = dataList?.let { HomeAdapter(activity, it, b1_2.S, 0) }
            activity.binding.viewPager.adapter = adapter

            TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager, j_2(5, activity)).attach()

            if (!(dataList.isNullOrEmpty())) {
                activity.handler = Handler(Looper.getMainLooper())
                activity.binding.viewPager.registerOnPageChangeCallback(
                    PageChangeListener(
                        activity,
                        dataList
                    )
                )
            }
        }
    }

    /** Whether this visit has been started; stopping it (VisitClickListener 1) needs a started visit. */
    @JvmField var isVisitStarted: Boolean? = null
}
