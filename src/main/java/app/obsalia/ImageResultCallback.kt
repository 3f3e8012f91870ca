/*
 * Reacts to ApiResult values that VisitImagesFragment observes from its view model. The fragment
 * passes mode UNSET_VALUE (0) when it fetches images and 1 when it uploads them. A successful
 * fetch appends the images to the activity's bufferTwo, which the adapter also uses, and then
 * refreshes the adapter. A successful upload clears the pending buffers and starts a new fetch.
 * Loading is ignored; errors are logged when fetching and shown as a toast when uploading.
 */
package app.obsalia

import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.VisitImageBean
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import logging.LoggerHolder
import toast.ToastUtils

/**
 * It implements the function type so that it can be wrapped directly in an androidx Observer.
 */
class ImageResultCallback(private val fragment: VisitImagesFragment, private val mode: Int) :
    (ApiResult<*>) -> Unit{

    override fun invoke(result: ApiResult<*>) {
        handleResult(result)
    }

    // mode 0 handles the loaded visit images, any other mode the upload result
    private fun handleResult(result: ApiResult<*>) {
        when(mode) {
            0 -> {
                when (result) {
                    is Success2 -> {
                        // Only errorcode 0 counts as success; any other code leaves the buffer and
                        // the adapter untouched.
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            val imagesList = ((result.response as BaseResponse<*>).data as VisitImageBean?)
                            // A null bean or an empty list goes to the else branch, which still
                            // refreshes the adapter so that the list cleared by fetchVisitImages
                            // is shown.
                            if (imagesList?.visitImages?.isNotEmpty() == true) {
                                (fragment.activity  as VisitProfileActivity).bufferTwo.addAll(
                                    imagesList.visitImages
                                )
                                fragment.adapter?.notifyDataSetChanged()
                            } else {
                                fragment.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    Loading -> {

                    }
                    is ErrorResult -> {
                        LoggerHolder.logger.log(result.exception)
                    }
                }
            }
            else -> {
                when (result) {
                    is Success2 -> {
                        // uploadImagePaths appends every bufferOne entry to imagePaths, so
                        // clearing both here keeps the next upload from sending these paths again.
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            (fragment.activity  as VisitProfileActivity).bufferOne.clear()
                            fragment.imagePaths.clear()
                            // fetchVisitImages clears bufferTwo before it observes, so the
                            // refetched list replaces the displayed one instead of being added to
                            // it.
                            fragment.fetchVisitImages()
                        }
                    }
                    Loading -> {

                    }
                    is ErrorResult -> {
                        ToastUtils.makeToast(
                            fragment.requireContext(),
                            result.exception,
                            0,
                            3
                        ).show()
                    }
                }
            }
        }
    }

}
