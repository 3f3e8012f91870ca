/*
 * Shows a visit's images and lets the user add new ones. The list lives in
 * VisitProfileActivity.bufferTwo, which it shares with MultiTypeAdapter, and it is fetched only
 * when that buffer is empty. A new image comes from the picker and cropper started with request
 * code 203. It is decoded in the background, saved to a file, added to bufferOne and uploaded.
 * ImageResultCallback then clears the buffers and fetches the list again. The host must be
 * VisitProfileActivity, because most methods cast activity to it without a guard.
 */
package app.obsalia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.HeaderItemBinding
import app.adapter.ImageListItem
import app.banner.MultiTypeAdapter
import app.sync.ZaldeVioViewModel
import app.util3.InAppMessageHelper
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.criyagen.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.IOException

class VisitImagesFragment : Fragment() {
    companion object {
        /**
         * 0 serves as both the default order status and the fetch mode passed to
         * ImageResultCallback.
         */
        const val UNSET_VALUE = 0
    }

    var orderStatus: Int? = UNSET_VALUE

    lateinit var binding: HeaderItemBinding
    lateinit var viewModel: ZaldeVioViewModel

    var adapter: MultiTypeAdapter? = null
    /**
     * Path of the most recently saved image, set by saveBitmapCoroutine.
     */
    var imagePath = ""
    /**
     * Paths collected for the upload request; ImageResultCallback clears it only after a
     * successful upload.
     */
    val imagePaths = ArrayList<String>()
    var visitId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // This registers the fragment on its host. With any other host, the cast throws a
        // ClassCastException, which is caught and printed here.
        try {
            (activity as VisitProfileActivity).extra = this

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image_list, container, false)

        binding = HeaderItemBinding.bind(view)
        viewModel = ViewModelProvider(this).get(ZaldeVioViewModel::class.java)
        // getInt returns 0 for a missing key, so visitId is null only when there are no arguments
        // at all.
        visitId = arguments?.getInt("visitId")
        // With no arguments this is null, which is not equal to UNSET_VALUE, so the bottom bar is
        // hidden.
        orderStatus = this.arguments?.getInt("orderStatus")

        // Fetching only when the buffer is empty lets a recreated view reuse the images that the
        // activity keeps.
        if ((activity  as VisitProfileActivity).bufferTwo.isEmpty()) {
            fetchVisitImages()
        }

        // The adapter holds the same list object, so addAll followed by notifyDataSetChanged in
        // ImageResultCallback updates it without a new adapter.
        adapter =
            MultiTypeAdapter((activity  as VisitProfileActivity).bufferTwo, orderStatus,
                View.OnClickListener {
                }
            )

        binding.recImages.adapter = adapter

        // Adding images is only offered while the order status is 0
         if (orderStatus != UNSET_VALUE) {
             binding.bottomLay.visibility = View.GONE
         }

        binding.bottomLay.setOnClickListener {
            val intent = InAppMessageHelper.getIntentBuilder()
                .setGuidelinesEnabled(false).getIntent(requireContext())
            // This request code must match the check in onActivityResult.
            startActivityForResult(intent, 203)
        }

        return binding.root
    }

    // 203 is the crop request code, 204 the crop error result code
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = InAppMessageHelper.getCropResult(intent)?.uri
                try {

                    //Run background decode
                    val decodeDeferred = lifecycleScope.async {
                        decodeBitmapCoroutine(uri)

                    }

                    //Save the result
                    lifecycleScope.launch {
                        saveImageCoroutine(imageDecoding = decodeDeferred, fragment = this@VisitImagesFragment)

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show()
                }

            } else if (resultCode == 204) {
                val cropError = InAppMessageHelper.getCropResult(intent)?.error
                Toast.makeText(requireContext(), "Image failed: $cropError", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    fun fetchVisitImages() {
        (activity  as VisitProfileActivity).bufferTwo.clear()
        // It observes with viewLifecycleOwner, so it must only be called while the fragment's view
        // exists.
        viewModel.getVisitImages(requireContext(), visitId)
            .observe(viewLifecycleOwner, Observer(ImageResultCallback(this, UNSET_VALUE)))
    }


    fun uploadImagePaths() {

        // Every bufferOne item with a non-null image is appended. For example, two buffered items
        // and an empty imagePaths produce a request carrying both paths.
        if ((activity  as VisitProfileActivity).bufferOne.size > 0)
            (
                    activity  as VisitProfileActivity).bufferOne.forEach {
                (it as ImageListItem).image?.let {
                        it1 -> imagePaths.add(it1)
                }
            }
        // Mode 1 makes the callback treat the result as an upload.
        viewModel.uploadVisitImages(requireContext(), visitId, imagePaths)
            .observe(viewLifecycleOwner, Observer(ImageResultCallback(this, 1)))
    }

    /** Opens the image picker and cropper, as the "add photo" bar does; the result comes to onActivityResult. */
    fun openImagePicker() {
        val intent = InAppMessageHelper.getIntentBuilder()
            .setGuidelinesEnabled(false).getIntent(requireContext())
        startActivityForResult(intent, 203)
    }
}
