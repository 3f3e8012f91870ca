/*
 * Acts as one single-argument callback shared by several screens. The integer kind picks a branch,
 * and target is cast to whatever that branch works on, so a kind paired with the wrong target
 * fails with ClassCastException at its first cast. invoke is the entry point: kinds 0, 2, 4, 7, 8
 * and 9 forward an ApiResult to handleResult, which on success updates the screen or stores values
 * and on error shows a toast or logs. The other kinds use the argument directly, from side-menu
 * routing and a banner dialog to small collection and string helpers. No state is kept apart from
 * the two constructor fields.
 */
package app.ui.async

import app.common.PreferencesHelper

import app.adapter3.MultiViewAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.browser.customtabs.CustomTabsIntent
import app.background.DismissDialogListener
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.Community
import com.zallalia.data.model.GuestTokenResponse
import com.zallalia.data.model.HomePageBannerItem
import com.zallalia.data.model.VisitCartBean
import com.zallalia.ui.category.CategoryActivity
import com.zallalia.ui.contactUs.ContactUsActivity
import com.zallalia.ui.dashboard.DashBoardActivity
import com.zallalia.ui.myAccount.MyAccountActivity
import com.zallalia.ui.myAddress.MyAddressActivity
import com.zallalia.ui.myBriteRo.MyBriteRoListActivity
import com.zallalia.ui.myOrder.MyOrdersActivity
import com.zallalia.ui.mySoilTesting.MySoilTesingActivity
import com.zallalia.ui.postsFavored.FavouredPostsActivity
import com.zallalia.ui.refer.ReferEarnActivity
import com.zallalia.ui.search.SearchProductsActivity
import com.zallalia.ui.miriRo.MiriRoActivity
import com.zallalia.ui.sideMenu.SideMenuActivity
import com.zallalia.ui.soilTesting.SoilTestingActivity
import com.zallalia.ui.splash.SplashActivity
import com.zallalia.ui.weather.WeatherActivity
import com.zallalia.ui.wishlist.WishlistActivity
import com.bumptech.glide.showLoginDialog
import com.criyagen.R
import com.google.firebase.dynamiclinks.DynamicLink
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.DismissClickListener
import app.network2.ErrorResult
import app.network2.Success2
import app.listeners.DialogClickListener
import androidx.appcompat.app.AlertDialog
import display.DialogShowListener
import app.product.FavoritesFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.liveData
import app.weather.AccuWeatherLocationItem
import logging.LoggerHolder
import app.crops.ResultObserver
import androidx.paging.PagedList
import app.visitor.ThemeUtils
import toast.ToastUtils
import weather2.EmitForecast

/**
 * Shared callback for several screens; [kind] selects the action and [target] is the object it works on.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Processes a network [ApiResult] for the specific [kind] of action.
     *
     * @param result The network result.
     */
    fun handleResult(result: ApiResult<*>) {
        // Kinds other than 0, 2, 4, 7 and 8 fall to the last branch, and through invoke that is
        // kind 9. In every branch, a result that is neither Success2 nor ErrorResult is ignored.
        when (this.kind) {
            0 -> { // MyAccount update result
                // On success, the server's message from the BaseResponse is shown before the
                // activity's refresh() runs.
                if (result is Success2<*>) {
                    val activity = target as MyAccountActivity
                    ToastUtils.makeToast(activity, (result.response as BaseResponse<*>).message, 0, 1).show()
                    activity.refresh()
                } else if (result is ErrorResult) {
                    // The error text from the ErrorResult is shown as a short toast, and refresh()
                    // is not called.
                    Toast.makeText(target as MyAccountActivity, result.exception, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> { // FavouredPosts remove result
                if (result is Success2<*>) {
                    val activity = target as FavouredPostsActivity
                    ToastUtils.makeToast(activity, (result.response as BaseResponse<*>).message, 0, 1).show()
                    // loadPosts(null) runs only after a successful response; on error only a toast
                    // is shown.
                    activity.loadPosts(null)
                } else if (result is ErrorResult) {
                    ToastUtils.makeToast(target as FavouredPostsActivity, result.exception, 0, 3).show()
                }
            }
            4 -> { // SearchProducts cart count
                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    // Any non-zero errorcode leaves the badge untouched and logs nothing.
                    if (response.errorcode == 0) {
                        val data = response.data as VisitCartBean?
                        if (data?.items != null) {
                            val count: Int = data.items?.size!!
                            val activity = target as SearchProductsActivity
                            // For example, three items set the text to "3" and make it visible,
                            // while an empty list hides the badge instead of showing 0.
                            if (count > 0) {
                                (activity.binding.cartCountText as TextView).text = data.items?.size.toString()
                                (activity.binding.cartCountText as TextView).visibility = View.VISIBLE
                            } else {
                                (activity.binding.cartCountText as TextView).visibility = View.GONE
                            }
                        }
                    }
                } else if (result is ErrorResult) {
                    // Errors for the badge are only logged, so the badge keeps its last state.
                    LoggerHolder.logger.log(result.exception)
                }
            }
            7 -> { // Splash guest token request
                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    // The token is set in the shared ApiClient field and saved to preferences,
                    // along with the device id, before navigateNext(). Both are therefore stored
                    // by the time the next screen starts.
                    ApiClient.authToken = (response.data as GuestTokenResponse?)?.token.toString()
                    val activity = target as SplashActivity
                    PreferencesHelper.createHelper(activity).putString("guest_token", (response.data as GuestTokenResponse?)?.token)
                    PreferencesHelper.createHelper(activity).putString("device_id", activity.deviceId)
                    activity.navigateNext()
                } else if (result is ErrorResult) {
                    // On failure only a toast is shown and navigateNext() is not called, so the
                    // app stays on this screen.
                    Toast.makeText(target as SplashActivity, "Token failed", Toast.LENGTH_SHORT).show()
                }
            }
            8 -> { // Weather location search
                if (result is Success2<*>) {
                    // Only the first location match is used, so the list must not be empty, since
                    // indexing an empty list throws.
                    val firstLocationItem = (result.response as List<*>)[0] as AccuWeatherLocationItem
                    val activity = target as WeatherActivity
                    activity.locationKey = firstLocationItem.key
                    // The English name is saved even when the key turns out null or empty and no
                    // forecast is requested.
                    PreferencesHelper.createHelper(activity).putString("location", firstLocationItem.englishName)
                    if (!activity.locationKey.isNullOrEmpty()) {
                        val locationKeyForCall = activity.locationKey!!
                        // The forecast request runs as a liveData block on Dispatchers.IO.
                        // Observing with the activity as lifecycle owner starts the block and
                        // delivers its results to the ResultObserver only while the activity is
                        // active.
                        liveData(
                            Dispatchers.IO,
                            block = EmitForecast(activity.weatherModel, activity, locationKeyForCall, null)
                        ).observe(activity, ResultObserver(29, activity))
                    }
                } else if (result is ErrorResult) {
                    // A failed location search is only logged, and locationKey and the saved name
                    // are left unchanged.
                    LoggerHolder.logger.log(result.exception)
                }
            }
            else -> { // Wishlist cart count
                // Follows the same steps as kind 4, but the count goes into titleText of a
                // WishlistActivity.
                if (result is Success2<*>) {
                    val response = result.response as BaseResponse<*>
                    if (response.errorcode == 0) {
                        val data = response.data as VisitCartBean?
                        if (data?.items != null) {
                            val count: Int = data.items?.size!!
                            val activity = target as WishlistActivity
                            if (count > 0) {
                                // For example, two items set titleText to "2", and zero items hide
                                // it.
                                activity.binding.titleText.text = data.items?.size.toString()
                                activity.binding.titleText.visibility = View.VISIBLE
                            } else {
                                activity.binding.titleText.visibility = View.GONE
                            }
                        }
                    }
                } else if (result is ErrorResult) {
                    LoggerHolder.logger.log(result.exception)
                }
            }
        }
    }

    /**
     * Needed for the unchecked casts to PagedList<Any> and to a function type below, whose type
     * arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 2, 4, 7, 8 and 9 only cast p1 to ApiResult and hand it to handleResult. Most
        // kinds return Unit, while 10, 11, 12 and the last branch return a computed value.
        when (this.kind) {
            0 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            1 -> { // Social meta tags of a shared community post
                (p1 as DynamicLink.SocialMetaTagParameters.Builder).apply {
                    // The builder is changed in place and Unit is returned, not the builder. The
                    // title and description come from the Community held in target.
                    setTitle((target as Community?)?.userName.toString() + " shared a community post on FarmHub")
                    setDescription((target as Community?)?.post.toString())
                }
                return Unit
            }
            2 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            // p1 is a PagedList handed to the fragment's adapter through submitList.
            3 -> {
                (target as FavoritesFragment).adapter.submitList(p1 as PagedList<Any>)
                return Unit
            }
            4 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            5 -> { // Side menu item clicks
                // Ids with no branch, such as 17 or anything above 22, do nothing and still return
                // Unit.
                val clickedId = (p1 as Number).toInt()
                when (clickedId) {
                    1 -> {
                        (target as SideMenuActivity).onBackPressed()
                    }
                    2 -> {
                        (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, CategoryActivity::class.java).putExtra("id", 1))
                    }
                    3 -> {
                        (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, DashBoardActivity::class.java).putExtra("from", R.id.navigation_shop))
                    }
                    4 -> {
                        // isLoggedIn is compared with true, so a null value counts as logged out
                        // and shows the login dialog. Ids 6 to 12 use the same check.
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MiriRoActivity::class.java).putExtra("FromCropUpdate", true))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    5 -> {
                        ThemeUtils.clearOperation()
                    }
                    6 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MyAccountActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    7 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MyOrdersActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    8 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MyBriteRoListActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    9 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MyAddressActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    10 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, MySoilTesingActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    11 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(
                                Intent(target as SideMenuActivity, WishlistActivity::class.java)
                                    .putExtra("title", "Save for Later")
                                    .putExtra("type", 1)
                            )
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    12 -> {
                        if ((target as SideMenuActivity).isLoggedIn == true) {
                            (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, ReferEarnActivity::class.java))
                        } else {
                            showLoginDialog(target as SideMenuActivity)
                        }
                    }
                    13 -> {
                        (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, ContactUsActivity::class.java))
                    }
                    14 -> {
                        // Opens the address stored in preferences under ABOUT_US_URL in a Custom
                        // Tab.
                        CustomTabsIntent.Builder().build().launchUrl(
                            target as SideMenuActivity,
                            Uri.parse(PreferencesHelper.createHelper(target as SideMenuActivity).getString("ABOUT_US_URL"))
                        )
                    }
                    15 -> {
                        val activitySide = target as SideMenuActivity
                        // The text is the stored sharing message, a comma and the store link. With
                        // no message stored, it starts with the comma; for example, a message
                        // "Join" gives "Join, " followed by the link.
                        val shareBody = PreferencesHelper.createHelper(activitySide).getStringOrDefault("APP_SHARING_MSG", "") + ", https://play.google.com/store/apps/details?id=com.example.farmhub"
                        val sharingIntent = Intent()
                        sharingIntent.action = "android.intent.action.SEND"
                        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody)
                        sharingIntent.type = "text/plain"
                        // A null chooser title lets the system show its default chooser.
                        activitySide.startActivity(Intent.createChooser(sharingIntent, null))
                    }
                    // Opens the store page through the market scheme with a plain VIEW intent.
                    16 -> {
                        (target as SideMenuActivity).startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.farmhub")))
                    }
                    // The content lists, which otherwise only a notification opens
                    19 -> (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, com.zallalia.ui.blog.BlogActivity::class.java))
                    20 -> (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, com.zallalia.ui.news.NewsActivity::class.java))
                    21 -> (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, com.zallalia.ui.video.VideoActivity::class.java))
                    22 -> (target as SideMenuActivity).startActivity(Intent(target as SideMenuActivity, com.zallalia.ui.posts.PostActivity::class.java))
                    // Branches are matched by value, so listing 18 after 19 to 22 does not change
                    // which branch runs.
                    18 -> {
                        val builder = AlertDialog.Builder(target as SideMenuActivity, R.style.MyDialogTheme)
                        builder.setTitle("FarmHub")
                        builder.setMessage("Are you sure want to logout?")
                        builder.setCancelable(true)
                        // Yes is handled by DialogClickListener, which receives the activity, and
                        // No by DismissClickListener.
                        builder.setPositiveButton("Yes", DialogClickListener(20, target as SideMenuActivity))
                        builder.setNegativeButton("No", DismissClickListener(10))
                        val create = builder.create()
                        // The show listener must be set before show(), because it fires when the
                        // dialog is shown; it receives both the dialog and the activity.
                        create.setOnShowListener(DialogShowListener(8, create, target as SideMenuActivity))
                        create.setCancelable(true)
                        create.show()
                    }
                }
                return Unit
            }
            6 -> { // Soil testing banner: shows its contents in a dialog
                val item = p1 as HomePageBannerItem
                // A null or empty contents list shows no dialog, and the !! below relies on this
                // check.
                if (!item.contents.isNullOrEmpty()) {
                    val activity = target as SoilTestingActivity
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.dialog_soil_read_more_data)
                    val close = dialog.findViewById<View>(R.id.closeBtn) as ImageView
                    val title = dialog.findViewById<View>(R.id.title) as TextView
                    val recContents = dialog.findViewById<View>(R.id.recContents) as RecyclerView
                    title.text = item.button
                    // The MultiViewAdapter receives the activity and the banner's contents.
                    recContents.adapter = MultiViewAdapter(activity, item.contents!!, 12)
                    // The close button dismisses the dialog through DismissDialogListener.
                    close.setOnClickListener(DismissDialogListener(dialog, 19))
                    val layoutParams = WindowManager.LayoutParams()
                    // The current window attributes are copied first, so only the width and height
                    // change.
                    layoutParams.copyFrom(dialog.window?.attributes)
                    layoutParams.width = -1 // MATCH_PARENT
                    layoutParams.height = -2 // WRAP_CONTENT
                    // The new attributes are applied after show(), on the window as it is
                    // displayed.
                    dialog.show()
                    dialog.window?.attributes = layoutParams
                }
                return Unit
            }
            7 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            8 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            9 -> {
                handleResult(p1 as ApiResult<*>)
                return Unit
            }
            // When the element is the collection itself, a fixed text replaces it, so building the
            // collection's string does not recurse into itself. Identity, not equality, is
            // checked.
            10 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            // Looks up a match group by index, where index 0 is the whole match.
            11 -> return (target as MatchGroupCollection)[(p1 as Number).toInt()]
            // The range's end is inclusive: 1..3 on "abcdef" gives "bcd".
            12 -> return (target as CharSequence).substring(p1 as IntRange)
            else -> { // Copies an exception through target; the copy is kept only if its message matches
                // Any other kind, negative ones included, lands here.
                val e = p1 as Throwable
                val copier = target as (Throwable) -> Any?
                return runCatching {
                    // If the copier throws, or returns something that is not a Throwable,
                    // runCatching turns that into a null result.
                    val copy = copier(e) as Throwable
                    // For example, for IllegalStateException("x"), whose toString() is
                    // "java.lang.IllegalStateException: x", a copy with message "x" or with that
                    // full text is kept. A copy with message "y" gives null.
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
