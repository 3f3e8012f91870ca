package com.zallalia.ui.myAccount

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.PreferencesHelper
import app.network2.ErrorResult
import app.network2.Success2
import app.renmerio.ObserverWrapper
import app.sync.Repository
import app.ui.async.ActionHandler
import app.ui.async.MyAccountClickListener
import app.ui.async.loadUriBitmap
import app.ui.async.updateProfileImage
import app.ui.binding.ActivityLayoutBinding
import com.criyagen.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CountryList
import com.zallalia.data.model.MyAccountResponse
import com.zallalia.data.model.SettingsResponse
import com.zallalia.data.model.StatesItems
import com.zallalia.data.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import toast.ToastUtils
import java.io.File

/**
 * My account (settings and side menu, signed in): the profile (api/myAccount) shown by
 * MyAccountClickListener 6; back (0), language (1), crops (2, saving first), photo (3, through
 * the image picker, LoadBitmapFromUri and ProfileImageLoader), phone code (4, countries of the
 * app's settings, CallbackLambda 1), state (5, ResponseHandler's state picker) and save (7:
 * validateFields, updateProfile, whose answer ActionHandler 0 shows before refreshing).
 */
class MyAccountActivity : AppCompatActivity() {
    lateinit var binding: ActivityLayoutBinding

    @JvmField
    var viewModel: Repository? = null
    @JvmField
    var accountResponse: MyAccountResponse? = null
    /** The countries of the phone-code picker, from the app's settings. */
    @JvmField
    var countries: ArrayList<CountryList> = ArrayList()
    /** The states of the state picker (ResponseHandler fills stateItems; the search reads states). */
    @JvmField
    val stateItems: ArrayList<StatesItems> = ArrayList()
    @JvmField
    var states: ArrayList<StatesItems> = stateItems
    @JvmField
    var stateId: Int? = null
    /** The account's phone code, and the one picked in the country picker (sent instead when set). */
    @JvmField
    var phoneCode: String? = null
    @JvmField
    var countryCode: String? = null
    @JvmField
    var languageId: Int? = null
    /** The picked photo's file, sent with the next save. */
    @JvmField
    var imagePath: String? = null
    @JvmField
    var openedCropSelection: Boolean = false
    @JvmField
    var updateRequested: Boolean = false

    private var userId: String? = null
    private var userToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutBinding.inflateMyAccount(layoutInflater)
        setContentView(binding.rootLayout)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        val userData = prefs.getString("userData", "")
        val user = if (userData.isEmpty()) null else Gson().fromJson(userData, User::class.java)
        languageId = user?.languageId ?: 1
        userId = prefs.getInt("user_id").toString()
        userToken = prefs.getString("user_token", "")

        binding.imageAvatar.setOnClickListener(MyAccountClickListener(this, 0))
        binding.containerMain.setOnClickListener(MyAccountClickListener(this, 1))
        binding.imageTwo.setOnClickListener(MyAccountClickListener(this, 2))
        binding.imageOne.setOnClickListener(MyAccountClickListener(this, 3))
        binding.profileImage.setOnClickListener(MyAccountClickListener(this, 3))
        binding.countryFlag.setOnClickListener(MyAccountClickListener(this, 4))
        binding.stateInput.setOnClickListener(MyAccountClickListener(this, 5))
        binding.valueOne.setOnClickListener(MyAccountClickListener(this, 7))

        viewModel!!.getAppSettings(this).observe(this, Observer { result ->
            if (result is Success2<*>) {
                val settings = (result.response as BaseResponse<*>).data as SettingsResponse?
                countries = ArrayList(settings?.countries ?: emptyList())
            }
        })
        refresh()
    }

    /** After the crop screen the account is read again, to show the crops chosen there. */
    override fun onResume() {
        super.onResume()
        if (openedCropSelection) {
            openedCropSelection = false
            refresh()
        }
    }

    /** Reads the account again and fills the form with it (MyAccountClickListener 6). */
    fun refresh() {
        viewModel!!.getMyAccount(this, languageId, userId, userToken).observe(this, Observer { result ->
            if (result is Success2<*>) {
                accountResponse = (result.response as BaseResponse<*>).data as MyAccountResponse?
                stateId = accountResponse?.user?.stateId
                MyAccountClickListener(this, 6).onClick(binding.rootLayout)
                // The account's saved state by its name; the picker writes a newly picked one here
                (binding.stateInput as EditText).setText(accountResponse?.user?.state?.name)
            } else if (result is ErrorResult) {
                ToastUtils.makeToast(this, result.exception, 0, 3).show()
            }
        })
    }

    /** The name is required; the phone too; the email, when given, must look like one. */
    fun validateFields(): Boolean {
        val name = (binding.nameInput as EditText).text.toString().trim()
        val phone = (binding.phoneInput as EditText).text.toString().trim()
        val email = (binding.emailInput as EditText).text.toString().trim()
        val message = when {
            name.isEmpty() -> R.string.content_name_required
            phone.isEmpty() -> R.string.content_phone_required
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.content_email_invalid
            else -> return true
        }
        ToastUtils.makeToast(this, getString(message), 0, 3).show()
        return false
    }

    /** Sends the form, and the picked photo if any, as api/myAccountUpdate's multipart body. */
    fun updateProfile() {
        val deviceId = PreferencesHelper.createHelper(this).getString("device_id")
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("device_type", "3")
        builder.addFormDataPart("device_id", deviceId.toString())
        builder.addFormDataPart("user_id", userId.toString())
        builder.addFormDataPart("user_token", userToken.toString())
        builder.addFormDataPart("language_id", languageId.toString())
        builder.addFormDataPart("name", (binding.nameInput as EditText).text.toString().trim())
        builder.addFormDataPart("email", (binding.emailInput as EditText).text.toString().trim())
        builder.addFormDataPart("phone_code", (countryCode ?: phoneCode).toString())
        builder.addFormDataPart("phone", (binding.phoneInput as EditText).text.toString().trim())
        if (stateId != null) {
            builder.addFormDataPart("state_id", stateId.toString())
        }
        val photo = imagePath?.let { File(it) }
        if (photo != null && photo.exists()) {
            builder.addFormDataPart("image", photo.name, photo.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        viewModel!!.updateMyAccount(this, builder.build()).observe(this, ObserverWrapper(3, ActionHandler(0, this)))
    }

    /** The picker's image: decoded off the main thread, saved to a file and shown. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == RESULT_OK) {
            val uri = data?.data
            val bitmap = lifecycleScope.async { loadUriBitmap(this@MyAccountActivity, uri) }
            lifecycleScope.launch { updateProfileImage(bitmap, this@MyAccountActivity) }
        }
    }

    companion object {
        const val initMarker = 0
        const val CLASS_INIT = 0
    }
}
