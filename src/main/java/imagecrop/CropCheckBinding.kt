package imagecrop

import android.content.Context
import android.content.Intent

/**
 * The photo picker's options as the visit screens set them (crop, gallery, camera): it builds the
 * intent that picks an image; the picked image comes back to the screen's onActivityResult.
 */
class CropCheckBinding {
    var crop = false
    var gallery = false
    var camera = false

    fun cropEnabled() {
        crop = true
    }

    fun allowGallery() {
        gallery = true
    }

    fun allowCamera() {
        camera = true
    }

    fun buildIntent(context: Context): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)

    fun setGuidelinesEnabled(enabled: Boolean): CropCheckBinding = this

    fun getIntent(context: Context): Intent = buildIntent(context)

    /** The farmer form's picker (AddProfileClickListener 2): crop, gallery and camera, in that order. */
    fun prepare() = cropEnabled()

    fun configure() = allowGallery()

    fun attach() = allowCamera()

    /** Starts the picker from the screen; its image comes back with request code 2, as the screen's
     * own photo pick does. */
    fun show(activity: android.app.Activity) = activity.startActivityForResult(buildIntent(activity), 2)

    /** The visit's crop-check picker: its result comes back to the activity's onActivityResult as request 203. */
    fun start(activity: android.app.Activity) {
        activity.startActivityForResult(buildIntent(activity), 203)
    }

    /** The event form's photo picker (EventClickListener): crop, compress and size limit, then start. */
    fun crop() = cropEnabled()

    fun compress() = allowGallery()

    fun limitSize() = allowCamera()

    /** The produce listing's photo picker (MarketPlaceClickListener 6): crop, compress, size limit, then start. */
    fun maxResultSize() = allowCamera()

    /** The loan form's document picker (FinTechClickListener 4 to 8): crop and compress, then start. */
    fun enableCrop() = cropEnabled()

    fun enableCompress() = allowGallery()
}
