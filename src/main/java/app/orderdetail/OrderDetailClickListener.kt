/*
 * Handles clicks on the order detail screen: type 0 sends a back press to the activity, and any
 * other type downloads a PDF invoice through the system DownloadManager. The URL comes from the
 * activity's userId and the file name from its loader field, both read at click time. The
 * activity's appDialog is rebuilt on each download click, shown while the request is enqueued, and
 * the returned id is stored in the activity's downloadId.
 */
package app.orderdetail

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity
import com.criyagen.R
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class OrderDetailClickListener(
    val activity: MyOrderDetailActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // back button
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val orderId = activity.userId
                // A null or empty URL skips everything, so no dialog is built or shown.
                if (!orderId.isNullOrEmpty()) {
                    val data = activity.loader

                    val dialogBuilder = AlertDialog.Builder(activity)
                    dialogBuilder.setCancelable(true)

                    val content =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_pdf_download, null)
                    dialogBuilder.setView(content)
                    activity.appDialog = dialogBuilder.create()
                    // From Android Q on, the request is enqueued directly with no storage
                    // permission check.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                        activity.appDialog!!.show()
                        val now = "Order_"
                        // If loader is 42, this gives Order_42_invoice.pdf, which is used as both
                        // the notification title and the saved file name.
                        val fileName = "$now$data" + "_invoice.pdf"

                        // The userId value is parsed as the download URI. The request allows Wi-Fi
                        // or mobile data and metered networks but not roaming, and saves to the
                        // public Downloads folder.
                        val request = DownloadManager.Request(Uri.parse(orderId))
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                            .setTitle(fileName).setDescription("Order invoice")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(false)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)


                        // get download service and enqueue file
                        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // enqueue returns as soon as the request is queued, so the dialog is
                        // dismissed right away rather than when the download finishes.
                        activity.downloadId = manager.enqueue(request)
                        activity.appDialog?.dismiss()
                    }else{
                        // storage permissions are needed before Android Q
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        )
                            // If either permission is missing, both are requested together under
                            // the activity's request code, and nothing is enqueued on this click.
                            ActivityCompat.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), activity.permissionRequestCode
                            )
                        else {
                            activity.appDialog?.show()
                            val now = "Order_"
                            val fileName = "$now$data" + "_invoice.pdf"

                            val request = DownloadManager.Request(Uri.parse(orderId))
                                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                                .setTitle(fileName).setDescription("Order invoice")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setAllowedOverMetered(true)
                                .setAllowedOverRoaming(false)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)


                            // get download service and enqueue file
                            val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            activity.downloadId = manager.enqueue(request)
                            activity.appDialog?.dismiss()
                        }
                    }

                }
            }
        }

    }
}
