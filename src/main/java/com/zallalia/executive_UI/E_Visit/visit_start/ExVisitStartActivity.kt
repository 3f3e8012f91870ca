/*
 * Runs the screen where a field agent starts or stops a visit to one farmer. onCreate builds the
 * binding and view models, asks for location permission or reads the last known location, attaches
 * the satellite map, and prepares a video dialog whose id comes from preferences. It then fills
 * the farmer header from the intent, sets the start or stop look of the action bar, wires the
 * section icons, and observes farms, deals and alerts. farmerId, farmId and cropId, set here or by
 * the handlers, drive loadVisitData, and many fields are public so that the numbered handler
 * classes can read and write them.
 */
package com.zallalia.executive_UI.E_Visit.visit_start

import app.common.PreferencesHelper

import app.adapters.FarmerListAdapter
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import clicks.IndexedClickListener
import com.zallalia.apiPrakshep.PrakshepViewModel
import com.zallalia.data.model.FarmList
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.VisitItem
import com.zallalia.ui.addFarm.MySupportMapFragment
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.location.LocationRequest
import common.ItemAdapter
import compat.ContextHelper
import app.ui.binding.MainContentBinding
import dialogs.AlertBuilder
import dialogs.AlertPopup
import dialogs.DialogHelper
import app.listeners.ClickDispatcher
import app.listeners.DialogClickListener
import app.listeners.LocationUpdateHandler
import app.background.AlertButtonColorListener
import listeners.LocationSuccessListener
import app.background.VisitFarmerTouchListener
import app.background.VisitStartHandler
import app.background.ExVisitStartClickListener
import app.background.VisitStartResponseHandler
import location.LocationClient
import mapmodel.MapOverlay
import maps.api.CameraListener
import com.google.android.gms.maps.GoogleMap as CampaignFieldHolder
import permissions.ActivityHelper
import search.FarmerSearchTask
import app.evvomex.ui.EvvoMexAdapter
import app.sync.ZaldeVioViewModel

/**
 * Passes itself to the map fragment as the CameraListener, so onCameraChange receives the map.
 * VisitStartHandler, ClickDispatcher and the other listeners get this activity plus a number that
 * picks their behaviour.
 */
class ExVisitStartActivity : AppCompatActivity(), CameraListener {

    /**
     * Assigned first in onCreate; reading it, or viewModel, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainContentBinding
    lateinit var viewModel: ZaldeVioViewModel
    @JvmField
    var evvoMexAdapter: EvvoMexAdapter? = null
    var permissionDialog: AlertPopup? = null
    var visitId: Long? = null
    @JvmField
    var farmId: Int? = null
    @JvmField
    var selectedFarm: FarmList? = null
    lateinit var farmViewModel: PrakshepViewModel
    var mapOverlay: MapOverlay? = null
    /**
     * Set only in onCameraChange, so nothing may read it before the map has reported once.
     */
    lateinit var mMap: CampaignFieldHolder
    lateinit var fusedLocationClient: LocationClient
    @JvmField
    var cropName: String? = null
    var itemAdapter: ItemAdapter? = null
    /** The satellite imagery video dialog, which iconOne and the satellite tab show. */
    @JvmField
    var satelliteDialog: Dialog? = null
    /**
     * Shares storage with satelliteDialog; onCreate builds the dialog through this name, and
     * iconOne shows whatever it holds.
     */
    var dialog: Dialog?
        get() = satelliteDialog
        set(value) {
            satelliteDialog = value
        }
    /**
     * Both coordinates start at 0.0 and currentLat/currentLng return them unchanged, so a submit
     * that runs before any location arrives sends 0.0, 0.0.
     */
    @JvmField
    var latitude = 0.0
    var farmerAdapter: FarmerListAdapter? = null
    @JvmField
    var longitude = 0.0
    @JvmField
    var geocoder: Geocoder? = null
    @JvmField
    var farmerId: Int? = null
    @JvmField
    var addressList: List<*>? = null
    @JvmField
    var visitNumber: Int? = null
    var locationRequest: LocationRequest? = null
    @JvmField
    var cropId: Int? = null
    var selectedFarmer: FarmerListItem? = null
    var videoId: String = ""
    val cropItems = ArrayList<com.zallalia.data.model.ItemsCategory>()
    /**
     * Each of these is copied once, in declaration order, when the object is built, so all three
     * start at 1. A later change to currentStatus does not move pendingStatus or activeStatus, and
     * visitTypeId reads only pendingStatus.
     */
    var currentStatus: Int? = 1
    var pendingStatus: Int? = currentStatus
    var activeStatus: Int? = pendingStatus
    val searchResults = ArrayList<Any>()
    val farmerSuggestions = ArrayList<com.zallalia.data.model.ModesItem>()
    @JvmField
    val selectedCrops = ArrayList<Any>()
    val cropList = ArrayList<Any>()
    private val recentVisits = ArrayList<Any>()
    private val farmOptions = ArrayList<Any>()
    private val cropOptions = ArrayList<Any>()
    val selectionMode = "single"
    val pageSize = 2
    val pendingCrops = ArrayList<Any>()
    @JvmField
    val locationRequestCode = 99
    /**
     * The same instance goes to requestLocationUpdates and removeLocationUpdates, so the removal
     * in onPause matches the registration.
     */
    val locationCallback = LocationUpdateHandler(2, this)
    private val dialogHelper = DialogHelper(1, this)
    /**
     * Caps the direct re-request in onRequestPermissionsResult at one per activity instance, so
     * denials cannot loop into endless system prompts.
     */
    private var locationPermissionRerequested = false
    /**
     * Holds the last LiveData from loadVisitData, so the next call can detach its observers first.
     */
    private var visitDataLiveData: androidx.lifecycle.LiveData<*>? = null

    companion object {
        const val DEFAULT_MODE = 0
    }

    /** The farmer list of the farmer search dialog. */
    var adapter: FarmerListAdapter?
        get() = farmerAdapter
        set(value) {
            farmerAdapter = value
        }

    /** The visit's category (farm or store visit) and mode (physical, call, ...), as picked. */
    val visitTypeId: Int?
        get() = pendingStatus
    var statusCode: Int? = null

    /** The rest of the visit form as the submit reads it: team, dealer or store, date, purpose. */
    val selectedTeams = ArrayList<com.zallalia.data.model.TeamItem>()
    var dealerId: Int? = null
    /** The store picked in the store list (ItemSelectListener 0 keeps it as visitNumber). */
    val storeId: Int?
        get() = visitNumber
    var visitDate: String? = null
    var purposeId: Int? = null

    /** Where the agent stands, as the submit sends it. */
    val currentLat: Double
        get() = latitude
    val currentLng: Double
        get() = longitude

    /** The location updates' callback, and the farm shown, as the handlers read them. */
    val permissionCallback: LocationUpdateHandler
        get() = locationCallback
    val farmList: FarmList?
        get() = selectedFarm
    val sessionId: Int?
        get() = farmId

    /** The screen's binding and view model, as the handlers call for them. */
    @JvmName("bindingOf")
    fun getBinding(): MainContentBinding = binding

    @JvmName("viewModelOf")
    fun getViewModel(): ZaldeVioViewModel = viewModel

    /**
     * The order matters here: binding and the view models come first, because the listeners and
     * observers set up later call back into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(ZaldeVioViewModel::class.java)
        farmViewModel = ViewModelProvider(this).get(PrakshepViewModel::class.java)
        // After this line both names point to the same PrakshepViewModel; a handler that reads
        // prakshepViewModel before onCreate gets null.
        prakshepViewModel = farmViewModel

        // Initialize the location provider
        fusedLocationClient = LocationClient(this)

        // Built with default settings and passed to requestLocationUpdates only after a permission
        // result comes back.
        locationRequest = LocationRequest()

        // Before API 23 permissions are granted at install time, so that branch goes straight to
        // the last known location. From API 23 on, missing coarse or fine location opens the
        // explanatory dialog instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextHelper.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextHelper.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showPermissionDialog()
            } else
                fusedLocationClient.lastLocation.addOnSuccessListener(
                    LocationSuccessListener(0, VisitStartHandler(this, 14))
                )
        } else
            fusedLocationClient.lastLocation.addOnSuccessListener(
                LocationSuccessListener(1, VisitStartHandler(this, 15))
            )

        // The cast fails if R.id.satMap is not a MySupportMapFragment. getMapAsync(this) leads the
        // map back into onCameraChange.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.satMap) as MySupportMapFragment
        mapFragment.view
        mapFragment.getMapAsync(this)
        mapFragment.listener = object : MySupportMapFragment.TouchOverlay {
            override fun onTouch() {
            }

        }

        val prefsHelper = PreferencesHelper.createHelper(this)
        // When the key is missing, videoId is empty and the dialog still loads, with an empty
        // video id in the embed.
        videoId = prefsHelper.getStringOrDefault("SAT_VIDEO_URL", "")

        // Any failure while building the dialog, such as a missing view or a failed cast, is only
        // logged, so onCreate goes on. The dialog may then be left without buttons or sizing.
        try {
            dialog = Dialog(this)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
            dialog?.setContentView(R.layout.dialog_satellite_imagery)
            val closeBtn = dialog?.findViewById<View>(R.id.closeBtn) as ImageView
            val continueBtn = dialog?.findViewById<View>(R.id.continueBtn) as TextView
            // A YouTube embed iframe that fills the page. videoId goes through that call before it
            // is placed in the path.
            val video =
                "<html><body style='margin:0;padding:0;'><iframe allow='fullscreen;' id='player' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + com.bumptech.glide.d_2.w(videoId) + "?enablejsapi=1' frameborder='0'></iframe></body></html>"
            val webView: WebView = dialog?.findViewById<View>(R.id.yt_web_view) as WebView
            // The embedded player needs JavaScript. The plain WebViewClient keeps navigation
            // inside this WebView.
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            webView.webChromeClient =
                object : WebChromeClient() {
                    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {

                        super.onShowCustomView(view, callback)
                    }
                }
            // With a null base URL the HTML string is loaded as inline content.
            webView.loadDataWithBaseURL(null, video, "text/html", "UTF-8", null)
            // Close only closes; continue goes on to mark the farm (and pay for its imagery).
            closeBtn.setOnClickListener(ExVisitStartClickListener(this, 0))
            continueBtn.setOnClickListener(ExVisitStartClickListener(this, 1))
            // Copies the dialog's current window attributes first, so that only the width (full
            // screen) and the height (wrap content) change.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog?.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the farmer extra fills the header and sets farmerId. Without it farmerId stays
        // null, no farms are loaded, and onActivityResult will not refresh.
        if (intent.hasExtra("farmer")) {
            selectedFarmer = intent.getSerializableExtra("farmer") as FarmerListItem?
            Glide.with(this@ExVisitStartActivity)
                .load(selectedFarmer?.photo)
                .placeholder(R.drawable.dummy_profile)
                .into(binding.profileImage)
            farmerId = selectedFarmer?.id
            binding.title.text = selectedFarmer?.name
            // Missing parts become empty strings. For example, a null phoneCode with a phone
            // present gives text that begins with a space. The line is hidden when phone is null.
            binding.textPhone.text = (selectedFarmer?.phoneCode ?: "") + " " + (selectedFarmer?.phone ?: "")
            binding.textPhone.isVisible = selectedFarmer?.phone != null
            binding.labelOne.text = selectedFarmer?.cityName
            binding.labelTwo.text = "Select Farmer"

            // getFarmsLiveData receives farmerId, which may be null if the extra held no id. Each
            // emitted value goes to the VisitStartHandler of kind 7.
            val onFarms = VisitStartHandler(this, 7)
            val repoMed = viewModel.getFarmsLiveData(this, farmerId)
            repoMed.observe(this) {
                onFarms(it)
            }
        }

        // Picks the action bar's look from the extras. add is checked first, so it wins when
        // add_farmer is also present. add_farmer also locks the search field and removes its
        // icons. data, checked only when neither is present, gives the red STOP VISIT look and
        // shows the card.
        if (intent.hasExtra("add")) {
            binding.actionLayout.background = getDrawable(R.color.checkbox)
            (binding.labelFour as ImageView).setImageResource(R.drawable.icon_play)
            binding.labelSix.text = "START VISIT"
            binding.cardView.visibility = View.INVISIBLE
        } else if (intent.hasExtra("add_farmer")) {
            binding.actionLayout.background = getDrawable(R.color.checkbox)
            (binding.labelFour as ImageView).setImageResource(R.drawable.icon_play)
            binding.labelSix.text = "START VISIT"
            binding.cardView.visibility = View.INVISIBLE
            binding.searchField.isEnabled = false
            binding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        } else {
            if (intent.hasExtra("data")) {
                binding.actionLayout.background = getDrawable(R.color.red)
                binding.labelSix.text = "STOP VISIT"
                binding.labelFour.isVisible = true
                binding.cardView.isVisible = true
                val visitItem = intent.getSerializableExtra("data") as VisitItem
            }
        }

        binding.actionLayout.setOnClickListener(ClickDispatcher(2, this, binding))
        // The icons switch which panel is visible. iconOne shows the video dialog, iconThree shows
        // the soil panel, and iconFive shows the expert-advice panel. iconTwo and iconFive hide
        // only the soil list inside soilLay, not soilLay itself.
        binding.iconOne.setOnClickListener {
            dialog?.show()
        }
        binding.iconTwo.setOnClickListener {
            binding.soilLay.recGarviLia.isVisible = false
            binding.calendarLay.root.isVisible = false
            binding.satLay.emptyText.isVisible = true
        }
        binding.iconThree.setOnClickListener {
            binding.calendarLay.root.isVisible = false
            binding.soilLay.root.isVisible = true
            binding.satLay.emptyText.isVisible = false
            binding.expAdvLay.root.isVisible = false
        }
        binding.iconFour.setOnClickListener(IndexedClickListener(1))
        binding.iconFive.setOnClickListener {
            binding.soilLay.recGarviLia.isVisible = false
            binding.calendarLay.root.isVisible = false
            binding.satLay.emptyText.isVisible = false
            binding.expAdvLay.root.isVisible = true
        }
        binding.calendar.setOnClickListener(ExVisitStartClickListener(this, 2))
        binding.soilTesting.setOnClickListener(ExVisitStartClickListener(this, 3))
        binding.satelliteImagery.setOnClickListener(ExVisitStartClickListener(this, 4))

        // Empties the lists before the deals observer (kind 2) and the alerts observer (kind 13)
        // are attached.
        cropList.clear()
        val onDeals = VisitStartHandler(this, 2)
        val repo = viewModel.getDealsLiveData(this)
        repo.observe(this) {
            onDeals(it)
        }

        // Touching the search field goes to VisitFarmerTouchListener, which receives both the
        // binding and this activity.
        binding.searchField.setOnTouchListener(VisitFarmerTouchListener(binding, this))

        selectedCrops.clear()
        val onAlerts = VisitStartHandler(this, 13)
        val repoAdv = viewModel.getAlertsLiveData(this)
        repoAdv.observe(this) {
            onAlerts(it)
        }
    }

    /**
     * Brings the calendar panel back and hides the soil, satellite-empty and advice panels before
     * reloading. loadFarmerData and onActivityResult both go through here.
     */
    fun resetVisitViews(query: String?) {
        binding.calendarLay.root.isVisible = true
        binding.soilLay.root.isVisible = false
        binding.satLay.emptyText.isVisible = false
        binding.expAdvLay.root.isVisible = false
        loadVisitData(query)
    }

    /**
     * true gives the light green background and false gives bg_post1; showSection is the same call
     * under another name.
     */
    fun setLayoutBackground(view: ConstraintLayout, type: Boolean) {
        if (type) view.background = resources.getDrawable(R.drawable.light_green_bg, null)
        else view.background = resources.getDrawable(R.drawable.bg_post1, null)
    }

    fun setMapView(view: View) {}

    /**
     * The dialog cannot be cancelled, so it closes only through OK, which is handled by
     * DialogClickListener of kind 2. The button colour is applied in the show listener, which runs
     * once the dialog is on screen.
     */
    fun showPermissionDialog() {
        val color = ContextHelper.getColor(this@ExVisitStartActivity, R.color.checkbox)
        val builder = AlertBuilder(this@ExVisitStartActivity)
        builder.setTitle("Location Permission Needed")
        builder.setMessage("Location permission needed to proceed further")
        builder.setPositiveButton("OK", DialogClickListener(2, this))
        builder.setCancelable(false)
        val alertDialog: AlertPopup = builder.create()
        alertDialog.setOnShowListener(AlertButtonColorListener(alertDialog, color))

        alertDialog.show()
    }

    /**
     * Handles only results for locationRequestCode (99). Location updates start whenever either
     * fine or coarse location ends up granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationRequestCode) {
            // grantResults[0] is the first permission in the request. Even then, the code checks
            // the permissions again before it subscribes.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationRequest?.let { fusedLocationClient.requestLocationUpdates(it, locationCallback) }
                }
            } else {
                // Only when both permissions are denied does it explain or ask again. For example:
                // with no rationale to show, the first denial sets the flag and asks once more,
                // and a second denial then does nothing.
                if (ContextHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When a rationale should be shown, the explanatory dialog is shown again.
                    // Otherwise both permissions are requested directly with locationRequestCode, once.
                    if (ActivityHelper.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        showPermissionDialog()
                    } else if (!locationPermissionRerequested) {
                        locationPermissionRerequested = true
                        ActivityHelper.requestPermissions(
                            this@ExVisitStartActivity,
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ), locationRequestCode
                        )
                    }
                } else {
                    // One of the two permissions is granted, so updates start with whatever
                    // accuracy that allows.
                    locationRequest?.let { fusedLocationClient.requestLocationUpdates(it, locationCallback) }
                }
            }
        }
    }

    /**
     * Sends the search text s, which may be null, as a FarmerSearchTask to lanvaZo. Results reach
     * the VisitStartHandler of kind 3 and errors reach kind 4. searchResults is cleared first, so
     * old matches do not mix with new ones. The loading stream is observed but ignored.
     */
    fun observeData(s: String?) {
        searchResults.clear()
        viewModel.lanvaZo.submit(FarmerSearchTask(this, null, s))
        val onFarmers = VisitStartHandler(this, 3)
        viewModel.farmersLiveData.observe(this) {
            onFarmers(it)
        }
        val onSearchError = VisitStartHandler(this, 4)
        viewModel.errorLiveData.observe(this) {
            onSearchError(it)
        }
        viewModel.loadingLiveData.observe(this) { }
    }

    /**
     * Stores the map, turns off its zoom controls and toolbar, and clears everything drawn on it.
     * This happens on every call, so overlays added earlier are removed.
     */
    override fun onCameraChange(map: CampaignFieldHolder) {
        mMap = map
        map.getUiControls().disableZoomControls()
        mMap.getUiControls().disableToolbar()
        mMap.clear()
    }

    /**
     * Refreshes only for request code 200 with RESULT_OK, and only when the calendar list is
     * showing and a farmer is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                val list = binding.calendarLay.recGarviLia
                if (list.isVisible && farmerId != null) resetVisitViews(null)
            }
        }
    }

    /**
     * Stops location updates. This screen starts them again only from onRequestPermissionsResult.
     */
    override fun onPause() {
        super.onPause()
        // Stop location updates when Activity is no longer active
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Asks for the calendar data using the device id, the user id converted to a string, the user
     * token (empty when missing), the fixed value 1, and the current farmId, farmerId and cropId,
     * any of which may be null. The result goes to VisitStartResponseHandler of kind 0 together
     * with query.
     */
    fun loadVisitData(query: String?) {
        val items = viewModel.getGarviLia(
            this, PreferencesHelper.createHelper(this).getString("device_id"), 1,
            PreferencesHelper.createHelper(this).getInt("user_id").toString(), PreferencesHelper.createHelper(this).getStringOrDefault(
                "user_token", ""), farmId, farmerId, cropId)
        val onCalendar = VisitStartResponseHandler(this, query, 0)
        // Detaches the previous call's observers before the swap; otherwise every reload would add
        // another observer, and an older result could still reach the handler after a newer one.
        visitDataLiveData?.removeObservers(this)
        visitDataLiveData = items
        items.observe(this) { onCalendar(it) }
    }


    /** The satellite view model (farmViewModel), under the name the visit handlers read it by. */
    @JvmField
    var prakshepViewModel: PrakshepViewModel? = null

    /** Shows one section of the screen, as setLayoutBackground does. */
    fun showSection(view: ConstraintLayout, type: Boolean) = setLayoutBackground(view, type)

    /** Loads the picked farmer's visits and farms again, as resetVisitViews does. */
    fun loadFarmerData(query: String?) = resetVisitViews(query)

    // A report download's id and dialog, as the download receiver (ActionReceiver kind 1) reads them.
    @JvmField
    var downloadId: Long? = null
    @JvmField
    var progressDialog: app.chat3.DialogHandle? = null

    // The farm's boundary as the map draws it (RunnableDispatcher): its corners and its polygon.
    @JvmField
    val boundaryPoints = ArrayList<com.google.android.gms.maps.model.LatLng>()
    @JvmField
    var boundaryPolygon: com.google.android.gms.maps.model.PolygonOptions? = null
}
