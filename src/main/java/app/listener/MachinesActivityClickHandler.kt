/*
 * Handles clicks on the machine request screen, where each listener instance serves one button and
 * the action code fixed at construction picks what it does. Codes 0 to 4 go back, open a
 * full-screen farmer search dialog, open date and time pickers, or start a location screen with
 * request code 1; any other code validates the form and submits it. The handler reads and writes
 * the activity's fields directly (farmerId, farmerAdapter, date, ids, coordinates). The dialogs,
 * pickers and location result must therefore have stored their values on the activity before a
 * submit click reads them.
 */
package app.listener

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.ResultHandler
import app.adapters.DatePickerListener
import app.adapters.FarmerListAdapter
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import app.executive.listeners.TimeSetListener
import app.observer.FunctionObserver
import com.zallalia.executive_UI.machines.ExMachinesActivity
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity
import com.bumptech.glide.d_2
import com.criyagen.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Because action is a val, one instance runs the same branch on every click; any value outside 0
 * to 4, negatives included, reaches the submit branch.
 */
class MachinesActivityClickHandler(
    val activity: ExMachinesActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // back
                activity.onBackPressed()
            }
            1 -> { // farmer selection dialog
                // The farmer is cleared while the dialog is open; closing it without picking anyone
                // restores the previous choice.
                val previousFarmerId = activity.farmerId
                activity.farmerId = null
                val dialog =
                    Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val inflater = LayoutInflater.from(activity)
                val view = inflater.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(view)
                val recList = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val header = dialog.findViewById<View>(R.id.textView4) as TextView
                val sv = dialog.findViewById<View>(R.id.searchView) as EditText
                val back = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val imgClose = dialog.findViewById<View>(R.id.imageClose) as ImageView
                // A new adapter replaces the activity's adapter each time the dialog opens, and
                // loadFarmers is called once with a null query before any text is typed.
                activity.farmerAdapter = FarmerListAdapter(ResultHandler(15, activity, dialog))
                recList.adapter = activity.farmerAdapter
                activity.loadFarmers(null)
                imgClose.setOnClickListener(ClearSearchListener(sv, imgClose, 6))
                // Filters the farmer list as the search text changes
                GlobalScope.launch(Dispatchers.Main) {
                    sv.addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // The clear icon is visible only while the field holds text, and every
                            // change reruns loadFarmers with the whole current text, not just the
                            // typed characters.
                            imgClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                            activity.loadFarmers(s.toString())
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun afterTextChanged(s: Editable) {
                        }
                    })
                }
                back.setOnClickListener(DismissDialogListener(dialog, 7))
                // This runs on every dismissal, including a back press since the dialog is
                // cancelable; a farmer chosen before dismissal leaves farmerId non-null and is
                // kept.
                dialog.setOnDismissListener {
                    if (activity.farmerId == null) {
                        activity.farmerId = previousFarmerId
                    }
                }
                // The copied attributes are set to match parent in both directions, and they are
                // assigned only after show(), so the full-screen size applies to the window as
                // displayed.
                val lp = WindowManager.LayoutParams()
                val window1 = dialog.window
                lp.copyFrom(window1?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                val window2 = dialog.window
                // With ADJUST_NOTHING, the keyboard covers the dialog instead of resizing or
                // panning it.
                window2?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                val window3 = dialog.window
                window3?.attributes = lp
            }
            2 -> { // date picker
                // The picker opens on today's date; Calendar.MONTH is zero-based (March is 2),
                // which is the form DatePickerDialog takes.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(activity, DatePickerListener(activity, 2), year, month, day).show()
            }
            3 -> { // time picker
                // The same Calendar c goes to TimeSetListener, and the picker opens at the current
                // time in 24-hour form, so 14:05 shows as 14:05 rather than 2:05 PM.
                val c = Calendar.getInstance()
                val hour = c.get(Calendar.HOUR_OF_DAY)
                val minute = c.get(Calendar.MINUTE)
                TimePickerDialog(activity, TimeSetListener(c, activity, 1), hour, minute, true).show()
            }
            4 -> { // pick location
                // The picked location comes back to the activity's result handling under request
                // code 1.
                activity.startActivityForResult(
                    Intent(activity, DorreVikLocationActivity::class.java), 1
                )
            }
            else -> { // validate and submit
                // --- VALIDATION LOGIC ---
                var isValid = true

                // All nine fields go through d_2.Q with no early exit, so every check runs even
                // after one fails, and a single false result blocks the submit.
                if (!d_2.Q(activity.binding.farmers)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.marketPlace)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.textLocation)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.workCategory)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.dayNumber)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.hours)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.purpose)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.machineNumber)) {
                    isValid = false
                }
                if (!d_2.Q(activity.binding.tvTime)) {
                    isValid = false
                }
                // --- END VALIDATION LOGIC ---

                if (activity.date != null && isValid) {
                    // Submitting needs a non-null date as well as passing checks; otherwise the
                    // click ends here. Ids, location and coordinates come from activity fields,
                    // while time, day count, machine number and hours are read as raw view text,
                    // and the result is observed with the activity as owner.
                    activity.repository.submitForm(
                        activity, activity.marketPlaceId, activity.farmerId, activity.workCategoryId, activity.purposeId,
                        activity.machineId, activity.location, activity.date, activity.binding.tvTime.text.toString(),
                        activity.binding.dayNumber.text.toString(), activity.binding.machineNumber.text.toString(),
                        activity.binding.hours.text.toString(), activity.latitude, activity.longitude
                    ).observe(activity,
                        FunctionObserver(2, MachineDataCallback(0, activity)))
                }
            }
        }
    }
}
