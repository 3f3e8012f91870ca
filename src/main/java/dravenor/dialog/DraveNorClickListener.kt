/*
 * Handles clicks in ExDraveNorActivity by the action code given at construction: 0 goes back, 1
 * opens the date range dialog, and any other value opens a full-screen dialog listing farmers.
 * That dialog puts a FarmerListAdapter on the activity and loads the unfiltered list. It then runs
 * a coroutine on the main thread that passes the search text through e_2.i and searches with each
 * value it receives. Dismissing the dialog cancels that coroutine.
 */
package dravenor.dialog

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
import androidx.recyclerview.widget.RecyclerView
import app.actions.ResultHandler
import app.adapters.FarmerListAdapter
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import app.textwatch.TextWatchers
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.criyagen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DraveNorClickListener(private val activity:ExDraveNorActivity, private val
action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                activity.onBackPressed()
            }
            1 -> app.agri.ui.DateRangeDialog.show(activity, "ExDraveNorActivity")
            else -> {
                // Clears any earlier choice before a new selection dialog opens.
                activity.selectedItem = null
                val d = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen).apply {
                    setCancelable(true)
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                }
                val inflater = LayoutInflater.from(activity)
                val v = inflater.inflate(R.layout.dialog_country_selection, null)
                d.setContentView(v)
                val rcv = d.findViewById<View>(R.id.recList) as RecyclerView
                val text = d.findViewById<View>(R.id.textView4) as TextView
                val search = d.findViewById<View>(R.id.searchView) as EditText
                val close = d.findViewById<View>(R.id.imageView17) as ImageView
                val clear = d.findViewById<View>(R.id.imageClose) as ImageView
                activity.farmerAdapter = FarmerListAdapter(ResultHandler(12, activity, d))
                rcv.adapter = activity.farmerAdapter
                // Passing null fills the list with no search term before the user types anything.
                activity.searchFarmers(null)
                clear.setOnClickListener(
                    ClearSearchListener(
                        search,
                        clear,
                        3
                    )
                )
                val job = GlobalScope.launch(Dispatchers.Main) {
                    // Unlimited capacity lets the text watcher send every edit without suspending.
                    val inputList = Channel<String>(Channel.UNLIMITED)
                    TextWatchers.addTextWatcher(inputList, 5, search)
                    // The loop below reads the channel that e_2.i returns for the input channel
                    // and 1000L, not the raw edits.
                    val debounced: ReceiveChannel<String> = e_2.i(inputList, 1000L)

                    debounced.consumeEach { item ->
                        if (item.isNotEmpty()) {
                            clear.visibility = View.VISIBLE
                            activity.searchFarmers(item)
                        }
                        // An empty query, such as after the field is cleared, restores the
                        // unfiltered list.
                        if(item.isEmpty()){
                            activity.searchFarmers(null)
                        }
                    }
                }

                close.setOnClickListener(DismissDialogListener(d, 4))
                // A GlobalScope job is not tied to the dialog, so without this the loop would keep
                // consuming after the dialog closes.
                d.setOnDismissListener { job.cancel() }
                val layoutParams = WindowManager.LayoutParams().apply {
                    copyFrom(d.window?.attributes)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                d.show()
                // Applies the full-screen width and height after show(), using attributes copied
                // before it.
                d.window?.attributes = layoutParams
            }
        }
    }


}
