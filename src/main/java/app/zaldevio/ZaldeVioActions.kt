/*
 * A one-argument callback for ZaldeVioOldFlowActivity. invoke casts its argument according to kind
 * and either starts PlantingActivity with the calendar and the activity's farm data or passes the
 * request to handleEvvoMex. handleEvvoMex builds the report URL from ApiClient.baseUrl and
 * reportFile. It then either enqueues a DownloadManager job into the public Downloads folder or
 * opens a share chooser with a text summary. The download branch writes its dialog and the
 * returned download id into the activity's downloadDialog and downloadId fields.
 */
package app.zaldevio

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.network2.ApiClient
import com.zallalia.data.model.CropCalender
import com.zallalia.data.model.FarmList
import com.zallalia.data.model.EvvoMexRequest
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity
import com.zallalia.ui.planting.PlantingActivity
import com.criyagen.R
import androidx.core.app.ActivityCompat as PermissionRequester
import androidx.core.content.ContextCompat as SelfPermissions

// kind 0 opens planting for a crop calendar entry, 1 downloads a soil test report, any other value shares it.
class ZaldeVioActions(private val activity: ZaldeVioOldFlowActivity, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Only kind picks download or share here. Request fields are joined as they are, so a null
     * field shows up as the text null in the file name or the message.
     */
    fun handleEvvoMex(request: EvvoMexRequest) {
        if (kind == 1) {
            val hostActivity: ZaldeVioOldFlowActivity =
                activity
            val planId: Int? = request.evvoMexPlanId
            val planName: String? = request.planName
            // A plain concatenation with no separator added, so baseUrl and reportFile must
            // already join into a valid URL.
            val downloadUrl: String =
                ApiClient.baseUrl + request.reportFile
            val builder = AlertDialog.Builder(hostActivity)
            builder.setCancelable(true)
            val view: View =
                LayoutInflater.from(hostActivity)
                    .inflate(R.layout.dialog_pdf_download, null)
            builder.setView(view)
            val dialog = builder.create()
            // Stored before the SDK check, so every download path leaves this new dialog in
            // downloadDialog, even the permission path that never shows it.
            hostActivity.downloadDialog = dialog
            // API 29 and above skip the permission check and enqueue at once.
            if (Build.VERSION.SDK_INT >= 29) {
                dialog.show()
                // With planName Wheat and evvoMexPlanId 12 the file is Wheat_12.pdf; a null name
                // or id becomes null_12.pdf or Wheat_null.pdf.
                val fileName: String = planName + "_" + planId + ".pdf"
                val downloadManager: DownloadManager = hostActivity.getSystemService("download") as DownloadManager
                // Network types 3 is NETWORK_MOBILE (1) plus NETWORK_WIFI (2), and visibility 1 is
                // VISIBILITY_VISIBLE_NOTIFY_COMPLETED. The id returned by enqueue overwrites
                // downloadId.
                hostActivity.downloadId = downloadManager.enqueue(
                    DownloadManager.Request(
                        Uri.parse(
                            downloadUrl
                        )
                    ).setAllowedNetworkTypes(3).setTitle(fileName)
                        .setDescription("Soil Test invoice").setNotificationVisibility(1)
                        .setAllowedOverMetered(true).setAllowedOverRoaming(false)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                )
                return
            }
            // Below Android 10 the storage permissions are asked for first; the download starts on a later tap.
            if (SelfPermissions.checkSelfPermission(
                    hostActivity,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) != 0 || SelfPermissions.checkSelfPermission(
                    hostActivity,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != 0
            ) {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when granted, so if
                // either permission is missing, both are requested. storagePermissionRequestCode
                // identifies this request in the result delivered to the activity.
                PermissionRequester.requestPermissions(
                    hostActivity,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    hostActivity.storagePermissionRequestCode
                )
                return
            }
            val savedDialog = hostActivity.downloadDialog
            if (savedDialog != null) {
                savedDialog.show()
            }
            // Same request as the API 29 branch, reached only once both storage permissions are
            // held.
            val legacyFileName: String = planName + "_" + planId + ".pdf"
            val legacyDownloadManager: DownloadManager = hostActivity.getSystemService("download") as DownloadManager
            hostActivity.downloadId =
                legacyDownloadManager.enqueue(
                    DownloadManager.Request(
                        Uri.parse(
                            downloadUrl
                        )
                    ).setAllowedNetworkTypes(3).setTitle(legacyFileName)
                        .setDescription("Soil Test invoice").setNotificationVisibility(1)
                        .setAllowedOverMetered(true).setAllowedOverRoaming(false)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, legacyFileName)
                )
            return
        }
        val sharingActivity: ZaldeVioOldFlowActivity =
            activity
        val str: String =
            StringBuilder().append("Soil Test Report for ")
                .append(request.area)
                .append(" ")
                .append(request.areaType)
                .append(" of ")
                .append(request.soilType)
                .append("\nFarmer Name: ")
                .append(request.name)
                .append("\nSowing Date: ")
                .append(request.sowingDate)
                .append("\nPlan: ")
                .append(request.planName)
                .append("\nYou can download the report from ")
                .append(ApiClient.baseUrl)
                .append(request.reportFile)
                .toString()
        // The chooser, with a null title, makes the user pick a target app for the plain text each
        // time.
        sharingActivity.startActivity(
            Intent.createChooser(
                Intent().setAction(
                    "android.intent.action.SEND"
                ).putExtra("android.intent.extra.TEXT", str).setType("text/plain"), null
            )
        )
    }

    /**
     * p1 must match kind: a CropCalender for 0 and a EvvoMexRequest otherwise. A null or wrongly
     * typed value throws at the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val calendar = p1 as CropCalender
                val intent: Intent = Intent(activity, PlantingActivity::class.java).putExtra(
                    "CalendarData",
                    calendar
                )
                // farm may be null, in which case CropName is sent as null; FarmID is passed from
                // farmId as it is.
                val farm: FarmList? = activity.farm
                this.activity.startActivity(
                    intent.putExtra("CropName", farm?.cropName).putExtra(
                        "FarmID",
                        activity.farmId
                    )
                )
            }
            1 -> {
                handleEvvoMex(p1 as EvvoMexRequest)
            }
            else -> {
                // Same call as kind 1; handleEvvoMex checks kind again and shares instead of
                // downloading.
                handleEvvoMex(p1 as EvvoMexRequest)
            }
        }
    }

}
