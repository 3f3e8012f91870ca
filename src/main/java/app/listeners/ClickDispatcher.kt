/*
 * Routes a view click to one of thirty actions picked by the integer passed as kind, casting
 * target and arg to the screen, binding, adapter, holder, dialog or value that action works on.
 * Several branches check form fields and then start a background request, through a view model
 * call, views.ViewFinder.liveData or liveData, and observe the result on the owning activity or
 * fragment with a FunctionObserver that wraps a response handler. Other branches swap a search bar
 * back to the toolbar and reload a list, hand an adapter item to its listener, or open a detail
 * activity with an extra. The listener keeps only its three constructor values, and every other
 * value is read from target and arg at click time, so whoever builds it must pair kind with the
 * matching object types.
 */
package app.listeners

import app.common.PreferencesHelper
import androidx.lifecycle.viewModelScope

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.blogs.BlogAdapter
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.NotificationList
import com.zallalia.data.model.OrdersList
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity
import com.zallalia.executive_UI.E_dashboard.fragments.visit.ExVisitFragment
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity
import com.zallalia.executive_UI.labours.ExLabourActivity
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.zallalia.ui.addAddress.AddAddressActivity
import com.zallalia.ui.allProductList.AllProductListActivity
import com.zallalia.ui.auth.otp.OtpFragment
import com.zallalia.ui.blog.BlogActivity
import com.zallalia.ui.blogDetail.BlogDetailActivity
import com.zallalia.ui.checkout.CheckoutActivity
import com.zallalia.ui.zaldeVio.ZaldeVioActivity
import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity
import com.zallalia.ui.editAddress.EditAddressActivity
import com.zallalia.ui.myBriteRoDetails.MyBriteRoDetailActivity
import com.zallalia.ui.myOrderDetail.MyOrderDetailActivity
import com.zallalia.ui.news.NewsActivity
import com.zallalia.ui.newsDetail.NewsDetailsActivity
import com.zallalia.util.CustomAutoCompleteTextView
import com.chaos.view.PinView
import com.criyagen.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import app.cartlist.MultiViewAdapter as GarviLiaActivityAdapter
import databinding.ActivityAddAddressBinding
import databinding.ActivityBlogBinding
import app.ui.binding.CheckoutBinding
import databinding.ActivityExDroneServiceBinding
import databinding.ActivityExLabourBinding
import databinding.ActivityExVisitBinding
import databinding.ActivityNewsBinding
import app.ui.binding.PagerBinding as ActivityRecProductListBinding
import databinding.ActivityStoreVisitBinding
import databinding.ScreenBinding
import droneservice.listeners.ServiceItemClickListener as DroneLocationClickListener
import app.britero.BriteRoListAdapter
import app.product.ProductList as ProductFilterEvent
import app.adapters.FarmerListAdapter
import app.adapters.SpinnerItemViewHolder as FarmerViewHolder
import renvezo.ui.MultiTypeAdapter as ImageAdapter
import app.actions.ResultHandler
import app.cpr.CprProductDetails as GalleryImage
import app.ui.adapters.MultiTypeAdapter as ClickableListAdapter
import app.diff.ClickableViewHolder
import app.observer.FunctionObserver
import app.ui.adapters.MultiTypeAdapter
import toast.ToastUtils
import app.news2.NewsAdapter
import app.notifications.NotificationAdapter
import app.orders.OrderListAdapter
import app.auth.otp.OtpResponseHandler
import app.auth.otp.SendOtpRequest
import app.auth.otp.VerifyOtpFlow
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zallalia.ui.PurposesAdapter as PurposeAdapter
import app.content.BlogListAdapter
import sowing.SowingFragment
import viewmodel.StartVisitTask
import viewmodel.StoreVisitCollectionTask
import viewmodel.StoreVisitProductsTask
import app.obsalia.ObsaLiaFragment as VisitPurposeFragment
import app.background.VisitStartHandler as VisitStartResponseHandler
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens: [kind] selects the action,
 * [target] and [arg] are the objects that action works on.
 */
class ClickDispatcher(val kind: Int, val target: Any?, val arg: Any?) : View.OnClickListener {
    /**
     * Every branch begins by casting target and arg with as, so a kind paired with objects of
     * other types fails with ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 is the submit button of StoreVisitActivity, with target as the activity and
            // arg as its ActivityStoreVisitBinding.
            0 -> {
                val activity = target as StoreVisitActivity
                val binding = arg as ActivityStoreVisitBinding
                // The section's visibility is read through activity.getBinding(), while the
                // product count below is read from the binding passed as arg.
                val layProducts = activity.getBinding().layProducts
                // With the product section shown the visit submits products, otherwise a collection
                if (layProducts.visibility == View.VISIBLE) {
                    // childCount counts the child views attached to the product RecyclerView, and
                    // a count of zero stops the submit with a toast.
                    if (binding.productList.childCount != 0) {
                        val distance = com.bumptech.glide.d_2.v(
                            activity.startLat.toDouble(), activity.startLng.toDouble(),
                            activity.endLat.toDouble(), activity.endLng.toDouble()
                        )
                        // The products request is built by views.ViewFinder.liveData with
                        // Dispatchers.IO. The visit type falls back to selectedPurposeId when
                        // visitTypeId is null, and the result goes to StoreVisitResponseHandler
                        // with code 7.
                        views.ViewFinder.liveData(
                            kotlinx.coroutines.Dispatchers.IO, StoreVisitProductsTask(
                                activity, activity.getViewModel(), activity.visitId, activity.visitTypeId ?: activity.selectedPurposeId,
                                activity.endLat, activity.endLng, distance.toString(), null
                            )
                        ).observe(activity, FunctionObserver(3, StoreVisitResponseHandler(activity, 7)))
                    } else {
                        Toast.makeText(activity, "Please add products", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // On the collection path, visitCat, collectionMode and, for cheque payments,
                    // textBank and textCheque are each checked with d_2.Q. Any false result clears
                    // isValid, and every check still runs after an earlier one fails.
                    var isValid = com.bumptech.glide.d_2.Q(activity.getBinding().visitCat)
                    if (!com.bumptech.glide.d_2.Q(activity.getBinding().collectionMode)) {
                        isValid = false
                    }
                    // Cheque payments also need the bank and the cheque number
                    if (activity.getBinding().collectionMode.text.toString().lowercase(Locale.ROOT) == "cheque" ||
                        activity.getBinding().collectionMode.text.toString().lowercase(Locale.ROOT) == "chaque"
                    ) {
                        if (!com.bumptech.glide.d_2.Q(activity.getBinding().textBank)) {
                            isValid = false
                        }
                        if (!com.bumptech.glide.d_2.Q(activity.getBinding().textCheque)) {
                            isValid = false
                        }
                    }
                    // textAmount sits on the left of the && here, so its d_2.Q call runs even when
                    // isValid is already false.
                    if (com.bumptech.glide.d_2.Q(activity.getBinding().textAmount) && isValid) {
                        // Unlike the products path, the start coordinates are reloaded from
                        // PreferencesHelper under the keys "start lat" and "start lng" and written
                        // back to the activity before distance is computed.
                        activity.startLat = PreferencesHelper.createHelper(activity).getValue("start lat")
                        activity.startLng = PreferencesHelper.createHelper(activity).getValue("start lng")
                        val distance = com.bumptech.glide.d_2.v(
                            activity.startLat.toDouble(), activity.startLng.toDouble(),
                            activity.endLat.toDouble(), activity.endLng.toDouble()
                        )
                        // Payment source and mode use the same fallback as the visit type: the ids
                        // held on the activity are used first, then selectedBankId and
                        // selectedModeId. The cheque text is sent even for non-cheque modes, and
                        // the result goes to StoreVisitResponseHandler with code 8.
                        views.ViewFinder.liveData(
                            kotlinx.coroutines.Dispatchers.IO, StoreVisitCollectionTask(
                                activity.getViewModel(), activity, activity.visitId, activity.endLat, activity.endLng,
                                distance.toString(), activity.visitTypeId ?: activity.selectedPurposeId,
                                activity.paymentSourceId ?: activity.selectedBankId, activity.paymentModeId ?: activity.selectedModeId,
                                activity.getBinding().textCheque.text.toString(),
                                activity.getBinding().textAmount.text.toString(),
                                activity.getBinding().textRemarks.text.toString(), null
                            )
                        ).observe(activity, FunctionObserver(3, StoreVisitResponseHandler(activity, 8)))
                    }
                }
            }

            // Kind 1 is a two-state button on ExVisitActivity. When its label already reads
            // "UPDATE" the visit is saved with "update"; otherwise this tap only opens the edit
            // controls, so saving takes a second tap.
            1 -> {
                // The label is read from the binding passed as target, but the edit-mode changes
                // below go through activity.binding.
                val binding = (target as ActivityExVisitBinding)
                val activity = (arg as ExVisitActivity)
                if (binding.textUpdate.text == "UPDATE") {
                    activity.saveVisit("update")
                } else {
                    // Switch the screen into edit mode
                    activity.binding.let {
                        // Setting the label to "UPDATE" is what the check above reads on the next
                        // tap, and the label's compound drawable is removed at the same time.
                        it.textUpdate.setText("UPDATE")
                        it.textUpdate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        it.layEditButtons.visibility = View.VISIBLE
                        // The note field is made focusable and enabled and gets the unselected
                        // tint, so it can be edited.
                        it.textNote.isFocusable = true
                        it.textNote.isEnabled = true
                        it.textNote.backgroundTintList = ContextCompat.getColorStateList(
                            activity,
                            R.color.unselected
                        )
                        // The read-only purpose, team and date texts become INVISIBLE rather than
                        // GONE, so they keep their space while the matching edit layouts are
                        // shown.
                        it.laySelectPurpose.visibility = View.VISIBLE
                        it.textPurpose.visibility = View.INVISIBLE
                        it.text11.visibility = View.VISIBLE
                        it.layMiriRo.visibility = View.VISIBLE
                        it.laySelectFarmer.visibility = View.VISIBLE
                        it.laySelectDate.visibility = View.VISIBLE
                        it.layEditRemarks.visibility = View.VISIBLE
                        it.layEditTeam.visibility = View.VISIBLE
                        it.textTeam.visibility = View.INVISIBLE
                        it.layEditNote.visibility = View.VISIBLE
                        it.textDate.visibility = View.INVISIBLE

                    }
                }
            }

            // Kind 2 starts a visit from ExVisitStartActivity, with target as the activity and arg
            // as a MainContentBinding.
            2 -> {
                val activity = (target as ExVisitStartActivity)
                val binding = (arg as app.ui.binding.MainContentBinding)
                // The search field must pass d_2.Q. When the activity's second label reads "Select
                // Farmer", a crop must also be chosen, otherwise a toast is shown and nothing is
                // sent.
                var isValid: Boolean =
                    com.bumptech.glide.d_2.Q(activity.getBinding().searchField as CustomAutoCompleteTextView)
                if ((activity.getBinding().labelTwo as TextView).text == "Select Farmer" && activity.cropId == null) {
                    Toast.makeText(activity, "Please select the crop", Toast.LENGTH_SHORT).show()
                    isValid = false
                }
                if (isValid) {
                    val teams = activity.selectedTeams
                    // The same label text, read here from the passed binding, picks the request:
                    // farmer visits go through the view model's submitVisit with farmer and crop
                    // ids, and other visits go through StartVisitTask with the store id.
                    if ((binding.labelTwo as TextView).text == "Select Farmer") {
                        // Team ids come from the selected teams in order. A team whose getId() is
                        // null is skipped, and each id is converted with toInt.
                        val teamIds = ArrayList<Int>()
                        teams.forEachIndexed { _, team ->
                            team.getId()?.let { teamIds.add(it.toInt()) }
                        }
                        // Null arguments fill the slots this call does not use. The result goes to
                        // VisitStartResponseHandler with code 1, while the store branch below uses
                        // code 0.
                        activity.getViewModel().submitVisit(
                            activity,
                            activity.visitTypeId,
                            activity.statusCode,
                            activity.dealerId,
                            activity.visitDate,
                            activity.farmerId,
                            activity.cropId,
                            null,
                            null,
                            teamIds,
                            null,
                            null,
                            activity.currentLat.toString(),
                            activity.currentLng.toString()
                        ).observe(activity, FunctionObserver(5, VisitStartResponseHandler(activity, 1)))
                    } else {
                        val teamIds = mutableListOf<Int>()
                        teams.forEachIndexed { _, team ->
                            team.getId()?.let { teamIds.add(it.toInt()) }
                        }
                        // The store visit is built by views.ViewFinder.liveData with
                        // Dispatchers.IO, and the literal 1 after storeId is the same for every
                        // store visit started here.
                        views.ViewFinder.liveData(
                            kotlinx.coroutines.Dispatchers.IO, StartVisitTask(
                                activity.getViewModel(),
                                activity,
                                activity.visitTypeId,
                                activity.statusCode,
                                activity.visitDate,
                                activity.storeId,
                                1,
                                teamIds,
                                null,
                                null,
                                activity.currentLat.toString(),
                                activity.currentLng.toString(),
                                null
                            )
                        ).observe(activity, FunctionObserver(5, VisitStartResponseHandler(activity, 0)))
                    }
                }
            }

            // Kind 3 applies the date-range dialog of ExVisitFragment, and requires both fromDate
            // and toDate to be non-empty.
            3 -> {
                val fragment = target as ExVisitFragment
                val dialog = arg as android.app.Dialog
                if (fragment.fromDate.isNotEmpty() && fragment.toDate.isNotEmpty()) {
                    (fragment.getBinding().textDateRange as TextView).text = "${fragment.fromDate} to ${fragment.toDate}"
                    // The range text is written as "<from> to <to>" and colored, and the calendar
                    // icon is tinted, both with R.color.blue2. The text color is set only while
                    // the fragment has a context.
                    fragment.context?.resources?.let {
                        (fragment.getBinding().textDateRange as TextView).setTextColor(it.getColor(R.color.blue2))
                    }
                    (fragment.getBinding().imgCalendar as ImageView).setColorFilter(
                        ContextCompat.getColor(fragment.requireContext(), R.color.blue2)
                    )
                    // Visits are reloaded before the dialog closes. With either date empty, the
                    // dialog stays open and a toast is shown instead.
                    fragment.loadVisits()
                    dialog.dismiss()
                } else {
                    Toast.makeText(fragment.context, "Select dates first!", Toast.LENGTH_SHORT).show()
                }
            }

            // Kind 4 hides the name field and add button, shows the status and subtitle views, and
            // reloads MeldaNexActivity products with a null first argument and the current
            // categories.
            4 -> {
                val binding = target as app.ui.binding.CartItemBinding
                val activity = arg as MeldaNexActivity
                binding.nameField.visibility = View.GONE
                binding.addButton.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                activity.loadProducts(null, activity.categories)
            }

            // Kind 5 hands the clicked farmer row to the adapter's viewModel function.
            5 -> {
                val adapter = target as FarmerListAdapter
                val holder = arg as FarmerViewHolder
                // A holder that is not bound has no position, so the click is ignored.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // currentList is read with !!, and the element at the holder's position is cast to
                // FarmerListItem before it is passed on.
                val item = adapter.currentList!![position] as FarmerListItem
                adapter.viewModel.invoke(item)
            }

            // Kind 6 fills and opens the drone-service location dropdown. When locations is null
            // or empty, only a toast appears.
            6 -> {
                val activity = target as ExDroneServiceActivity
                val binding = arg as ActivityExDroneServiceBinding
                val locations = activity.locations
                if (locations.isNullOrEmpty()) {
                    ToastUtils.makeToast(activity, "No Items in the selected area", 0, 3).show()
                } else {
                    // Names are added in list order, so dropdown position n is locations[n].
                    // DroneLocationClickListener gets that same list and the value 1.
                    val names = mutableListOf<String>()
                    locations.forEachIndexed { _, location ->
                        names.add(location.name)
                    }
                    val applicationContext = activity.applicationContext
                    // When applicationContext is null, the dropdown gets a null adapter.
                    val adapter = if (applicationContext != null)
                        ArrayAdapter(applicationContext, R.layout.layout_spinner_item, names) else null
                    activity.getBinding().selectLocation.setAdapter(adapter)
                    activity.getBinding().selectLocation.onItemClickListener =
                        DroneLocationClickListener(activity, locations, 1)
                    // The adapter and listener are set through activity.getBinding(), but the
                    // dropdown is opened through the binding passed as arg.
                    binding.selectLocation.showDropDown()
                }
            }

            // Kind 7 opens the experience dropdown once experienceLevels has entries. While it is
            // empty, the click calls observeViewModel and shows nothing.
            7 -> {
                val activity = target as ExLabourActivity
                val binding = arg as ActivityExLabourBinding
                if (activity.experienceLevels.isNotEmpty()) {
                    binding.experience.showDropDown()
                } else {
                    activity.observeViewModel()
                }
            }

            // Kind 8 forwards the notification item passed as arg to the adapter's clickHandler.
            8 -> {
                val adapter = target as NotificationAdapter
                val item = arg as NotificationList
                adapter.clickHandler.invoke(item)
            }

            // Kind 9 closes the search bar on RecProductlistActivity, brings back the toolbar and
            // search icon, and reloads products with an empty first argument and the current
            // categories.
            9 -> {
                val binding = target as ActivityRecProductListBinding
                val activity = arg as RecProductlistActivity
                binding.laySearch.visibility = View.GONE
                binding.imgClose.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                binding.imgSearch.visibility = View.VISIBLE
                activity.loadProducts("", activity.categories)
            }

            // Kind 10 applies the filter bottom sheet. The sheet is dismissed first, then a
            // ProductFilterEvent is posted on the default EventBus.
            10 -> {
                val dialog = target as com.google.android.material.bottomsheet.BottomSheetDialog
                val activity = arg as RecProductlistActivity
                dialog.dismiss()
                // The pager's current page picks the category, so categories must have at least
                // currentItem + 1 entries or the lookup throws IndexOutOfBoundsException. For
                // example, page 2 reads categories[2]. The brand, crop, disease and sort values
                // come from the activity as they stand.
                val selectedPosition = activity.getBinding().viewPager.currentItem
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    ProductFilterEvent(
                        activity.categories[selectedPosition].id, activity.brandFilter, activity.cropFilter,
                        activity.selectedCropIdsText, activity.selectedDiseaseIdsText, activity.sortBy
                    )
                )
            }

            // Kind 11 saves the purposes chosen in the bottom sheet. The activity's selected
            // purposes are appended to the fragment's selectedPurposes, and their ids are
            // collected with nulls skipped.
            11 -> {
                val fragment = target as VisitPurposeFragment
                val dialog = arg as com.google.android.material.bottomsheet.BottomSheetDialog
                fragment.selectedPurposes.addAll((fragment.activity as VisitProfileActivity).selectedPurposes)
                val activity = fragment.activity as VisitProfileActivity
                val purposeIds = mutableListOf<Int>()
                activity.selectedPurposes.toList().forEachIndexed { _, purpose ->
                    purpose.getId()?.let { purposeIds.add(it.toInt()) }
                }
                // submitVisit sends the purpose ids with the visit, farmer, crop and store ids,
                // remarks and start coordinates. The result goes to ResultHandler with code 22 and
                // "purpose", while the list is rebuilt from the activity's selection and the sheet
                // is dismissed without waiting for that result.
                activity.viewModel.submitVisit(
                    activity,
                    activity.visitId,
                    null,
                    activity.farmerId,
                    null,
                    activity.visitTypeId,
                    null,
                    activity.cropId,
                    activity.storeId,
                    null,
                    activity.remarks,
                    purposeIds.toList(),
                    activity.startLat,
                    activity.startLng
                ).observe(activity, FunctionObserver(15, ResultHandler(22, "purpose", activity)))
                (fragment.getBinding().recyclerPurposes as RecyclerView).adapter = PurposeAdapter(
                    (fragment.activity as VisitProfileActivity).selectedPurposes.toList(),
                    0
                )
                dialog.dismiss()
            }

            // Kind 12 opens DorreVikLocationActivity with request code 1 to pick a place for a new
            // address. It proceeds only on API 23 or later with both coarse and fine location
            // granted; otherwise the click does nothing, and no permission is requested here.
            12 -> {
                val activity = target as AddAddressActivity
                val binding = arg as ActivityAddAddressBinding
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    (binding.textLocation as EditText).inputType = InputType.TYPE_NULL
                    // textLocation is given TYPE_NULL before the launch so it takes no typed
                    // input, and the picked result comes back to the activity's onActivityResult
                    // under request code 1.
                    val intent = Intent(activity, DorreVikLocationActivity::class.java)
                    activity.startActivityForResult(intent, 1)
                }
            }

            // Kind 13 closes the search bar on AllProductListActivity, clears the text in
            // phoneNumberEt, and reloads products with six empty strings.
            13 -> {
                val binding = target as app.ui.binding.OrderProductCellBinding
                val activity = arg as AllProductListActivity
                binding.laySearch.visibility = View.GONE
                (activity.getBinding().phoneNumberEt as EditText).text.clear()
                binding.toolbar.visibility = View.VISIBLE
                binding.imgClose.visibility = View.GONE
                binding.imgSearch.visibility = View.VISIBLE
                activity.loadProducts("", "", "", "", "", "")
            }

            // Kind 14 hands the clicked item to the adapter's listener. Any Exception, such as an
            // index error when the holder's position is NO_POSITION (-1), is caught and passed to
            // logging.Logger2.log, so the click is dropped.
            14 -> {
                val adapter = target as ClickableListAdapter
                val holder = arg as ClickableViewHolder
                try {
                    val listener = adapter.listener
                    val item = adapter.currentList.get(holder.bindingAdapterPosition)
                    listener.invoke(item)
                } catch (e: java.lang.Exception) {
                    logging.Logger2.log()
                }
            }

            // Kind 15 is the OTP screen's action button for both steps. The step, the lazy view
            // model and the phone code are read from the fragment first.
            15 -> {
                val fragment = target as OtpFragment
                val binding = arg as ScreenBinding
                val step = fragment.step
                val viewModelLazy = fragment.viewModelLazy
                val phoneCode = fragment.phoneCode

                // Step 1 sends the OTP to the number, the next step verifies the entered code
                if (step == 1) {
                    // The number is stored on the fragment before any check, and the verify step
                    // reads it back. The send goes ahead only if both d_2.t0 and d_2.Q return
                    // true, and the field is then disabled.
                    fragment.phoneNumber = (fragment.binding!!.phoneNumberEt as TextInputEditText).text.toString()
                    val isValid = com.bumptech.glide.d_2.Q(fragment.binding!!.phoneNumberEt as TextInputEditText)
                    if (com.bumptech.glide.d_2.t0(fragment.binding!!.phoneNumberEt as TextInputEditText) && isValid) {
                        (fragment.binding!!.phoneNumberEt as TextInputEditText).isEnabled = false
                        val otpViewModel = viewModelLazy.value
                        val context = fragment.requireContext()
                        // The device id comes from default shared preferences under "device_id",
                        // with "0" when absent. SendOtpRequest runs as the coroutine block in the
                        // view model's viewModelScope, with the fixed values 1 and "3".
                        val deviceId = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                            .getString("device_id", "0") ?: "0"
                        otpViewModel.viewModelScope.launch(
                            block = SendOtpRequest(1, context, otpViewModel, "3", deviceId, phoneCode, fragment.phoneNumber!!, null)
                        )
                    }

                } else {
                    // Verification needs exactly four characters in the pin view. For example,
                    // "123" or "12345" gets the "Enter valid OTP" toast.
                    if ((binding.pinView as PinView).text.toString().length == 4) {
                        val otpViewModel = viewModelLazy.value
                        val context = fragment.requireContext()
                        val deviceId = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                            .getString("device_id", "0") ?: "0"
                        val phoneNumber = fragment.phoneNumber.toString()
                        val otp = (fragment.binding!!.pinView as PinView).text.toString()
                        // language_code is read with the same "0" default. VerifyOtpFlow runs on
                        // Dispatchers.IO and is observed on viewLifecycleOwner, so observing stops
                        // when the fragment's view is destroyed, and OtpResponseHandler gets code
                        // 1.
                        val languageCode = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                            .getString("language_code", "0") ?: "0"
                        liveData(
                            Dispatchers.IO,
                            block = VerifyOtpFlow(otpViewModel, context, "3", deviceId, phoneCode, phoneNumber, otp, languageCode, null)
                        ).observe(fragment.viewLifecycleOwner, FunctionObserver(21, OtpResponseHandler(fragment, 1)))
                    } else {
                        ToastUtils.makeToast(fragment.requireContext(), "Enter valid OTP", 0, 3).show()
                    }
                }
            }

            // Kind 16 does the same as kind 14, but it returns early on NO_POSITION instead of
            // catching exceptions. MultiTypeAdapter is the same class imported as
            // ClickableListAdapter.
            16 -> {
                val adapter = target as MultiTypeAdapter
                val holder = arg as ClickableViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.currentList.get(position)
                adapter.listener.invoke(item)
            }

            // Kind 17 closes search on BlogActivity and shows the toolbar, search icon and pager
            // again.
            17 -> {
                val binding: ActivityBlogBinding = target as ActivityBlogBinding
                val activity: BlogActivity = arg as BlogActivity
                binding.laySearch.visibility = View.GONE
                binding.imgClose.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                binding.imgSearch.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                val tabLayout = binding.tabLayout
                // The selected tab index both picks the page and indexes categories, so tabs and
                // categories must line up one to one.
                activity.loadContent(
                    tabLayout.selectedTabPosition,
                    activity.categories[tabLayout.selectedTabPosition].id,
                    null
                )
            }

            // Kind 18 opens BlogDetailActivity with the ObjectRef's element under the "BlogItem"
            // extra. The element must be Serializable or null, or the cast throws
            // ClassCastException.
            18 -> {
                val adapter = target as BlogListAdapter
                val item = arg as Ref.ObjectRef<*>
                val context = adapter.context
                context.startActivity(
                    Intent(context, BlogDetailActivity::class.java).putExtra("BlogItem", item.element as Serializable?)
                )
            }

            // Kind 19 is the same as kind 18, but it reads the context from BlogAdapter.
            19 -> {
                val adapter = target as BlogAdapter
                val item = arg as Ref.ObjectRef<*>
                val context = adapter.context
                context.startActivity(
                    Intent(context, BlogDetailActivity::class.java).putExtra("BlogItem", item.element as Serializable?)
                )
            }

            // Kind 20 detaches the adapter from the cart RecyclerView, then finishes
            // CheckoutActivity.
            20 -> {
                val binding = target as CheckoutBinding
                val activity = arg as CheckoutActivity
                binding.cartItemsList.adapter = null
                activity.finish()
            }

            // Kind 21 centres the map on the LatLng passed as arg, then animates the zoom to 18.2
            // without moving the centre again.
            21 -> {
                val activity = target as ZaldeVioActivity
                val myLocation = arg as LatLng
                activity.mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(myLocation))
                activity.mMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(18.2f))
            }

            // Kind 22 moves the pager forward one page when currentItem is below the adapter's
            // itemCount. For example, page 2 of 5 items becomes page 3.
            22 -> {
                val activity = target as ZaldeVioActivity
                val garviLiaActivityAdapter = arg as GarviLiaActivityAdapter
                val currentItem: Int = (activity.binding.layGarviLia.viewPager as ViewPager2).currentItem
                if ((activity.binding.layGarviLia.viewPager as ViewPager2).currentItem < garviLiaActivityAdapter.itemCount) {
                    (activity.binding.layGarviLia.viewPager as ViewPager2).setCurrentItem(currentItem + 1)
                }
            }

            // Kind 23 passes a non-null gallery image to the image adapter's listener, and a null
            // target is ignored.
            23 -> {
                val image = target as GalleryImage?
                val adapter = arg as ImageAdapter
                if (image != null) {
                    adapter.listener.invoke(image)
                }
            }

            // Kind 24 shows the sowing date picker on the fragment's childFragmentManager under
            // the tag "sowing_date_picker".
            24 -> {
                val datePicker = target as MaterialDatePicker<*>
                val fragment = arg as SowingFragment
                // The isAdded check skips the show while this picker is already added, because
                // adding the same fragment a second time throws IllegalStateException.
                if (!datePicker.isAdded)
                    datePicker.show(fragment.childFragmentManager, "sowing_date_picker")

            }

            // Kind 25 uses the same permission check, TYPE_NULL field and request code 1 launch as
            // kind 12, for EditAddressActivity with a ScreenBinding.
            25 -> {
                val activity = target as EditAddressActivity
                val binding = arg as ScreenBinding
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    (binding.textLocation as EditText).inputType = InputType.TYPE_NULL
                    val intent = Intent(activity, DorreVikLocationActivity::class.java)
                    activity.startActivityForResult(intent, 1)
                }
            }

            // Kind 26 opens MyBriteRoDetailActivity with the order's customer order id under
            // "ORDER_ID". A null order passes null as that value.
            26 -> {
                val adapter = target as BriteRoListAdapter
                val order: OrdersList? = arg as OrdersList?
                adapter.context.startActivity(
                    Intent(adapter.context, MyBriteRoDetailActivity::class.java)
                        .putExtra("ORDER_ID", order?.getCustomerOrderId())
                )
            }

            // Kind 27 is the same as kind 26, but for OrderListAdapter, and it opens
            // MyOrderDetailActivity.
            27 -> {
                val adapter = target as OrderListAdapter
                val order: OrdersList? = arg as OrdersList?
                adapter.context.startActivity(
                    Intent(adapter.context, MyOrderDetailActivity::class.java)
                        .putExtra("ORDER_ID", order?.getCustomerOrderId())
                )
            }

            // Kind 28 closes search on NewsActivity like kind 17, also shows the back icon, and
            // reloads news for the selected tab's category.
            28 -> {
                val binding: ActivityNewsBinding = target as ActivityNewsBinding
                val activity: NewsActivity = arg as NewsActivity
                binding.laySearch.visibility = View.GONE
                binding.imgClose.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                binding.imgSearch.visibility = View.VISIBLE
                binding.imgBack.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                val tabLayout = binding.tabLayout
                activity.loadNews(
                    tabLayout.selectedTabPosition,
                    activity.categories[tabLayout.selectedTabPosition].id,
                    null
                )
            }

            else -> {
                // Any other kind, including negative values, opens NewsDetailsActivity with the
                // ObjectRef's element under the "NewsItem" extra.
                val adapter = target as NewsAdapter
                val item = arg as Ref.ObjectRef<*>
                val context = adapter.context
                context.startActivity(
                    Intent(context, NewsDetailsActivity::class.java).putExtra("NewsItem", item.element as Serializable?)
                )
            }
        }
    }
}
