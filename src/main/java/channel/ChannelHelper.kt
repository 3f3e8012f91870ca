package channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channel for pushes (API 26+), as MyFirebaseMessagingService sets it up. */
object ChannelHelper {
    @JvmStatic
    fun prepare() {
        // Nothing to ready before the channel is made; kept for the caller's three-step set-up.
    }

    @JvmStatic
    fun create(channelId: String, channelName: String): NotificationChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
