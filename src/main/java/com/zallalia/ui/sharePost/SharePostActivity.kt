package com.zallalia.ui.sharePost

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cartlist.MultiViewAdapter
import app.common.PreferencesHelper
import app.post.MediaItem
import app.post.SharePostClickListener
import app.post.SharePostDialogClickListener
import app.post.SharePostDialogShowListener
import app.post.addFetchedStringLauncher
import app.post.addStringItemLauncher
import app.post.bitmapAttachLauncher
import app.post.resolveUriCoroutine
import app.post.resolveUriWithNameCoroutine
import app.post.resolveUriWithPathCoroutine
import app.sync.ZaldeVioViewModel
import app.ui.binding.FormBinding
import callbacks.CallbackLambda
import com.criyagen.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.zallalia.data.model.User
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A new community post (the feed's PostClickListener 3): its text, crop (MiriRo, picked) and
 * media, photos through the image picker and videos from the gallery or the camera, compressed
 * by VideoConverter; SharePostClickListener: back (0), crop (1), photo (2), video (3) and post
 * (any other), whose answer ResultObserver 25 shows before opening the feed.
 */
class SharePostActivity : AppCompatActivity() {
    lateinit var binding: FormBinding
    private lateinit var mediaListAdapter: MultiViewAdapter

    @JvmField
    var viewModel: ZaldeVioViewModel? = null
    @JvmField
    var farm: User? = null
    /** The signed-in user's id and token, sent with the post. */
    @JvmField
    var apiViewModel: String? = null
    @JvmField
    var farmId: String? = null
    @JvmField
    var selectedCropId: Int? = null
    /** The media picked so far (attachmentList is the same list), shown by the media adapter. */
    @JvmField
    val mediaList: ArrayList<MediaItem> = ArrayList()
    @JvmField
    val attachmentList: ArrayList<MediaItem> = mediaList
    /** The photos' and the videos' files of the post being sent. */
    @JvmField
    val mediaTypeOnePaths: ArrayList<String> = ArrayList()
    @JvmField
    val otherMediaPaths: ArrayList<String> = ArrayList()
    @JvmField
    val miriRoRequestCode = 101
    @JvmField
    val pickVideoRequestCode = 102
    @JvmField
    val recordVideoRequestCode = 103

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflateSharePost(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ZaldeVioViewModel::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        val userData = prefs.getString("userData", "")
        farm = if (userData.isEmpty()) null else Gson().fromJson(userData, User::class.java)
        apiViewModel = prefs.getInt("user_id").toString()
        farmId = prefs.getString("user_token", "")

        mediaListAdapter = MultiViewAdapter(this, mediaList, CallbackLambda(12, this, binding)) { showAddMediaDialog() }
        binding.mediaRecycler.adapter = mediaListAdapter

        binding.image.setOnClickListener(SharePostClickListener(this, 0))
        binding.dropdown.setOnClickListener(SharePostClickListener(this, 1))
        binding.caption.setOnClickListener(SharePostClickListener(this, 2))
        binding.textField.setOnClickListener(SharePostClickListener(this, 3))
        binding.dropdownTwo.setOnClickListener(SharePostClickListener(this, 4))
    }

    fun binding(): FormBinding = binding

    fun getAdapter(): MultiViewAdapter = mediaListAdapter

    fun mediaAdapter(): MultiViewAdapter = mediaListAdapter

    /** Storage and camera, which the photo picker and the video recorder need. */
    fun hasPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun askPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1)
    }

    /** A video from the gallery (SharePostDialogClickListener 0) or the camera (1). */
    fun openPicker() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.content_video_from)
            .setPositiveButton(R.string.content_gallery, SharePostDialogClickListener(this, 0))
            .setNegativeButton(R.string.content_camera, SharePostDialogClickListener(this, 1))
            .create()
        dialog.setOnShowListener(SharePostDialogShowListener(dialog, this, 1))
        dialog.show()
    }

    /** The media list's add cell: a photo (SharePostDialogClickListener 2) or a video (3). */
    fun showAddMediaDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.content_add_media_title)
            .setPositiveButton(R.string.content_add_photo, SharePostDialogClickListener(this, 2))
            .setNegativeButton(R.string.content_add_video, SharePostDialogClickListener(this, 3))
            .create()
        dialog.setOnShowListener(SharePostDialogShowListener(dialog, this, 0))
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        val uri = data.data
        val folder = (getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir).path
        when (requestCode) {
            miriRoRequestCode -> {
                selectedCropId = data.getIntExtra("SelectedCropId", 0)
                binding.titleText.text = data.getStringExtra("SelectedCropName")
            }
            // A photo: decoded off the main thread, saved to a file and added as type 1.
            ImagePicker.REQUEST_CODE -> if (uri != null) {
                val bitmap = lifecycleScope.async { resolveUriCoroutine(this@SharePostActivity, uri) }
                lifecycleScope.launch { bitmapAttachLauncher(bitmap, this@SharePostActivity) }
            }
            // A video: compressed off the main thread and added as type 2.
            pickVideoRequestCode -> if (uri != null) {
                val holder = Ref.ObjectRef<Deferred<String?>>()
                holder.element = lifecycleScope.async { resolveUriWithNameCoroutine(this@SharePostActivity, uri, folder) }
                lifecycleScope.launch { addStringItemLauncher(holder, this@SharePostActivity) }
            }
            recordVideoRequestCode -> if (uri != null) {
                val holder = Ref.ObjectRef<Deferred<String?>>()
                holder.element = lifecycleScope.async { resolveUriWithPathCoroutine(this@SharePostActivity, uri, folder) }
                lifecycleScope.launch { addFetchedStringLauncher(holder, this@SharePostActivity) }
            }
        }
    }
}
