/*
 * Routes every click on the labour form by the kind number fixed at construction: 0 goes back, 1
 * opens a full-screen farmer search dialog, 2 and 3 open date and time pickers, 4 starts the
 * location screen for a result, and any other value checks the form and publishes it. The search
 * dialog starts a coroutine running searchCountries, which feeds typed text into the activity's
 * farmer search. The dialog's dismiss listener cancels that coroutine and puts back the earlier
 * farmerId if it is still null. The publish call returns an observable result that
 * LabourResultCallback kind 0 handles.
 */
package app.executive.listeners

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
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
import androidx.recyclerview.widget.RecyclerView
import app.actions.ResultHandler
import app.adapters.DatePickerListener
import app.adapters.FarmerListAdapter
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import app.observer.FunctionObserver
import com.zallalia.executive_UI.labours.ExLabourActivity
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity
import com.bumptech.glide.d_2
import com.criyagen.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import app.executive.visit.CommonUtils
import kotlinx.coroutines.launch

/**
 * mKind is read on every click and selects the branch, so one class serves several views; a value
 * outside 0 to 4 always takes the publishing branch.
 */
class LabourClickListener(val activity2: ExLabourActivity, val mKind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mKind) {
            0 -> {

                //Back button
                activity2.onBackPressed()
            }

            1 -> {
                //EditText field for farmer search
                val previousFarmerId = activity2.farmerId
                activity2.farmerId = null
                // The dialog uses a full-screen light theme, and its window is also stretched to
                // match the parent after show().
                val dialog = Dialog(activity2, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = LayoutInflater.from(activity2)
                val view = inflater.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(view)
                val listView: RecyclerView = dialog.findViewById(R.id.recList)
                val textView4: TextView = dialog.findViewById(R.id.textView4)
                val searchView: EditText = dialog.findViewById(R.id.searchView)
                val imageView17: ImageView = dialog.findViewById(R.id.imageView17)
                val imageClose: ImageView = dialog.findViewById(R.id.imageClose)
                // Each time the dialog opens, a new adapter replaces activity2.dataSource.
                // LabourResultCallback kind 3 submits page lists into dataSource, so search
                // results land in this dialog's list. ResultHandler kind 14 receives the dialog
                // itself.
                activity2.dataSource = FarmerListAdapter(
                    ResultHandler(
                        14,
                        activity2,
                        dialog
                    )
                )
                listView.adapter = activity2.dataSource
                // A null query loads the unfiltered list, the same call searchCountries makes when
                // the field is emptied.
                activity2.searchFarmers(null)
                imageClose.setOnClickListener(ClearSearchListener(searchView, imageClose, 5))
                // Launched on the main dispatcher so searchCountries can work with searchView and
                // imageClose; it ends when the dialog closes.
                val searchJob = GlobalScope.launch(Dispatchers.Main) {
                    searchCountries(activity2, searchView, imageClose)
                }
                // imageView17 dismisses the dialog, so it also runs the dismiss listener below.
                imageView17.setOnClickListener(DismissDialogListener(dialog, 6))
                // Closing the dialog without picking anyone restores the previous choice.
                dialog.setOnDismissListener {
                    searchJob.cancel()
                    if (activity2.farmerId == null) {
                        activity2.farmerId = previousFarmerId
                    }
                }
                // Only width and height change on a copy of the window's current attributes, so
                // every other attribute survives when the copy is set back after show().
                val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                wmlp.copyFrom(dialog.window?.attributes)
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT
                // With ADJUST_NOTHING the full-screen list is not resized or panned when the
                // keyboard opens for the search field.
                dialog.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                )
                dialog.show()
                dialog.window?.attributes = wmlp

            }

            2 -> {
                //EditText field for date
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                val dpd = DatePickerDialog(
                    activity2, DatePickerListener(activity2, 1), year, month, day
                )
                dpd.show()
            }

            3 -> {
                //EditText field for time
                val c = Calendar.getInstance()
                // The same Calendar is handed to TimeSetListener, and the final true selects the
                // 24-hour clock.
                val timePicker = TimePickerDialog(
                    activity2,
                    TimeSetListener(c, activity2, 0),
                    c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE),
                    true
                )
                timePicker.show()


            }

            4 -> {
                //Location picker
                val intent =
                    Intent(activity2, DorreVikLocationActivity::class.java)
                // This is request code 1, so the picked location comes back through the activity's
                // onActivityResult with that code.
                activity2.startActivityForResult(intent, 1)
            }

            else -> {
                // Every field is validated before the labour request is published
                val etAdapter = d_2.Q(activity2.binding.farmers)
                val etAdapter2 = d_2.Q(activity2.binding.labourType)
                val etAdapter3 = d_2.Q(activity2.binding.textLocation)
                val etAdapter4 = d_2.Q(activity2.binding.dayNumber)
                val etAdapter5 = d_2.Q(activity2.binding.labourNumber)
                val etAdapter6 = d_2.Q(activity2.binding.purpose)
                val etAdapter7 = d_2.Q(activity2.binding.experience)
                val etAdapter8 = d_2.Q(activity2.binding.tvTime)
                // Nothing is sent unless labourDate is set and all eight results above are true.
                // Because they are computed beforehand, every check runs on each click, whatever
                // the outcome.
                if (activity2.labourDate != null && etAdapter7 && etAdapter and etAdapter2 and etAdapter3 and etAdapter4 and etAdapter5 and etAdapter6 and etAdapter8) {
                    // The time, day count and labour count are sent as the raw text of their
                    // fields. Every other argument comes from state the activity already holds,
                    // such as farmerId from the search dialog and the ids that the dropdowns
                    // preselect.
                    val liveResult =
                        activity2.viewModel.publishLabour(
                            activity2,
                            activity2.labourId,
                            activity2.farmerId,
                            activity2.labourTypeId,
                            activity2.purposeId,
                            activity2.experienceLevel,
                            activity2.location,
                            activity2.gender,
                            activity2.labourDate,
                            activity2.binding.tvTime.text.toString(),
                            activity2.binding.dayNumber.text.toString(),
                            activity2.binding.labourNumber.text.toString(),
                            activity2.latitude,
                            activity2.longitude
                        )
                    // The observer is tied to the activity's lifecycle. The wrapped
                    // LabourResultCallback kind 0 finishes the activity on errorcode 0 and shows a
                    // toast on an error result.
                    liveResult.observe(
                        activity2,
                        FunctionObserver(1, LabourResultCallback(activity2, 0))
                    )
                }
            }
        }
    }
}

/**
 * The labour form's farmer search dialog: what is typed, one second after the last key, searches
 * the farmers (from three letters on; an empty field lists them all), and the clear button shows
 * while there is text.
 */
suspend fun searchCountries(activity: ExLabourActivity, searchView: EditText, imageClose: ImageView) {
    // With unlimited capacity, sending a typed value never suspends and never drops anything.
    val channel = Channel<String>(Channel.UNLIMITED)
    CommonUtils.addTextWatcher(channel, 1, searchView)
    com.bumptech.glide.e_2.i(channel, 1000L).consumeEach { text ->
        imageClose.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        // One or two letters only change the clear button's visibility, and the list keeps showing
        // the last results. For example, "ab" leaves the list as it was, while "abc" runs a
        // search.
        if (text.length >= 3) {
            activity.searchFarmers(text)
        }
        if (text.isEmpty()) {
            activity.searchFarmers(null)
        }
    }
}
