/*
 * Handles touches on a visit-start screen field: on finger release it either opens a fullscreen
 * farmer picker dialog or, for any other label, reopens the crop dropdown or reloads store data.
 * The picker's FarmerListAdapter callback writes the chosen farmer's id and name back to the
 * activity and binding, then dismisses the dialog. Search text flows from the dialog's EditText
 * through a channel into a main-thread coroutine that calls activity.observeData, and dismissing
 * the dialog cancels that coroutine. The storeObserved flag keeps the store and response observers
 * from being registered more than once per listener instance.
 */
package app.background

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FarmerListAdapter
import app.crops.ListBean
import app.textwatch.TextWatchers
import app.ui.binding.MainContentBinding
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class VisitFarmerTouchListener(
    private val binding: MainContentBinding,
    private val activity: ExVisitStartActivity
) : View.OnTouchListener {
    /**
     * Set the first time the store branch runs, so later touches don't attach duplicate LiveData
     * observers to the same activity lifecycle.
     */
    private var storeObserved = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP is handled and consumed by returning true; down and move events fall
        // through to return false.
        if (event.action == MotionEvent.ACTION_UP) {
            val labelTxt = binding.labelTwo.text
            // The label text picks the mode: "Select Farmer" opens the picker dialog, and any
            // other text takes the crop and store branch.
            if (labelTxt == "Select Farmer") {
                activity.farmerId = null // Reset the farmerId
                val countryDialog =
                    Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                countryDialog.setCancelable(true)
                countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                countryDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = LayoutInflater.from(activity)
                val v = inflater.inflate(R.layout.dialog_country_selection, null)
                countryDialog.setContentView(v)
                // Initialize RecyclerView
                val recList = countryDialog.findViewById<RecyclerView>(R.id.recList)
                val title = countryDialog.findViewById<TextView>(R.id.textView4)
                val searchView = countryDialog.findViewById<EditText>(R.id.searchView)
                val closeDialog = countryDialog.findViewById<ImageView>(R.id.imageView17)
                val closeTxt = countryDialog.findViewById<ImageView>(R.id.imageClose)
                // Runs when a row is picked: it fills searchField with the farmer's name in black,
                // clears the product rows and closes the dialog, whose dismiss listener then
                // cancels the search coroutine.
                activity.adapter = FarmerListAdapter { selectedFarm: com.zallalia.data.model.FarmerListItem ->
                    // On farmer selection, set the result back to the main input field
                    activity.farmerId = selectedFarm.id // Store farmerId for later
                    binding.searchField.setTextColor(ColorStateList.valueOf(Color.BLACK))
                    binding.searchField.setText(selectedFarm.name)
                    binding.searchField.setBackgroundResource(R.drawable.mtrl_edittext_background)
                    // The farmer's farms are listed, and ticking one picks the visit's crop.
                    activity.resetVisitViews(null)

                    val ll_product_layout =
                        binding.productLayout.findViewById<LinearLayout>(R.id.productLayout)

                    ll_product_layout.removeAllViews()
                    countryDialog.dismiss()
                }

                recList.adapter = activity.adapter

                // Call observeData after initializing adapter
                activity.observeData(null)
                // The clear icon gets a ClearSearchListener that holds both the search field and
                // the icon itself.
                closeTxt.setOnClickListener(ClearSearchListener(searchView, closeTxt))
                // Launched on the main dispatcher because the loop changes closeTxt's visibility;
                // the returned Job is kept so the dismiss listener can stop it.
                val searchJob = GlobalScope.launch(Dispatchers.Main) {
                    val channel = Channel<String>(Channel.UNLIMITED)
                    TextWatchers.addTextWatcher(channel, 0, searchView)
                    // The raw channel and 1000L are passed to com.bumptech.glide.e_2.i, and only
                    // the channel it returns is consumed below.
                    val input: ReceiveChannel<String> = com.bumptech.glide.e_2.i(channel, 1000L)

                    input.consumeEach { searchText ->
                        if (searchText.isNotEmpty()) {
                            closeTxt.visibility = View.VISIBLE
                            activity.observeData(searchText)
                        }
                        if (searchText.isEmpty()) {
                            activity.observeData(null)
                        }
                    }
                }

                // Without this, the consumeEach loop would keep running after the dialog closes,
                // because GlobalScope is not tied to the dialog or the activity.
                countryDialog.setOnDismissListener { searchJob.cancel() }

                // Set up the close button to dismiss the dialog
                closeDialog.setOnClickListener { countryDialog.dismiss() }

                // Set the dialog window properties for fullscreen
                val wlp = WindowManager.LayoutParams()
                // copyFrom starts from the window's current attributes so that only width and
                // height change; these params are applied after show().
                wlp.copyFrom(countryDialog.window?.attributes)
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                countryDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                countryDialog.show()
                countryDialog.window?.attributes = wlp
            } else {
                val bean = activity.selectedCrops

                // If crops are already selected, the existing dropdown is simply shown again.
                if (bean.isNotEmpty()) {
                    activity.binding.searchField.showDropDown()
                } else {
                    activity.selectedCrops.clear()

                    // Otherwise the store list LiveData is reset to a ListBean built from the
                    // activity and two nulls before any observers are attached.
                    activity.viewModel.storeListLiveData.setValue(ListBean(activity, null, null))

                    if (!storeObserved) {
                        storeObserved = true
                        // The store observer is built by g1_2 from 12 and a VisitStartHandler
                        // bound to the activity, and the response observer has an empty body.
                        activity.viewModel.storeLiveData.observe(
                            activity,
                            androidx.lifecycle.g1_2(12, VisitStartHandler(activity, 12))
                        )
                        activity.viewModel.responseLiveData.observe(
                            activity
                        ) { }
                    }
                }
            }
            return true
        }
        return false
    }
}
