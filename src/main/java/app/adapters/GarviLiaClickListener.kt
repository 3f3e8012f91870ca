/*
 * Handles clicks on the crop-calendar screen. The integer action given at construction picks what
 * a click does: go back, open a full-screen farmer picker, launch MiriRoActivity for a result,
 * open a date picker, or pass four form fields to d_2.Q and submit the form. Every branch reads
 * and writes state held on the activity, such as the selected farmer, crop and date, the binding
 * and the view model. The farmer picker sets up a FarmerSelectAdapter, an initial loadFarmers call
 * and a GarviLiaSearchFlow coroutine, and stops the search when the dialog is dismissed. The
 * submit branch sends its result to GarviLiaResponseCallback with action 0.
 */
package app.adapters

import app.common.PreferencesHelper

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import toast.StyledToast as ToastHelper
import app.adapters.DatePickerListener as GarviLiaDateListener
import app.adapters.GarviLiaSearchFlow as FarmerDialogSearchCoroutine
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity
import com.zallalia.ui.miriRo.MiriRoActivity
import com.criyagen.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One instance is built per clickable view. Actions 0 to 3 each have a fixed behaviour, and any
 * other value falls to the submit branch.
 */
public class GarviLiaClickListener(val activity: ExCropCalenderActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        val activity = activity

        when (action) {
            0 -> activity.onBackPressed()
            1 ->
            {
                // The earlier farmer choice is dropped as soon as the picker opens, and restored
                // if the dialog is then closed without a choice.
                val previousFarmerId = activity.selectedFarmerId
                activity.selectedFarmerId = null
                val dialog =
                    Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(
                    LayoutInflater.from(activity).inflate(R.layout.dialog_country_selection, null)
                )
                val rc = dialog.findViewById<RecyclerView>(R.id.recList)
                val textView: TextView = dialog.findViewById<TextView>(R.id.textView4)
                val searchEt = dialog.findViewById<EditText>(R.id.searchView)
                val close: ImageView = dialog.findViewById<ImageView>(R.id.imageView17)
                val imageClose: ImageView = dialog.findViewById<ImageView>(R.id.imageClose)

                // The adapter is stored on the activity because the default branch of
                // GarviLiaResponseCallback appends loaded items to activity.farmerAdapter. Its
                // callback dismisses the dialog only while it is still showing, so a second tap
                // after dismissal does nothing.
                activity.farmerAdapter = FarmerSelectAdapter {
                    if (dialog.isShowing) {
                        dialog.dismiss()

                    }
                }
                rc.adapter = activity.farmerAdapter

                // The adapter must be set before this load. If farmerAdapter were still null, the
                // safe call in the response callback would drop the loaded items.
                activity.loadFarmers(null)

                imageClose.setOnClickListener {

                    // imageClose is also handed to the search flow below, so the flow and this
                    // button work on the same view.
                    searchEt.setText("")

                    imageClose.visibility = View.GONE

                }
                // Started on the main dispatcher so the search begins on the thread that owns the
                // dialog's views; it ends when the dialog closes.
                val searchJob = GlobalScope.launch(Dispatchers.Main) {
                    FarmerDialogSearchCoroutine(activity, searchEt, imageClose).search()
                }
                // Every way of closing ends here: the close icon, back, a cancel (the dialog is
                // cancelable) or the adapter callback. For example, if the farmer was 7 and the
                // dialog closes with selectedFarmerId still null, it is set back to 7.
                dialog.setOnDismissListener {
                    searchJob.cancel()
                    if (activity.selectedFarmerId == null) {
                        activity.selectedFarmerId = previousFarmerId
                    }
                }
                close.setOnClickListener { dialog.dismiss() }
                // The params are copied from the current window attributes and widened to fill the
                // screen, and they are applied only after show().
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog.window?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                // ADJUST_NOTHING stops the keyboard from resizing or panning the full-screen list.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                dialog.window?.attributes = lp


            }
            2 -> {

                // Request code 200 marks this launch when the result comes back. selectedFarmerId
                // may be null here if no farmer has been picked.
                activity.startActivityForResult(Intent(activity, MiriRoActivity::class.java).putExtra("FromCropSelectEx",true).putExtra("selectedFarmer",activity.selectedFarmerId),
                    200)
            }
            3 -> {
                // The picker opens on today's date. Calendar.MONTH counts from zero, so March
                // arrives as 2, and the chosen date goes to GarviLiaDateListener with action 0.
                val mcurrentTime: Calendar = Calendar.getInstance()
                val year: Int = mcurrentTime.get(Calendar.YEAR)
                val month: Int = mcurrentTime.get(Calendar.MONTH)
                val day: Int = mcurrentTime.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog((activity), GarviLiaDateListener(activity,0), year, month, day)

                datePickerDialog.show()
            }
            else -> {

                // every field is validated, so each one can show its own error
                val farmerValid = com.bumptech.glide.d_2.Q(activity.binding.farmers)
                // Each Q call sits to the left of &&, so it runs even when the flag before it is
                // already false. For example, if Q returns false for the farmers field, then
                // dateValid, areaValid and surveyValid are all false, yet Q has still run on all
                // four fields.
                val dateValid = com.bumptech.glide.d_2.Q(activity.binding.textDate) && farmerValid
                val areaValid = com.bumptech.glide.d_2.Q(activity.binding.textFarm) && dateValid
                val surveyValid = com.bumptech.glide.d_2.Q(activity.binding.etSurveyNo) && areaValid

                // With no crop chosen, or with any flag false, the click does nothing at all.
                if(activity.selectedCropId != null && surveyValid) {


                    // An acre value that parses to 0, such as "0" or "0.00", is refused with a
                    // toast before anything is sent.
                    if (activity.binding.textFarm.text.toString().toFloat() ==
                        0f
                    ) {
                        ToastHelper.make(
                            activity,
                            "Acre should not be 0",
                            0,
                            3
                        ).show()

                    } else {
                        if (com.bumptech.glide.d_2.s0(
                                activity.binding.textFarm.text.toString().toDouble().toString()
                            )
                        ) {
                            String.format(
                                "%.2f",
                                activity.binding.textFarm.text.toString().toDouble()
                            )

                            // The raw field text, not a formatted value, is sent as the area,
                            // along with the fixed value "3" and the stored device_id. The
                            // returned LiveData is observed for the activity's lifecycle by
                            // GarviLiaResponseCallback action 0, which finishes the activity on
                            // success.
                            activity.viewModel.videpostcaliender(activity,
                                activity.user?.languageId,
                                activity.selectedFarmerId,
                                activity.selectedCropId,
                                "3",
                                PreferencesHelper.createHelper(activity).getString("device_id"),


                                activity.latitude,
                                activity.longitude,
                                activity.selectedDate,
                                activity.binding.textFarm.text.toString(),
                                activity.binding.etSurveyNo.text.toString(),
                                activity.address,
                                null, null, null
                            )
                                .observe(activity, Observer<Any?>(GarviLiaResponseCallback(activity, 0)))


                        } else {
                            ToastHelper.make(
                                activity,
                                "Acre should be in three digit",
                                0,
                                3
                            ).show()

                        }
                    }
                }



            }

        }
    }


}
