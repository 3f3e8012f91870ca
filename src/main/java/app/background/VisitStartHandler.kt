/*
 * Routes the results of ExVisitStartActivity's requests, searches, location lookups and share or
 * download actions back into that activity, with each handler object fixed to one callback by the
 * branch number given at construction. Most branches unwrap an ApiResult and act only on Success2
 * with error code 0. They then fill a dropdown, show a farmer or open another screen, while errors
 * are toasted or logged and Loading is ignored. The branches read and write fields on the
 * activity, such as cropItems, pendingStatus, statusCode, farmerId and selectedFarmer, so a later
 * callback sees what an earlier one stored. Plot info goes to FarmDataRunnable on a worker thread,
 * which posts the parsed GeoJSON back to the main thread through a RunnableDispatcher.
 */
package app.background

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CreatedVisit
import com.zallalia.data.model.CropCalender
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.EvvoMexRequest
import com.zallalia.data.model.StoreItem
import com.zallalia.data.model.VisitCategoryBean
import com.zallalia.data.model.VisitModeBean
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.zallalia.ui.planting.PlantingActivity
import com.zallalia.util.CustomAutoCompleteTextView
import com.zallalia.util.PermissionRequester
import toast.ToastUtils
import logging.LoggerHolder
import com.criyagen.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import app.chat3.AlertDialogBuilder
import app.model.analysis.DateListResponse
import app.model.analysis.PlotInfoResponse
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import androidx.paging.PagedList
import app.ui.binding.EmptyListBinding
import app.ui.binding.FarmDetailBinding
import kotlin.jvm.internal.Lambda
import java.util.Locale
import java.util.concurrent.Executors

// Callbacks of ExVisitStartActivity; the branch number selects which one runs.
class VisitStartHandler(val activity: ExVisitStartActivity, val branch: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The value in p1 must match the branch: an ApiResult for 0, 1, 2, 5, 6, 7 and 13, a
     * PagedList for 3, 10 and 12, a EvvoMexRequest for 8 and 9, a Boolean for 11, a Location
     * for 14 and 15, and a CropCalender otherwise. Any other type throws ClassCastException at the
     * cast.
     */
    override fun invoke(p1: Any?) {
        // Each instance runs one of these arms for its whole life, because branch is a constructor
        // val and is never reassigned.
        when (branch) {
            0 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        // The cast is unchecked for the type argument because of erasure, so a
                        // different payload type fails only where data is used as a StoreItem.
                        val baseResponse = response.response as BaseResponse<StoreItem>
                        // Only error code 0 opens the store visit; any other code leaves the
                        // screen as it is and shows no message.
                        when (baseResponse.errorcode) {
                            0 -> {
                                val id = baseResponse.data?.id

                                // The store visit screen opens in edit mode for the returned id,
                                // which is null when the response carried no data.
                                activity.startActivity(
                                    Intent(activity, StoreVisitActivity::class.java).putExtra(
                                        "visitId", id
                                    ).putExtra("from", "edit")
                                )
                                // Finishing removes the start screen from the back stack, so Back
                                // from the store visit does not return here.
                                activity.finish()
                            }
                        }
                    }

                    is ErrorResult -> {
                        // The toast shows the exception's toString, so a null exception shows as
                        // the text "null".
                        ToastUtils.makeToast(activity, response.exception.toString(), Toast.LENGTH_SHORT, 3).show()

                    }

                    Loading -> {}
                }
            }

            1 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        val baseResponse = response.response as BaseResponse<CreatedVisit>
                        // On code 0 the created visit's profile opens; the id is read through
                        // data.items, so a missing data or items sends a null visitId extra.
                        if (baseResponse.errorcode == 0) {
                            val id = baseResponse.data?.items?.id

                            val intent = Intent(activity, VisitProfileActivity::class.java)
                            intent.putExtra("visitId", id)
                            // Passes the farmer id last stored on the activity, which branch 7
                            // sets when a farmer is found; it is null if no farmer was found
                            // before this.
                            intent.putExtra("selectedFarmerId", activity.farmerId)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, response.exception.toString(), Toast.LENGTH_SHORT, 3).show()

                    }

                    Loading -> {}
                }
            }

            2 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        val response2 = response.response as BaseResponse<VisitCategoryBean>

                        when (response2.errorcode) {
                            0 -> {
                                // addAll appends, so a second successful response adds the
                                // categories again after those already in the list.
                                activity.cropItems.addAll(response2.data?.items.orEmpty())
                                // Chooses the default category. When the intent has the "store"
                                // extra, the last category whose lowercased name contains "store"
                                // wins, and with the "farmer" extra the last containing "farm"
                                // wins; otherwise the first category's id is used. For example,
                                // names [Farm visit, Store visit, Other] with the "store" extra
                                // give the id of "Store visit". If no name matches, pendingStatus
                                // keeps its earlier value.
                                activity.cropItems.forEach {
                                    if (activity.intent.hasExtra("store")) {
                                        if(it.name?.lowercase(Locale.getDefault())?.contains("store") == true){
                                            activity.pendingStatus = it.id
                                        }
                                    } else {
                                        if (activity.intent.hasExtra("farmer")) {
                                            if(it.name?.lowercase(Locale.getDefault())?.contains("farm") == true){
                                                activity.pendingStatus = it.id
                                            }
                                        } else {
                                            activity.pendingStatus = activity.cropItems[0].id
                                        }
                                    }
                                }
                                // Names go through toString, so a null name shows as "null", and
                                // position i here always matches cropItems[i].
                                val filteredStates = activity.cropItems.map { it.name.toString() }
                                // If applicationContext is null the adapter is null, and the field
                                // below gets a null adapter.
                                val adapter = activity.applicationContext?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.layout_spinner_item,
                                        filteredStates
                                    )
                                }
                                // The visit type's list: the type picked decides what is visited, a farmer or a
                                // store, which the field's title names (ClickDispatcher 2 reads it).
                                val pick = { position: Int ->
                                    activity.pendingStatus = activity.cropItems[position].id
                                    activity.binding.labelTwo.text = if (activity.cropItems[position].name?.lowercase(Locale.getDefault())?.contains("store") == true) "Select Store" else "Select Farmer"
                                }
                                activity.findViewById<CustomAutoCompleteTextView>(R.id.visitCategory).apply {
                                    setAdapter(adapter)
                                    setOnClickListener { showDropDown() }
                                    setOnItemClickListener { _, _, position, _ -> pick(position) }
                                    // Looks up where the default sits. When it is found, the field
                                    // shows its name with filtering off (the false argument), and
                                    // pick runs so labelTwo matches. For example, "Store visit"
                                    // gives "Select Store" and anything else gives "Select
                                    // Farmer".
                                    val shown = activity.cropItems.indexOfFirst { it.id == activity.pendingStatus }
                                    if (shown >= 0) { setText(filteredStates[shown], false); pick(shown) }
                                }
                            }
                        }
                    }

                    is ErrorResult -> {
                        // Failures are only logged, so the category field stays as it was.
                        LoggerHolder.logger.log(response.exception)
                    }

                    Loading -> {}
                }
            }

            3 -> {
                // Results accumulate on the activity across calls, while the adapter is given just
                // this page list.
                activity.searchResults.addAll(
                    p1 as PagedList<Any>
                )
                activity.adapter?.submitList(
                    p1
                )
            }

            4 -> {
                // Whether the farmer search found nobody (the search's empty flag).
                val value = p1  as Boolean?

            }

            5 -> {
                when (val response = p1 as ApiResult<*>) {
                    is Success2<*> -> {
                        val value = response.response as DateListResponse
                        // A null or empty date list takes the else arm below and hides both
                        // satellite views.
                        if (!value.data.isNullOrEmpty()) {

                            (activity.binding.sectionBinding as FarmDetailBinding).satInfoLayout.visibility = View.VISIBLE
                            (activity.binding.sectionBinding as FarmDetailBinding).satPlaceholderLayout.visibility = View.VISIBLE

                            // cropName takes the date of the last entry in response order, which
                            // need not be the date selected after the sort below.
                            activity.cropName = value.data?.get(value.data?.lastIndex ?: 0)?.dateOfAnalysis

                            // Collects each date once and sorts the list as strings. For example,
                            // response dates B, A, B give [A, B], and the spinner then selects B
                            // at lastIndex.
                            val items = arrayListOf<String>()
                            value?.data?.forEach {
                                if (!items.contains(it.dateOfAnalysis)) {
                                    items.add(it.dateOfAnalysis.toString())
                                }
                            }
                            items.sort()

                            val dataAdapter = activity.applicationContext?.let {
                                ArrayAdapter(
                                    it,
                                    R.layout.layout_spinner_item,
                                    items
                                )
                            }
                            (activity.binding.sectionBinding as FarmDetailBinding).farmDateSpinner.apply {
                                // The adapter is set before the selection so lastIndex points at a
                                // loaded entry. StressSpinnerListener is given the same sorted
                                // list, so a spinner position indexes into it.
                                adapter = dataAdapter
                            }

                            (activity.binding.sectionBinding as FarmDetailBinding).farmDateSpinner.setSelection(
                                items.lastIndex
                            )
                            (activity.binding.sectionBinding as FarmDetailBinding).farmDateSpinner.onItemSelectedListener =
                                StressSpinnerListener(0, activity, items)
                            return
                        } else {
                            (activity.binding.sectionBinding as FarmDetailBinding).satInfoLayout.visibility = View.GONE
                            (activity.binding.sectionBinding as FarmDetailBinding).satPlaceholderLayout.visibility = View.GONE
                        }
                    }

                    is ErrorResult -> {
                        // Only an error with code 204 hides the satellite views; any other error
                        // returns here and leaves them unchanged.
                        if (response.code != 204) return
                        (activity.binding.sectionBinding as FarmDetailBinding).satInfoLayout.visibility = View.GONE
                        (activity.binding.sectionBinding as FarmDetailBinding).satPlaceholderLayout.visibility = View.GONE
                    }

                    Loading -> {}
                }
            }

            6 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        val baseResponse = response.response as PlotInfoResponse
                        val p = baseResponse.data
                        // Only the first plot's coordinates are read, and a missing plot or
                        // coordinate skips the camera move.
                        val lat = p?.firstOrNull()?.farmLatitude?.toDouble()
                        val lon = p?.firstOrNull()?.farmLongitude?.toDouble()
                        if (lat != null && lon != null) {
                            val coordinates = LatLng(lat, lon)
                            // The camera jumps to the plot first and then animates to zoom level
                            // 18.2.
                            activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(coordinates))
                            activity.mMap.animateCamera(
                                CameraUpdateFactory.zoomTo(18.2f),
                            )
                        }

                        (activity.binding.sectionBinding as FarmDetailBinding).progressBar.visibility = View.VISIBLE

                        // The progress bar is already visible when the worker starts. The whole
                        // result p1 goes to FarmDataRunnable with kind 5, and its output is posted
                        // back through a handler on the main looper.
                        try {
                            val executorService = Executors.newSingleThreadExecutor();
                            val handler =
                                Handler(Looper.getMainLooper())
                            executorService.execute(
                                FarmDataRunnable(
                                    p1,
                                    handler,
                                    activity,
                                    5
                                )
                            )
                            // shutdown still lets the task submitted above run to its end and then
                            // ends the thread, so each success uses one short-lived thread.
                            executorService.shutdown()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, response.exception, Toast.LENGTH_SHORT, 3).show()

                    }

                    Loading -> {}
                }
            }
            7 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        val baseResponse = response.response as BaseResponse<FarmerExeBean>
                        when (baseResponse.errorcode) {
                            0 -> {
                                // The result row is hidden first and shown again only when at
                                // least one farmer came back, so an empty list leaves it hidden.
                                activity.binding.recFarmerResult.visibility = View.GONE
                                val data = baseResponse.data?.items

                                if (!data.isNullOrEmpty()) {
                                    // Only the first farmer in the list is taken, and the cast
                                    // throws if that item is not a FarmerListItem.
                                    activity.selectedFarmer = data[0] as FarmerListItem;
                                    activity.binding.apply {
                                        recFarmerResult.visibility = View.VISIBLE
                                        labelThree.text = activity.selectedFarmer?.name
                                        (searchField as CustomAutoCompleteTextView).setText(activity.selectedFarmer?.name)
                                        labelFive.text = activity.selectedFarmer?.defaultAddress
                                        // Joins the two parts, so phoneCode 1 and phone 555 give
                                        // "+1 555"; a null part prints as "null".
                                        textPhone.text =
                                            "+" + activity.selectedFarmer?.phoneCode + " " + activity.selectedFarmer?.phone
                                        // The address line shows only when defaultAddress is
                                        // non-null, even though labelFive's text was set either
                                        // way.
                                        labelFive.visibility =
                                            if (activity.selectedFarmer?.defaultAddress != null) {
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }
                                    }
                                    // farmerId is the value branch 1 later sends as
                                    // selectedFarmerId when the visit is created.
                                    activity.farmerId = activity.selectedFarmer?.id;
                                    activity.resetVisitViews(null)
                                }
                            }
                        }
                    }

                    is ErrorResult -> {
                        // Failures are only logged, so the previous farmer, if any, stays shown.
                        LoggerHolder.logger.log(response.exception)
                    }

                    Loading -> {}
                }

            }

            8 -> {
                val evvoMexRequest = p1 as EvvoMexRequest
                val invoiceId = evvoMexRequest.evvoMexPlanId;
                val planName = evvoMexRequest.planName

                // reportFile is appended to ApiClient.baseUrl with no separator added between
                // them.
                val invoiceUrl = "${ApiClient.baseUrl}${evvoMexRequest.reportFile}"

                val builder = AlertDialogBuilder(activity)
                builder.setCancelable(true)

                val inflater = LayoutInflater.from(activity)
                val view = inflater.inflate(R.layout.dialog_pdf_download, null)
                builder.setView(view)
                // The dialog is stored on the activity but shown only on the two paths that
                // enqueue a download.
                activity.permissionDialog = builder.create()

                // From Android Q on, no storage permission is checked before the download is
                // written to the public Downloads folder. Below Q, the permissions are requested
                // when READ or WRITE is denied; otherwise the download is enqueued.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.permissionDialog?.show()

                    // The file name is the plan name, an underscore and the plan id. For example,
                    // plan "Basic" with id 7 gives "Basic_7.pdf", and the same name titles the
                    // notification.
                    val fileName: String = StringBuilder().append(planName)
                        .append("_").append(invoiceId)
                        .append(".pdf").toString()
                    val invoiceUrl2: String = invoiceUrl

                    val request = DownloadManager.Request(Uri.parse(invoiceUrl2))
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                        )
                        .setTitle(fileName) // Title of the Download Notification
                        .setDescription("Soil Test invoice") // Description of the Download Notification
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification
                        .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
                        .setAllowedOverRoaming(false) // Set if download is allowed on Roaming network
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )

                    val downloadManager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // enqueue returns the download's id, which is kept in activity.visitId.
                    activity.visitId = downloadManager.enqueue(request)
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No download starts on this path; only the two storage permissions are
                    // requested, with activity.pageSize passed as the last argument.
                    PermissionRequester.request(
                        activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        activity.pageSize
                    )
                } else {
                    // With both permissions granted below Q, this builds and enqueues the same
                    // request as the Q path.
                    activity.permissionDialog?.show()
                    val fileName: String = StringBuilder().append(planName)
                        .append("_").append(invoiceId)
                        .append(".pdf").toString()
                    val invoiceUrl2: String = invoiceUrl

                    val request = DownloadManager.Request(Uri.parse(invoiceUrl2))
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                        )
                        .setTitle(fileName) // Title of the Download Notification
                        .setDescription("Soil Test invoice") // Description of the Download Notification
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification
                        .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
                        .setAllowedOverRoaming(false) // Set if download is allowed on Roaming network
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )

                    val downloadManager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    activity.visitId = downloadManager.enqueue(request)
                }
            }

            9 -> {
                val evvoMexRequest = p1 as EvvoMexRequest
                val Area = evvoMexRequest.area
                val AreaType = evvoMexRequest.areaType
                val SoilType = evvoMexRequest.soilType
                val FarmerName = evvoMexRequest.name
                val SowingDate = evvoMexRequest.sowingDate
                val Plan = evvoMexRequest.planName
                val BaseUrl = ApiClient.baseUrl
                val reportFile = evvoMexRequest.reportFile
                // trimIndent drops the blank first and last lines and the common indent, so the
                // text starts at "Soil Test Report"; any null field prints as "null".
                val shareMessage =
                    """
                    Soil Test Report for $Area $AreaType of $SoilType
                    Farmer Name: $FarmerName
                    Sowing Date: $SowingDate
                    Plan: $Plan
                    You can download the report from $BaseUrl$reportFile
                    """.trimIndent()

                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareMessage

                )
                sendIntent.setType("text/plain")
                // The system chooser is shown with no title, letting the user pick the app that
                // receives the plain text.
                val shareIntent = Intent.createChooser(sendIntent, null)
                activity.startActivity(shareIntent)
            }

            10 ->{
                val filteredItems = p1 as PagedList<Any>

                    // The safe call means nothing happens when evvoMexAdapter is null.
                    activity.evvoMexAdapter?.submitList(filteredItems)
            }

            11 -> {
                val isEmpty = p1 as  Boolean
                // true hides the list and shows the empty text, and false does the reverse, so
                // exactly one of the two views is visible afterwards.
                if(isEmpty){
                    (activity.binding.sectionBinding2 as EmptyListBinding).apply {
                        list.visibility = View.GONE
                        emptyText.visibility = View.VISIBLE
                    }
                }else {
                    (activity.binding.sectionBinding2 as EmptyListBinding).apply {
                        list.visibility = View.VISIBLE
                        emptyText.visibility = View.GONE
                    }
                }
            }

            12 -> {
                val filteredItems = p1 as PagedList<Any>

                // Crops accumulate across calls, and every item must be a StoreItem or the cast in
                // the mapping below throws.
                activity.selectedCrops.addAll(filteredItems)
                val namedItems = activity.selectedCrops.mapIndexed { index, any ->
                    """${(any as StoreItem).name}"""
                }
                // The names are rebuilt from the whole accumulated list on each call, so a name's
                // position matches its item in selectedCrops, the same list the item listener
                // receives.
                val adapter =
                    activity.applicationContext?.let {
                        ArrayAdapter(
                            it,
                            R.layout.layout_spinner_item,
                            namedItems
                        )
                    }
                (activity.binding.searchField as CustomAutoCompleteTextView).setAdapter(
                    adapter
                )
                (activity.binding.searchField as CustomAutoCompleteTextView).onItemClickListener =
                    ItemSelectListener(activity, activity.selectedCrops, 0)
            }

            13 -> {
                val response = p1 as ApiResult<*>
                when (response) {
                    is Success2<*> -> {
                        val baseResponse = response.response as BaseResponse<VisitModeBean>
                        when (baseResponse.errorcode) {
                            0 -> {
                                baseResponse.data?.items?.let {
                                    // Modes are appended, so a repeated success lists them again.
                                    activity.farmerSuggestions.addAll(
                                        it
                                    )
                                }
                                // statusCode becomes the id of the last mode whose lowercased name
                                // contains "physical". For example, [Physical, Phone] picks the id
                                // of Physical. If nothing matches, statusCode keeps its earlier
                                // value.
                                activity.farmerSuggestions.forEachIndexed { index, it ->
                                    if(it.name?.lowercase(Locale.getDefault())?.contains("physical") == true){
                                        activity.statusCode = activity.farmerSuggestions.get(index).id
                                    }
                                }
                                val filteredStates = activity.farmerSuggestions.map { it.name.toString() }
                                val adapter = activity.applicationContext?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.layout_spinner_item,
                                        filteredStates
                                    )
                                }
                                // The visit mode's list; the one picked is sent as the visit's mode.
                                activity.findViewById<CustomAutoCompleteTextView>(R.id.visitMode).apply {
                                    setAdapter(adapter)
                                    setOnClickListener { showDropDown() }
                                    setOnItemClickListener { _, _, position, _ -> activity.statusCode = activity.farmerSuggestions[position].id }
                                    // Unlike the category field, this only sets the shown text,
                                    // because statusCode already holds the id of that entry.
                                    val shown = activity.farmerSuggestions.indexOfFirst { it.id == activity.statusCode }
                                    if (shown >= 0) setText(filteredStates[shown], false)
                                }
                            }
                        }
                    }

                    is ErrorResult -> {
                        LoggerHolder.logger.log(response.exception)
                    }

                    Loading -> {}
                }
            }

            14, 15 ->{
                // Branches 14 and 15 share this code: a non-null fix stores its coordinates on the
                // activity.
                val location = p1 as Location?
                if (location != null) {
                    activity.latitude = location.latitude
                    activity.longitude = location.longitude
                } else {
                    // A null location starts updates with the activity's request and callback;
                    // locationRequest must be set by then, or the !! throws NullPointerException.
                    activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest!!, activity.permissionCallback)
                }
            }

            else -> {
                // This is the fallback for every branch number not listed above, so p1 must be a
                // CropCalender, passed as the Serializable that PlantingActivity reads.
                val calendarData = p1 as CropCalender

                // CropName is null when farmList is null, and FarmID carries the activity's
                // sessionId.
                activity.startActivity(
                    Intent(
                        activity,
                        PlantingActivity::class.java
                    ).putExtra("CalendarData", calendarData)
                        .putExtra("CropName", activity.farmList?.cropName)
                        .putExtra("FarmID", activity.sessionId)

                )
            }
        }
        return
    }

}

/**
 * Runs off the main thread once a farm's plot info has arrived: reads the plot's boundary GeoJSON
 * and hands it to the main thread to draw.
 */
class FarmDataRunnable(val result: Any?, val handler: Handler, val screen: Any, val kind: Int) : Runnable {
    /**
     * The cast sits outside the try, so a result that is not a Success2 holding a PlotInfoResponse
     * throws ClassCastException out of run; only the first plot's URL is passed on to G.
     */
    override fun run() {
        val plotInfo = (result as Success2<*>).response as PlotInfoResponse
        val url = plotInfo.data?.firstOrNull()?.farmGeojsonUrl
        val json = com.bumptech.glide.d_2.G(url)
        try {
            // A null string skips parsing, and a Gson parse failure is caught below and only
            // printed, so nothing is posted.
            val geoData = if (json == null) null else com.google.gson.Gson().fromJson(json, com.zallalia.data.model.GeoJsonData::class.java)
            // Kind 5 is the visit start screen (RunnableDispatcher kind 8), kind 9 a farmer profile's
            // farm tab, kind 10 the insights screen and kind 13 the old farm detail screen
            // (RunnableDispatcher kinds 9, 10 and 13).
            if (geoData != null && (kind == 5 || kind == 9 || kind == 10 || kind == 13)) {
                // Posting to the main-looper handler runs the dispatcher on the UI thread; any
                // other kind, or a null parse result, posts nothing.
                handler.post(app.chat3.RunnableDispatcher(if (kind == 5) 8 else kind, screen, geoData))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
