/*
 * Routes every click on the market-place screen through one listener, picking its behaviour by the
 * integer action given at construction. Action 1 opens a date picker, 2 a time picker, 3 a
 * location screen, 4 a full-screen searchable list dialog, 5 a market-list request built from
 * stored user data, 6 an image picker, 0 goes back, and any other value submits the product form.
 * Every branch reads or writes state held on ExMarketPlaceActivity, such as pendingInt, service,
 * text, binding and viewModel. Case 4 clears pendingInt, and case 5 and the submit branch later
 * read it, so the order of clicks shapes what gets sent.
 */
package app.marketplace

import app.common.PreferencesHelper

import app.actions.ResultHandler
import app.adapters.DatePickerListener
import app.adapters.FarmerListAdapter
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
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
import androidx.recyclerview.widget.RecyclerView
import app.background.ClearSearchListener
import app.background.DismissDialogListener
import app.background.SearchParams
import com.zallalia.data.model.User
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.criyagen.R
import imagecrop.CropCheckBinding
import java.util.Calendar
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.executive.listeners.TimeSetListener
import app.observer.FunctionObserver
import app.executive.visit.CommonUtils as MBDialogInterface

class MarketPlaceClickListener(val activity: ExMarketPlaceActivity, val action: Int) : View.OnClickListener {
    /**
     * Set once case 5 has attached its response observer. Without it, each tap on this listener
     * would add another observer, and every response would then be handled several times.
     */
    private var marketListObserved = false

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                // The picker opens at today's date. Calendar.MONTH is zero-based, which is also
                // what DatePickerDialog expects, so no adjustment is needed.
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                val mDatePicker =
                    DatePickerDialog(activity, DatePickerListener(activity, 3), currentYear, month, dayOfMonth)
                mDatePicker.show()
            }

            2 -> {
                val calendar = Calendar.getInstance()
                // The picker is preset to the current hour and minute and runs in 24-hour mode
                // because the last argument is true. The same calendar instance is handed to the
                // listener.
                val mTimePicker = TimePickerDialog(
                    this.activity,
                    TimeSetListener(calendar, this.activity, 2),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    true
                )
                mTimePicker.show()
            }

            3 -> {
                // The result comes back through the activity's onActivityResult with request code
                // 1, so that handler must keep matching this code.
                this.activity.startActivityForResult(Intent(this.activity, DorreVikLocationActivity::class.java), 1)
            }

            4 -> {
                // pendingInt is set to null each time the dialog opens. Case 5 and the submit
                // branch both pass pendingInt on, so opening this dialog discards any earlier
                // value.
                this.activity.pendingInt = null
                val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                dialog.setCancelable(true)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = LayoutInflater.from(this.activity)
                val dialogView = inflater.inflate(R.layout.dialog_country_selection, null)
                dialog.setContentView(dialogView)
                val dialogRecyclerView = dialog.findViewById<View>(R.id.recList) as RecyclerView
                val textViewTitle = dialog.findViewById<View>(R.id.textView4) as TextView
                val searchInput = dialog.findViewById<View>(R.id.searchView) as EditText
                val iconImageView = dialog.findViewById<View>(R.id.imageView17) as ImageView
                val imageClose = dialog.findViewById<View>(R.id.imageClose) as ImageView
                val dialogAdapter = FarmerListAdapter(ResultHandler(16, activity, dialog))
                // The adapter is stored on the activity so that code running outside this listener
                // can reach the list shown in the dialog.
                this.activity.service = dialogAdapter
                dialogRecyclerView.adapter = dialogAdapter
                // The dialog opens with the same call that is made later when the search text
                // becomes empty.
                this.activity.observeMarketData(null)
                imageClose.setOnClickListener(ClearSearchListener(searchInput, imageClose, 7))

                // Search text changes are debounced before the market list is filtered
                val searchJob = GlobalScope.launch(Dispatchers.Main) {
                    // An unlimited buffer means sends from the text watcher never suspend and are
                    // never dropped while the consumer waits.
                    val channel = Channel<String>(Channel.UNLIMITED)
                    MBDialogInterface.addTextWatcher(channel, 9, searchInput)
                    // Non-empty text shows the close icon and passes the text on, so typing "to"
                    // calls observeMarketData("to"). Empty text passes null instead. The icon is
                    // not hidden here.
                    e_2.i(channel, 1000L).consumeEach {
                        if (it.isNotEmpty()) {
                            imageClose.visibility = View.VISIBLE
                            this@MarketPlaceClickListener.activity.observeMarketData(it)
                        }
                        if (it.isEmpty()) {
                            this@MarketPlaceClickListener.activity.observeMarketData(null)
                        }
                    }
                }

                // GlobalScope is not tied to the activity, so the job is cancelled here on
                // ON_DESTROY. It is also cancelled when the dialog is dismissed, and that dismiss
                // handler removes this observer, so a dismissed dialog leaves nothing registered
                // on the activity's lifecycle.
                val destroyObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) searchJob.cancel()
                }
                this.activity.lifecycle.addObserver(destroyObserver)
                dialog.setOnDismissListener {
                    searchJob.cancel()
                    this@MarketPlaceClickListener.activity.lifecycle.removeObserver(destroyObserver)
                }

                iconImageView.setOnClickListener(DismissDialogListener(dialog, 8))

                // The current window attributes are copied and then widened to fill the screen.
                // They are assigned to the window only after show().
                val dialogLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
                dialogLayoutParams.copyFrom(dialog.window?.attributes)
                dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                // ADJUST_NOTHING stops the keyboard from resizing or panning the full-screen
                // dialog.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                dialog.show()
                dialog.window?.attributes = dialogLayoutParams
            }

            5 -> {
                val gson = Gson()
                // items is emptied on every click, even when no user data is stored and no request
                // is sent.
                activity.items.clear()
                val user = PreferencesHelper.createHelper(this@MarketPlaceClickListener.activity)
                    .getString("userData", "")
                // If "userData" is absent, the default is returned and the branch is skipped, so
                // nothing is requested and no observer is attached.
                if (user != "") {
                    val userPojo: User = gson.fromJson(user, User::class.java) as User
                    // The request carries the activity, the user's language id, the stored user id
                    // converted to a string, the stored token, two zeros, the user's state id, the
                    // current pendingInt and 1.
                    val getProductFeatureApiRequest = SearchParams(
                        this@MarketPlaceClickListener.activity
                        , userPojo.languageId,
                        PreferencesHelper.createHelper(this@MarketPlaceClickListener.activity)
                            .getInt("user_id").toString(),
                        PreferencesHelper.createHelper(this@MarketPlaceClickListener.activity).getString(
                            "user_token",
                            ""
                        ),
                        0,
                        0,
                        userPojo.stateId,
                        activity.pendingInt,
                        1
                    )
                    // The request is pushed into the view model before the response LiveData is
                    // observed. Later clicks push new requests to the observer that is already
                    // attached.
                    this@MarketPlaceClickListener.activity.viewModel.marketListRequest.k(getProductFeatureApiRequest)
                    if (!marketListObserved) {
                        marketListObserved = true
                        this@MarketPlaceClickListener.activity.viewModel.marketListResponse
                            .observe(
                                this@MarketPlaceClickListener.activity,
                                FunctionObserver(3,
                                    MarketPlaceResponseHandler(
                                        this.activity,
                                        1
                                    )
                                )
                            )
                    }
                }
            }

            6 -> {
                // Crop, compression and size options are set on the builder before start(). The
                // picked image returns to the activity.
                val imagePicker = CropCheckBinding()
                imagePicker.crop()
                imagePicker.compress()
                imagePicker.maxResultSize()
                imagePicker.start(activity)
            }

            0 -> {
                this.activity.onBackPressed()
            }

            else -> {
                // The form is submitted only when the activity was started with a "from" extra.
                // Otherwise this click does nothing.
                if (this.activity.intent.hasExtra("from")) {
                    // Every field is validated, so each one can show its own error
                    if (d_2.Q(activity.binding.farmers) and
                        d_2.Q(activity.binding.crops) and
                        d_2.Q(activity.binding.affectedPort) and
                        d_2.Q(activity.binding.textLocation) and
                        d_2.Q(activity.binding.tvDate) and
                        d_2.Q(activity.binding.tvTime) and
                        d_2.Q(activity.binding.etQty) and
                        d_2.Q(activity.binding.etGrade) and
                        d_2.Q(activity.binding.etExpPrice)
                    ) {
                        // text holds the image path that photoLoadLauncher stores, so no upload
                        // happens until a photo has been loaded. Each successful click observes a
                        // new LiveData with handler mode 0, while case 5 uses mode 1.
                        if (activity.text != null) {
                            activity.viewModel.uploadProductData(
                                this.activity,
                                activity.pendingInt,
                                activity.pendingIntValue,
                                activity.pendingIntValue2,
                                activity.itemId,
                                activity.address,
                                activity.latitude,
                                activity.longitude,
                                activity.pendingText,
                                activity.pendingText2,
                                activity.binding.etQty.text.toString(),
                                activity.binding.etGrade.text.toString(),
                                activity.binding.etExpPrice.text.toString(),
                                activity.text
                            )
                                .observe(
                                    this.activity,
                                    FunctionObserver(
                                        3,
                                        MarketPlaceResponseHandler(
                                            this.activity,
                                            0
                                        )
                                    )
                                )
                        }
                    }
                }
            }
        }

    }
}
