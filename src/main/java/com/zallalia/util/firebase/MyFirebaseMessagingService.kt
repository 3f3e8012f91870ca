/*
 * Receives Firebase Cloud Messaging pushes, copies their data map into a NotificationData and
 * posts a system notification whose tap sends a broadcast to NotificationReceiver carrying that
 * data. It also stores each refreshed registration token in the default shared preferences under
 * "fcm_token". Every shown notification increments the persisted "NOTIF_COUNT" counter and posts
 * the new value on the default EventBus as a DistrictsRequest. On API 26+ the channel is created
 * before the notification is built, because the builder targets channelId.
 */
package com.zallalia.util.firebase

import app.common.PreferencesHelper

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import channel.ChannelHelper
import com.zallalia.ui.App
import com.criyagen.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import model.DistrictsRequest
import model.NotificationData
import org.greenrobot.eventbus.EventBus
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Preferences hold the real count; this field is overwritten with the stored value plus one on
     * each shown notification.
     */
    var notificationCount = 0
    /**
     * Must match the id given to NotificationCompat.Builder below, or on API 26+ the notification
     * is posted to a channel that was never created.
     */
    val channelId = "com.criyagen"
    val channelName = "ZallaLia"
    override fun onMessageReceived(message: RemoteMessage) {
        // Messages without data are only handled when they carry a notification payload
        val isNotificationMessage =
            message.data.isNotEmpty() || message.notification != null

        // A push with a notification payload but an empty data map still gets here; the parser
        // reads only the data map, so it shows an empty title and body.
        if (isNotificationMessage) {
            parseNotificationData(message)
        }
    }


    /**
     * Saves the token with apply(), so the write to disk is asynchronous. The !! throws if
     * App.instance is not set yet.
     */
    override fun onNewToken(token: String) {
        val mContext = App.instance!!.applicationContext
        val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = pref.edit()
        editor.putString("fcm_token", token)
        editor.apply()
    }

    /**
     * Each absent key becomes an empty string, so a push without "type" or "goto_page" still
     * builds a complete NotificationData. Any exception is printed and no notification is shown.
     */
    fun parseNotificationData(remoteMessage: RemoteMessage) {
        try {
            val title = remoteMessage.data["title"] ?: ""
            val body = remoteMessage.data["body"] ?: ""
            val notificationData = NotificationData("0",title, body, "","","","","0")
            val type = remoteMessage.data["type"] ?: ""
            val amount = remoteMessage.data["amount"] ?: ""
            val isPaid = remoteMessage.data["is_paid"] ?: ""
            val pageId = remoteMessage.data["goto_page_id"] ?: ""
            val pageTitle = remoteMessage.data["goto_page"] ?: ""
            val image = remoteMessage.data["image"] ?: ""

            notificationData.type = type
            notificationData.gotoPage = pageTitle
            notificationData.gotoPageId = pageId
            notificationData.isPaid = isPaid
            notificationData.amount = amount
            notificationData.image = image
            showNotification(notificationData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows a notification only when the boolean pref "IS_NOTIFICATION_DISABLED" reads true, and
     * it reads true when absent. Example: with NOTIF_COUNT stored as 4, the count becomes 5, is
     * written back and is posted before the notification is built.
     */
    fun showNotification(notificationData: NotificationData) {
        if (PreferencesHelper.createHelper(this).getBoolean("IS_NOTIFICATION_DISABLED", true)) {
            notificationCount = PreferencesHelper.createHelper(this).getInt("NOTIF_COUNT") + 1
            PreferencesHelper.createHelper(this).putInt(notificationCount, "NOTIF_COUNT")

            EventBus.getDefault().post(DistrictsRequest(notificationCount))
            // Explicit receiver plus setPackage keeps the tap broadcast inside this app; the
            // receiver reads "notifyData" back as a Parcelable.
            val contentIntent = Intent(this, NotificationReceiver::class.java)
                    .setAction("NotificationClick").setPackage(applicationContext.packageName)
                    .putExtra("notifyData", notificationData)

            // The notification id is used as the request code, so each notification keeps its own
            // PendingIntent and the tap carries this notification's extras.
            val notificationId = (System.currentTimeMillis()).toInt()
            // FLAG_CANCEL_CURRENT cancels any live PendingIntent with the same request code and
            // replaces it, so the extras are never stale.
            val contentPendingIntent = PendingIntent.getBroadcast(this, notificationId, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel only on API 26+
                ChannelHelper.prepare()
                // The ChannelHelper calls run in this order (prepare, create, configure) before
                // the channel is registered with the system.
                val chan = ChannelHelper.create(channelId, channelName)
                ChannelHelper.configure(chan)
                val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                service.createNotificationChannel(chan)
            }


            val mBuilder = NotificationCompat.Builder(this, channelId)
            mBuilder.setSmallIcon(R.drawable.agri)
            mBuilder.setColor(resources.getColor(R.color.checkbox))
            mBuilder.setContentTitle(notificationData.title)
            mBuilder.setContentText(notificationData.body)

            mBuilder.setAutoCancel(true)
            mBuilder.setSound(notificationSound)
            mBuilder.setContentIntent(contentPendingIntent)

            // Decodes the launcher bitmap on every call to use as the large icon.
            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            mBuilder.setLargeIcon(largeIcon)
            mBuilder.setSmallIcon(R.drawable.agri)
            // BigTextStyle lets a long body expand past the one-line content text.
            val s = NotificationCompat.BigTextStyle()
            s.bigText(notificationData.body)
                mBuilder.setStyle(s)
            // Posting under notificationId gives each push its own entry instead of replacing the
            // previous one.
            mNotificationManager.notify(notificationId, mBuilder.build())

        }
    }

}
