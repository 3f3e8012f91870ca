/*
 * Handles clicks for the soil testing activity, and the action code fixed in the constructor picks
 * the branch on every click. Each branch reads or writes state kept on the activity rather than in
 * this listener, such as the farmer id, the farmer list adapter and the form bindings. Action 1
 * opens a date picker set to today. Action 2 opens a full-screen farmer search dialog and clears
 * any earlier farmer choice. Every other code submits the form: an update when the intent carries
 * an EDIT extra, or otherwise an add that runs only after every field check passes.
 */
package app.renrodex

import android.app.DatePickerDialog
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
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.ResultHandler
import app.addevent.image.EventDatePickerListener
import app.adapters.FarmerListAdapter
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import app.crops.ResultObserver
import app.observer.FunctionObserver
import toast.ToastUtils
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import com.bumptech.glide.hasText
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Click handler for the soil testing screen; [action] selects which control it serves:
 * 0 = back, 1 = date picker, 2 = farmer selection dialog, otherwise submit.
 */
class EvvoMexClickListener(val activity: ExSoilTestingActivity, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored. Only the action given at construction decides what happens, so
     * each control needs its own listener instance.
     */
    override fun onClick(v: View?) {
        when(action) {
            // Action 0 hands the click to the activity's own back-press handling.
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // holds the date picked in the dialog
                var holder = Ref.ObjectRef<String>()
                // The holder gets a non-null element before it is passed to the picker listener.
                holder.element = ""
                // Calendar.MONTH and DatePickerDialog both count months from zero, so March reads
                // as 2 and passes through unchanged.
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)


                // The dialog opens on today's year, month and day.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    EventDatePickerListener(1,activity,holder), year, month, day
                )

                datePickerDialog.show()
            }
            2 -> {
                // The previous farmer choice is cleared whenever the dialog opens, so the add
                // path's farmerId check fails until a farmer is chosen again.
                activity.farmerId = null
                // The dialog uses a full-screen light theme without an action bar, and the user
                // can dismiss it with the back key.
                val dialog = Dialog(activity,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                dialog.setCancelable(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                val inflater = LayoutInflater.from(activity)
                // The layout is inflated with no parent, so its root layout params are not applied
                // until it is set as content.
                dialog.setContentView(inflater.inflate(R.layout.dialog_country_selection, null))

                // Each `as` cast throws if the view is missing from the layout or has another
                // type.
                val recList = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val header = dialog.findViewById<View>(R.id.textView4) as TextView
                val searchView = dialog.findViewById<View>(R.id.searchView) as EditText
                val closeBtn = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val imageClose = dialog.findViewById<View>(R.id.imageClose) as ImageView

                // The adapter is stored on the activity before the search runs, so the activity
                // and the RecyclerView refer to the same adapter instance. It gets the dialog
                // through ResultHandler.
                activity.farmerViewModelExtra = FarmerListAdapter(ResultHandler(21, activity, dialog))
                recList.adapter = activity.farmerViewModelExtra


                // The first search runs with a null argument as soon as the list is attached.
                activity.searchFarmers(null)

                // The clear button gets the search field and its own view.
                imageClose.setOnClickListener(ClearSearchListener(searchView, imageClose, 9))

                // The coroutine runs on the main dispatcher inside the activity's lifecycleScope,
                // so it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    EvvoMexCoroutine(
                        activity,
                        searchView,
                        imageClose
                    ).invoke()
                }


                closeBtn.setOnClickListener(DismissDialogListener(dialog, 14))

                // The params copy the window's current attributes, and only width and height are
                // then changed to fill the screen.
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog.window?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT

                // With ADJUST_NOTHING the soft keyboard covers the dialog instead of resizing or
                // panning it.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                // The full-size params are applied after show().
                dialog.window?.setAttributes(lp)
            }
            else -> {
                // Edit mode depends only on whether an EDIT extra exists, not on its value.
                if (activity.intent.hasExtra("EDIT")){
                    // The update sends activity fields plus the current survey number and farm
                    // text, with null as the third argument and 1, 1 at the end. None of the add
                    // path's checks run first. ResultObserver with code 4 handles the result.
                    activity.viewModel.updateEvvoMex(
                        activity,
                        activity.evvoMexId,
                        null,
                        activity.farmerId,
                        activity.evvoMexPlanId,
                        activity.cropId,
                        activity.sowingDateText,
                        activity.binding.etSurveyNo.text.toString(),
                        activity.binding.textFarm.text.toString(),
                        activity.areaTypeText,
                        activity.soilTypeText,
                        activity.irrigationText,
                        activity.evvoMexLabId,
                        activity.sowingDate,
                        activity.surveyNumber,
                        activity.areaValue,
                        activity.phLevel,
                        activity.electricalConductivity,
                        activity.micronutrientNote,
                        activity.potassiumLevel,
                        activity.nitrogenLevel,
                        activity.phosphorusLevel,
                        activity.organicCarbonLevel,
                        activity.areaUnit,
                        1,
                        1
                    ).observe(activity,ResultObserver(4,activity))

                } else {
                    // Every check below runs even after one fails, so several toasts can show at
                    // once. isValid only ever changes from true to false.
                    var isValid = true

                    // The add is blocked whenever activity.isLoading is false.
                    if(!activity.isLoading) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please add an address to this account",Toast.LENGTH_SHORT,3).show()
                    }

                    if(activity.farmerId == null) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select your soil type",Toast.LENGTH_SHORT,3).show()
                    }

                    // An areaId of 0 fails the same way as a missing one.
                    if(activity.areaId == null || activity.areaId == 0) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select your crop",Toast.LENGTH_SHORT,3).show()
                    }

                    // The sowing date is checked on the displayed text, so an empty string fails
                    // just like null.
                    if(activity.binding.textSowingDate.text == null || activity.binding.textSowingDate.text.isEmpty()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select Date",Toast.LENGTH_SHORT,3).show()
                    }

                    if( !activity.binding.textFarm.hasText()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please enter farm acres",Toast.LENGTH_SHORT,3).show()
                    }
                    if( !activity.binding.etSurveyNo.hasText()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please enter Survey Number",Toast.LENGTH_SHORT,3).show()
                    }
                    if( !activity.binding.etVlgName.hasText()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please enter Village Name",Toast.LENGTH_SHORT,3).show()
                    }
                    // Because `||` short-circuits, the `!!` is reached only when areaType is
                    // non-null.
                    if(activity.areaType == null || activity.areaType!!.isEmpty()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select your soil type",Toast.LENGTH_SHORT,3).show()
                    }
                    if(activity.irrigationType == null || activity.irrigationType!!.isEmpty()) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select Irrigation facility",Toast.LENGTH_SHORT,3).show()
                    }
                    // This check fails only when labId and count2 are both null, so either one
                    // alone is enough.
                    if( activity.labId == null && activity.count2 == null) {
                        isValid = false
                        ToastUtils.createToast(activity,"Please select lab for soil testing",Toast.LENGTH_SHORT,3).show()
                    }

                    // The add runs only when no check above set isValid to false. Its result goes
                    // to a FunctionObserver that wraps EvvoMexCallback with code 2.
                    if(isValid) {
                        activity.viewModel.addEvvoMex(
                            activity,
                            activity.farmerId,
                            activity.planId,
                            activity.areaId,
                            activity.labId,
                            activity.count2,
                            activity.count3,
                            activity.count4,
                            activity.count5,
                            activity.price)
                            .observe(activity, FunctionObserver(11, EvvoMexCallback(activity,2)))
                    }
                }
            }
        }
    }
}
