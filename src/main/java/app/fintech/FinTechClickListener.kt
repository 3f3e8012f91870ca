/*
 * Handles clicks on the fintech item screen; each listener instance gets a fixed actionId that
 * picks the behaviour in onClick. Image buttons store a slot number in activity.selectedImageSlot
 * before starting CropCheckBinding, and launchImageLoad later reads that number to fill the
 * matching path field and preview. Submitting needs all five path fields set and four bound views
 * passing d_2.Q, then observes the result of submitFintechItems with the activity as lifecycle
 * owner. The picker action opens a full-screen dialog whose search coroutine is cancelled on
 * dismiss or on activity destroy.
 */
package app.fintech

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import app.actions.ResultHandler
import app.adapters.FarmerListAdapter
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import imagecrop.CropCheckBinding
import app.textwatch.TextWatchers
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * actionId is fixed per instance: 0 and 2 both go back, 4 to 8 map to image slots 1 to 5, and any
 * unmatched value, including negatives, opens the labour type drop-down.
 */
class FinTechClickListener(val activity: FinTechItemsActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId){
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.binding.textLocation.showDropDown()
            }
            2 -> {
                activity.onBackPressed()
            }
            3 -> {
                // Each check below is a separate if rather than a short-circuit chain, so d_2.Q is
                // called on all four views and every path is tested even after an earlier one
                // fails.
                var check = true
                if(!d_2.Q(activity.binding.farmers))
                    check = false
                if(!d_2.Q(activity.binding.labourType))
                    check = false
                if(!d_2.Q(activity.binding.textLocation))
                    check = false
                if(!d_2.Q(activity.binding.constraintLayout14))
                    check = false
                if (activity.firstImagePath == null)
                    check = false
                if (activity.secondImagePath == null)
                    check = false
                if (activity.thirdImagePath == null)
                    check = false
                if (activity.fourthImagePath == null)
                    check = false
                if (activity.fifthImagePath == null)
                    check = false

                if(check){
                    // The five paths are non-null here because any null path cleared check above;
                    // the text of constraintLayout14 is sent as a string alongside the stored ids.
                    val upload = activity.viewModel.submitFintechItems(activity, activity.selectedItemId, activity.labourTypeId, activity.locationId, activity.binding.constraintLayout14.text.toString(), activity.firstImagePath, activity.secondImagePath, activity.thirdImagePath, activity.fourthImagePath, activity.fifthImagePath
                        , activity.fintechId)
                    val resultHandler = FinTechResultHandler(activity, 0)
                    // With the activity as lifecycle owner, the observer follows its lifecycle,
                    // and each emitted result goes to a FinTechResultHandler built with code 0.
                    upload.observe(activity) { resultHandler(it) }
                }

            }
            4 -> {
                // The slot must be set before start, because launchImageLoad reads
                // selectedImageSlot when the bitmap arrives; cases 5 to 8 do the same for slots 2
                // to 5.
                activity.selectedImageSlot = 1
                CropCheckBinding().apply {
                    enableCrop()
                    enableCompress()
                    start(activity)
                }
            }
            5 -> {
                activity.selectedImageSlot = 2
                CropCheckBinding().apply {
                    enableCrop()
                    enableCompress()
                    start(activity)
                }
            }
            6 -> {
                activity.selectedImageSlot = 3
                CropCheckBinding().apply {
                    enableCrop()
                    enableCompress()
                    start(activity)
                }
            }
            7 -> {
                activity.selectedImageSlot = 4
                CropCheckBinding().apply {
                    enableCrop()
                    enableCompress()
                    start(activity)
                }
            }
            8 -> {
                activity.selectedImageSlot = 5
                CropCheckBinding().apply {
                    enableCrop()
                    enableCompress()
                    start(activity)
                }
            }
            9 -> {
                activity.selectedItemId = null
                val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = LayoutInflater.from(activity)
                val dialogLayout: View = inflater.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(dialogLayout)

                val recyclerView = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val textView = dialog.findViewById<View>(R.id.textView4) as TextView
                val searchV = dialog.findViewById<View>(R.id.searchView) as EditText
                val imageView = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val clearSearch = dialog.findViewById<View>(R.id.imageClose) as ImageView
                // A new adapter replaces activity.adapter on every opening and gets a
                // ResultHandler holding code 5 and this dialog; filterItems(null) then runs before
                // any text is typed.
                activity.adapter = FarmerListAdapter(ResultHandler(5, activity, dialog))
                recyclerView.adapter = activity.adapter
                activity.filterItems(null)
                clearSearch.setOnClickListener(ClearSearchListener(searchV, clearSearch, 1))
                // Debounced search input filters the list
                val searchJob = GlobalScope.launch(Dispatchers.Main) {
                    // Capacity Int.MAX_VALUE makes the channel unlimited, so forwarding text
                    // changes never suspends.
                    val changes = kotlinx.coroutines.channels.Channel<String>(Int.MAX_VALUE)
                    TextWatchers.forwardChanges(changes, 2, searchV)
                    val debounced = e_2.i(changes, 1000L)
                    debounced.consumeEach { element ->
                        val newText = element as String
                        // Non-empty text shows the clear button and filters by that text; empty
                        // text calls filterItems with null and leaves the clear button's
                        // visibility unchanged here.
                        if(newText.isNotEmpty()) {
                            clearSearch.visibility = View.VISIBLE
                            activity.filterItems(newText)
                        }

                        if(newText.isEmpty())
                            activity.filterItems(null)
                    }
                }
                // Cancels the search job if the activity is destroyed while the dialog is still
                // open.
                val destroyObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) searchJob.cancel()
                }
                activity.lifecycle.addObserver(destroyObserver)
                // Dismissal cancels the job and removes the observer, so neither outlives this
                // dialog.
                dialog.setOnDismissListener {
                    searchJob.cancel()
                    activity.lifecycle.removeObserver(destroyObserver)
                }
                imageView.setOnClickListener(DismissDialogListener(dialog, 2))
                // Only width and height are overridden to MATCH_PARENT on a copy of the current
                // attributes, which are applied after show().
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog.window?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT

                // Keep the dialog layout unchanged when the keyboard opens
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                dialog.window?.attributes = lp
            }
            else -> {
                activity.binding.labourType.showDropDown()
            }
        }
    }
}
