/*
 * Shows one farm's crop detail screen. onCreate reads the user, token and cached satellite imagery
 * from preferences, builds a video dialog, registers a download-complete receiver, and gives each
 * button a ZaldeVioOldFlowClickListener with its own integer code. onResume then calls fetchData,
 * whose LiveData goes to ZaldeVioObserver code 0. loadSatellite and loadGeoJson send apiViewModel
 * requests keyed by farm?.prakshepId, and their results go to observers 1, 2 and ResponseObserver
 * 6. Public fields and the alias pairs farm/farmList and downloadDialog/progressDialog expose
 * shared state to those outside handlers.
 */
package com.zallalia.ui.zaldeVio

import app.common.PreferencesHelper

import android.app.Dialog
import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.weather.Forecast
import builder.ButtonBuilder
import com.zallalia.apiPrakshep.PrakshepViewModel
import com.zallalia.data.model.FarmList
import com.zallalia.data.model.FarmSatImageryContent
import com.zallalia.data.model.User
import com.zallalia.ui.addFarm.MySupportMapFragment
import com.bumptech.glide.d_2
import com.criyagen.R
import app.sync.ZaldeVioViewModel
import app.chat3.ActionReceiver
import androidx.appcompat.app.AlertDialog
import databinding.ActivityCropDetailOldBinding
import helpers.ActivityHelper
import com.google.gson.Gson
import app.zaldevio.ZaldeVioOldFlowClickListener
import app.zaldevio.ZaldeVioObserver
import app.evvomex.ui.EvvoMexAdapter
import registry.AppRegistry
import maps.api.CameraListener
import com.google.android.gms.maps.GoogleMap
import zallalia.ui.ActivityLauncher
import com.google.android.gms.maps.model.PolygonOptions
import webview.WebChromeClientHolder
import app.cart3.SharedCallbacks
import app.cart4.ScrollInterceptDisabler
import app.cart4.ResponseObserver
import java.util.ArrayList

class ZaldeVioOldFlowActivity : AppCompatActivity(), CameraListener {

    @JvmField var userToken: String? = null
    @JvmField var userId: String? = null
    @JvmField var user: User? = null
    /**
     * Has no storage of its own: reads and writes go to farmList, so both names always hold the
     * same value. It stays null until some handler assigns it, so fetchData and loadSatellite send
     * null ids until then.
     */
    var farm: FarmList? get() = farmList
        set(value) {
            farmList = value
        }
    /**
     * Replaced in onCreate only when the intent carries FARM_ID; otherwise it stays 0, and it
     * becomes null if the intent has no extras bundle.
     */
    @JvmField var farmId: Int? = 0
    /**
     * Set from the SAT_VIDEO_URL preference (default empty) before the video dialog markup is
     * built, because that markup inserts it.
     */
    private var satVideoUrl: String = ""
    private var stressImagery : FarmSatImageryContent?=null
    private var vegetationImagery : FarmSatImageryContent?=null
    private var moistureImagery : FarmSatImageryContent?=null
    private var videoDialog: Dialog? = null
    private var weather: ButtonBuilder? = null
    private var dialogHolder: PolygonOptions? = null
    private var launcher: AlertDialog? = null
    private var extraId: Long? = null
    private val items = ArrayList<Any>()
    private var garviLiaAdapter: EvvoMexAdapter? = null
    lateinit var map: GoogleMap
    private val requestMode = 2
    private var farmTitle: String? = null
    private lateinit var binding: ActivityCropDetailOldBinding
    private lateinit var viewModel: ZaldeVioViewModel
    private lateinit var apiViewModel: PrakshepViewModel
    companion object {
        const val DEFAULT_ID = 0
        const val companionId = 0
        const val SCREEN_ID = 0
        const val initMarker = 0
    }

    // Read by the screen's handlers under these names: the farm shown (farm), the satellite
    // dialog, the analysis date picked on the satellite tab and the download dialog.
    @JvmField var farmList: FarmList? = null
    @JvmField var boundaryPolygon: PolygonOptions? = null
    @JvmField val boundaryPoints = ArrayList<Any>()
    @JvmField var evvoMexAdapter: EvvoMexAdapter? = null
    @JvmField var progressDialog: AlertDialog? = null
    @JvmField var downloadId: Long? = null
    val storagePermissionRequestCode = 2
    @JvmField var satelliteDialog: Dialog? = null
    @JvmField var selectedCropName: String? = null
    /**
     * Alias of progressDialog, so setting either name replaces the same dialog.
     */
    var downloadDialog: AlertDialog?
        get() = progressDialog
        set(value) {
            progressDialog = value
        }

    /**#####################################################################################################################
     * BASE METHODS
     *####################################################################################################################*/

    // ON CREATE
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so getBinding throws UninitializedPropertyAccessException if
        // anything calls it before this assignment.
        val v = layoutInflater.inflate(R.layout.activity_crop_detail_old, null, false)
        binding = ActivityCropDetailOldBinding.bind(v)

        setContentView(getBinding().root)

        // ViewModelProvider(this) scopes both models to this activity. Both must be assigned here
        // because onResume calls fetchData right after onCreate.
        viewModel = ViewModelProvider(this).get(ZaldeVioViewModel::class.java)
        apiViewModel = ViewModelProvider(this).get(PrakshepViewModel::class.java)

        val provider = AppRegistry.instance
        ActivityHelper(this)

        // Set Map fragment touch listener
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.satMap) as MySupportMapFragment
        mapFragment.view
        // Passes the activity itself as the map callback.
        mapFragment.getMapAsync(this)

        // The overlay is built with code 2 and installed over the map fragment's view.
        val mTouchView = ScrollInterceptDisabler(this, 2)
        mapFragment.setTouchOverlay(mTouchView)

        // Check If id is passed.
        if (intent.hasExtra("FARM_ID")) {
            val bundle = intent.extras
            farmId = bundle?.getInt("FARM_ID")
        }

        // Get User Data
        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        userToken = PreferencesHelper.createHelper(this).getString("user_token", "")
        PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false)

        // A user id of "0" is treated as no user
        if (userId == "0") {
            userId = null
        }

        // An empty token is treated as no token
        if (userToken == "") {
            userToken = null
        }
        // Paired with unregisterReceiver in onDestroy. downloadReceiver is a property initializer,
        // so it already exists when onCreate runs, even though it is declared lower in the class.
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        // User object
        val gson = Gson()

        // Only non-empty strings are parsed, and user keeps its previous value (null at first)
        // otherwise.
        val userDataStr = PreferencesHelper.createHelper(this).getString("userData", "")
        if (userDataStr.isNotEmpty()) {
            user = gson.fromJson(
                userDataStr,
                User::class.java
            ) as User?

        }
        val weatherStr = PreferencesHelper.createHelper(this).getString("weather", "")
        if (weatherStr.isNotEmpty()) {
            val weatherData = gson.fromJson(
                weatherStr,
                Forecast::class.java
            ) as Forecast?

        }

        satVideoUrl = PreferencesHelper.createHelper(this).getString("SAT_VIDEO_URL", "")
        // The whole dialog setup is guarded. If any step throws, for example a failed view cast,
        // the error is printed and satelliteDialog stays null.
        try {

            videoDialog = Dialog(this)
            videoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            videoDialog?.setCancelable(true)
            videoDialog?.setContentView(R.layout.dialog_satellite_imagery)

            val okBtnLayout = videoDialog?.findViewById<View>(R.id.closeBtn) as ImageView
            val continueBtn = videoDialog?.findViewById<View>(R.id.continueBtn) as TextView
            // Builds a page that embeds a full-size YouTube player iframe. The value returned by
            // d_2.w(satVideoUrl) goes into the embed path.
            var data = "<html><body style='margin:0;padding:0;'><iframe allow='fullscreen;' id='player' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/${d_2.w(satVideoUrl)}?enablejsapi=1' frameborder='0'></iframe></body></html>"
            val web = videoDialog?.findViewById<View>(R.id.yt_web_view) as WebView
            // The embedded player needs JavaScript. A plain WebViewClient keeps page navigation
            // inside this WebView instead of handing it to another app.
            web.settings.javaScriptEnabled = true
            web.webViewClient = WebViewClient()
            web.webChromeClient = WebChromeClientHolder(this)
            // With a null base URL, the page loads with about:blank as its origin.
            web.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)

            // Both buttons only dismiss. The dialog is never shown here; outside code shows it
            // through satelliteDialog.
            okBtnLayout.setOnClickListener {
                videoDialog!!.dismiss()
            }

            continueBtn.setOnClickListener {
                videoDialog!!.dismiss()
            }

            // copyFrom keeps the window's current attributes, so only the size changes: full
            // width, with height fitted to the content.
            var params = WindowManager.LayoutParams()
            params.copyFrom(videoDialog?.window?.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            videoDialog?.window?.attributes = params
            // The same Dialog object, not a copy, so anything that shows satelliteDialog shows
            // this one.
            satelliteDialog = videoDialog

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The stress, vegetation and moisture blocks follow one pattern: each preference key is
        // decoded into its own field, and an empty string leaves that field null.
        val stressConverter = Gson()
        val farmStressData = PreferencesHelper.createHelper(this).getString("FarmStress", "")
        if (farmStressData.isNotEmpty()) {
            stressImagery = stressConverter.fromJson(
                farmStressData,
                FarmSatImageryContent::class.java
            ) as FarmSatImageryContent?

        }
        val vegetationConverter = Gson()
        val farmVegetationData = PreferencesHelper.createHelper(this).getString("FarmVegetation", "")
        if (farmVegetationData.isNotEmpty()) {
            vegetationImagery = vegetationConverter.fromJson(
                farmVegetationData,
                FarmSatImageryContent::class.java
            ) as FarmSatImageryContent?

        }

        val moistureConverter = Gson()
        val farmMoistureData = PreferencesHelper.createHelper(this).getString("FarmMoisture", "")
        if (farmMoistureData.isNotEmpty()) {
            moistureImagery = moistureConverter.fromJson(
                farmMoistureData,
                FarmSatImageryContent::class.java
            ) as FarmSatImageryContent?

        }

        // The crop calendar list uses layout_crop_calendar_item rows and is attached to
        // calendarLay.list.
        val calendarBuilder = SharedCallbacks.builder(this)
        calendarBuilder.itemLayout = R.layout.layout_crop_calendar_item
        val listView = getBinding().calendarLay.list
        calendarBuilder.attachTo(listView)

        val bind = getBinding()
        // The same listener class is built with a different integer per button: back 2, delete 3,
        // calendar 4, soil testing 5, satellite imagery 6.
        bind.back.setOnClickListener(ZaldeVioOldFlowClickListener(this, 2))
        bind.delete.setOnClickListener(ZaldeVioOldFlowClickListener(this, 3))
        bind.calendar.setOnClickListener(ZaldeVioOldFlowClickListener(this, 4))

        bind.soilTesting.setOnClickListener(ZaldeVioOldFlowClickListener(this, 5))

        // An empty satellite_name falls back to the fixed label "Sat-In"; otherwise the stored
        // name is read a second time and shown.
        if (PreferencesHelper.createHelper(this).getString("satellite_name", "").isEmpty()) {
            bind.satTxt.text = "Sat-In"
        } else {
            bind.satTxt.text = PreferencesHelper.createHelper(this).getString("satellite_name", "")
        }
        bind.satelliteImagery.setOnClickListener(ZaldeVioOldFlowClickListener(this, 6))

        bind.tLay.setOnClickListener(ActivityLauncher(9))
    }

    /**
     * Stores the map in the lateinit field, which other code must not read before this runs. It
     * turns off scroll and zoom gestures so the view stays fixed, and clear() removes any polygons
     * or markers drawn earlier.
     */
    override fun onCameraChange(campaignFieldHolder: GoogleMap) {
        this.map = campaignFieldHolder
        val uiSettings = campaignFieldHolder.uiSettings
        uiSettings.setScrollGesturesEnabled(false)
        map.uiSettings.setZoomGesturesEnabled(false)
        map.clear()
    }

    /**#####################################################################################################################
     * API CALLS
     *####################################################################################################################*/

    fun fetchData() {

        // Sends language id 1 when there is no user object. userId goes in twice, once as each of
        // two parameters. farmId comes from the intent and farm?.id from farmList.
        val response =
            getViewModel().fetchCropDetails(
                this,
                PreferencesHelper.createHelper(this).getString("device_id"),
                user?.languageId ?: 1,
                userId,
                userToken,
                farmId,
                userId,
                farm?.id
            )

        // Observed with the activity as lifecycle owner. Because onResume calls fetchData, each
        // resume attaches another ZaldeVioObserver with code 0.
        response.observe(this,
            ZaldeVioObserver(
                this,
                0
            )
        )
    }

    /**#####################################################################################################################
     * GETTERS
     *####################################################################################################################*/

    fun getViewModel(): ZaldeVioViewModel {
        return viewModel
    }

    fun getBinding(): ActivityCropDetailOldBinding {
        return binding
    }

    /**#####################################################################################################################
     * SETTERS
     *####################################################################################################################*/

    fun setBackground(viewlayout: ConstraintLayout, isActive: Boolean) {
        // Active uses light_green_bg and inactive uses bg_post1. The null theme argument resolves
        // the drawables without a theme.
        if (isActive)
            viewlayout.background = resources.getDrawable(R.drawable.light_green_bg, null)
        else
            viewlayout.background = resources.getDrawable(R.drawable.bg_post1, null)
    }

    /**#####################################################################################################################
     * UI
     *####################################################################################################################*/

    fun setMapView(response: View?) {
    }

    /** Marks one tab as chosen (light green) or not. */
    fun selectTab(viewlayout: ConstraintLayout, isActive: Boolean) = setBackground(viewlayout, isActive)

    /** Loads the farm again with its crop calendar (api/garviLiaList). */
    fun loadGarviLia() = fetchData()

    fun getCropViewModel(): ZaldeVioViewModel = viewModel

    /** The farm's plot (its boundary on the map, ZaldeVioObserver 1) and its analyses' dates (ZaldeVioObserver 2). */
    fun loadSatellite() {
        // Both requests start together with no ordering between them, so their observers may run
        // in either order.
        apiViewModel.plotInfo(this, farm?.prakshepId).observe(this, ZaldeVioObserver(this, 1))
        apiViewModel.dateList(this, farm?.prakshepId, "A2020").observe(this, ZaldeVioObserver(this, 2))
    }

    /** The stress map indexId of the analysis of that date, drawn over the farm (ResponseObserver 6). */
    fun loadGeoJson(dateOfAnalysis: String?, indexId: String) =
        apiViewModel.geoJsonView(this, farm?.prakshepId, "A2020", dateOfAnalysis, indexId).observe(this, ResponseObserver(6, this, indexId))

    /**#####################################################################################################################
     * DIALOGS
     *####################################################################################################################*/

    private val downloadReceiver: ActionReceiver = ActionReceiver(6, this);

    /**
     * Undoes the registerReceiver call made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Runs on every resume, the first one included, so crop details reload each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    /**
     * Builds a new Dialog on each call rather than reusing one, and fills its title and
     * description from the arguments.
     */
    fun showDialog(stName: String, stDescription: String) {
        var valueDialog = Dialog(this)
        valueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        valueDialog.setCancelable(true)
        valueDialog.setContentView(R.layout.dialog_sat_imagery_data)
        val continueBtn = valueDialog.findViewById<View>(R.id.continueBtn) as TextView
        val title = valueDialog.findViewById<View>(R.id.title) as TextView
        val description = valueDialog.findViewById<View>(R.id.description) as TextView

        title.text = stName
        description.text = stDescription

        continueBtn.setOnClickListener {
            valueDialog.dismiss()
        }
        // The full-width, content-height attributes are computed here but applied only after
        // show().
        var params = WindowManager.LayoutParams()
        params.copyFrom(valueDialog.window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // ADJUST_NOTHING keeps the dialog window from resizing or panning when a keyboard opens.
        valueDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        valueDialog.show()
        valueDialog.window?.attributes = params

    }
}
