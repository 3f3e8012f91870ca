/*
 * Shows a download dialog and queues an order invoice PDF with the system DownloadManager, or acts
 * as a back button, depending on the flag it was built with. It reads invoiceUrl, orderNo,
 * storagePermissionCode and other fields from the owning detail activity, and writes
 * downloadDialog and downloadId back to it. Below Android Q the download is queued only when both
 * storage permissions are already granted. Otherwise the click only asks for them.
 */
package app.brimevel

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity
import com.criyagen.R

/**
 * With flag 0 a click acts like the back button. Any other value starts the invoice download.
 */
class BriteRoClickListener(
    val activity: MyBriteRoDetailActivity,
    val flag: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (flag) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // A null or empty invoice URL makes the click do nothing, with no dialog and no
                // download.
                if (activity.invoiceUrl != null && activity.invoiceUrl!!.isNotEmpty()) {
                    val orderNo = activity.orderNo
                    val invoiceUrl = activity.invoiceUrl
                    val alertDialog = AlertDialog.Builder(activity).apply {
                        setCancelable(true)
                        val factory = LayoutInflater.from(activity)
                        val view1: View = factory.inflate(R.layout.dialog_pdf_download, null)
                        setView(view1)
                    }.create()
                    // The dialog is kept on the activity so that the show and dismiss calls below
                    // use this same instance.
                    activity.downloadDialog = alertDialog
                    // From API 29 (Q) on, no storage permission is checked before the dialog is
                    // shown and the download is queued.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        alertDialog.show()
                    } else {
                        // Permissions are requested when either is missing.
                        if (ContextCompat.checkSelfPermission(
                                activity, Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(
                                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The answer goes to the activity's permission-result callback with
                            // storagePermissionCode as the request code.
                            ActivityCompat.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), activity.storagePermissionCode
                            )
                            // Returning here means no download is queued on this click.
                            return
                        } else {
                            activity.downloadDialog?.show()
                        }
                    }
                    // An orderNo of 1234 gives "Order_1234_invoice.pdf". The same name is used as
                    // the download title and as the saved file name.
                    val filename = "Order_${orderNo}_invoice.pdf"
                    // The file lands in the public Downloads folder. It may use Wi-Fi or mobile
                    // data, including metered networks but not roaming, and the notification stays
                    // after completion.
                    val request: DownloadManager.Request =
                        DownloadManager.Request(Uri.parse(invoiceUrl)) //Create a request for specific path.
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE) //Set the allowed network for the download.
                            .setTitle(filename) //Set a title for the download.
                            .setDescription("Order invoice") //Set description for the download.
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //Set the notification.
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(false) //Set the roaming.
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS, filename
                            )
                    val downloadManager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // enqueue returns the id the system gives this download, which is stored on
                    // the activity.
                    activity.downloadId = downloadManager.enqueue(request)
                    // The dialog is dismissed as soon as the request is queued. The download
                    // itself carries on in the system service.
                    activity.downloadDialog?.dismiss()
                }
            }
        }
    }
}
