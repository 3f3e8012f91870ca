/*
 * Shows one crop's page: a sowing-date field fed by a Material date picker, an acres field, and a
 * crop-calendar card that steps through the crop's activities with slide animations. onCreateView
 * binds the layout, and onViewCreated restores the user from stored JSON, reads the id and token,
 * and wires the click handlers and the shared SoilViewModel observers. State that outside
 * listeners read or set lives in public fields: binding, currentCrop, currentDate, slideFromLeft
 * and the user credentials. currentCrop must be assigned before the calendar and
 * recommended-calendar buttons are used, and binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.home.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zallalia.data.model.User
import com.criyagen.R
import app.ui.binding.MyCropItemFragmentBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import app.cpr.MyCrop
import app.crops.ui.GarviLiaActivity
import app.dashboard.SoilViewModel
import app.common.PreferencesHelper

class MyCropItemFragment : Fragment () {

    /**
     * Scoped to the activity, so this page shares one SoilViewModel with every fragment of that
     * activity that asks for it; the Lazy is exposed as a field and resolved by the getter below.
     */
    @JvmField
    val viewModelLazy: Lazy<SoilViewModel> = activityViewModels()
    private val viewModel: SoilViewModel
        get() = viewModelLazy.value

    @JvmField
    var userId:String? = null
    @JvmField
    var userToken: String? = null
    @JvmField
    var user: User? = null
    /**
     * Chooses the animation in showCalendarItem: true slides in from the left, false from the
     * right; the click handlers set it before each call.
     */
    @JvmField
    var slideFromLeft = true
    /**
     * Must be assigned before the see-more, sowing-info or recommended-calendar clicks run, as
     * those read it without the isInitialized check that showCalendarItem makes.
     */
    lateinit var currentCrop: MyCrop
    /**
     * Sowing date in yyyy-MM-dd form; it starts as today and is replaced by each picker selection,
     * then sent as sow_date.
     */
    @JvmField
    var currentDate:String? = null
    /**
     * Set to null in onDestroyView; every binding!! access, including the one in
     * AcresEditorActionListener, throws if it runs after that.
     */
    @JvmField
    var binding: MyCropItemFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val rootView = inflater.inflate(R.layout.my_crop_item_fragment, container, false)
        binding = MyCropItemFragmentBinding.bind(rootView)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Two formats of the same day: this one (month abbreviation, day, year) is shown in the
        // field, and the yyyy-MM-dd one is kept in currentDate.
        val formatter_crop = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        val current_crop_date = LocalDateTime.now().format(formatter_crop)

        val currentDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val current_date: String = LocalDateTime.now().format(currentDateFormatter)
        currentDate = current_date

        val gson = Gson()
        val prefs = PreferencesHelper.createHelper(requireContext())
        // An empty stored string means no saved user, so user stays null.
        val userRestorePref = prefs.getString("userData", "")
        if (userRestorePref.isNotEmpty()) {
            user = gson.fromJson(userRestorePref,
                User::class.java
            )
        }
        // Both the id and the token stay null if no activity is attached; otherwise the id is
        // turned into a string.
        userId = activity?.let { PreferencesHelper.createHelper(it).getInt("user_id").toString() }
        userToken = activity?.let { PreferencesHelper.createHelper(it).getString("user_token", "") }

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Select sowing date")
        // Built once per view, so every tap shows the same picker and the listener below is
        // attached only once.
        val datePicker = builder.build()
        binding!!.dateInputEt.setOnClickListener({
            datePicker.show(parentFragmentManager, "DatePicker")
        })

        datePicker.addOnPositiveButtonClickListener (
            (MaterialPickerOnPositiveButtonClickListener<Any?>
            { selection: Any? ->
                val selectedDateVal: Long
                // The selection arrives as Any?: a Date gives its millis, and anything else must
                // be a non-null Long or the cast throws.
                if (selection is Date){
                    selectedDateVal = selection.time
                } else {
                    selectedDateVal = (selection as Long?)!!
                }
                // Millis are read in UTC, the picker's zone, before both formats are applied.
                val selectedDate =  LocalDateTime.ofInstant(Instant.ofEpochMilli(selectedDateVal), ZoneOffset.UTC)
                val dateFor = selectedDate.format(currentDateFormatter)
                val disDate = selectedDate.format(formatter_crop)
                // Only the yyyy-MM-dd form is kept; the field shows the display form.
                currentDate = dateFor

                binding!!.dateInputEt.setText(disDate)
            }))

        // Jumps to the last activity of the crop calendar
        binding!!.seeMoreTv.setOnClickListener({
            // An empty calendar does nothing; with 5 entries, index 4 is shown, sliding in from
            // the right.
            if (currentCrop.cropCalender.size > 0) {
                slideFromLeft = false
                showCalendarItem(currentCrop.cropCalender.size - 1)
            }
        })

        // The field starts at today's date, matching the initial currentDate.
        binding!!.dateInputEt.setText(current_crop_date)
        binding!!.acresInputEt.setOnEditorActionListener(AcresEditorActionListener(this))

        // Each error message from the shared view model is shown as a short toast, only while this
        // view is alive.
        viewModel.errors.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message as String?, Toast.LENGTH_SHORT).show()
        }
        // This page's crop comes from the home's crop list; the sowing form, the calendar arrow
        // and the market price go to their click handlers.
        viewModel.myCrops.observe(viewLifecycleOwner) { crops -> CropResultHandler(this, 0).invoke(crops) }
        binding!!.submitSowingBtn.setOnClickListener(MyCropItemClickListener(this, 1))
        binding!!.calendarArrowIv.setOnClickListener(MyCropItemClickListener(this, 2))
        binding!!.mandiPriceLayout.setOnClickListener(MyCropItemClickListener(this, 0))

        binding!!.seeRecommendedCalendarBtn.setOnClickListener({
            // All extras are strings: cropId is converted, is_from_onboarding is fixed to "0", and
            // sow_date is the last picked date or today.
            val intent = Intent(requireActivity(), GarviLiaActivity::class.java)
            intent.putExtra("crop", currentCrop.cropName)
            intent.putExtra("cropId", currentCrop.cropId.toString())
            intent.putExtra("is_from_onboarding", "0")
            intent.putExtra("sow_date", currentDate)
            intent.putExtra("cropName", currentCrop.cropName)
            startActivity(intent)
        })

        binding!!.cropSowingInfoLayout.setOnClickListener({
            // Shows the first calendar activity sliding in from the left, then turns off this
            // layout's clickability.
            if (currentCrop.cropCalender.size > 0) {
                slideFromLeft = true
                showCalendarItem(0)
                binding!!.cropSowingInfoLayout.isClickable = false
            }
        })

    }

    

    @SuppressLint("SetTextI18n")
    fun showCalendarItem(calendarIndex: Int) {
        // Calendar dates must be in yyyy-MM-dd form; parse throws on other text, and an
        // out-of-range calendarIndex throws from get.
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Does nothing until currentCrop is assigned.
        if (this::currentCrop.isInitialized){
            val notificationDate = currentCrop.cropCalender.get(calendarIndex).notificationDate
            val notificationEndDate = currentCrop.cropCalender.get(calendarIndex).notificationEndDate
            val date = sdf2.parse(notificationDate) as Date
            val endDate = sdf2.parse(notificationEndDate) as Date

            // The range is shown as day, month abbreviation, year, joined with "to".
            val sdf3 = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            val startText = sdf3.format(date)
            val endText = sdf3.format(endDate)

            binding!!.activityDescription.setText(currentCrop.cropCalender.get(calendarIndex).operation)
            binding!!.activityName.setText(currentCrop.cropCalender.get(calendarIndex).tips)
            binding!!.activityToAndFrom.setText("$startText to $endText")
            // The same animation is started on all three text views, so they slide together.
            var anim: Animation? = null
            if (!slideFromLeft) {
                anim = AnimationUtils.loadAnimation(context, R.anim.from_right)
                binding!!.activityDescription.startAnimation(anim)
                binding!!.activityName.startAnimation(anim)
            } else {
                anim = AnimationUtils.loadAnimation(context, R.anim.from_left)
                binding!!.activityDescription.startAnimation(anim)
                binding!!.activityName.startAnimation(anim)
            }

            binding!!.activityToAndFrom.startAnimation(anim)
        }

    }

    companion object {
        const val UNSET_VALUE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; any later binding!! access throws.
        binding = null
    }

}
