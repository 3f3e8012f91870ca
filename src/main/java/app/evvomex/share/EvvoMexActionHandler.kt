/*
 * Acts on one soil test report request, chosen by the action type fixed at construction: 0
 * downloads the report and any other value shares it. Sharing builds a plain text summary with a
 * link made from the API base URL and the report path, then opens a system chooser. Downloading
 * builds a dialog on the activity, checks storage permissions below Android Q, and queues the file
 * with the system DownloadManager, keeping the id on the activity.
 */
package app.evvomex.share

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network2.ApiClient
import com.zallalia.data.model.EvvoMexRequest
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity
import com.criyagen.R

class EvvoMexActionHandler(
    private val activity: MySoilTesingActivity,
    private val actionType: Int
) : Function1<EvvoMexRequest, Unit> {

    override fun invoke(request: EvvoMexRequest) {
        when (actionType) {

            0 -> downloadReport(request)

            else -> shareReport(request)

        }
    }

    private fun shareReport(item: EvvoMexRequest) {
        val text = "Soil Test Report for ${item.area} ${item.areaType} of ${item.soilType}\n" +
                "Farmer Name: ${item.name}\n" +
                "Sowing Date: ${item.sowingDate}\n" +
                "Plan: ${item.planName}\n" +
                "You can download the report from ${ApiClient.baseUrl}${item.reportFile}"

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // A null chooser title lets the system use its default title.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun downloadReport(item: EvvoMexRequest) {

        // The report path is appended to the base URL as is, with no separator added between them.
        val url = ApiClient.baseUrl + item.reportFile

        val pdfBuilder = AlertDialog.Builder(activity)
        pdfBuilder.setCancelable(true)

        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_pdf_download, null)

        pdfBuilder.setView(dialogView)
        // Kept on the activity so the activity can reach it later; it is built before the branch
        // below, so the permission path leaves it created but not shown.
        activity.dialog = pdfBuilder.create()

        // From Q on, the dialog is shown with no storage permission check. Below Q, permissions
        // are requested when READ or WRITE is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.dialog!!.show()
        } else if (
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The activity's own request code routes the answer to its permission callback, and
            // the return below means nothing is downloaded on this call.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                activity.permissionRequestCode
            )
            return
        } else {
            activity.dialog?.show()
        }

        // For example, planName "Basic" and evvoMexPlanId 12 give "Basic_12.pdf". This is both
        // the notification title and the file name in Downloads.
        val safeFileName = buildString {
            append(item.planName)
            append("_")
            append(item.evvoMexPlanId)
            append(".pdf")
        }

        // Allows Wi-Fi and mobile data, metered networks included but not roaming; the file goes
        // to the public Downloads folder under the name above, and the notification stays after
        // completion.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setTitle(safeFileName)
            .setDescription("Soil Test invoice")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, safeFileName)

        val dManager =
            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // enqueue returns at once with an id for this download; it is stored on the activity, and
        // a later call replaces it.
        activity.downloadId = dManager.enqueue(request)
    }
}
