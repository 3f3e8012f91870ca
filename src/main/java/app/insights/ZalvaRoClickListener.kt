/*
 * Handles clicks for the controls of a ZalvaRoActivity. Each listener instance is built with a
 * fixed index that picks its action. It reads and changes the activity's shared state: farmList,
 * cropFilterId, mapListener, sodiumAdapter, the view binding and the view model. Indexes 0 to 2
 * close the video dialog or navigate, 3 opens a full-screen searchable picker, and 4, 5 and any
 * other value switch between the calendar, soil-testing and satellite panels by highlighting one
 * of four tab layouts.
 */
package app.insights

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zallalia.executive_UI.premium_profile.SatliteVideoActivity
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity
import com.zallalia.ui.addFarm.AddFramMarkArea
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import app.cart3.Skeletons
import app.adapters.FarmerListAdapter
import app.crops.adapters.EvvoMexFarmerAdapter
import app.crops.adapters.EvvoMexPlaceholderAdapter
import app.renrodex.EvvoMexQuery

/**
 * The index is fixed per instance: 0 closes the video dialog, 1 closes it and opens
 * AddFramMarkArea, 2 goes back, 3 opens the picker, 4 shows the calendar tab, 5 shows the
 * soil-testing tab, and any other value shows the satellite tab or its video.
 */
class ZalvaRoClickListener(val activity: ZalvaRoActivity, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // The call does nothing when videoDialog is null.
            0 -> activity.videoDialog?.dismiss()
            1 -> {
                activity.videoDialog?.dismiss()
                // Each extra is read from farmList, so a null farmList puts null for every one of
                // them.
                val intent = Intent(activity, AddFramMarkArea::class.java)
                    .putExtra("FARM_ID", activity.farmList?.id)
                    .putExtra("FROM_FARM_DETAIL", true)
                    .putExtra("CropName", activity.farmList?.cropName)
                    .putExtra("CropImage", activity.farmList?.image)
                    .putExtra("CropDate", activity.farmList?.sowingDate)
                    .putExtra("CropAcre", activity.farmList?.area)
                activity.startActivity(intent)
            }

            2 -> activity.onBackPressed()

            3 -> {
                // The filter is cleared before picking a new one; index 5 and the satellite-video
                // branch read cropFilterId later.
                activity.cropFilterId = null
                val dialog =
                    Dialog(
                        activity,
                        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
                    )
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val mInflater = LayoutInflater.from(activity)
                val view = mInflater.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(view)
                // These casts throw if dialog_country_selection lacks any of these ids or they
                // have other view types.
                val mRec = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val tvTitle = dialog.findViewById<View>(R.id.textView4) as TextView
                val etSearch = dialog.findViewById<View>(R.id.searchView) as EditText
                val tvClose = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val ivClose = dialog.findViewById<View>(R.id.imageClose) as ImageView
                // Tapping a row loads that item's crop info and closes the picker; the adapter is
                // kept on the activity as mapListener and bound to the list.
                activity.mapListener = FarmerListAdapter { item: com.zallalia.data.model.FarmerListItem ->
                    activity.getCropInfo(item.id)
                    dialog.dismiss()
                }
                mRec.adapter = activity.mapListener
                // A null query fills the picker with the unfiltered list before the user types
                // anything.
                activity.loadCropData(null)
                ivClose.setOnClickListener {
                    etSearch.text.clear()
                    ivClose.visibility = View.GONE
                }
                // Reload the list from the debounced search text
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    with(activity) {
                        // The collector runs in the activity's lifecycleScope, so it lasts until
                        // the activity's lifecycle ends, not until the dialog closes, and each
                        // index-3 click starts another one.
                        com.bumptech.glide.e_2.i(etSearch.getTextChangedChannel(), 1000L)
                            .consumeEach { value ->
                                if (value.isNotEmpty()) {
                                    ivClose.visibility = View.VISIBLE
                                    activity.loadCropData(value)
                                }
                                // Empty text reloads the unfiltered list but leaves ivClose as it
                                // was; only non-empty text shows it.
                                if (value.isEmpty()) {
                                    activity.loadCropData(null)
                                }
                            }
                    }
                }
                tvClose.setOnClickListener { dialog.dismiss() }
                // The window attributes are copied, widened to MATCH_PARENT and applied after
                // show(), so the shown window fills the screen.
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // With SOFT_INPUT_ADJUST_NOTHING, the keyboard covers the dialog instead of
                // resizing or panning it.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                dialog.window?.attributes =
                    layoutParams
            }

            // Exactly one of the four tab layouts is highlighted; the calendar tab leaves the
            // content switching to showResults.
            4 -> {
                activity.setLayoutBackground(activity.binding.calendar, true)
                activity.setLayoutBackground(activity.binding.soilTesting, false)
                activity.setLayoutBackground(activity.binding.satelliteImagery, false)
                activity.setLayoutBackground(activity.binding.exprtAdv, false)
                activity.showResults("click")
            }

            5 -> {
                activity.setLayoutBackground(activity.binding.calendar, false)
                activity.setLayoutBackground(activity.binding.soilTesting, true)
                activity.setLayoutBackground(activity.binding.satelliteImagery, false)
                activity.setLayoutBackground(activity.binding.exprtAdv, false)
                // The soil panel is shown and the empty, map and crop panels are hidden.
                activity.binding.emptyList.root.visibility = View.GONE
                activity.binding.soilLay.root.visibility = View.VISIBLE
                activity.binding.farmDetail.mapInfoLayout.visibility = View.GONE
                activity.binding.cropItem.container.visibility = View.GONE
                // A skeleton and a placeholder adapter fill recSoil until the real adapter is
                // bound a few steps later.
                val skeleton = Skeletons.of(activity)
                skeleton.itemLayout = R.layout.layout_soil_test_cell
                skeleton.show(activity.binding.soilLay.recSoil)
                activity.binding.soilLay.recSoil.adapter = EvvoMexPlaceholderAdapter(activity)
                // The query carries cropId, the activity and the cropFilterId cleared or set by
                // the picker.
                activity.viewModel.evvoMexQuery.value =
                    EvvoMexQuery(activity.cropId, activity, activity.cropFilterId)
                activity.sodiumAdapter = EvvoMexFarmerAdapter(activity, {
                    activity.openEvvoMex(it)
                }, {
                    activity.deleteProductInfo(it.id)
                })
                activity.binding.soilLay.recSoil.adapter = activity.sodiumAdapter
                // Old observers are removed first so that repeated clicks on this tab do not stack
                // observers that call updateData and onRetryLoad more than once.
                activity.viewModel.sessionInfo.removeObservers(activity)
                activity.viewModel.retryLoadData.removeObservers(activity)
                activity.viewModel.sessionInfo.observe(activity) {
                    activity.updateData(it)
                }
                activity.viewModel.retryLoadData.observe(activity) {
                    activity.onRetryLoad(it)
                }
            }

            else -> {
                // A satelliteImagery value of 0 opens the video screen instead of the tab; a null
                // farmList gives null, which is not 0, so the satellite panel is shown.
                val showVideo = activity.farmList?.satelliteImagery == 0
                if (showVideo) {
                    activity.startActivity(
                        Intent(
                            activity,
                            SatliteVideoActivity::class.java
                        ).putExtra("cropItem", activity.farmList)
                            .putExtra("farmerId", activity.cropFilterId)
                    )
                } else {
                    activity.setLayoutBackground(activity.binding.calendar, false)
                    activity.setLayoutBackground(activity.binding.soilTesting, false)
                    activity.setLayoutBackground(activity.binding.satelliteImagery, true)
                    activity.setLayoutBackground(activity.binding.exprtAdv, false)
                    activity.binding.emptyList.root.visibility = View.GONE
                    activity.binding.soilLay.root.visibility = View.GONE
                    activity.binding.farmDetail.mapInfoLayout.visibility = View.VISIBLE
                    activity.binding.cropItem.container.visibility = View.GONE
                }
            }
        }
    }

}
