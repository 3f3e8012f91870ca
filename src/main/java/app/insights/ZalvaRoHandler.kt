/*
 * Routes callbacks from ZalvaRoActivity to one of several UI actions, chosen by the kind fixed
 * when the handler is built. The class is itself a one-argument function, so it can be passed
 * wherever a single-value observer or click callback is expected. invoke casts the argument to the
 * type that kind implies and calls the matching method, which then checks kind again to pick a
 * branch. Every method reads and writes the activity's bindings and public fields directly, so
 * those must be set up before a handler fires. A kind that does not match the argument's type
 * fails with a ClassCastException in invoke.
 */
package app.insights

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import com.zallalia.data.model.CropCalender
import com.zallalia.data.model.EvvoMexFarmerItems
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity
import com.zallalia.ui.planting.PlantingActivity
import com.criyagen.R
import com.google.android.gms.maps.model.LatLng
import app.chat3.AlertDialogBuilder
import app.core.PermissionRequester
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.model.analysis.DateListResponse
import app.model.analysis.PlotInfoResponse
import androidx.paging.PagedList
import app.background.StressSpinnerListener
import toast.ToastUtils
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

/**
 * Kinds 0 through 6 select a method in invoke; any other kind is treated as a planting click.
 */
class ZalvaRoHandler(val activity: ZalvaRoActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * Kind 0 adds every item of the page to selectedCrops and submits it to mapListener. Kind 5
     * only submits it to sessionStore. Nothing clears selectedCrops here, so successive pages
     * accumulate.
     */
    fun onListChanged(event: PagedList<Any>) {
        when (kind) {
            0 -> {
                activity.selectedCrops.addAll(event)
                activity.mapListener?.submitList(event)
            }

            else -> {
                activity.sessionStore?.submitList(event)
            }
        }
    }

    /**
     * Kind 1 fills the analysis-date spinner from a DateListResponse. Kind 2 centres the map on
     * the plot and starts loading plot data from a PlotInfoResponse.
     */
    fun onDataResult(result: ApiResult<*>) {
        when (kind) {
            1 -> {
                when (result) {
                    is Success2<*> -> {
                        // The cast throws if a kind-1 handler receives a success of any other
                        // response type.
                        val response = result.response as DateListResponse
                        if (!response.data.isNullOrEmpty()) {
                            activity.binding.farmDetail.dateLabel.visibility = View.VISIBLE
                            activity.binding.farmDetail.dateLayout.visibility = View.VISIBLE
                            // The most recent entry is the last one in the list
                            activity.selectedDate = response.data?.lastIndex?.let { response.data?.get(it)?.dateOfAnalysis }
                            // Duplicate dates are dropped and the rest sorted as strings, so ["b",
                            // "a", "b"] becomes ["a", "b"].
                            val dates = ArrayList<String>()
                            response.data!!.forEachIndexed { _, item ->
                                if (!dates.contains(item.dateOfAnalysis)) {
                                    dates.add(item.dateOfAnalysis.toString())
                                }
                            }
                            dates.sort()
                            val adapter = ArrayAdapter(activity, R.layout.layout_spinner_item, dates)
                            activity.binding.farmDetail.dateSpinner.adapter = adapter
                            // The spinner selects the largest date string after sorting, which is
                            // the last entry.
                            activity.binding.farmDetail.dateSpinner.setSelection(dates.lastIndex)
                            activity.binding.farmDetail.dateSpinner.onItemSelectedListener =
                                StressSpinnerListener(2, activity, dates)
                            // Returning here keeps the date views visible, because the hiding code
                            // below is skipped.
                            return
                        }
                    }
                    // 204 means there is no analysis data for this farm
                    is ErrorResult -> if (result.code != 204) return
                    // While loading, the views are left as they are.
                    Loading -> return
                }
                // Reached on a success with null or empty data, or on a 204 error; both hide the
                // date controls.
                activity.binding.farmDetail.dateLabel.visibility = View.GONE
                activity.binding.farmDetail.dateLayout.visibility = View.GONE
            }

            else -> {
                when (result) {
                    is Success2<*> -> {
                        val response = result.response as PlotInfoResponse
                        // Only the first plot's coordinates are used; a missing list or a missing
                        // value skips the camera move.
                        val latitude = response.data?.getOrNull(0)?.farmLatitude?.toDouble()
                        val longitude = response.data?.getOrNull(0)?.farmLongitude?.toDouble()
                        if (latitude != null && longitude != null) {
                            val latLng = LatLng(latitude, longitude)
                            // The camera jumps to the point first, then animates the zoom to level
                            // 18.2.
                            activity.mMap.moveCamera(CameraUpdates.newLatLng(latLng))
                            activity.mMap.animateCamera(CameraUpdates.zoomTo(18.2f))
                        }
                        // The map layout is shown even when no coordinates were found.
                        activity.binding.farmDetail.mapLayout.visibility = View.VISIBLE
                        try {
                            // Each success creates its own single-thread executor. shutdown lets
                            // the submitted task finish and then releases the thread.
                            val executor: ExecutorService = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            // Work runs off the main thread; the handler posts back to it
                            executor.execute { activity.loadPlotData(result, handler) }
                            executor.shutdown()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ErrorResult -> {
                        ToastUtils.makeToast(activity, result.exception, 0, 3).show()
                    }
                    Loading -> {}
                }
            }
        }
    }

    /**
     * Opens PlantingActivity with the chosen calendar entry, the farm's crop name and the selected
     * crop id as extras.
     */
    fun onPlantingClick(calender: CropCalender) {
        activity.startActivity(Intent(activity, PlantingActivity::class.java)
        .putExtra("CalendarData",calender)
        .putExtra("CropName", activity.farmList?.cropName)
        .putExtra("FarmID", activity.selectedCropId))
    }

    /**
     * Shows either the list or the empty-state text, never both.
     */
    fun onVisibilityChanged(isEmpty: Boolean) {
        if (isEmpty) {
            activity.binding.map.list.visibility = View.GONE
            activity.binding.map.emptyText.visibility = View.VISIBLE
        } else {
            activity.binding.map.list.visibility = View.VISIBLE
            activity.binding.map.emptyText.visibility = View.GONE
        }
    }

    /**
     * Kind 3 shows a dialog and downloads the report PDF through DownloadManager. Kind 4 shares a
     * text summary with the report link.
     */
    fun handleReportAction(items: EvvoMexFarmerItems) {
        when (kind) {
            3 -> {
                val planId = items.evvoMexPlanId
                val planName = items.planName
                val url = ApiClient.baseUrl + items.reportFile
                val dialogBuilder = AlertDialogBuilder(activity)
                dialogBuilder.setCancelable(true)
                val inflater = LayoutInflater.from(activity)
                val dialogView: View = inflater.inflate(R.layout.dialog_pdf_download, null)
                dialogBuilder.setView(dialogView)

                // The dialog is kept on the activity, so it can be reached there after this call.
                activity.advisoryAdapter = dialogBuilder.create()

                // From Android Q on, no storage permission is checked before the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.advisoryAdapter!!.show()
                } else {
                    // Older versions need storage permission before downloading
                    val permissions = arrayOf(
                        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE))[0]
                    // Permission is requested when either one is denied.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            activity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Returning here means neither the dialog nor the download starts in this
                        // call.
                        PermissionRequester.requestPermissions(
                            activity,
                            permissions, activity.requestType
                        )
                        return
                    } else {
                        activity.advisoryAdapter?.show()
                    }
                }
                // For planName "Basic" and planId 12 the file is saved as "Basic_12.pdf" in the
                // public Downloads directory.
                val fileName  = "${planName}_$planId"
                val request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle("$fileName.pdf")
                    .setDescription("Soil Test invoice")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(false)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "$fileName.pdf"
                    )
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The returned id is stored on the activity so this download can be identified
                // later.
                activity.downloadId = downloadManager.enqueue(request)
            }

            else -> {
                val plotName = items.area
                val plotType = items.areaType
                val soil = items.soilType
                val farmerName = items.name
                val sowingDate = items.sowingDate
                val planName = items.planName
                val url = ApiClient.baseUrl + items.reportFile
                // The summary lists the plot, soil, farmer, sowing date and plan, followed by the
                // report URL.
                val message = StringBuilder("Soil Test Report for ")
                    .append(plotName).append(" ").append(plotType).append(" of ")
                    .append(soil).append("\nFarmer Name: ").append(farmerName).append("\nSowing Date: ")
                    .append(sowingDate).append("\nPlan: ").append(planName)
                    .append("\nYou can download the report from ").append(url).toString()
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_TEXT, message)
                i.type = "text/plain"
                // The chooser is given a null title and lets the user pick the app to share with.
                activity.startActivity(Intent.createChooser(i, null))
            }
        }
    }

    /**
     * Kinds 0 and 5 go to onListChanged, 1 and 2 to onDataResult, 3 and 4 to handleReportAction,
     * and 6 to onVisibilityChanged.
     */
    override operator fun invoke(p1: Any?): Unit = when (kind) {
    0 -> onListChanged(p1 as PagedList<Any>)
    1 -> onDataResult(p1 as ApiResult<*>)
    2 -> onDataResult(p1 as ApiResult<*>)
    3 -> handleReportAction(p1 as EvvoMexFarmerItems)
    4 -> handleReportAction(p1 as EvvoMexFarmerItems)
    5 -> onListChanged(p1 as PagedList<Any>)
    6 -> onVisibilityChanged(p1 as Boolean)
    else -> onPlantingClick(p1 as CropCalender)
}
}
