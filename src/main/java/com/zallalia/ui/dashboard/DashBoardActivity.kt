package com.zallalia.ui.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import app.common.PreferencesHelper
import app.chat3.RunnableDispatcher
import app.crops.ResultObserver
import app.dashboard.AccountResponseHandler
import app.dashboard.AppUpdateInfoHandler
import app.dashboard.DashBoardClickListener
import app.dashboard.PlayStoreLinkClickListener
import app.dashboard.SoilViewModel
import app.network2.ApiClient
import app.observer.FunctionObserver
import app.ui.binding.DashBoardBinding
import com.criyagen.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.zallalia.data.model.MyAccountResponse
import com.zallalia.data.model.User
import com.zallalia.ui.dashboard.crop_calendar.CropCalanderFragment
import com.zallalia.ui.dashboard.home.HomeFragment
import com.zallalia.ui.dashboard.settings.SettingsFragment
import com.zallalia.ui.dashboard.shop.ShopFragment
import kotlinx.coroutines.Dispatchers

/**
 * The farmer's home: a bottom-navigation host for the Home, Shop, Crop calendar and Settings tabs.
 * On start it loads the account (a profile form takes the tabs' place while the phone or the state
 * is missing), the server's settings (which may ask for an update) and the store's in-app update.
 * Extras: "from" opens that tab (R.id.navigation_shop).
 */
class DashBoardActivity : AppCompatActivity() {
    lateinit var binding: DashBoardBinding

    @JvmField
    val viewModel: Lazy<SoilViewModel> = viewModels()

    @JvmField
    var user: User? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var userToken: String? = null

    @JvmField
    var phone: String = ""

    @JvmField
    var stateId: String = ""

    @JvmField
    var myAccountResponse: MyAccountResponse? = null

    lateinit var appUpdateManager: AppUpdateManager

    /** A downloaded flexible update asks for a restart; the action completes the install. */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(binding.root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", DashBoardClickListener(this, 1))
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val prefs = PreferencesHelper.createHelper(this)
        userId = prefs.getInt("user_id").toString().takeIf { it != "0" }
        userToken = prefs.getString("user_token", "").takeIf { it.isNotEmpty() }
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        binding.bottomNav.setOnItemSelectedListener { showTab(it.itemId) }
        val from = intent.getIntExtra("from", 0)
        if (savedInstanceState == null) binding.bottomNav.selectedItemId = if (from != 0) from else R.id.navigation_home
        binding.submitBtn.setOnClickListener(DashBoardClickListener(this, 0))

        val deviceId = prefs.getString("device_id", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "0")
        if (userId != null) {
            liveData(Dispatchers.IO) {
                emit(ApiClient.requestWithLoading(true, this@DashBoardActivity) {
                    ApiClient.apiService.getMyAccount("3", deviceId, user?.languageId, userId, userToken)
                })
            }.observe(this, FunctionObserver(26, AccountResponseHandler(this, 0)))
        }
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(false, this@DashBoardActivity) { ApiClient.apiService.getSettings("3", deviceId) })
        }.observe(this, ResultObserver(12, this))

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installListener)
        val onSuccess = AppUpdateInfoHandler(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { onSuccess.invoke(it) }
    }

    /**
     * Shows the tab's fragment and hides the others; each tab is made once and kept with its view,
     * so a tab's pending callbacks (the home's location, its lists) still find their views.
     */
    private fun showTab(itemId: Int): Boolean {
        val tag = "tab:$itemId"
        val transaction = supportFragmentManager.beginTransaction()
        for (f in supportFragmentManager.fragments) if (f.id == R.id.frameLayout && f.tag != tag) transaction.hide(f)
        val tab = supportFragmentManager.findFragmentByTag(tag)
        if (tab != null) transaction.show(tab)
        else transaction.add(R.id.frameLayout, when (itemId) {
            R.id.navigation_shop -> ShopFragment()
            R.id.navigation_crop_calendar -> CropCalanderFragment()
            R.id.navigation_settings -> SettingsFragment()
            else -> HomeFragment()
        }, tag)
        transaction.commit()
        return true
    }

    /** The store's answer: an available update starts the store's flow once. */
    fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            Handler(Looper.getMainLooper()).post(RunnableDispatcher(14, this, appUpdateInfo))
        }
    }

    /** The server asks for a newer version: a store dialog, which only a forced update keeps open. */
    fun promptUpdate(force: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setTitle(R.string.update_available)
            .setMessage(R.string.update_message)
            .setCancelable(!force)
            .setPositiveButton(R.string.update, PlayStoreLinkClickListener(this, 0))
        if (!force) builder.setNegativeButton(R.string.later, null)
        builder.show()
    }

    override fun onDestroy() {
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(installListener)
        super.onDestroy()
    }
}
