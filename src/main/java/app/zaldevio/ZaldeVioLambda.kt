/*
 * Routes values for the crop detail screen: one class serves as both a Kotlin function and a
 * LiveData observer, and the `kind` fixed at construction picks the branch of invoke that runs.
 * Some branches unwrap network results (Success2, ErrorResult, Loading) to show toasts, bind farm
 * details, pick the analysis date or centre the map. Others take plain values from adapters and
 * clicks: opening planting, downloading or sharing a report, building cart payloads, paging lists
 * and a loader flag. Kind 3 creates further instances with kinds 2, 4 and 5, and bindCprData,
 * reached for any kind outside 0 to 12, creates kinds 11 and 12. Farm data, the analysis date,
 * load flags and stress values are kept on the activity, so later calls see what earlier calls
 * stored.
 */
package app.zaldevio

import n2.HomeAdapter
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.cartlist.MultiViewAdapter
import app.cpr.CprProductDetails
import app.cpr.CprResponse
import app.listeners.ClickDispatcher
import app.model.analysis.DateListResponse
import app.model.analysis.Data as FarmPlotData
import app.model.analysis.PlotInfoResponse
import app.network2.ApiClient
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.observer.FunctionObserver
import androidx.paging.PagedList
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GarviLiaListResponse
import com.zallalia.data.model.CropCalender
import com.zallalia.data.model.EvvoMexRequest
import com.zallalia.ui.zaldeVio.ZaldeVioActivity
import com.zallalia.ui.planting.PlantingActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import logging.LoggerHolder
import toast.ToastUtils

/**
 * Keeps no state of its own besides the activity and kind, so a fresh instance can be created
 * wherever a callback or observer is needed.
 */
class ZaldeVioLambda(
    private val activity: ZaldeVioActivity,
    private val kind: Int,
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

    /** As an observer of the screen's LiveData: each value goes to invoke. */
    override fun onChanged(value: Any?) {
        // Lets the same instance be passed to observe calls and to adapters; the Unit that invoke
        // returns is discarded.
        invoke(value)
    }

    /**
     * Always returns Unit. Kinds 2, 6, 7, 8, 9, 11 and 12 cast p1 directly, so any other type
     * throws ClassCastException; the other kinds only act on Success2, ErrorResult or Loading and
     * ignore anything else.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> { // shows the response message (toast style 1: success, 3: failure)
                when (p1) {
                    is Success2<*> -> {
                        // Assumes every Success2 reaching kind 0 carries a BaseResponse; anything
                        // else throws ClassCastException.
                        val response = p1.response as BaseResponse<*>
                        val code = response.errorcode
                        // A non-zero errorcode shows nothing here, unlike kind 1, which shows the
                        // message as a failure.
                        if (code == 0) {
                            val msg = response.message.toString()
                            ToastUtils.makeToast(activity, msg, Toast.LENGTH_SHORT, 1).show()
                        }
                    }

                    is ErrorResult -> {
                        // Style 3 is the failure style used for every ErrorResult in this class.
                        ToastUtils.makeToast(activity, p1.exception, Toast.LENGTH_SHORT, 3).show()
                    }

                    is Loading -> {

                    }
                }
            }
            1 -> { // shows the response message and closes the screen
                when (p1) {
                    is Success2<*> -> {
                        // A non-zero errorcode shows its message as a failure and keeps the screen.
                        val response = p1.response as BaseResponse<*>
                        ToastUtils.makeToast(activity, response.message, Toast.LENGTH_SHORT, if (response.errorcode == 0) 1 else 3).show()
                        // The toast is created before finish, so it still appears after the screen
                        // closes.
                        if (response.errorcode == 0) activity.finish()
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, p1.exception, Toast.LENGTH_SHORT, 3).show()
                    }

                    is Loading -> {

                    }
                }
            }
            2 -> { // opens the planting screen for a calendar entry
                // Supplied by the HomeAdapter that kind 3 builds with a kind 2 instance.
                val model = p1 as CropCalender
                // CropName and FarmID come from activity state set by kind 3; if farmList was
                // never set, the CropName extra is null.
                Intent(activity, PlantingActivity::class.java)
                    .putExtra("CalendarData", model)
                    .putExtra("CropName", activity.farmList?.cropName)
                    .putExtra("FarmID", activity.farmId)
                    .also {
                        activity.startActivity(it)
                    }
            }
            3 -> { // binds the farm details and its crop calendar
                when (p1) {
                    is Success2<*> -> {
                        val response = p1.response as BaseResponse<*>
                        // Despite its name, this is true only when the response lists at least one
                        // farm; a null data or farms list makes it false.
                        val empty =
                            !(response.data as GarviLiaListResponse?)?.farms.isNullOrEmpty()
                        if (empty) {
                            // Only the first farm is used; any further entries are ignored.
                            activity.farmList =
                                (response.data as GarviLiaListResponse?)?.farms?.get(0)

                            // Only a satelliteImagery of exactly 0 skips the plot and date
                            // requests; 1, any other number or null sends both.
                            if (activity.farmList?.satelliteImagery == 0) {

                            } else {
                                // The plot info result comes back through kind 5, which centres
                                // the map.
                                activity.prakshepViewModel.plotInfo(activity, activity.farmList?.prakshepId)
                                    .observe(activity, FunctionObserver(25, ZaldeVioLambda(activity, 5)))
                                // The date list result goes to kind 4, which stores the latest
                                // analysis date and loads its layer; "A2020" is passed unchanged.
                                activity.prakshepViewModel.dateList(
                                    activity, activity.farmList?.prakshepId, "A2020"
                                ).observe(activity, FunctionObserver(25, ZaldeVioLambda(activity, 4)))
                            }

                            // Together with the next blocks, this sets the panel layout. With
                            // satelliteImagery 1 and enableMeta 1, both info parts and the map
                            // show. With imagery 1 and meta 0, only the map and the no-CPR
                            // placeholder show. With imagery 0, only the satellite placeholder
                            // shows. Any other imagery value hides all five.
                            activity.binding.satLay.satInfoPartOneLayout.visibility =
                                if (activity.farmList?.satelliteImagery == 1 && activity.farmList?.enableMeta == 1) View.VISIBLE
                                else View.GONE
                            activity.binding.satLay.satInfoPartTwoLayout.visibility =
                                if (activity.farmList?.satelliteImagery == 1 && activity.farmList?.enableMeta == 1) View.VISIBLE
                                else View.GONE
                            activity.binding.satLay.satMap.visibility =
                                if (activity.farmList?.satelliteImagery == 1 && (activity.farmList?.enableMeta == 1 || activity.farmList?.enableMeta == 0)) View.VISIBLE
                                else View.GONE
                            activity.binding.satLay.noCprPlaceholder.visibility =
                                if (activity.farmList?.enableMeta == 0 && activity.farmList?.satelliteImagery == 1) View.VISIBLE
                                else View.GONE

                            activity.binding.satLay.satPlaceholderLayout.visibility =
                                if (activity.farmList?.satelliteImagery == 0) View.VISIBLE
                                else View.GONE


                            // Beyond the full-satellite condition, this also requires
                            // activity.isFirstLoad, so the add-all button stays hidden once that
                            // flag is false.
                            activity.binding.addAllRecommendedActivityProductsBtn.visibility =
                                if (activity.farmList?.satelliteImagery == 1 && activity.isFirstLoad && activity.farmList?.enableMeta == 1)
                                    View.VISIBLE
                                else View.GONE

                            // Keys with a `?.` call get a real null when the farm is absent, while
                            // the plain toString calls on sowingDate and area give the text
                            // "null".
                            val bundle = Bundle().apply {
                                putString("FarmID", activity.farmList?.id?.toString())
                                putString("CropName", activity.farmList?.cropName)
                                putString("CropSowingDate", activity.farmList?.sowingDate.toString())
                                putString("CropAcre", activity.farmList?.area.toString())
                            }
                            val name = activity.user?.name
                            val value = activity.user?.stateId.toString()
                            val analytics = Firebase.analytics
                            // User id and properties are set again on every farm load before the
                            // crop_detail event is logged.
                            analytics.setUserId(activity.userId.toString())
                            analytics.setUserProperty("Name", name)
                            analytics.setUserProperty("Location", value)
                            analytics.logEvent("crop_detail", bundle)

                            // The image path is appended to the base URL; a null image gives a URL
                            // ending in "null".
                            Glide.with(activity)
                                .load(ApiClient.IMAGE_BASE_URL + activity.farmList?.image)
                                .into(activity.binding.avatar)

                            // Uses a fixed yyyy-MM-dd pattern and English locale, so parsing does
                            // not depend on the device locale; a string in another format throws
                            // ParseException, which nothing here catches.
                            val sdfTest = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                            if (activity.farmList?.cultivationDate.isNullOrEmpty().not()) {
                                val cDate = sdfTest.parse(activity.farmList?.cultivationDate)

                                // cal2 becomes the current day at midnight, so the comparison
                                // below ignores the time of day.
                                val cal2 = Calendar.getInstance()
                                cal2.set(Calendar.HOUR_OF_DAY, 0)
                                cal2.set(Calendar.MINUTE, 0)
                                cal2.set(Calendar.SECOND, 0)
                                cal2.set(Calendar.MILLISECOND, 0)

                                val targetCal = Calendar.getInstance()
                                targetCal.time = cDate

                                if (cDate != null) {
                                    // With no satellite imagery the icon always shows. Otherwise
                                    // it hides only while the cultivation date is still in the
                                    // future. A cultivation date of tomorrow gives GONE. Today's
                                    // date gives VISIBLE, since equal calendars are not before
                                    // each other.
                                    activity.binding.icon.visibility = if (activity.farmList?.satelliteImagery == 0) {
                                        View.VISIBLE
                                    } else if (cal2.before(targetCal)) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                }
                            }

                            activity.binding.rightText.text = activity.farmList?.cropName
                            activity.binding.priceText.text = activity.farmList?.cropName
                            // The prefix is fixed English text; a null sowing date displays as
                            // "Planted on null".
                            activity.binding.leftText.text = "Planted on " + activity.farmList?.sowingDate
                            // Shows area and unit separated by a space, such as "2.5 acre".
                            activity.binding.titleText.text = "${activity.farmList?.area} ${activity.farmList?.areaType}"

                            if (activity.farmList?.satelliteImagery == 0) {

                            } else {
                                // The crop request goes out only when satellite imagery is not 0.
                                // The crop id is widened to Long and the fifth argument is always
                                // null.
                                activity.cropViewModel.launchZaldeVio(
                                    activity,
                                    activity.farmList?.cropId?.toLong(),
                                    activity.userId,
                                    activity.userToken,
                                    null,
                                    activity.farmId
                                )
                            }
                        }

                        // The calendar section is bound whether or not any farms came back, and a
                        // null data counts as empty.
                        if ((response.data as GarviLiaListResponse?)?.cropCalender.isNullOrEmpty()) {
                            activity.binding.section.recyclerView.visibility = View.GONE
                            activity.binding.section.emptyView.visibility = View.VISIBLE
                        } else {
                            activity.binding.section.recyclerView.visibility = View.VISIBLE
                            activity.binding.section.emptyView.visibility = View.GONE

                            // Taps on calendar entries come back through kind 2, which opens
                            // planting for that entry.
                            activity.binding.section.recyclerView.adapter = (response.data as GarviLiaListResponse?)?.cropCalender?.let {
                                HomeAdapter(activity, it, ZaldeVioLambda(activity, 2), 3)
                            }
                        }
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, p1.exception, Toast.LENGTH_SHORT, 3).show()
                    }

                    is Loading -> {

                    }
                }

            }
            4 -> { // loads the layer for the latest analysis date
                when (p1) {
                    is Success2<*> -> {
                        val it = p1.response as DateListResponse

                        if (it.data.isNotEmpty()) {
                            // The last entry in the list is taken as the current week; an empty
                            // list leaves the stored date and the map layer untouched.
                            val currentWeek = it.data[it.data.size-1].dateOfAnalysis
                            activity.dateOfAnalysis = currentWeek
                            // The date is stored on the activity first, so loadGeoJson and later
                            // code read the same value; "I003" is passed unchanged.
                            activity.loadGeoJson(activity.dateOfAnalysis, "I003")
                        }
                    }

                    is ErrorResult -> {
                        // Failures are only logged, with an empty argument array; the user sees no
                        // message.
                        LoggerHolder.logger.log(arrayOfNulls<Any>(0))
                    }

                    is Loading -> {

                    }
                }
            }
            5 -> { // centres the map on the plot
                when (p1) {
                    is Success2<*> -> {
                        val it = p1.response as PlotInfoResponse
                        // A null or empty plot list returns early, before the camera moves or the
                        // progress bar shows.
                        val plot = it.data?.firstOrNull() ?: return Unit
                        val lat = (plot as FarmPlotData).farmLatitude.toDouble()
                        val lng = plot.farmLongitude.toDouble()
                        val latLng = LatLng(lat, lng)

                        // The camera centres first, then zooms to 18.2 with animation, so the zoom
                        // keeps the new centre.
                        activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                        activity.mMap.animateCamera(CameraUpdateFactory.zoomTo(18.2f))
                        // The overlay's click dispatcher captures this plot's position, replacing
                        // any earlier listener.
                        activity.binding.satLay.mapOverlay.setOnClickListener(ClickDispatcher(21, activity, latLng))

                        activity.binding.satLay.apply {
                            // The progress bar is shown before the background task is queued.
                            progressBar.visibility = View.VISIBLE
                        }
                        try {
                            // Each call makes its own single-thread executor. The Handler is bound
                            // to the main looper and passed to the task together with the result,
                            // the activity and 12.
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            executor.execute(
                                androidx.emoji2.text.n_2(
                                    p1,
                                    handler,
                                    activity,
                                    12
                                )
                            )
                            // shutdown lets the queued task finish but accepts no new work, so the
                            // thread ends once the task returns.
                            executor.shutdown()
                        } catch (e: Exception) {
                            // Only failures while creating or submitting the task land here; an
                            // exception inside the task is thrown on the worker thread.
                            e.printStackTrace()
                        }
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, p1.exception, Toast.LENGTH_SHORT, 3).show()
                    }

                    is Loading -> {}
                }
            }
            6 -> { // downloadReport

                val model = p1 as EvvoMexRequest
                var fileName = ""

                // The name joins plan name and plan id with an underscore; plan "Basic" with id 42
                // becomes "Basic_42.pdf".
                val lastItem =
                    model.planName + "_" + model.evvoMexPlanId.toString()

                val reportUrl = ApiClient.IMAGE_BASE_URL + model.reportFile

                // The progress dialog is built every time but shown only on paths that go on to
                // download.
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(true)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_pdf_download, null)
                builder.setView(view)
                activity.pickerLauncher = builder.create()

                fileName = "$lastItem.pdf"

                val request: DownloadManager.Request
                // Below API 29 both storage permissions must already be granted. Otherwise they
                // are requested with activity.spanCount as the request code, and the method
                // returns without downloading, so the user has to tap again after granting.
                val env: String? = if (Build.VERSION.SDK_INT < 29) {
                    // Either one missing makes the request.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf<String>(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            activity.spanCount
                        )
                        return Unit
                    } else {
                        activity.pickerLauncher?.show()
                        Environment.DIRECTORY_DOWNLOADS
                    }
                } else {
                    activity.pickerLauncher?.show()
                    Environment.DIRECTORY_DOWNLOADS
                }

                // The download may use Wi-Fi or mobile data, including metered networks but not
                // roaming, and is saved in the public Downloads folder under fileName.
                request = DownloadManager.Request(Uri.parse(reportUrl))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(fileName)
                    .setDescription("Soil Test invoice")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(false)
                    .setDestinationInExternalPublicDir(env, fileName)


                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The id returned by enqueue is stored in activity.cropId.
                activity.cropId = downloadManager.enqueue(request)
            }
            7 -> { // shareReport
                val model = p1 as EvvoMexRequest
                // The report link is built from the base URL and reportFile; null fields appear as
                // "null" in the text.
                val shareText =
                    "Soil Test Report for " + model.area + " " + model.areaType + " of " + model.soilType +
                            "\nFarmer Name: " + model.name + "\nSowing Date: " + model.sowingDate + "\nPlan: " + model.planName + "\nYou can download the report from " +
                            ApiClient.IMAGE_BASE_URL + model.reportFile
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.type = "text/plain"
                // A null chooser title leaves the choice of target app to the system chooser.
                activity.startActivity(Intent.createChooser(sendIntent, null))
            }
            8 -> { // hands new data to the soil test adapter
                // Unchecked cast; the paged list is handed to the adapter as it is.
                activity.evvoMexAdapter.submitList(p1 as PagedList<Any>)
            }
            9 -> { // toggles the loader of the second section
                // true shows the loader and hides the content, and false does the reverse; the two
                // views are never shown together.
                val bp = p1 as Boolean
                activity.binding.secondSection.apply {
                    if (bp) {
                        content.visibility = View.GONE
                        loader.visibility = View.VISIBLE
                    } else {
                        content.visibility = View.VISIBLE
                        loader.visibility = View.GONE
                    }
                }
            }
            10 -> { // shows the response message
                when (p1) {
                    is Success2<*> -> {
                        val response = p1.response as BaseResponse<*>
                        val code = response.errorcode
                        if (code == 0) {
                            val msg = response.message.toString()
                            ToastUtils.makeToast(activity, msg, Toast.LENGTH_SHORT, 1).show()
                        }
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, p1.exception, Toast.LENGTH_SHORT, 3).show()
                    }

                    is Loading -> {

                    }
                }
            }
            11 -> { // sends a product with a numeric quantity
                val model = p1 as CprProductDetails
                // Builds a one-item JSON array string; variant 7 with quantity 3 gives
                // [{"variant_id":7,"quantity":3}], and a null field becomes a JSON null.
                val item = JsonArray()
                val obj = JsonObject().apply {
                    addProperty("variant_id", model.variantId?.toInt())
                    addProperty("quantity", model.quantity?.toInt())
                }
                item.add(obj)
                val productList = item.toString()
                // The activity gets the JSON text along with the product id converted to Int.
                activity.fetchFarmData(productList, model.productId?.toInt())
            }
            12 -> { // sends a product with the quantity as text
                val model = p1 as CprProductDetails
                val item = JsonArray()
                val obj = JsonObject().apply {
                    addProperty("variant_id", model.variantId?.toInt())
                    // Unlike kind 11, the quantity is not converted to Int.
                    addProperty("quantity", model.quantity)
                }
                item.add(obj)
                val productList = item.toString()
                activity.fetchFarmData(productList, model.productId?.toInt())
            }
            else -> bindCprData(p1)
        }
        return Unit
    }


    /**
     * Receives the crop report result, filling the satellite panel and wiring its buttons;
     * ErrorResult is only logged.
     */
    private fun bindCprData(p1: Any?) {
        when (p1) {
            is Success2<*> -> {
                // Null data makes cprData null, which then fails the currentWeek read below on a
                // first load.
                val data = (p1.response as BaseResponse<*>).data as CprResponse?
                val cprData = data?.cprData

                // The week spinner is built once per screen, because isSatLoaded stays true
                // afterwards; its listener keeps the first result's p1.
                if (!activity.isSatLoaded) {
                    val weekList = ArrayList<String>()
                    weekList.add(activity.getString(R.string.cpr_current_week))
                    // Requires cprData and currentWeek to be present; otherwise this throws
                    // NullPointerException.
                    val intWeekNo = cprData?.currentWeek?.toInt()!!

                    // The end is excluded: currentWeek 4 gives the current-week label plus Week 1
                    // to Week 3, and 1 or less gives the label alone.
                    for (i in 1..<intWeekNo) {
                        weekList.add("Week " + i)
                    }

                    val weekAdapter = WeekSpinnerAdapter(activity, weekList)
                    activity.binding.satLay.weekSpinner.adapter = weekAdapter

                    activity.binding.satLay.weekSpinner.setSelection(Integer.MIN_VALUE, false)
                    activity.binding.satLay.weekSpinner.onItemSelectedListener =
                        WeekSpinnerListener(p1, weekList, activity)

                    activity.isSatLoaded = true
                }


                // lowestValue holds biotic stress and averageValue holds nutritional stress, as
                // the labels below show.
                activity.lowestValue = cprData?.bioticStress?.toDouble()
                activity.abioticValue = cprData?.abioticStress?.toDouble()
                activity.averageValue = cprData?.nutritionalStress?.toDouble()

                // The info layout hides when any stress value is exactly 0.0; a null value is not
                // equal to 0.0, so it does not hide it.
                activity.binding.satLay.mapInfoLayout.visibility =
                    if (activity.lowestValue == 0.0 || activity.abioticValue == 0.0 || activity.averageValue == 0.0) View.GONE
                    else View.VISIBLE

                // The background is chosen only once, guarded by isSyncing. Biotic 5 selects the
                // biotic style and 15 the abiotic style, while 0, 10.5 or 25 fall to nutritional.
                // A null value clears the background.
                if (!activity.isSyncing) {
                    activity.binding.satLay.stateLayout.background = activity.lowestValue?.let {
                        val resId = if (it in 1.0..10.0) R.drawable.biotic_state_selected
                        else if (it in 11.0..20.0) R.drawable.abiotic_state_selected
                        else R.drawable.nutritional_state_selected

                        ContextCompat.getDrawable(activity, resId)
                    }
                    activity.isSyncing = true
                }


                // Button listeners are replaced on every result, so they act on the most recent
                // p1.
                activity.binding.satLay.adviceButton
                    .setOnClickListener(ZaldeVioActionListener(activity, p1))

                // A missing advisor shows as "Call Your Advisor, null".
                activity.binding.satLay.advisorText.text =
                    "Call Your Advisor, ${cprData?.advisorDetails?.name}"
                activity.binding.satLay.vendorName.text =
                    cprData?.vendorDetails?.name
                activity.binding.satLay.vendorPhone.text =
                    cprData?.vendorDetails?.phone

                // toInt truncates, so 12.7 shows as "12%", and a null value shows as "null%".
                activity.binding.satLay.abioticValue.text = "${activity.abioticValue?.toInt()}%"
                activity.binding.satLay.bioticValue.text = "${activity.lowestValue?.toInt()}%"
                activity.binding.satLay.nutritionalValue.text =
                    "${activity.averageValue?.toInt()}%"

                // isActivity 1 marks reminders and 0 marks lookouts; items with any other value go
                // in neither list.
                val reminderList = cprData?.garviLia?.filter { it.isActivity == 1 }
                val lookoutList = cprData?.garviLia?.filter { it.isActivity == 0 }

                val start = cprData?.weekFromDate
                val end = cprData?.weekEndDate

                // Product actions from the reminder list come back as kind 11, which sends the
                // quantity as an Int.
                val adapter = MultiViewAdapter(
                    reminderList, start, end, ZaldeVioLambda(activity, 11)
                )
                // The next-activity button gets the reminder adapter through ClickDispatcher 22.
                activity.binding.satLay.nextActivityBtn
                    .setOnClickListener(ClickDispatcher(22, activity, adapter))
                activity.binding.addAllRecommendedActivityProductsBtn
                    .setOnClickListener(ZaldeVioActionListener(p1, activity))
                // The heading and the next button hide together when there are no reminders.
                activity.binding.satLay.recommendedActivitiesHeading.visibility =
                    if (reminderList.isNullOrEmpty()) View.GONE else View.VISIBLE
                activity.binding.satLay.nextActivityBtn.visibility =
                    if (reminderList.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The pagers are reassigned only when there are items, so an empty result keeps
                // the adapters from the last result.
                if (cprData?.garviLia.isNullOrEmpty().not()) {
                    val recommendationAdapter = MultiViewAdapter(
                        lookoutList, start, end, ZaldeVioLambda(activity, 12)
                    )

                    activity.binding.satLay.notesPager.adapter = recommendationAdapter
                    // recommendedPager shows reminders and notesPager shows lookouts, whose
                    // product actions use kind 12.
                    activity.binding.satLay.recommendedPager.adapter = adapter

                    activity.binding.satLay.lookoutNotesLayout.visibility =
                        if (lookoutList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                val bioticUrl = cprData?.bioticUrl
                val abioticUrl = cprData?.abioticUrl
                val nutritionalUrl = cprData?.nutritionalUrl

                // These three click listeners are created again on every result, with
                // ZaldeVioClickListener kinds 6, 7 and 8.
                activity.binding.satLay.stateLayout
                    .setOnClickListener(ZaldeVioClickListener(activity, 6))

                activity.binding.satLay.exportButton
                    .setOnClickListener(ZaldeVioClickListener(activity, 7))

                activity.binding.satLay.detailsLayout
                    .setOnClickListener(ZaldeVioClickListener(activity, 8))
            }

            is ErrorResult -> {
                // As in kind 4, failures are only logged with an empty argument array.
                LoggerHolder.logger.log(arrayOfNulls<Any>(0))
            }

            is Loading -> {}
        }
    }
}
