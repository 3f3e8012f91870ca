/*
 * Turns one-argument callbacks into screen updates, keyed by an integer kind fixed at
 * construction. invoke dispatches on that kind. Kind 0 fills navigation options, kinds 1 and 24
 * add purpose items, and the farmer-card kinds fill a farmer card and close a dialog. Kinds 19 and
 * 26 apply a product sort, kind 28 fills a dynamic-link builder, and all other kinds pass an
 * ApiResult to handleResponse, which sends kinds 23 and 25 to the two private bind methods. owner
 * and payload are cast per kind, so each kind needs its own owner and payload types. State lives
 * only in the owner's fields and views.
 */
package app.actions

import app.common.PreferencesHelper

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.widget.TextView
import com.applandeo.materialcalendarview.CalendarView
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.Toast
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CreateFarmResponse
import com.zallalia.data.model.CropLstBean
import com.zallalia.data.model.ExDutiesBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.PaymentTokenBean
import com.zallalia.data.model.PurposesItem
import com.zallalia.data.model.User
import com.zallalia.data.model.VisitCartBean
import com.zallalia.data.model.VisitRecommendedPdt
import com.zallalia.data.model.VisitSingleDataBean
import com.zallalia.data.model.VisitorsItem
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity
import com.zallalia.executive_UI.E_dashboard.fragments.home.ExHomeFragment
import com.zallalia.executive_UI.ExFintech_create.FinTechItemsActivity
import com.zallalia.executive_UI.addFarm.AddFarmMarkActivity
import com.zallalia.executive_UI.add_events.ExAddEventActivity
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import com.zallalia.executive_UI.checkout.ECheckoutActivity
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity
import com.zallalia.executive_UI.labours.ExLabourActivity
import com.zallalia.executive_UI.machines.ExMachinesActivity
import com.zallalia.executive_UI.market_place.ExMarketPlaceActivity
import com.zallalia.executive_UI.premium_profile.ExPremiumFarmerProfileActivity
import com.zallalia.executive_UI.productList.AddProductsActivity
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.zallalia.ui.allProductList.AllProductListActivity
import com.zallalia.ui.auth.register.RegisterFragment
import com.zallalia.ui.blogDetail.BlogDetailActivity
import com.zallalia.ui.zaldeVio.ZaldeVioActivity
import com.zallalia.ui.dashboard.DashBoardActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import app.callbacks.DeepLinkLambdas
import app.sync.DroneServicesLoader
import app.sync.FarmOrderLoader
import app.sync.ConfigLoader as FarmerCropsLoader
import app.observer.FunctionObserver
import toast.ToastUtils
import app.obsalia.ObsaLiaFragment
import app.obsalia.EmptyClickHandler
import app.obsalia.VisitProductListFragment as FormFieldHolder
import app.obsalia.ItemClickHandler
import app.farm.mark.FarmMarkCallback
import app.listeners.ChronometerFormatter
import app.listeners.CartAdapter as OrdersAdapter
import app.navigation.CallbackTask as CropItemClickHandler
import zallalia.ui.PurposesAdapter
import androidx.paging.PagedList
import app.paging.ClickHandler
import app.background.DispatchRunnable
import app.background.SearchParams as ProductLiveLoader
import app.agri.ui.CropsAdapter
import app.agri.ui.PurposeAdapter
import app.farm.ui.FarmerProfileFragment
import app.product.ProductList
import app.product.SortOption
import app.cart2.CartActionLambda
import app.cart2.CartAdapter
import app.adapters.CropsAdapter as GarviLiaAdapter
import app.adapters.GarviLiaResponseCallback
import app.crops.ui.CropAdapter
import dravenor.dialog.DraveNorObserver
import app.renrodex.EvvoMexCallback
import droneservice.listeners.DroneServiceHandler
import droneservice.listeners.ProviderResponseObserver
import app.detail.listeners.BlogDeepLinkHandler
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * One instance pairs a kind with the objects that kind needs. It extends Lambda with arity 1 and
 * implements (Any?) -> Unit, so it can be passed wherever a one-argument function returning Unit
 * is accepted. kind, owner and payload never change after construction, so the same instance
 * routes the same way on every call. Calling it with an argument of a different type than its kind
 * expects fails at the cast.
 */
class ResultHandler(val kind: Int, val owner: Any?, val payload: Any?) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Binds a single visit to the crop-condition screen. Fields are filled only when errorcode is
     * 0. owner must be the ObsaLiaFragment and payload a Context for image loading.
     */
    private fun bindVisitDetails(result: ApiResult<*>) {
        // Only a Success2 whose body has errorcode 0 changes the screen. ErrorResult goes to
        // logging.Logger2.b with an empty argument array and Loading does nothing, so a failed
        // reload leaves the previous visit's values on screen.
        when (result) {
            is Success2<*> -> {
                val response = result.response as BaseResponse<*>
                if (response.errorcode == 0) {
                    // data may be null. Then visit is null and every visit?. read yields null, but
                    // the screen is still filled: visitId and the activity fields become null,
                    // txtOrderValue shows "₹ 0", the status reads "Completed" and the feedback
                    // part takes its no-feedback path.
                    val data = response.data as VisitSingleDataBean?
                    val visit = data?.visit
                    val fragment = owner as ObsaLiaFragment
                    // The activity fields just below are written only when the fragment's activity
                    // is a VisitProfileActivity, through a safe cast. Later lines in this method
                    // cast the activity without one, so the fragment must be hosted by a
                    // VisitProfileActivity for the method to finish.
                    fragment.visitId = visit?.id
                    visit?.farmerId
                    visit?.crop
                    visit?.cropId
                    // The purposes sheet sends these again with its picks (ClickDispatcher kind 11).
                    (fragment.activity as? VisitProfileActivity)?.let {
                        it.visitTypeId = visit?.farmerId
                        it.cropId = visit?.serviceId
                        it.storeId = visit?.notes
                        it.remarks = visit?.id
                    }
                    val binding = fragment.binding
                    val context = payload as Context
                    // The date line is set only when the visit has a duty; otherwise textDate
                    // keeps what it showed before. The duty's createdAt text goes to
                    // com.bumptech.glide.d_2.t with the ISO-style input pattern and the "dd, MMM
                    // yyyy" output pattern.
                    if (visit?.duty != null) {
                        binding.textDate.text = com.bumptech.glide.d_2.t(
                            0, visit.duty?.createdAt.toString(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd, MMM yyyy"
                        )
                    }
                    if (visit?.crop != null) {
                        // The crop image is loaded with Glide into imgCrop through the Context in
                        // payload rather than the fragment, with plant_icon as the placeholder
                        // while it loads.
                        Glide.with(context).load(visit.crop?.image)
                            .placeholder(R.drawable.plant_icon).into(fragment.binding.imgCrop)
                    }
                    binding.txtAeName.text = visit?.ae?.name
                    // A missing orderValue shows as 0. For example, an orderValue of 1500 gives "₹
                    // 1500" and null gives "₹ 0".
                    binding.txtOrderValue.text = "\u20b9 " + (visit?.orderValue ?: 0)
                    // Status 1 marks an ongoing visit, and txtTime then shows only the start time
                    // as hh:mm a. Any other status, null included, is labelled "Completed".
                    if (visit?.status == 1) {
                        binding.txtTime.text = com.bumptech.glide.d_2.t(
                            0, visit?.duty?.createdAt.toString(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"
                        ).toString()
                        binding.txtStatus.text = "Ongoing"
                    } else {
                        binding.txtStatus.text = "Completed"
                        // A completed visit shows "start - end", for example "09:15 AM - 11:40
                        // AM", but only when the d_2.t call on updatedAt returns non-null;
                        // otherwise txtTime keeps its previous text. updatedAt is formatted twice,
                        // once for the check and once for the display.
                        if (com.bumptech.glide.d_2.t(
                                0, visit?.duty?.updatedAt.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"
                            ) != null
                        ) {
                            val startTime = com.bumptech.glide.d_2.t(
                                0, visit?.duty?.createdAt.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"
                            )
                            val endTime = com.bumptech.glide.d_2.t(
                                0, visit?.duty?.updatedAt.toString(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"
                            )
                            binding.txtTime.text = "$startTime - $endTime"
                        }
                    }
                    // visitMode 0 is the editable mode, in which the add-purpose button and the
                    // purpose section are both shown. Any other mode hides the add button and
                    // shows the section only when the visit has at least one purpose, so a
                    // read-only visit with no purposes shows no purpose block.
                    if (fragment.visitMode != 0) {
                        binding.addPurpose.visibility = View.GONE
                        binding.layPurpose.visibility =
                            if (visit?.purposes?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    } else {
                        binding.layPurpose.visibility = View.VISIBLE
                        binding.addPurpose.visibility = View.VISIBLE
                    }
                    // Purposes are appended to both the fragment's list and the activity's list,
                    // on top of whatever those lists already hold. A null purposes list adds
                    // nothing.
                    visit?.purposes?.let {
                        fragment.purposes.addAll(it)
                        (fragment.activity as VisitProfileActivity).purposes.addAll(it)
                    }
                    val profileActivity = fragment.activity as VisitProfileActivity
                    visit?.purposes?.isEmpty()
                    // The adapter receives toList(), a new list copied from the activity's
                    // purposes. Later additions to the activity's list are therefore not seen by
                    // this adapter until another one is built. The second constructor value is 0.
                    binding.recyclerPurpose.adapter =
                        PurposesAdapter((fragment.activity as VisitProfileActivity).purposes.toList(), 0)
                    // feedback is stored even when null, so binding a visit without feedback
                    // clears the value the fragment held from an earlier bind.
                    fragment.feedback = visit?.feedback
                    val feedback = visit?.feedback
                    // With feedback present, the add prompt is hidden and the filled feedback
                    // block is shown. Its cancel and add buttons appear only in visitMode 0.
                    if (feedback != null) {
                        binding.textAddFeedback.visibility = View.GONE
                        binding.feedbackLay.visibility = View.VISIBLE
                        if (fragment.visitMode != 0) {
                            binding.btnCancel.visibility = View.GONE
                            binding.btnAdd.visibility = View.GONE
                        } else {
                            binding.btnCancel.visibility = View.VISIBLE
                            binding.btnAdd.visibility = View.VISIBLE
                        }
                        // The three chosen ids are kept on the fragment. The dropdowns show the
                        // matching names as hints rather than as text, so a null nested object
                        // leaves that hint cleared even when its id is set.
                        fragment.cropTypeId = feedback.cropTypeId
                        fragment.affectedPartId = feedback.affectedPartId
                        fragment.cropStatusId = feedback.cropStatusId
                        binding.cropTypeDropdown.hint = feedback.cropType?.name
                        binding.affectedPartDropdown.hint = feedback.affectedPart?.name
                        binding.cropStatusDropdown.hint = feedback.cropStatus?.name
                        binding.edtNotes.setText(feedback.notes)
                        // Each dropdown gets ic_dropdown as its end drawable. The zeros leave the
                        // start, top and bottom positions without a drawable.
                        binding.cropTypeDropdown
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
                        binding.affectedPartDropdown
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
                        binding.cropStatusDropdown
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
                        (fragment.activity as VisitProfileActivity).feedbackNotes = feedback.notes
                        // feedbackNotes on the activity was set just above from the same notes.
                        // The images list is then passed unchanged to showFeedbackImages.
                        fragment.showFeedbackImages(feedback.images)
                    } else {
                        // Without feedback, the prompt to add one is visible only in visitMode 0,
                        // and the feedback block is hidden in every mode.
                        binding.textAddFeedback.visibility =
                            if (fragment.visitMode == 0) View.VISIBLE else View.GONE
                        binding.feedbackLay.visibility = View.GONE
                    }
                }
            }
            is ErrorResult -> logging.Logger2.b(*arrayOfNulls<Any>(0))
            Loading -> {
            }
        }
    }

    /**
     * Fills the recommended-products fragment, with owner cast to FormFieldHolder, from a
     * VisitRecommendedPdt body. A Success2 with errorcode 0 rebuilds the prescription and order
     * lists. An ErrorResult shows result.exception in a short toast on the fragment's context, and
     * Loading does nothing.
     */
    private fun bindRecommendedProducts(result: ApiResult<*>) {
        when (result) {
            is Success2<*> -> {
                val response = result.response as BaseResponse<*>
                if (response.errorcode == 0) {
                    val model = response.data as VisitRecommendedPdt?
                    val fragment1 = owner as FormFieldHolder

                    // editable decides whether both adapters allow changes. It is true when the
                    // order list exists and is empty, or when visitMode is 0. A null model or null
                    // orders make the first test false, so then only visitMode 0 makes the lists
                    // editable. For example, visitMode 1 with two orders gives false, and
                    // visitMode 1 with an empty order list gives true.
                    fragment1.editable = model?.orders?.isEmpty() == true || fragment1.visitMode == 0

                    val prescriptions = model?.prescriptions
                    // A null or empty prescription list only sets the title to "No Prescriptions".
                    // The fragment's existing adapter and prescriptions list are left as they
                    // were.
                    if (prescriptions != null && prescriptions.isNotEmpty()) {
                        fragment1.binding.txtPrescriptionTitle.text = "Prescriptions"
                        // Prescriptions are added to the fragment's list, which a reload empties first.
                        fragment1.prescriptions.addAll(prescriptions)
                        // The prescription adapter is stored on the fragment and then set on
                        // recyclerPrescriptions. It shows the fragment's own prescriptions list,
                        // uses ItemClickHandler modes 0 and 1 on the fragment for its two
                        // callbacks, and gets 1 as the last argument.
                        fragment1.prescriptionAdapter = OrdersAdapter(
                            fragment1.editable,
                            fragment1.prescriptions,
                            ItemClickHandler(fragment1, 0),
                            ItemClickHandler(fragment1, 1),
                            1,
                        )
                        fragment1.binding.recyclerPrescriptions.adapter = fragment1.prescriptionAdapter
                    } else {
                        fragment1.binding.txtPrescriptionTitle.text = "No Prescriptions"
                    }
                    val orders = model?.orders
                    if (orders != null && orders.isNotEmpty()) {
                        // Orders are shown straight from the response list, not copied into the
                        // fragment. Their adapter gets ItemClickHandler mode 2 and
                        // EmptyClickHandler.INSTANCE for the second callback. bottomLay is hidden
                        // as soon as any order exists.
                        fragment1.binding.recyclerOrders.adapter = OrdersAdapter(
                            fragment1.editable,
                            orders,
                            ItemClickHandler(fragment1, 2),
                            EmptyClickHandler.INSTANCE,
                            1,
                        )
                        fragment1.binding.bottomLay.visibility = View.GONE
                    } else {
                        // With no orders, the "No Conversion" title is shown. bottomLay appears
                        // only in visitMode 0 and is hidden in every other mode.
                        fragment1.binding.txtConversionTitle.text = "No Conversion"
                        fragment1.binding.txtConversionTitle.visibility = View.VISIBLE
                        if (fragment1.visitMode == 0) fragment1.binding.bottomLay.visibility = View.VISIBLE
                        else fragment1.binding.bottomLay.visibility = View.GONE
                    }
                }
            }
            is ErrorResult -> Toast.makeText(
                (owner as FormFieldHolder).context,
                result.exception,
                Toast.LENGTH_SHORT
            ).show()
            Loading -> {
            }
        }
    }

    /**
     * Fills the farmer card on the screen named by kind. Each branch casts owner to its activity,
     * stores item?.id as farmerId, shows the card and loads the photo with placeholder_farmer. It
     * then copies the name into both the card and the search field, and dismisses the Dialog in
     * payload as its last step. item may be null; then every field is written as null, and string
     * templates print the text "null".
     */
    fun showFarmerDetails(item: FarmerListItem?) {
        when (kind) {
            // Kind 3 is the only branch that also shows btnNext. It ties imageView18 to the
            // address so the two appear or vanish together.
            3 -> {
                val startActivity = owner as ExVisitStartActivity
                startActivity.farmerId = item?.id
                val binding = startActivity.binding
                binding.farmerCard.visibility = View.VISIBLE
                binding.btnNext.visibility = View.VISIBLE

                Glide.with(startActivity).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                // planId 1 hides the premium badge with INVISIBLE, which keeps its space in the
                // layout. Any other planId, including null, shows the badge.
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                // The phone is shown as "+" and the code, a space, then the number. For example,
                // phoneCode 91 and phone 12345 give "+91 12345", while null values print "+null
                // null".
                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                // The address row is hidden only when defaultAddress is null. An empty string
                // still leaves the row visible with no text.
                binding.txtAddress.visibility =
                    if (item?.defaultAddress != null) View.VISIBLE else View.GONE
                binding.imageView18.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                // loadFarmerData receives null here rather than the id, and the dialog is
                // dismissed after that call.
                startActivity.loadFarmerData(null)
                (payload as Dialog).dismiss()
            }
            // Kind 5 fills the card but starts no further loading. farmerId is the only state the
            // activity gets from the pick.
            5 -> {
                val activity = owner as FinTechItemsActivity
                activity.farmerId = item?.id
                val binding = activity.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(activity).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE
                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                (payload as Dialog).dismiss()
            }
            // Kind 10 fills the crop calendar card and, like kind 3, calls loadFarmerData with
            // null before closing the dialog.
            10 -> {
                val garviLia = owner as ExCropCalenderActivity
                garviLia.farmerId = item?.id
                val binding = garviLia.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(garviLia).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer)
                    .into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                garviLia.loadFarmerData(null)
                (payload as Dialog).dismiss()
            }
            // Kind 12 also starts loading deals for the picked farmer, but only when a user JSON
            // is stored under "userData". With none stored, the card is filled and the dialog
            // closed without any deals request.
            12 -> {
                val deals = owner as ExDraveNorActivity
                deals.farmerId = item?.id
                val binding = deals.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(deals).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress != null) View.VISIBLE else View.GONE
                val id = item?.id

                // The stored user is parsed with Gson into User to supply languageId and stateId
                // for the request. Malformed JSON makes fromJson throw before the dialog is
                // dismissed.
                val gson = com.google.gson.Gson()
                val json = PreferencesHelper.createHelper(deals).getStringOrDefault("userData", "")
                if (json != "") {
                    val obj = gson.fromJson(json, User::class.java) as User

                    // The request carries the screen, the user's language, the stored user_id as
                    // text, the stored user_token (empty if missing), two zeros, the user's state,
                    // the farmer id and 1. It is handed to dealsRequest.k.
                    deals.viewModel.dealsRequest.k(
                        ProductLiveLoader(
                            deals,
                            obj.languageId,
                            PreferencesHelper.createHelper(deals).getInt("user_id").toString(),
                            PreferencesHelper.createHelper(deals).getStringOrDefault("user_token", ""),
                            0,
                            0,
                            obj.stateId,
                            id,
                            1,
                        )
                    )
                    // A new CropsAdapter with the "deals" tag and ClickHandler mode 7 replaces the
                    // previous adapter on every pick.
                    deals.cropAdapter = CropsAdapter("deals", ClickHandler(7, deals))
                    deals.binding.recyclerCrops.adapter = deals.cropAdapter
                    // Both observers are registered here. Earlier ones for this screen are removed
                    // first, so each farmer pick keeps a single pair of observers.
                    deals.viewModel.dealsList.removeObservers(deals)
                    deals.viewModel.dealsStatus.removeObservers(deals)
                    // List results go to DraveNorObserver mode 1 and status results to mode 2.
                    // Each is wrapped in a FunctionObserver whose first argument is 24.
                    deals.viewModel.dealsList.observe(deals, FunctionObserver(24, DraveNorObserver(deals, 1)))
                    deals.viewModel.dealsStatus.observe(deals, FunctionObserver(24, DraveNorObserver(deals, 2)))
                }

                (payload as Dialog).dismiss()
            }
            // Kind 13 keeps the farmer's name, email, phone code and phone on the activity. It
            // then calls loadFarmerData with the real id and starts two loads on Dispatchers.IO.
            13 -> {
                val droneServiceActivity = owner as ExDroneServiceActivity
                droneServiceActivity.farmerId = item?.id
                val binding = droneServiceActivity.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(droneServiceActivity).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer)
                    .into(binding.imgFarmer)

                binding.txtFarmerName.text = item?.name
                droneServiceActivity.farmerName = item?.name
                droneServiceActivity.farmerEmail = item?.email
                droneServiceActivity.phoneCode = item?.phoneCode
                droneServiceActivity.phone = item?.phone
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE
                droneServiceActivity.loadFarmerData(item?.id)

                val farmerId = item?.id
                val viewModel = droneServiceActivity.viewModel
                // The farmer's crops are loaded for farmerId and observed with
                // ProviderResponseObserver mode 2.
                views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.IO, FarmerCropsLoader(viewModel, droneServiceActivity, farmerId, null))
                    .observe(droneServiceActivity, ProviderResponseObserver(droneServiceActivity, 2))
                val viewModel1 = droneServiceActivity.viewModel
                // Drone services are loaded without a farmer argument, with null as the last
                // loader argument, and observed with DroneServiceHandler mode 5 inside a
                // FunctionObserver with first argument 26.
                views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.IO, DroneServicesLoader(viewModel1, droneServiceActivity, null))
                    .observe(droneServiceActivity, FunctionObserver(26, DroneServiceHandler(droneServiceActivity, 5)))

                (payload as Dialog).dismiss()
            }
            // Kind 14 only fills the labour screen's card; no loading starts here.
            14 -> {
                val labourActivity = owner as ExLabourActivity
                labourActivity.farmerId = item?.id
                val binding = labourActivity.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(labourActivity).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer)
                    .into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                (payload as Dialog).dismiss()
            }
            // Kind 15 serves the machines screen and starts no loading of its own.
            15 -> {
                val rental = owner as ExMachinesActivity
                rental.farmerId = item?.id
                val binding = rental.binding
                binding.farmerCard.visibility = View.VISIBLE
                Glide.with(rental).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                // falls back to "district, state" when the default address is blank
                binding.txtAddress.text =
                    if (item?.defaultAddress != "") item?.defaultAddress
                    else "${item?.districtName}, ${item?.stateName}"
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE
                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"

                // Only a null defaultAddress hides the row. A null address also passes the check
                // above and is written as null. For an empty string the row stays visible with the
                // "district, state" fallback: districtName North and stateName East give "North,
                // East", and null names print as "null".
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                (payload as Dialog).dismiss()
            }
            // Kind 16 fills the market place card the same way and starts no loading.
            16 -> {
                val marketPlaceActivity = owner as ExMarketPlaceActivity
                marketPlaceActivity.farmerId = item?.id
                val binding = marketPlaceActivity.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(marketPlaceActivity).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer)
                    .into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                (payload as Dialog).dismiss()
            }
            // Kind 20 also makes the insights title, field list, legend and map sections visible,
            // then calls loadFarmerData with null before closing the dialog.
            20 -> {
                val sat = owner as ZalvaRoActivity
                sat.farmerId = item?.id
                val binding = sat.binding
                binding.farmerCard.visibility = View.VISIBLE
                sat.binding.insightsTitle.visibility = View.VISIBLE
                sat.binding.fieldsLay.visibility = View.VISIBLE
                sat.binding.legendLay.visibility = View.VISIBLE
                sat.binding.mapLay.visibility = View.VISIBLE

                Glide.with(sat).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.setText(item?.name)
                binding.txtAddress.text = item?.defaultAddress
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE

                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                binding.txtAddress.visibility =
                    if (item?.defaultAddress == null) View.GONE else View.VISIBLE

                sat.loadFarmerData(null)
                (payload as Dialog).dismiss()
            }
            else -> {
                // The else branch serves kind 21 and any other kind this method is called with,
                // and always expects an ExSoilTestingActivity. It writes no address. It keeps the
                // name, phone code and phone on the activity, calls loadFarmerData with the id,
                // and observes the farmer's crops.
                val soilTesting = owner as ExSoilTestingActivity
                soilTesting.farmerId = item?.id
                val binding = soilTesting.binding
                binding.farmerCard.visibility = View.VISIBLE

                Glide.with(soilTesting).load(item?.photo)
                    .placeholder(R.drawable.placeholder_farmer).into(binding.imgFarmer)
                binding.txtFarmerName.text = item?.name
                binding.searchFarmer.text = item?.name
                soilTesting.farmerName = item?.name
                item?.email
                soilTesting.phoneCode = item?.phoneCode
                soilTesting.phone = item?.phone
                binding.searchFarmer.text = item?.name
                binding.imgPremium.visibility =
                    if (item?.planId == 1) View.INVISIBLE else View.VISIBLE
                binding.txtPhone.text = "+${item?.phoneCode} ${item?.phone}"
                soilTesting.loadFarmerData(item?.id)

                val farmerId = item?.id
                val viewModel = soilTesting.viewModel
                // The farmer's crops are observed with EvvoMexCallback mode 6 once a farmer is
                // picked.
                views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.IO, FarmerCropsLoader(viewModel, soilTesting, farmerId, null))
                    .observe(soilTesting, FunctionObserver(11, EvvoMexCallback(soilTesting, 6)))

                (payload as Dialog).dismiss()
            }
        }
    }

    /**
     * Adds the chosen purposes to the owner's list and hands the same items to the PurposeAdapter
     * in payload. Kind 1 targets ExVisitActivity, and any other kind targets
     * ObsaLiaFragment.
     */
    fun addItems(items: PagedList<PurposesItem>) {
        // The PagedList is appended to the owner's purposes. Then the same PagedList object, not a
        // copy, is passed to updateItems.
        when (kind) {
            1 -> {
                (owner as ExVisitActivity).purposes.addAll(items)
                (payload as PurposeAdapter).updateItems(items)
            }
            else -> {
                (owner as ObsaLiaFragment).purposes.addAll(items)
                (payload as PurposeAdapter).updateItems(items)
            }
        }
    }

    /**
     * Applies a chosen sort and closes the sort sheet. Both branches set the label as Html, with
     * the sort name in small red text after "Sort". Kind 19 serves the recommended product list;
     * every other kind, 26 included, serves the full product list.
     */
    fun onSortSelected(option: SortOption) {
        when (kind) {
            19 -> {
                val actv = owner as RecProductlistActivity
                // The pager position picks which category the event targets, so the sort applies
                // to the tab currently shown.
                val pos: Int = actv.binding.viewPager.currentItem
                actv.binding.txtSort.text = Html.fromHtml(
                    "Sort <font color='#FF0000'><small>" + option.sortName
                            + "</small></font>"
                )
                // sortBy is stored as the decimal text of sortId, so 3 becomes "3". It travels
                // with the current brand, crop, selected-crop and selected-disease filters in the
                // posted ProductList.
                actv.sortBy = option.sortId.toString()
                val categories = actv.categories
                // The ProductList event goes to the default EventBus only when categories are
                // loaded. With null or empty categories, the label and sortBy still change and the
                // sheet closes, but nothing is posted.
                if (categories != null && categories.isNotEmpty()) org.greenrobot.eventbus.EventBus.getDefault().post(
                    ProductList(
                        categories[pos].id, actv.brandFilter, actv.cropFilter, actv.selectedCropIdsText, actv.selectedDiseaseIdsText,
                        actv.sortBy
                    )
                )
                (payload as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
            }
            else -> {
                // Here the sheet is held in a Ref.ObjectRef in payload rather than passed directly
                // as in kind 19.
                val activity = owner as AllProductListActivity
                activity.binding.txtSort.text = Html.fromHtml(
                    "Sort <font color='#FF0000'><small>" + option.sortName
                            + "</small></font>"
                )
                // loadProducts gets the sort id as its fifth argument and empty strings for the
                // other five.
                activity.loadProducts("", "", "", "", option.sortId.toString(), "")
                ((payload as Ref.ObjectRef<*>).element as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
            }
        }
    }

    /**
     * Handles ApiResult callbacks for every kind that invoke does not route elsewhere. Each branch
     * casts owner and payload to that kind's types. Kinds 23 and 25 are handed to the private bind
     * methods, and any kind without its own branch is treated as the ZaldeVioActivity result.
     */
    fun handleResponse(result: ApiResult<*>) {
        when (kind) {
            // Kind 2 takes owner as the action text and payload as the ExVisitActivity. After a
            // Success2 with errorcode 0, "stop" calls stopVisit and any other text finishes the
            // activity. A non-zero errorcode does nothing.
            2 -> {
                when (result) {
                    is Success2<*> -> {
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            val isStop = owner as String == "stop"
                            val visitActivity = payload as ExVisitActivity
                            if (isStop) {
                                visitActivity.stopVisit()
                            } else {
                                visitActivity.finish()
                            }
                        }
                    }
                    is ErrorResult -> Toast.makeText(
                        payload as ExVisitActivity,
                        result.exception.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    Loading -> {
                    }
                }
            }
            // Kind 4 fills the home screen's duty calendar, with no errorcode check. New duties
            // are appended to owner.duties, and the loop then walks the whole list, earlier
            // entries included. It adds one Calendar per duty to the list in payload, and that
            // list is set as the CalendarView's selected dates at the end.
            4 -> {
                when (result) {
                    is Success2<*> -> {
                        val response = result.response as BaseResponse<*>
                        // Only a non-empty items list is appended. A null body or an empty list
                        // leaves duties as it was, but the loop below still runs over it.
                        if ((response.data as ExDutiesBean?)?.items?.isNotEmpty() == true) {
                            (response.data as ExDutiesBean?)?.items?.let {
                                (owner as ExHomeFragment).duties.addAll(it)
                            }
                        }
                        val home1 = owner as ExHomeFragment
                        val calendar = payload as MutableList<Calendar>

                        home1.duties.forEachIndexed { _, item ->
                            val dateStr = item.createdAt
                            // The yyyy-MM-dd pattern reads only the leading date part of a longer
                            // timestamp, because DateFormat.parse(String) need not consume the
                            // whole text. A ParseException is printed and leaves the date null.
                            // The item's calendar and the one added to payload come from two
                            // separate parses of the same text.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                            var date: Date? = null
                            try {
                                date = dateFormat.parse(dateStr)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val calendar2 = Calendar.getInstance()
                            calendar2.time = date
                            item.calendar = calendar2
                            val dateStr1 = item.createdAt
                            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                            var date1: Date? = null
                            try {
                                date1 = dateFormat1.parse(dateStr1)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val calendar21 = Calendar.getInstance()
                            calendar21.time = date1
                            calendar.add(calendar21)

                            // dutyId is overwritten on every pass, so after the loop it holds the
                            // id of the last duty in the list.
                            home1.dutyId = item.id

                            // Only a duty created today changes the duty controls. todayDate is
                            // compared as text with the yyyy-MM-dd result of d_2.t on createdAt,
                            // so both must use that same form.
                            val createdDay = com.bumptech.glide.d_2.t(
                                0, item.createdAt.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd"
                            )
                            if (home1.todayDate == createdDay) {
                                // The start position is stored once: "start lat" and "start lng"
                                // are written only while the saved "start lat" is the text "0".
                                if (PreferencesHelper.createHelper(home1.requireContext()).getString("start lat") == "0") {
                                    PreferencesHelper.createHelper(home1.requireContext()).putString("start lat", item.lat)
                                    PreferencesHelper.createHelper(home1.requireContext()).putString("start lng", item.lng)
                                }

                                val timeView: TextView
                                val timeText: String?
                                if (item.type != 1) {
                                    // A type other than 1 gets the completed display. duty is
                                    // saved as 2 in the default shared preferences, and the button
                                    // shows ic_play with "Completed". textPhone and imgStory are
                                    // hidden, and the worked time goes into imgArrow.
                                    val preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(home1.requireContext())
                                    val editor = preferences.edit()
                                    editor.putInt("duty", 2)
                                    editor.apply()
                                    (home1.binding.imageDelete as ImageView).setImageResource(R.drawable.ic_play)
                                    (home1.binding.imageView28 as TextView).text = "Completed"

                                    home1.binding.textPhone.visibility = View.GONE
                                    home1.binding.imgStory.visibility = View.GONE
                                    home1.binding.imgArrow.visibility = View.VISIBLE

                                    timeView = home1.binding.imgArrow as TextView
                                    val startTime = com.bumptech.glide.d_2.t(
                                        0, item.createdAt.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm"
                                    )
                                    val endTime = com.bumptech.glide.d_2.t(
                                        0, item.updatedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm"
                                    )
                                    // Both times are reduced to HH:mm and parsed back, so only the
                                    // time of day counts and the seconds and date are dropped. A
                                    // missing end time gives a difference of 0.
                                    val timeFormat = SimpleDateFormat("HH:mm")
                                    val startDateTime: Date? = if (startTime != null) timeFormat.parse(startTime) else null
                                    val endDateTime: Date? = if (endTime != null) timeFormat.parse(endTime) else null
                                    val difInMillis =
                                        if (endDateTime != null) endDateTime.time - startDateTime?.time!! else 0L
                                    // Whole days are removed from the difference before hours and
                                    // minutes are taken. For example, start 09:15 and end 17:40
                                    // give 30,300,000 ms. That is 8 hours and (30,300,000 -
                                    // 28,800,000) / 60,000 = 25 minutes, shown as "08 hr:25 min".
                                    val remainder = difInMillis - (difInMillis / 86400000).toInt() * 86400000
                                    var diffInHour = (remainder / 3600000).toInt()
                                    val diffInMin = (remainder - 3600000 * diffInHour).toInt() / 60000
                                    if (diffInHour < 0) diffInHour = -diffInHour
                                    val hour = if (diffInHour < 10) "0$diffInHour" else diffInHour.toString()
                                    val min = if (diffInMin < 10) "0$diffInMin" else diffInMin.toString()
                                    // When the end time of day is before the start, both parts
                                    // come out negative. 23:00 to 01:30 gives -77,400,000 ms:
                                    // hours -21, later made 21, and minutes -30. The negative
                                    // minutes are shown as 00, giving "21 hr:00 min".
                                    timeText = if (diffInMin < 0) "$hour hr:00 min" else "$hour hr:$min min"
                                } else {
                                    // Type 1 gets the running display. Its position becomes the
                                    // fragment's current coordinates, with "0" for a missing
                                    // value, and duty is saved as 1.
                                    home1.currentLat = item.lat ?: "0"
                                    home1.currentLng = item.lng ?: "0"

                                    val preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(home1.requireContext())
                                    val editor = preferences.edit()
                                    editor.putInt("duty", 1)
                                    editor.apply()

                                    (home1.binding.imageDelete as ImageView).setImageResource(R.drawable.ic_stop_play)
                                    (home1.binding.imageView28 as TextView).text = "End Duty"

                                    // The current time and the start are both reduced to a clock
                                    // time in hh:mm:ss a form, with no date, before they are
                                    // subtracted.
                                    val df1 = SimpleDateFormat("hh:mm:ss aa")
                                    val dateStr2 = df1.format(Calendar.getInstance().time)

                                    val currentDate = df1.parse(dateStr2)
                                    val startDate = df1.parse(
                                        com.bumptech.glide.d_2.t(
                                            0, item.createdAt.toString(),
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm:ss a"
                                        )
                                    )

                                    // elapsed time since the duty started, fed into the running chronometer
                                    val difference = currentDate.time - startDate.time
                                    // The difference is rewritten as h:m:s text. For example,
                                    // start 09:00:00 AM and now 11:30:15 AM give 9,015,000 ms and
                                    // "2:30:15".
                                    val hours = (difference / 3600000).toInt()
                                    val minutes = difference / 60000
                                    val dateStr3 = "$hours:${(minutes % 60).toInt()}:${difference / 1000 % 60}"

                                    // That text is parsed with hh:mm:ss and split back into hour,
                                    // minute and second through a Calendar. For "2:30:15" this
                                    // gives 2, 30 and 15.
                                    val sdf = SimpleDateFormat("hh:mm:ss")
                                    val creTime = sdf.parse(dateStr3)
                                    val calendar1 = Calendar.getInstance()
                                    calendar1.time = creTime
                                    val h = calendar1.get(Calendar.HOUR_OF_DAY)
                                    val minitue = calendar1.get(Calendar.MINUTE)
                                    // The chronometer base is set that many milliseconds before
                                    // SystemClock.elapsedRealtime(): 15,000 + 1,800,000 +
                                    // 7,200,000 = 9,015,000 ms in the example. It therefore starts
                                    // at the time already spent and keeps counting up, and
                                    // ChronometerFormatter(1) receives each tick.
                                    val sec1 = calendar1.get(Calendar.SECOND)

                                    (home1.binding.imgStory as Chronometer).text = "00:00:00"
                                    (home1.binding.imgStory as Chronometer).base =
                                        SystemClock.elapsedRealtime() - (sec1 * 1000 + (minitue * 60000 + h * 60000 * 60))

                                    (home1.binding.imgStory as Chronometer).start()
                                    (home1.binding.imgStory as Chronometer).onChronometerTickListener = ChronometerFormatter(1)
                                    // The running state shows textPhone and textName, hides
                                    // imgDownload with INVISIBLE and imgArrow with GONE, and
                                    // writes the start time as hh:mm a into imgShare.
                                    home1.binding.textPhone.visibility = View.VISIBLE

                                    home1.binding.textName.visibility = View.VISIBLE
                                    home1.binding.imgDownload.visibility = View.INVISIBLE
                                    home1.binding.imgArrow.visibility = View.GONE
                                    timeView = home1.binding.imgShare as TextView
                                    timeText = com.bumptech.glide.d_2.t(
                                        0, item.createdAt.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a"
                                    )
                                }
                                // timeView and timeText are assigned in both branches, so this
                                // single line writes either the worked time or the start time.
                                timeView.text = timeText
                            }
                        }
                        (home1.binding.cardView as CalendarView).selectedDates = calendar
                    }
                    is ErrorResult -> Toast.makeText(
                        (owner as ExHomeFragment).requireContext(),
                        result.exception.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    Loading -> {
                    }
                }
            }
            // Kind 6 shows the response message in a toast without checking errorcode. With no
            // items in payload, the screen finishes. Otherwise the returned amount ("0" when
            // absent) is stored and a farm order is requested, with planId defaulting to 1 and the
            // fixed value "3". Its result goes to FarmMarkCallback mode 0.
            6 -> {
                when (result) {
                    is Success2<*> -> {
                        val addFarmActivity = owner as AddFarmMarkActivity
                        val response = result.response as BaseResponse<*>
                        Toast.makeText(
                            addFarmActivity,
                            response.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()

                        val collection = payload as List<*>?
                        if (collection.isNullOrEmpty()) {
                            addFarmActivity.finish()
                        } else {
                            addFarmActivity.amount =
                                (response.data as CreateFarmResponse?)?.amount ?: "0"
                            val viewModel = addFarmActivity.viewModel
                            val deviceId = PreferencesHelper.createHelper(addFarmActivity).getString("device_id")
                            // The order request runs on Dispatchers.IO through
                            // views.ViewFinder.liveData and is observed with the activity as
                            // lifecycle owner.
                            views.ViewFinder.liveData(
                                kotlinx.coroutines.Dispatchers.IO,
                                FarmOrderLoader(
                                    addFarmActivity,
                                    viewModel,
                                    addFarmActivity.planId ?: 1,
                                    addFarmActivity.farmId,
                                    "3",
                                    deviceId,
                                    addFarmActivity.farmName,
                                    addFarmActivity.farmSize,
                                    addFarmActivity.amount,
                                    null
                                )
                            ).observe(addFarmActivity, FunctionObserver(16, FarmMarkCallback(addFarmActivity, 0)))
                        }
                    }
                    is ErrorResult ->
                        Toast.makeText(owner as AddFarmMarkActivity, result.exception, Toast.LENGTH_SHORT)
                            .show()
                    Loading -> {
                    }
                }
            }
            // Kind 7 removes one entry equal to the VisitorsItem in payload from the event's
            // visitors after any Success2, whatever its errorcode. It then refreshes the whole
            // adapter; a null visitorAdapter skips the refresh.
            7 -> {
                when (result) {
                    is Success2<*> -> {
                        val eventDetail = owner as ExAddEventActivity
                        eventDetail.visitors.remove(payload as VisitorsItem)

                        eventDetail.visitorAdapter?.notifyDataSetChanged()
                    }
                    is ErrorResult -> Toast.makeText(
                        owner as ExAddEventActivity,
                        result.exception.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    Loading -> {
                    }
                }
            }
            // Kind 8 loads crops for the add-profile screen. With errorcode 0 and a non-empty
            // list, crops is replaced by a new ArrayList copy and the list is passed to the
            // CropAdapter in payload. An empty list only shows "Empty Crops List". items is
            // asserted with !!, so null data or items throws NullPointerException. Errors use
            // ToastUtils type 3.
            8 -> {
                when (result) {
                    is ErrorResult -> {
                        ToastUtils.makeToast(
                            owner as ExAddProfileActivity,
                            result.exception,
                            Toast.LENGTH_SHORT,
                            3
                        ).show()
                    }
                    is Success2<*> -> {
                        val response = result.response as BaseResponse<*>
                        if (response.errorcode == 0) {
                            val che = owner as ExAddProfileActivity
                            if ((response.data as CropLstBean?)?.items!!.isNotEmpty()) {
                                che.crops =
                                    ArrayList((response.data as CropLstBean?)?.items!!)
                                (payload as CropAdapter).updateList((response.data as CropLstBean?)?.items!!)
                            } else
                                Toast.makeText(
                                    che,
                                    "Empty Crops List",
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                    Loading -> {
                    }
                }
            }
            // Kind 9 rebuilds the checkout cart. cartItems is cleared first, so a reload replaces
            // the list instead of adding to it. Errors are only logged.
            9 -> {
                when (result) {
                    is ErrorResult -> logging.Logger2.b(*arrayOfNulls<Any>(0))
                    is Success2<*> -> {
                        val response = result.response as BaseResponse<*>
                        if (response.errorcode == 0) {
                            val that = owner as ECheckoutActivity
                            that.cartItems.clear()

                            val items = (response.data as VisitCartBean?)?.items
                            if (items != null && items.isNotEmpty()) {
                                val list = that.cartItems
                                list.addAll(items)
                                val binding = that.binding

                                // Totals sum quantity times unit value and skip lines whose value
                                // or quantity is null. For example, lines priced 100 × 2 and 50 ×
                                // 1, with mrp 120 and 60, give a price total of 250.0 and an mrp
                                // total of 300.0.
                                var totalCartPrice = 0.0
                                for (bean in items) {
                                    val lineTotal = bean.price?.toDouble()?.let { price ->
                                        bean.quantity?.let { it * price }
                                    }
                                    if (lineTotal != null) totalCartPrice += lineTotal
                                }
                                var totalCartRecPrice = 0.0
                                for (bean in items) {
                                    val lineTotal = bean.mrp?.toDouble()?.let { mrp ->
                                        bean.quantity?.let { it * mrp }
                                    }
                                    if (lineTotal != null) totalCartRecPrice = lineTotal + totalCartRecPrice
                                }

                                binding.txtTotal.text = "\u20B9 $totalCartPrice"
                                // Savings are the mrp total minus the price total, 300.0 - 250.0 =
                                // 50.0 in the example. The figure is shown with the rupee sign in
                                // Double form, as "₹ 50.0".
                                binding.txtSavings.text = "\u20B9 ${totalCartRecPrice - totalCartPrice}"

                                // The adapter is built over cartItems itself, not over the
                                // response list, with ClickHandler mode 6 and CartActionLambda
                                // mode 0 on the activity.
                                that.cartAdapter = CartAdapter(list, ClickHandler(6, that), CartActionLambda(0, that))
                                binding.recyclerCart.adapter = that.cartAdapter

                                binding.cartInnerLay.visibility = View.VISIBLE
                                binding.priceLay.visibility = View.VISIBLE
                                binding.viewline.visibility = View.VISIBLE
                                binding.emptyCart.visibility = View.GONE
                            } else {
                                // An empty or missing item list hides the cart, the price block
                                // and the divider, and shows emptyCart. cartItems stays empty
                                // because it was cleared above.
                                that.binding.cartInnerLay.visibility = View.GONE
                                that.binding.priceLay.visibility = View.GONE
                                that.binding.viewline.visibility = View.GONE
                                that.binding.emptyCart.visibility = View.VISIBLE
                            }
                        }
                    }
                    Loading -> {
                    }
                }
            }
            // Kind 11 appends the received crops to the activity's crops, which is not cleared
            // here, then builds a new adapter over that list. There is no errorcode check. A null
            // body sets the adapter to null, so the recycler ends up with no adapter.
            11 -> {
                when (result) {
                    is Success2<*> -> {
                        val garviLiaActivity = owner as ExCropCalenderActivity
                        val crop = (result.response as BaseResponse<*>).data as CropLstBean?

                        garviLiaActivity.cropsAdapter =
                            if (crop != null) {
                                val farmerId = payload as Int?
                                crop.items?.let { garviLiaActivity.crops.addAll(it) }
                                // The adapter gets the selected and full crop lists, totalCount
                                // from the response, GarviLiaResponseCallback mode 1, and a
                                // CropItemClickHandler built with 2, the activity and the farmer
                                // id from payload.
                                GarviLiaAdapter(
                                    garviLiaActivity,
                                    garviLiaActivity.selectedCrops,
                                    garviLiaActivity.crops,
                                    crop.totalCount,
                                    GarviLiaResponseCallback(garviLiaActivity, 1),
                                    CropItemClickHandler(2, garviLiaActivity, farmerId)
                                )
                            } else null
                        garviLiaActivity.binding.recyclerCrops.adapter = garviLiaActivity.cropsAdapter
                    }
                    is ErrorResult -> {
                        Toast.makeText(
                            owner as ExCropCalenderActivity,
                            result.exception,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    Loading -> {
                    }
                }
            }
            // Kind 17 handles the plan payment response on the farmer profile. An ErrorResult
            // whose message contains "plan successfully changed", compared in lower case,
            // refreshes the profile and uses toast type 1 instead of 3.
            17 -> {
                when (result) {
                    is ErrorResult -> {
                        val profileFragment = owner as FarmerProfileFragment
                        ToastUtils.makeToast(
                            profileFragment.requireContext(),
                            result.exception,
                            Toast.LENGTH_SHORT,
                            if (result.exception.lowercase(Locale.getDefault())
                                    .contains("plan successfully changed")
                            ) {
                                (profileFragment.activity as ExPremiumFarmerProfileActivity).refreshProfile()
                                // The refresh runs while the toast's arguments are evaluated, so
                                // it happens before the toast is shown.
                                1
                            } else 3
                        ).show()
                    }
                    is Success2<*> -> {
                        // On Success2, the payment token and the plan id from payload are stored
                        // on the profile activity before either path runs, and no errorcode check
                        // is made.
                        val profileFragment = owner as FarmerProfileFragment
                        val profileActivity = profileFragment.activity as ExPremiumFarmerProfileActivity
                        val response = result.response as BaseResponse<*>
                        profileActivity.paymentToken =
                            (response.data as PaymentTokenBean?)?.paymentToken?.toString()
                        (profileFragment.activity as ExPremiumFarmerProfileActivity).selectedPlanId = payload as Int?
                        if ((response.data as PaymentTokenBean?)?.razorPayOrder?.id.isNullOrEmpty()) (profileFragment.activity as ExPremiumFarmerProfileActivity).completePayment(
                            "-",
                            (response.data as PaymentTokenBean?)?.paymentToken?.toString()
                        )
                        else {
                            // A null or empty order id goes straight to completePayment with "-"
                            // and the token. Only a real order id opens checkout, prefilled with
                            // the name, email and phone from the order notes.
                            val data = response.data as PaymentTokenBean?
                            val orFrmName = data?.razorPayOrder?.notes?.buyerName
                            val orFrmEmail = data?.razorPayOrder?.notes?.email
                            val orFrmPhn = data?.razorPayOrder?.notes?.phone

                            profileFragment.checkout?.setKeyID("YOUR_RAZORPAY_KEY_ID")
                            profileFragment.checkout?.setImage(R.drawable.splash_icon)

                            try {
                                // The checkout options carry the order id and amount, currency
                                // INR, the prefill values and the theme color. Any exception while
                                // building them or opening checkout is printed and shown in a
                                // toast when the fragment still has a context.
                                val options = JSONObject()
                                options.put("order_id", data?.razorPayOrder?.id)
                                options.put("amount", data?.razorPayOrder?.amount)
                                options.put("currency", "INR")

                                // pre-filled payment details
                                options.put("prefill.name", orFrmName)
                                options.put("prefill.email", orFrmEmail)
                                options.put("prefill.contact", orFrmPhn)
                                options.put("theme.color", "#295740")

                                // checkout is asserted non-null here, so a null checkout throws
                                // inside the try and ends in the same toast.
                                profileFragment.checkout!!.open(profileFragment.requireActivity(), options)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                profileFragment.context?.let {
                                    Toast.makeText(it, e.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    Loading -> {
                    }
                }
            }
            // Kind 18 logs an add_to_cart analytics event after a cart update with errorcode 0. It
            // closes the screen only for the first product in cartParams. Each product with
            // cartCount above 0 becomes one item Bundle holding its id, its name as item_variant,
            // its quantity and its default variant price.
            18 -> {
                when (result) {
                    is ErrorResult -> ToastUtils.makeToast(
                        owner as AddProductsActivity,
                        result.exception,
                        Toast.LENGTH_SHORT, 3
                    ).show()
                    is Success2<*> -> {
                        val response = result.response as BaseResponse<*>
                        if (response.errorcode == 0) {
                            val items = ArrayList<Bundle>()
                            val activity = owner as AddProductsActivity
                            // A null or empty products list still sends the event, with an empty
                            // items array.
                            if (!activity.products.isNullOrEmpty()) {
                                for (i in activity.products?.indices!!) {
                                    val cartCount = activity.products?.get(i)?.cartCount ?: 0
                                    // A null cartCount counts as 0, so such products are left out.
                                    // For example, counts 2, 0 and null add a single Bundle with
                                    // quantity 2.
                                    if (cartCount > 0) {
                                        val b = Bundle()
                                        b.putString("item_id", activity.products!![i]?.id.toString())
                                        b.putString("item_name", null)
                                        b.putString("item_category", "null")
                                        b.putString("item_variant", activity.products!![i]?.name)
                                        activity.products!![i]?.cartCount?.let { b.putInt("quantity", it) }
                                        activity.products!![i]?.defaultVariant?.price?.let {
                                            b.putDouble("price", it.toDouble())
                                        }
                                        items.add(b)
                                    }
                                }
                            }

                            // The event's own item_id is the product id from payload as text, so a
                            // null id becomes "null".
                            val params = Bundle()
                            val productId = payload as Int?
                            params.putString("item_id", productId.toString())
                            params.putString("item_name", null)
                            params.putString("currency", "INR")
                            params.putParcelableArrayList("items", items)

                            val userId = activity.userId.toString()
                            val userName = activity.user?.name
                            val stateId = activity.user?.stateId.toString()
                            // The user id, name and state id are set on Firebase Analytics before
                            // the event is logged. stateId prints as "null" when the user or state
                            // is absent.
                            val analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity)
                            analytics.setUserId(userId)
                            analytics.setUserProperty("Name", userName)
                            analytics.setUserProperty("Location", stateId)
                            analytics.logEvent("add_to_cart", params)

                            // Only the response for the first product in cartParams shows the
                            // message and finishes the activity; other responses only log the
                            // event. cartParams must not be empty, because first() throws
                            // NoSuchElementException on an empty list.
                            if (productId == activity.cartParams.first().productId) {
                                ToastUtils.makeToast(
                                    activity,
                                    response.message.toString(),
                                    Toast.LENGTH_SHORT, 1
                                ).show()
                                activity.finish()
                            }
                        }
                    }
                    Loading -> {
                    }
                }
            }
            // Kind 22 takes owner as the action text and payload as the VisitProfileActivity.
            // Errors are shown as a toast on that activity, and only a Success2 with errorcode 0
            // acts.
            22 -> {
                when (result) {
                    is ErrorResult -> {
                        Toast.makeText(
                            payload as VisitProfileActivity,
                            result.exception.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is Success2<*> -> {
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            val action = owner as String
                            // "stop" ends the visit, and "purpose" leaves both screens open. Any
                            // other action finishes the farmer visit screen registered under
                            // "evrerix" in d_2.j, removes that entry, and then finishes this
                            // activity.
                            if (action == "stop") {
                                (payload as VisitProfileActivity).endVisit(1)
                            } else if (action != "purpose") {
                                val openActivities = com.bumptech.glide.d_2.j
                                if (openActivities != null && openActivities.size > 0) {
                                    val visitActivity = com.bumptech.glide.d_2.j!!["evrerix"] as Activity?
                                    if (visitActivity != null) {
                                        com.bumptech.glide.d_2.j!!.remove("evrerix")
                                        visitActivity.finish()
                                    }
                                }
                                (payload as VisitProfileActivity).finish()
                            }
                        }
                    }
                    Loading -> {
                    }
                }
            }
            23 -> {
                bindVisitDetails(result)
            }
            25 -> {
                bindRecommendedProducts(result)
            }
            // Kind 27 follows registration. On errorcode 0, the name from payload is saved under
            // "name". When user_added_crops is true, the dashboard opens; otherwise the fragment
            // navigates with action_registerFragment_to_pelnoRaFragment.
            27 -> {
                when (result) {
                    is ErrorResult -> ToastUtils.makeToast(
                        (owner as RegisterFragment).requireContext(),
                        result.exception,
                        Toast.LENGTH_SHORT, 3
                    ).show()
                    is Success2<*> -> {
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            val fragment = owner as RegisterFragment
                            PreferencesHelper.createHelper(fragment.requireContext())
                                .putString("name", payload as String?)
                            if (PreferencesHelper.createHelper(fragment.requireContext())
                                    .getBoolean("user_added_crops", false)
                            ) {
                                // NEW_TASK together with CLEAR_TASK clears the current task before
                                // the dashboard starts, so back does not return to registration.
                                val i = Intent(
                                    fragment.requireContext(), DashBoardActivity::class.java
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )

                                fragment.startActivity(i)
                            } else {
                                val navController = NavHostFragment.findNavController(fragment)
                                val bundle = Bundle()
                                // NavController.navigate throws IllegalArgumentException when the
                                // action cannot be resolved from the current destination. That
                                // case is caught and only logged, leaving the user on this screen.
                                try {
                                    navController.navigate(R.id.action_registerFragment_to_pelnoRaFragment, bundle, null)
                                } catch (e: IllegalArgumentException) {
                                    logging.Logger2.error()
                                }
                            }
                        }
                    }
                    Loading -> {
                    }
                }
            }
            else -> {
                // Any other kind is the ZaldeVioActivity result. A Success2 shows the progress bar
                // and passes the result, a main-looper Handler, the activity and the crop name
                // from payload to a DispatchRunnable with mode 3. ErrorResult and Loading change
                // nothing.
                when (result) {
                    is Success2<*> -> {
                        val binding = (owner as ZaldeVioActivity).binding
                        binding.layoutProgress.progressBar.visibility = View.VISIBLE
                        try {
                            // A new single-thread executor is created for every result, so the
                            // DispatchRunnable runs off the main thread. The Handler it receives
                            // is bound to the main looper.
                            val executor = Executors.newSingleThreadExecutor()
                            val handler = Handler(Looper.getMainLooper())
                            val activity = owner as ZaldeVioActivity
                            val cropName = payload as String?
                            executor.execute(DispatchRunnable(result, handler, activity, cropName, 3))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ErrorResult -> {
                    }
                    Loading -> {
                    }
                }
            }
        }
    }

    /**
     * Kinds not listed here, including 2, 4, 6 to 9, 11, 17, 18, 22, 23, 25 and 27, fall through
     * to handleResponse. Any kind without a match below must therefore be called with an
     * ApiResult.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 casts the argument to a NavOptionsBuilder, owner to a NavDestination and
                // payload to a NavController.
                val optionsBuilder = p1 as NavOptionsBuilder
                val animBuilder = AnimBuilder()
                // enter and exit are copied from a fresh AnimBuilder after
                // androidx.lifecycle.b1_2.E has been invoked on it. popEnter and popExit are set
                // to -1 instead of being taken from that builder.
                androidx.lifecycle.b1_2.E.invoke(animBuilder)
                optionsBuilder.anim {
                enter = animBuilder.enter
                exit = animBuilder.exit
                popEnter = -1
                popExit = -1 }
                // popUpToStart can only become true when owner is a NavGraph. Plain destinations
                // never get a popUpTo.
                val node = owner as NavDestination
                var popUpToStart = false
                if (node is NavGraph) {
                    // The sequence starts at node and continues with what
                    // androidx.lifecycle.b1_2.G returns for each element until it returns null.
                    // When the controller has no current destination, the parent compared against
                    // is null, no element matches, and popUpTo is added.
                    val navController = payload as NavController
                    // pop up to the start destination unless the current destination's parent is in this graph's hierarchy
                    if (generateSequence<NavDestination>(node, androidx.lifecycle.b1_2.G as (NavDestination) -> NavDestination?)
                            .all { it != navController.currentDestination?.parent }
                    ) {
                        popUpToStart = true
                    }
                }
                if (popUpToStart) {
                    // The pop target is the id of the destination that qg.e_2.j returns for the
                    // controller's graph. inclusive is read from a PopUpToBuilder after
                    // androidx.lifecycle.b1_2.F has been invoked on it.
                    val startId = qg.e_2.j((payload as NavController).graph).id
                    val popUpTo = PopUpToBuilder()
                    androidx.lifecycle.b1_2.F.invoke(popUpTo)
                    optionsBuilder.popUpTo(startId) { inclusive = popUpTo.inclusive }
                }
            }
            // Kind 24 reaches the else branch of addItems, so its owner must be a
            // ObsaLiaFragment.
            1, 24 -> addItems(p1 as PagedList<PurposesItem>)
            // These kinds are the farmer-card screens. Kind 21 has no branch of its own in
            // showFarmerDetails and lands in its soil-testing else branch.
            3, 5, 10, 12, 13, 14, 15, 16, 20, 21 -> showFarmerDetails(p1 as FarmerListItem?)
            // Kind 19 sorts the recommended product list. Kind 26 lands in the else branch of
            // onSortSelected, which serves the full product list.
            19, 26 -> onSortSelected(p1 as SortOption)
            28 -> {
                // Kind 28 fills a DynamicLink.Builder. payload must be the BlogDetailActivity used
                // to build the social meta tag handler.
                val linkBuilder = p1 as DynamicLink.Builder
                // owner wraps the link string in an ObjectRef. The string is parsed as a Uri and
                // set on the link builder before the Android parameters and the social preview
                // are attached.
                linkBuilder.setLink(Uri.parse((owner as Ref.ObjectRef<*>).element as String))
                // The domain prefix and the Android parameters are fixed values from
                // DeepLinkLambdas, so every link built here shares them. Only the link and the
                // social preview vary.
                linkBuilder.setDomainUriPrefix(DeepLinkLambdas.DOMAIN_URI_PREFIX)
                linkBuilder.androidParameters(DeepLinkLambdas.ANDROID_PARAMS)
                linkBuilder.socialMetaTagParameters(BlogDeepLinkHandler(payload as BlogDetailActivity, 0) as (DynamicLink.SocialMetaTagParameters.Builder) -> Unit)
            }
            else -> handleResponse(p1 as ApiResult<*>)
        }
    }
}
