/*
 * Sets up a screen of farm insights, with a satellite map, crop-calendar, soil-test and imagery
 * sections. onCreate inflates the layout, registers a download-complete receiver, gets two view
 * models and attaches the map fragment. It also prepares a video dialog and restores three cached
 * imagery objects from preferences. Click listeners, view-model observers and handler objects then
 * call back into the public fields and methods here, such as fetchCalendar, loadCropData and the
 * soil-test list helpers. The mutable fields act as state shared with those handlers, so the
 * handlers read whatever the latest call left in them.
 */
package com.zallalia.executive_UI.sat_insights

import app.common.PreferencesHelper

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import builder.ButtonBuilder

import com.zallalia.apiPrakshep.PrakshepViewModel
import com.zallalia.data.model.FarmList
import com.zallalia.data.model.FarmSatImageryContent
import com.zallalia.ui.addFarm.MySupportMapFragment

import com.bumptech.glide.d_2

import com.criyagen.R
import com.criyagen.databinding.ActivityZalvaRoBinding

import com.google.android.gms.location.LocationServices

import app.sync.ZaldeVioViewModel

import app.chat3.ActionReceiver
import app.chat3.AppDialog

import app.callbacks.ActionHandler
import app.observer.FunctionObserver
import app.cart4.ScrollInterceptDisabler
import app.insights.ZalvaRoClickListener
import app.insights.ZalvaRoHandler
import app.insights.ZalvaRoResponseLambda
import app.crops.adapters.EvvoMexFarmerAdapter
import app.adapters.textQueryFlow
import android.widget.EditText
import com.zallalia.data.model.EvvoMexFarmerItems
import app.adapters.FarmerListAdapter
import search.FarmerSearchTask as CropSatelliteRequest
import com.google.gson.Gson
import com.zallalia.data.model.CropCalender as GarviLiaData
import com.zallalia.data.model.ProductsItem as ConsProdData
import maps.api.CameraListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions as PolyLineConfig
import webview.WebChromeClientHolder as FullscreenChromeClient

/**
 * The map fragment's async callback reaches this activity through the CameraListener interface,
 * which is why the activity passes itself to getMapAsync.
 */
class ZalvaRoActivity : AppCompatActivity(), CameraListener{

    lateinit var binding : ActivityZalvaRoBinding
    lateinit var viewModel: ZaldeVioViewModel
    var calendarAdapter : ButtonBuilder? = null
    /**
     * Backing lists for the calendar and advisory pickers; the handlers fill and read them, and
     * loadCropData empties selectedAidList before each new crop request.
     */
    val calendarList: ArrayList<GarviLiaData?> = arrayListOf()
    val selectedProcessList : ArrayList<GarviLiaData?> = arrayListOf()
    var advisoryAdapter : AppDialog? = null
    val selectedAidList : ArrayList<ConsProdData?> = arrayListOf()
    @JvmField
    var cropFilterId : Int? = null
    @JvmField
    var downloadId : Long = 0
    // The soil-test report download's dialog, closed by the download receiver (ActionReceiver kind 3).
    @JvmField
    var progressDialog: app.chat3.DialogHandle? = null
    @JvmField
    var seasonId : Int? = null
    /**
     * Fixed values that the handlers read; INITIAL_VALUE in the companion holds the same 1 as a
     * compile-time constant.
     */
    val temporaryCropType : Int = 2
    val initialValue : Int = 1
    lateinit var farmViewModel : PrakshepViewModel
    @JvmField
    var selectedCropName : String? = null
    @JvmField
    var selectedCropId : Int? = null
    var sessionStore : EvvoMexFarmerAdapter? = null
    /**
     * One receiver instance is kept in a field so that the same object registered in onCreate can
     * be unregistered in onDestroy.
     */
    val actionReceiver: ActionReceiver = ActionReceiver(3, this)
    var mPolyLineOpt: PolyLineConfig? = null
    /**
     * Has no storage of its own; reads and writes go straight to farm, so both names always see
     * the same farm.
     */
    var farmList: FarmList?
        get() = farm
        set(value) {
            farm = value
        }
    // The farm shown, as the Java handlers set and read it (farmList is the same farm).
    @JvmField
    var farm: FarmList? = null
    var mapListener: FarmerListAdapter? = null
    lateinit var mMap: GoogleMap
    var farmMoisture : FarmSatImageryContent? = null
    var farmStress:FarmSatImageryContent? = null
    var farmVegetation : FarmSatImageryContent? = null
    /**
     * Filled from preferences in onCreate before the video HTML is built, so the embed uses the
     * stored value.
     */
    var videoLink : String = ""
    var displayVideo : Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any with(binding) listener
        // wiring below.
        binding = ActivityZalvaRoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val broadcastReceiverIntentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Paired with unregisterReceiver in onDestroy; the receiver stays live for the activity's
        // whole lifetime, not only while it is visible.
        registerReceiver(actionReceiver, broadcastReceiverIntentFilter)
        farmViewModel = ViewModelProvider(this).get(PrakshepViewModel::class.java)
        // Both fields now point to one view-model instance, so the Java handlers and this class
        // share its state.
        prakshepViewModel = farmViewModel
        viewModel = ViewModelProvider(this).get(ZaldeVioViewModel::class.java)
        LocationServices.getFusedLocationProviderClient(this)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.satMap) as MySupportMapFragment
        mapFragment.view
        // The map arrives later through the callback, so mMap is lateinit and must not be read
        // before the callback runs.
        mapFragment.getMapAsync(this)
        mapFragment.setTouchOverlay(ScrollInterceptDisabler(this, 0))
        videoLink = PreferencesHelper.createHelper(this).getString("SAT_VIDEO_URL","")


        // The dialog is only built here, not shown; any exception during setup is printed and
        // onCreate continues, which can leave displayVideo set but only partly configured.
        try {
            displayVideo = Dialog(this)
            displayVideo?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            displayVideo?.setCancelable(true)
            displayVideo?.setContentView(R.layout.dialog_satellite_imagery)
            val closeBtn: ImageView = displayVideo!!.findViewById(R.id.closeBtn)
            val video: WebView = displayVideo!!.findViewById(R.id.yt_web_view)
            val continueBtn: TextView = displayVideo!!.findViewById(R.id.continueBtn)
            // The iframe fills the dialog at 100% width and height and asks for the JS API, which
            // is why JavaScript is enabled on the WebView below.
            val videoHtml = "<html><body style='margin:0;padding:0;'>" +
                    "<iframe " +
                    "allow='fullscreen;' " +
                    "id='player' " +
                    "type='text/html' " +
                    "width='100%' " +
                    "height='100%' " +
                    "src='https://www.youtube.com/embed/${d_2.w(videoLink)}?enablejsapi=1' " +
                    "frameborder='0'>" +
                    "</iframe>" +
                    "</body></html>"
            video.settings.javaScriptEnabled = true
            video.webViewClient = WebViewClient()
            video.webChromeClient = FullscreenChromeClient(this)
            // The page is loaded from an in-memory string with no base URL, so the iframe's
            // absolute src is the only remote address.
            video.loadDataWithBaseURL(null, videoHtml, "text/html", "UTF-8", null)
            closeBtn.setOnClickListener {
                displayVideo?.dismiss()
            }
            continueBtn.setOnClickListener {
                displayVideo?.dismiss()
            }
            // The current window attributes are copied first so that only width (full screen) and
            // height (wrap content) change.
            val wmlp = WindowManager.LayoutParams()
            wmlp.copyFrom(displayVideo?.window?.attributes)
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            displayVideo?.window?.attributes = wmlp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cached imagery is only parsed when user data has been stored
        val farmStressString = PreferencesHelper.createHelper(this).getString("userData", "")
        val stressConverter = Gson()
        val farmStressList = PreferencesHelper.createHelper(this).getString("FarmStress", "")
        if (farmStressString.length != 0){
            // The private Gson extension at the end of the file takes the class first and forwards
            // to fromJson(json, type).
            farmStress = stressConverter.fromJson(
                FarmSatImageryContent::class.java,
                farmStressList
            ) as FarmSatImageryContent?
        }
        val vegetationConverter = Gson()
        val farmVegetationList = PreferencesHelper.createHelper(this).getString("FarmVegetation", "")
        if (farmStressString.length != 0){
            farmVegetation = vegetationConverter.fromJson(
                FarmSatImageryContent::class.java, farmVegetationList) as FarmSatImageryContent?
        }
        val moistureConverter = Gson()
        val farmMoistureList = PreferencesHelper.createHelper(this).getString("FarmMoisture", "")
        if (farmStressString.length != 0){
            farmMoisture = moistureConverter.fromJson(FarmSatImageryContent::class.java,
                farmMoistureList) as FarmSatImageryContent?
        }
        // Inside with(binding), this is the binding, so the listeners need this@ZalvaRoActivity to
        // pass the activity.
        with(binding)
        {
            toolbar.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // Each section button shares one listener class; the int (3 to 6) selects which
            // section it acts on.
            market.setOnClickListener(ZalvaRoClickListener(this@ZalvaRoActivity, 3))
            calendar.setOnClickListener(ZalvaRoClickListener(this@ZalvaRoActivity, 4))
            soilTesting.setOnClickListener(ZalvaRoClickListener(this@ZalvaRoActivity, 5))
            satelliteImagery.setOnClickListener(ZalvaRoClickListener(this@ZalvaRoActivity, 6))
            exprtAdv.setOnClickListener {}
        }

    }

    fun loadCropData(selectedCrop: String?) {
        selectedAidList.clear()
        // The request carries the chosen crop name; the results arrive later through
        // cropSatelliteList, not as a return value.
        viewModel.getSatelliteCrop.submit(
            CropSatelliteRequest(
            this, null, selectedCrop)
        )
        // Observers are removed before new ones are added, so calling this again does not stack
        // handlers that would each run on every update.
        viewModel.cropSatelliteList.removeObservers(this)
        viewModel.cropSatelliteList.observe(this, FunctionObserver(10, ZalvaRoHandler(this, 0)))
        viewModel.farmSatelliteList.removeObservers(this)
        viewModel.farmSatelliteList.observe(this, FunctionObserver(10, ActionHandler.failureObserver))
    }

    /**
     * Each call stores the map and locks it to a static satellite view with scroll and zoom
     * gestures disabled.
     */
    override fun onCameraChange(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = false
        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
    }

    fun setMapView(view: View?) {
    }



    /**
     * Shows only the calendar section, hides the soil, satellite and advice sections, then reloads
     * the calendar.
     */
    fun showResults(selectedCrop : String?){
        binding.calendarLay.root.visibility = View.VISIBLE
        binding.soilLay.root.visibility = View.GONE
        binding.satLay.satelliteLayout.visibility = View.GONE
        binding.expAdvLay.expertAdviceLayout.visibility = View.GONE
        fetchCalendar(selectedCrop)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the calendar only on request code 200 with RESULT_OK, and only while the
        // calendar list is visible and a crop filter is set.
        if (requestCode == 200){
            if(resultCode == Activity.RESULT_OK){
                if (binding.calendarLay.recGarviLia.visibility == View.VISIBLE && cropFilterId!=null){
                    showResults(null)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(actionReceiver)

    }

    fun fetchCalendar(selectedCrop: String?){

        // Sends page 1 with the stored device id, user id and token, plus the current cropFilterId
        // and seasonId; both may be null. A new observer is attached to the returned LiveData on
        // every call.
        viewModel.getGarviLia(
            this,
            PreferencesHelper.createHelper(this).getValue("device_id"),
            1,
            PreferencesHelper.createHelper(this).getNumber("user_id").toString(),
            PreferencesHelper.createHelper(this).getString("user_token",""),
            null,
            cropFilterId,
            seasonId
        ).observe(
            this,
            FunctionObserver(
                10, ZalvaRoResponseLambda(this, selectedCrop, 0)
            )
        )

    }
    fun setLayoutBackground(toolbar: ConstraintLayout, isVolunteer: Boolean) {
        // The volunteer flag only switches between two drawables; no other state changes.
        toolbar.background = if (isVolunteer) {
            ResourcesCompat.getDrawable(resources, R.drawable.light_green_bg, null)
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.bg_post1, null)
        }

    }


    companion object{
        /** The screen's initial value (initialValue) as a constant, read by ActivityLauncher. */
        const val INITIAL_VALUE = 1

        /**
         * Builds and shows a fresh dialog on each call, with the given title and description; the
         * activity is passed in because the companion has no instance.
         */
        fun showImageryDialog(
            ZalvaRoActivity: ZalvaRoActivity,
            what_is_crop_stress: String,
            the_param: String
        ) {
            val displayOrderNumber = Dialog(ZalvaRoActivity)
            displayOrderNumber.requestWindowFeature(Window.FEATURE_NO_TITLE)
            displayOrderNumber.setCancelable(true)
            displayOrderNumber.setContentView(R.layout.dialog_sat_imagery_data)
            val continueBtn = displayOrderNumber.findViewById<TextView>(R.id.continueBtn)
            val titleTxt = displayOrderNumber.findViewById<TextView>(R.id.title)
            val description = displayOrderNumber.findViewById<TextView>(R.id.description)
            titleTxt.text = what_is_crop_stress
            description.text = the_param
            continueBtn.setOnClickListener { displayOrderNumber.dismiss() }
            val wmlp = WindowManager.LayoutParams()
            wmlp.copyFrom(displayOrderNumber.window?.attributes)
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            displayOrderNumber.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            displayOrderNumber.show()
            // The width and height are applied after show(), once the dialog window exists.
            displayOrderNumber.window?.attributes = wmlp
        }

    }


    /**
     * What the insights handlers read and call on this screen: the video dialog, the crop picked
     * in the crop picker and the crops it lists, the analysis date picked, the soil-test list's
     * adapter, the code of the storage permission request.
     */
    val videoDialog: Dialog?
        get() = displayVideo
    /**
     * Fields read and written by the insights handlers; sodiumAdapter backs the soil-test list
     * that updateData and deleteProductInfo use.
     */
    var cropId: Int? = null
    val selectedCrops = ArrayList<Any>()
    var selectedDate: String? = null
    var sodiumAdapter: EvvoMexFarmerAdapter? = null
    val requestType = 3

    /** The typed text of a search box, as it changes. */
    fun EditText.getTextChangedChannel() = textQueryFlow()

    /** Loads the farms and calendar of the farmer picked in the farmer picker; the lists are filtered by them. */
    fun getCropInfo(id: Int?) {
        // The picked id sets both the farmer and the crop filter, then reloads the calendar with
        // no crop name.
        farmerId = id
        cropFilterId = id
        fetchCalendar(null)
    }

    /** A soil test's report: its summary is shared with the download link. */
    fun openEvvoMex(item: EvvoMexFarmerItems) = ZalvaRoHandler(this, 4).invoke(item)

    /** Downloads the report of the soil test with the given id from the list shown. */
    fun deleteProductInfo(id: Int?) {
        // Looks for the id among the items currently in the adapter; when the adapter, its list or
        // a match is missing, nothing happens.
        val item = sodiumAdapter?.currentList?.firstOrNull { (it as? EvvoMexFarmerItems)?.id == id } as EvvoMexFarmerItems?
        if (item != null) ZalvaRoHandler(this, 3).invoke(item)
    }

    /** A page of the farmer's soil tests for the list. */
    fun updateData(tests: androidx.paging.PagedList<Any>?) {
        // A null page passed to submitList clears the list.
        sodiumAdapter?.submitList(tests)
    }

    /** Shows the soil-test list, or its empty text when no test came. */
    fun onRetryLoad(isEmpty: Boolean?) = ZalvaRoHandler(this, 6).invoke(isEmpty == true)

    /** Reads the plot's boundary off the main thread and draws it (RunnableDispatcher kind 10). */
    fun loadPlotData(result: app.network2.ApiResult<*>, handler: android.os.Handler) =
        app.background.FarmDataRunnable(result, handler, this, 10).run()

    /** The farmer picked in the farmer search; the lists are filtered by them. */
    @JvmField
    var farmerId: Int? = null

    /** Loads the picked farmer's farms and calendar. */
    fun loadFarmerData(query: String?) {
        // Copies the stored farmerId into the filter before fetching, so the calendar reflects the
        // last farmer picked; the query is passed on as the crop name.
        cropFilterId = farmerId
        fetchCalendar(query)
    }

    /** The satellite view model (farmViewModel), under the name the Java handlers read it by. */
    @JvmField
    var prakshepViewModel: PrakshepViewModel? = null

    // The farm's boundary as the map draws it (RunnableDispatcher): its corners and its polygon.
    @JvmField
    val boundaryPoints = ArrayList<com.google.android.gms.maps.model.LatLng>()
    /**
     * Stays null until the boundary is read; boundaryPoints collects the corners that it is built
     * from.
     */
    @JvmField
    var boundaryPolygon: com.google.android.gms.maps.model.PolygonOptions? = null
}

/** The cached imagery is parsed with the type given first, as this screen writes it. */
private fun <T> Gson.fromJson(type: Class<T>, json: String): T = fromJson(json, type)
