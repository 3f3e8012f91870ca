/*
 * Shows one farm's crop detail screen: it inflates the layout, asks the satellite map fragment for
 * its map, reads the session, the cached user and the satellite readings from the preferences
 * helper, embeds a video in a WebView, and attaches numbered click listeners and observers to
 * view-model LiveData. The handlers built here (the click listener, lambda, result handler and
 * download receiver objects) get the activity itself and read its public fields, so those fields
 * act as state shared between the screen and them. The download receiver is registered in onCreate
 * and unregistered in onDestroy. Crop details reload on every onResume, and mMap exists only after
 * onMapAvailable runs.
 */
package com.zallalia.ui.zaldeVio

import android.app.Dialog
import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart3.SharedCallbacks
import app.zaldevio.ZaldeVioClickListener
import app.zaldevio.ZaldeVioLambda
import builder.ButtonBuilder
import com.zallalia.apiPrakshep.PrakshepViewModel
import com.zallalia.data.model.FarmList
import com.zallalia.data.model.FarmSatImageryContent
import com.zallalia.data.model.User
import com.zallalia.ui.addFarm.MySupportMapFragment
import com.bumptech.glide.d_2
import com.criyagen.R
import app.chat3.ActionReceiver
import androidx.appcompat.app.AlertDialog
import app.ui.binding.DetailBinding
import app.background.DismissDialogListener
import app.actions.ResultHandler
import helpers.ActivityHelper
import com.google.gson.Gson
import listeners.SharedCallbacksListener
import logging.LoggerHolder as AppLogger
import maps.MapController
import maps.MapReadyListener
import app.chat3.ActionPanel
import app.common.PreferencesHelper as ColorStateListReader
import registry.AppRegistry
import app.evvomex.ui.EvvoMexAdapter as ShopItemClickListener
import app.cart4.ScrollInterceptDisabler as TouchOverlay
import app.sync.ZaldeVioViewModel
import app.weather.Forecast
import webview.WebChromeClientHolder

/**
 * The map is delivered asynchronously through MapReadyListener.onMapAvailable, which
 * getMapAsync(this) in onCreate triggers.
 */
class ZaldeVioActivity : AppCompatActivity(), MapReadyListener {


    // Current user data
    @JvmField
    var user: User? = null

    var dispatcher: ButtonBuilder? = null
    var mapManager: ActionPanel? = null
    /**
     * Each assignment here also overwrites progressDialog. Writing progressDialog directly does
     * not update this property, so the two can hold different dialogs.
     */
    var pickerLauncher: AlertDialog? = null
        set(value) {
            field = value
            progressDialog = value
        }

    // Satellite data values for different parameters (stress, vegetation, moisture)
    var farmStress: FarmSatImageryContent? = null
    var farmVegetation: FarmSatImageryContent? = null
    var farmMoisture: FarmSatImageryContent? = null

    /**
     * These three start at 0.0 rather than null, so a reader sees 0.0 until something assigns a
     * real value.
     */
    @JvmField
    var lowestValue: Double? = 0.0
    @JvmField
    var highestValue: Double? = 0.0
    @JvmField
    var averageValue: Double? = 0.0

    /**
     * Setting cropId also replaces downloadId; for example, cropId = 42 leaves downloadId = 42
     * until something else writes it.
     */
    var cropId: Long? = null
        set(value) {
            field = value
            downloadId = value
        }
    @JvmField
    var isSyncing = false
    @JvmField
    var retryCount = 0
    @JvmField
    var selectedWeek: String? = null

    // Map and binding for UI
    lateinit var mMap: MapController
    lateinit var binding: DetailBinding
    var isSatLoaded = false
    @JvmField
    var isFirstLoad = true
    /**
     * Stays 0 unless the launching intent carries FARM_ID. It becomes null if the extras bundle is
     * null at that point.
     */
    @JvmField
    var farmId: Int? = 0
    @JvmField
    var farmList: FarmList? = null
    @JvmField
    var mapHelper: ShopItemClickListener? = null

    // User identity data
    @JvmField
    var userId: String? = null
    @JvmField
    var userToken: String? = null

    // ViewModel to manage crop-specific data and API calls
    @get:JvmName("cropViewModelProperty")
    val cropViewModel: ZaldeVioViewModel by viewModels()
    val prakshepViewModel: PrakshepViewModel by viewModels()

    val pendingItems = arrayListOf<Any>()

    val spanCount = 2

    // Read by the handlers under these names: the download's id and dialog (the download
    // receiver), the abiotic stress, the analysis date, the soil-test list's adapter, the map and
    // the farm's boundary drawn on it.
    @JvmField
    var downloadId: Long? = null
    @JvmField
    var progressDialog: AlertDialog? = null
    var abioticValue: Double? = 0.0
    /**
     * Has no backing field: reads and writes go straight to selectedWeek.
     */
    var dateOfAnalysis: String?
        get() = selectedWeek
        set(value) {
            selectedWeek = value
        }
    /**
     * Throws NullPointerException if mapHelper has not been assigned.
     */
    val evvoMexAdapter: ShopItemClickListener
        get() = mapHelper!!
    @JvmField
    var map: com.google.android.gms.maps.GoogleMap? = null
    @JvmField
    val boundaryPoints = ArrayList<com.google.android.gms.maps.model.LatLng>()
    @JvmField
    var boundaryPolygon: com.google.android.gms.maps.model.PolygonOptions? = null

    /**
     * The date is passed into the companion's farm_id parameter and indexId into prakshep_id.
     */
    fun loadGeoJson(dateOfAnalysis: String?, indexId: String?) = loadGeoJson(this, dateOfAnalysis, indexId)

    /** Adds one advised product to the cart: productList is its [{variant_id, quantity}] list. */
    fun fetchFarmData(productList: String?, productId: Int?) = fetchFarmData(this, productList, productId)
    var satVideoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and its root then becomes the content view.
        binding = DetailBinding.bind(layoutInflater.inflate(R.layout.activity_crop_detail, null, false))
        setContentView(binding.root)
        val registryEntry = AppRegistry.instance
        ActivityHelper(this)

        val satMap =
            supportFragmentManager.findFragmentById(R.id.satMap) as MySupportMapFragment

        satMap.view
        // The callback arrives later on onMapAvailable, so nothing in onCreate may touch mMap.
        satMap.getMapAsync(this)
        satMap.listener = TouchOverlay(this, 1)

        if (intent.hasExtra("FARM_ID")) {
            farmId = intent.extras?.getInt("FARM_ID")
        }

        // Load credentials and session info from shared preferences
        userId = ColorStateListReader.get(this).getLong("user_id").toString()

        userToken = ColorStateListReader.get(this).getString("user_token", "")
        val isLoggedIn = ColorStateListReader.get(this)
            .getBoolean("is_logged_in", false)
        if (userId == "0") {
            userId = null
        }
        if (userToken == "") {
            userToken = null
        }
        // This must stay paired with the unregisterReceiver call in onDestroy. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        // Parse user and weather data from stored JSON if present
        val gson = Gson()
        val userJson = ColorStateListReader.get(this).getString("userData", "")
        // An empty string means nothing is stored, and user stays null.
        if (userJson != "") {
            user = gson.fromJson(userJson, User::class.java)
        }

        val weatherJson = ColorStateListReader.get(this).getString("weather", "")
        if (weatherJson != "") {
            val forecast = gson.fromJson(
                weatherJson,
                Forecast::class.java
            )
        }
        satVideoUrl = ColorStateListReader.get(this)
            .getString("SAT_VIDEO_URL", "")
        // Any exception while setting up the video is logged and swallowed, so the satellite
        // parsing and listener wiring below still run.
        try {
            val webView = binding.satLay.ytWebView
            val vidSplit: String = d_2.w(satVideoUrl)
            // The value derived from satVideoUrl becomes the path segment of the embed URL inside
            // a full-size iframe.
            val vidSrcUrl: String =
                ("<html><body style='margin:0;padding:0;'>" +
                        "<iframe allow='fullscreen;' id='player' type='text/html' " +
                        "width='100%' height='100%' " +
                        "src='https://www.youtube.com/embed/$vidSplit?enablejsapi=1' " +
                        "frameborder='0'>" +
                        "</iframe>" +
                        "</body></html>")
            // JavaScript is switched on so the embedded player page can run its scripts.
            webView.getSettings().setJavaScriptEnabled(true)
            webView.setWebViewClient(WebViewClient())
            webView.setWebChromeClient(WebChromeClientHolder(this))
            webView.loadDataWithBaseURL(null, vidSrcUrl, "text/html", "UTF-8", null)
            binding.satLay.continueBtn.setOnClickListener(ZaldeVioClickListener(this, 0))
        } catch (e: Exception) {
            AppLogger.log()
        }
        // Parse stress, vegetation, and moisture data
        var javaStress = ColorStateListReader.get(this).getString("FarmStress", "")
        // Each reading is parsed only when its key holds a non-empty string; otherwise the field
        // keeps its previous value, null on first creation.
        if (javaStress != "") farmStress = gson.fromJson(
            javaStress,
            FarmSatImageryContent::class.java
        )
        var javaVeg = ColorStateListReader.get(this).getString("FarmVegetation", "")
        if (javaVeg != "") farmVegetation = gson.fromJson(
            javaVeg,
            FarmSatImageryContent::class.java
        )
        var javaMoist = ColorStateListReader.get(this).getString("FarmMoisture", "")
        if (javaMoist != "") farmMoisture = gson.fromJson(
            javaMoist,
            FarmSatImageryContent::class.java
        )

        val calendarAdapter = SharedCallbacks.create(this)
        calendarAdapter.layout = R.layout.layout_crop_calendar_item
        calendarAdapter.attachTo(binding.calendarLay.recGarviLia)
        // The integer passed to each listener picks the action it runs; the same listener class
        // with code 0 handles the video's continue button.
        binding.back.setOnClickListener(ZaldeVioClickListener(this, 1))
        binding.delete.setOnClickListener(ZaldeVioClickListener(this, 2))
        binding.calendar.setOnClickListener(ZaldeVioClickListener(this, 3))
        binding.soilTesting.setOnClickListener(ZaldeVioClickListener(this, 4))
        binding.satTxt.text = "CPR"
        binding.satelliteImagery.setOnClickListener(ZaldeVioClickListener(this, 5))
        binding.exprtAdv.setOnClickListener(SharedCallbacksListener(8))
        val cropDetails = cropViewModel.cropDetails
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        cropDetails.observe(this, ZaldeVioLambda(this, 13))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including right after onCreate, so returning to the screen
        // always refetches the crop details.
        this.loadCropDetails()
    }

    // Map ready callback
    override fun onMapAvailable(map: MapController) {
        mMap = map
        // The raw GoogleMap is kept separately for handlers that draw the boundary polygon.
        this.map = map.googleMap
        mMap.uiSettings.enableZoomControls()
        mMap.uiSettings.disableMapToolbar()
        // Removes any markers or shapes left on the map before new overlays are drawn.
        mMap.clear()
    }

    // Load Crop Details
    fun loadCropDetails() {
        val deviceId = ColorStateListReader.get(this).getString("device_id")
        // Language 1 is used when the user is null or has no language id.
        val languageId = user?.languageId ?: 1
        val id = this.farmList?.id
        // userId is sent in two argument positions. The last argument stays null until farmList
        // has been assigned.
        this.cropViewModel.fetchCropDetails(this, deviceId, languageId, this.userId, this.userToken, this.farmId, this.userId, id)
            .observe(this, ZaldeVioLambda(this, 3))
    }

    // ViewModel Getter
    fun getCropViewModel(): ZaldeVioViewModel {
        return this.cropViewModel
    }


    fun setLayoutBackground(layout: ConstraintLayout, isSelected: Boolean) {
        // A null theme is passed, so theme attributes inside the drawable are not resolved.
        layout.background = this.resources.getDrawable(
            (if (isSelected) R.drawable.light_green_bg else R.drawable.bg_post1),
            null
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val companionId = 0

        /** Shows the stress layer indexId (I003 stress, I004 vegetation, I005 moisture) of the analysis of that date. */
        @JvmStatic
        fun loadStressLayer(activity: ZaldeVioActivity, dateOfAnalysis: String?, indexId: String?) =
            loadGeoJson(activity, dateOfAnalysis, indexId)

        fun fetchFarmData(
            activity: ZaldeVioActivity,
            farmName: String?,
            farmId: Int?
        ) {
            // A null farmId becomes the string "null" through toString(). The result is observed
            // with lambda code 0.
            activity.getCropViewModel().loadFarm(
                activity,
                activity.userId,
                activity.userToken,
                activity.user?.languageId ?: 1,
                farmId.toString(),
                farmName,
                0
            ).observe(
                activity, ZaldeVioLambda(activity, 0)
            )
        }

        // Load GeoJSON Data
        fun loadGeoJson(activity: ZaldeVioActivity, farm_id: String?, prakshep_id: String?) {
            // The literal "A2020" and farmList's prakshepId go with both ids. prakshepId is null
            // while farmList is unset, and the result handler also receives prakshep_id.
            activity.prakshepViewModel.geoJsonView(
                activity, activity.farmList?.prakshepId,
                "A2020", farm_id, prakshep_id
            )
                .observe(
                    activity, app.observer.FunctionObserver(25, ResultHandler(29, activity, prakshep_id))
                )
        }

        fun showSatDataDialog(
            activity: ZaldeVioActivity,
            title: String?,
            description: String?
        ) {
            // The dialog has no title bar and can be cancelled. Its continue button dismisses it
            // through the listener with code 16.
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_sat_imagery_data)
            val btnContinue = dialog.findViewById<View>(R.id.continueBtn) as TextView
            val tvTitle = dialog.findViewById<View>(R.id.title) as TextView
            val tvDescription = dialog.findViewById<View>(R.id.description) as TextView
            tvTitle.text = title
            tvDescription.text = description
            btnContinue.setOnClickListener(DismissDialogListener(dialog, 16))
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog as tall as
            // its content. The soft-input mode 48 is SOFT_INPUT_ADJUST_NOTHING.
            layoutParams.width = -1
            layoutParams.height = -2
            dialog.window?.setSoftInputMode(48)
            dialog.show()
            // The copied attributes are applied after show(), once the window exists with its
            // default parameters.
            dialog.window?.attributes = layoutParams
        }
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction and so
     * before the STARTED state that registerForActivityResult requires.
     */
    @JvmField
    val activityResultLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            androidx.activity.result.ActivityResultCallback { result ->
            })
    /**
     * This is created with the activity so that it already exists when onCreate registers it.
     */
    val downloadReceiver: ActionReceiver =
        ActionReceiver(5, this)
}
