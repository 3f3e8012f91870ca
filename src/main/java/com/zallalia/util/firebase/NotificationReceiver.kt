/*
 * Handles the broadcast fired when a push notification is tapped and decides which screen to open.
 * Logged-out users, and logged-in users whose app process is not in the foreground, go to
 * SplashActivity with the NotificationData forwarded. When the user is logged in and the app is in
 * the foreground, the type and gotoPage fields select a target activity and its extras. That
 * target is then launched above a fresh DashBoardActivity through a TaskStackBuilder. A null
 * target means nothing is started.
 */
package com.zallalia.util.firebase

import app.common.PreferencesHelper

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.app.TaskStackBuilder
import com.zallalia.ui.blog.BlogActivity
import com.zallalia.ui.zaldeVio.ZaldeVioActivity
import com.zallalia.ui.dashboard.DashBoardActivity
import com.zallalia.ui.marketPrice.MarketPriceActivity
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity
import com.zallalia.ui.news.NewsActivity
import com.zallalia.ui.notification.NotificationActivity
import com.zallalia.ui.offers.OffersActivity
import com.zallalia.ui.packageDetail.PackageDetailActivity
import com.zallalia.ui.packagePractice.PackagePracticeActivity
import com.zallalia.ui.posts.PostActivity
import com.zallalia.ui.productDetail.ProductDetailActivity
import com.zallalia.ui.productList.ProductListActivity
import com.zallalia.ui.splash.SplashActivity
import com.zallalia.ui.video.VideoActivity
import com.zallalia.ui.weather.WeatherActivity
import model.NotificationData
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, receivedIntent: Intent) {

        // On API 33+ the typed getParcelableExtra is used; older versions use the untyped call
        // with a safe cast. A missing extra, or one of another type, returns without opening
        // anything.
        val receivedData: NotificationData =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    receivedIntent.getParcelableExtra(
                        "notifyData",
                        NotificationData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    receivedIntent.getParcelableExtra<Parcelable>("notifyData") as? NotificationData
                } ?: return)

        // Stays null when the push names no screen this receiver can open.
        var intent: Intent?

        if (PreferencesHelper.createHelper(context).getBoolean("is_logged_in", false)) {
            // Login is read from the "is_logged_in" pref, which defaults to false, so a user with
            // no stored value takes the splash path.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pids = activityManager.runningAppProcesses
            // Check whether the app currently runs in the foreground
            var isActivityFound = false
            // Sets the flag when any process of foreground importance lists this package in its
            // pkgList. The loops do not break on a match, but the result is the same.
            for (i in pids.indices) {
                if (pids[i].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (j in pids[i].pkgList.indices) {
                        if (pids[i].pkgList[j] == context.packageName) {
                            isActivityFound = true
                        }
                    }
                }
            }
            if (isActivityFound) {
                // Type, page title and paid flag fall back to empty strings, so the comparisons
                // below never see null. pageId and amount stay nullable.
                val type: String = receivedData.type.orEmpty()
                val pageTitle: String = receivedData.gotoPage.orEmpty()
                val pageId: String? = receivedData.gotoPageId
                val isPaid: String = receivedData.isPaid.orEmpty()
                val amount: String? = receivedData.amount
                // Type "2" is checked before gotoPage. It opens the plan-upgrade screen only when
                // isPaid is exactly "0". Example: type "2" with is_paid "1" or "" yields null, so
                // nothing opens.
                intent = if (type == "2") {
                    if (isPaid == "0") {
                        Intent(context, NotificationActivity::class.java).apply {
                            putExtra("From", "PlanUpgrade")
                            putExtra("Amount", amount)
                        }
                    } else {
                        null
                    }
                } else {
                    if (pageTitle.isNotEmpty()) {
                        // Titles are matched exactly and case-sensitively. A non-empty title not
                        // listed here, such as "home", falls to the else branch and opens the
                        // dashboard.
                        when (pageTitle) {
                            "Home" -> {
                                Intent(context, DashBoardActivity::class.java)
                            }
                            "Product Category" -> {
                                null
                            }
                            "Product Detail" -> {

                                // Needs a page id, which is passed as an Int; without one, no
                                // screen opens.
                                if (!pageId.isNullOrEmpty()) {
                                    Intent(context, ProductDetailActivity::class.java).apply {
                                        putExtra("FromNotif", true)
                                        putExtra("PRODUCT_ID", pageId.toInt())
                                    }
                                } else {
                                    null
                                }
                            }
                            "Shop" -> {
                                Intent(context, DashBoardActivity::class.java)
                            }
                            "Farm" -> {
                                Intent(context, ZaldeVioActivity::class.java).apply {
                                    // An empty or missing page id puts a null FARM_ID extra
                                    // instead of skipping the screen.
                                    putExtra("FARM_ID", pageId?.takeIf { it.isNotEmpty() }?.toInt())
                                }
                            }
                            "Soil Test" -> {
                                Intent(context, MySoilTesingActivity::class.java)
                            }
                            "Weather" -> {
                                Intent(context, WeatherActivity::class.java)
                            }
                            "Market Price" -> {
                                Intent(context, MarketPriceActivity::class.java)
                            }
                            "Blog" -> {
                                Intent(context, BlogActivity::class.java)
                            }
                            "Video" -> {
                                Intent(context, VideoActivity::class.java)
                            }
                            "News" -> {
                                Intent(context, NewsActivity::class.java)
                            }
                            "Community" -> {
                                Intent(context, PostActivity::class.java)
                            }
                            "Offer" -> {
                                if (!pageId.isNullOrEmpty()) {
                                    // The offer list reuses ProductListActivity with the fixed
                                    // title "Offers" and the numeric page id.
                                    Intent(context, ProductListActivity::class.java).apply {
                                        putExtra("title", "Offers")
                                        putExtra("id", pageId.toInt())
                                    }
                                } else {
                                    null
                                }
                            }
                            "Offer Details" -> {
                                if (!pageId.isNullOrEmpty()) {
                                    Intent(context, OffersActivity::class.java).apply {
                                        putExtra("OFFER_ID", pageId.toInt())
                                    }
                                } else {
                                    null
                                }
                            }
                            "Order" -> {
                                if (!pageId.isNullOrEmpty()) {
                                    Intent(context, MyOrderDetailActivity::class.java).apply {
                                        // Unlike the other ids, ORDER_ID is passed as a String, so
                                        // the order screen must read it as a String.
                                        putExtra("ORDER_ID", pageId)
                                    }
                                } else {
                                    null
                                }
                            }
                            "Drone" -> {
                                // "Drone" and "OrderDroneCancel" open the same screen with the raw
                                // page id, which may be null.
                                Intent(context, MyBriteRoDetailActivity::class.java).putExtra(
                                    "ORDER_ID", pageId)
                            }
                            "OrderDroneCancel" -> {
                                Intent(context, MyBriteRoDetailActivity::class.java).putExtra(
                                    "ORDER_ID", pageId)
                            }
                            "Crop Care" -> {
                                Intent(context, DashBoardActivity::class.java)
                            }
                            "Crop Practices" -> {
                                if (!pageId.isNullOrEmpty()) {
                                    Intent(context, ZaldeVioActivity::class.java).apply {
                                        putExtra("FARM_ID", pageId.toInt())
                                    }
                                } else {
                                    null
                                }
                            }
                            "Crop Advisory" -> {
                                Intent(context, DashBoardActivity::class.java)
                            }
                            "POP" -> {
                                // With no crop id the practice list opens; with one, the detail
                                // screen gets it as CROP_ID.
                                if (pageId.isNullOrEmpty()) {
                                    Intent(context, PackagePracticeActivity::class.java)
                                } else {
                                    Intent(context, PackageDetailActivity::class.java).apply {
                                        putExtra("CROP_ID", pageId.toInt())
                                    }
                                }
                            }
                            "Plan" -> {
                                // Same rule as type "2": only an unpaid flag of "0" opens the
                                // upgrade screen.
                                if (isPaid == "0") {
                                    Intent(context, NotificationActivity::class.java).apply {
                                        putExtra("From", "PlanUpgrade")
                                        putExtra("Amount", amount)
                                    }
                                } else {
                                    null
                                }
                            }
                            else -> {
                                // Any other non-empty title lands on the dashboard.
                                Intent(context, DashBoardActivity::class.java)
                            }
                        }

                    } else {
                        null
                    }
                }
                // A fresh dashboard root that clears the task, so Back from the target returns to
                // the dashboard rather than to an older stack.
                val intent0 = Intent(context, DashBoardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("badge", true)
                }
                // On API levels below 16 this block is skipped, and the target is started at the
                // end as is, even when it is null-checked only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // A push whose page has no screen here opens nothing.
                    if (intent == null) return
                    val taskStackBuilder = TaskStackBuilder.create(context)
                    // For a non-dashboard target the stack is dashboard then target, plus any
                    // declared parent activities. A dashboard target gets the clear-task flags
                    // itself and is the only entry, so two dashboards are never stacked.
                    if (DashBoardActivity::class.qualifiedName != intent?.component!!.className) {
                        taskStackBuilder.addNextIntent(intent0)
                        taskStackBuilder.addNextIntentWithParentStack(intent!!)
                    } else {
                        intent?.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        taskStackBuilder.addNextIntent(intent!!)
                    }
                    // Launches the whole stack at once, then returns so the final startActivity
                    // does not open the target a second time.
                    taskStackBuilder.startActivities()
                    return
                }

            } else {
                // In the background the splash screen starts in a cleared task and is handed the
                // NotificationData and the badge flag.
                intent = Intent(context, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("notifyData", receivedData)
                    putExtra("badge", true)
                }
            }
        } else {
            // Logged-out users get the same splash launch, whatever the push says.
            intent = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("notifyData", receivedData)
                putExtra("badge", true)
            }
        }
        // A start from a receiver context needs FLAG_ACTIVITY_NEW_TASK, which both splash intents
        // set.
        intent?.let { context.startActivity(it) }
    }
}
