/*
 * Routes observed results for the add-profile screen into the activity's fields and views. Each
 * instance is bound to one callbackId; invoke casts the payload and, for result ids, passes it to
 * handleResult, which branches again on that id and then on error, success or loading. Loading the
 * farmer profile (the default id) fills the form, copies location ids and coordinates, clears
 * cropsList and, when saved user data exists, starts a crop list fetch whose results come back
 * through a new instance with id 2. That crop branch appends to cropsList, records selected ids
 * and installs a fresh CropAdapter.
 */
package app.addprofile

import android.widget.Toast
import androidx.lifecycle.g1_2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropListBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.User
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import app.sync.FarmerCropListTask
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.crops.ui.CropAdapter
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.common.PreferencesHelper as ColorStateListReader
import com.google.gson.Gson
import views.ViewFinder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers

// Callback for ExAddProfileActivity: callbackId 0 handles the save result, 1 forwards to the
// paged adapter, 2 loads the crop list, any other value loads the farmer profile.
class ProfileLoadCallback(val activity: ExAddProfileActivity, val callbackId: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * callbackId 1 expects a PagedList and every other id expects an ApiResult. Any other
     * payload type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        // Ids 0 and 2 take the same route as the else branch; handleResult makes the real split,
        // and only id 1 reads a PagedList.
        when (callbackId) {
            0, 2 -> handleResult(p1 as ApiResult<*>)
            1 -> {
                val o0 = p1 as PagedList<Any>
                val adapter: PagedListAdapter<Any, *>? = activity.pagedAdapter
                // With no paged adapter set, the page is dropped rather than kept for later.
                if (adapter != null) adapter.submitList(o0)
            }

            else -> handleResult(p1 as ApiResult<*>)
        }
        // Unit is returned only to satisfy the Function1<Any?, Any> signature.
        return Unit
    }

    /**
     * The same ApiResult is read as a save response, a crop list or a farmer profile, depending on
     * the callbackId fixed at construction.
     */
    fun handleResult(o: ApiResult<*>) {
        val c1 = activity
        when (callbackId) {
            0 -> when (o) {
                is ErrorResult -> Toast.makeText(c1, o.exception, Toast.LENGTH_SHORT).show()
                is Success2<*> -> {
                    Toast.makeText(
                        c1,
                        (o.response as BaseResponse<*>).message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The screen closes only on success, so after an error the user stays on the
                    // filled form.
                    c1.finish()
                }

                Loading -> {}
            }

            2 -> when (o) {
                is ErrorResult -> Toast.makeText(c1, o.exception, Toast.LENGTH_SHORT).show()
                is Success2<*> -> {
                    // A null data object or a null or empty crops list leaves cropsList, the
                    // selections and the adapter untouched.
                    val data = (o.response as BaseResponse<*>).data as CropListBean?
                    val data1 = data?.crops
                    if (!data1.isNullOrEmpty()) {
                        c1.cropsList.addAll(data1)
                        val list = c1.cropsList
                        if (list.isNotEmpty()) {
                            // An item counts as selected when isSelected is true or, failing that,
                            // when isCropSelected equals 1; for example isSelected false with
                            // isCropSelected 1 still selects it, and each selected id goes into
                            // both selectedCropIds and selectedIds.
                            list.forEachIndexed { _, item ->
                                if (item.isSelected == true) {
                                    c1.selectedCropIds.add(item.id)
                                    // selectedIds is reassigned with the result of plus rather
                                    // than mutated in place.
                                    c1.selectedIds = c1.selectedIds + item.id
                                } else {
                                    val cropSelected = item.isCropSelected
                                    if (cropSelected != null && cropSelected == 1) {
                                        c1.selectedCropIds.add(item.id)
                                        c1.selectedIds = c1.selectedIds + item.id
                                    }
                                }
                            }
                            // Every successful crop response builds and attaches a new CropAdapter
                            // over the shared cropsList.
                            val cropAdapter = CropAdapter(list, CropCheckListener(c1, 1), 1)
                            c1.cropAdapter = cropAdapter
                            c1.binding.rvCrops.setAdapter(c1.cropAdapter)
                        }
                    }
                }

                Loading -> {}
            }

            else -> when (o) {
                is Success2<*> -> {
                    // The profile is stored even when it has no items; only the form filling below
                    // needs at least one.
                    c1.farmerExeBean = (o.response as BaseResponse<*>).data as FarmerExeBean?
                    val w = c1.binding
                    val bean = c1.farmerExeBean
                    if (!bean?.items.isNullOrEmpty()) {
                        val bean1 = c1.farmerExeBean
                        var farmerItem: FarmerListItem? = null
                        if (bean1 != null) {
                            val items1 = bean1.items
                            if (items1 != null) {
                                // Only the first item is used; any further entries are ignored.
                                farmerItem = items1[0]
                            }
                        }
                        // The non-null cast relies on the emptiness check above for items[0] to
                        // exist.
                        val farmer = farmerItem as FarmerListItem
                        c1.farmerId = farmer.id
                        // cropsList is emptied before the fetch is started, so the id 2 branch
                        // appends to a fresh list.
                        c1.cropsList.clear()
                        val n = Gson()
                        // The saved userData JSON supplies languageId and stateId; without it no
                        // crop fetch starts and the crop list stays empty.
                        val s = ColorStateListReader.createHelper(c1).getString("userData", "")
                        val target: ExAddProfileActivity
                        if (s != "") {
                            val user = n.fromJson(s, User::class.java) as User
                            val je = c1.repository
                            val languageId = user.languageId
                            val s1 =
                                java.lang.String.valueOf(
                                    ColorStateListReader.createHelper(c1).getInt("user_id")
                                )
                            val s2 = ColorStateListReader.createHelper(c1).getString("user_token", "")
                            val stateId = user.stateId
                            val integer1 = c1.farmerId
                            // FarmerCropListTask gets the repository, the activity, the user's
                            // language, id and token, farmerId and the user's stateId, with null
                            // and 0 for its other arguments, and runs on Dispatchers.IO.
                            val h = ViewFinder.liveData(
                                Dispatchers.IO,
                                FarmerCropListTask(
                                    je,
                                    c1,
                                    languageId,
                                    s1,
                                    s2,
                                    null as String?,
                                    0,
                                    0,
                                    null as String?,
                                    integer1,
                                    stateId,
                                    null as String?
                                )
                            )
                            val c = ProfileLoadCallback(c1, 2)
                            // The result is observed with the activity as owner, and each value
                            // arrives through a new callback with id 2.
                            h.observe(c1, g1_2(18, c))
                            target = c1
                        } else {
                            target = c1
                        }
                        // Location ids are copied onto the activity, separate from the names shown
                        // in tvState and tvDistrict below.
                        target.countryId = farmer.countryId
                        target.stateId = farmer.stateId
                        target.districtId = farmer.districtId
                        target.cityId = farmer.cityId
                        w.etName.setText(farmer.name)
                        // String.valueOf turns a null reference into the text null, unlike the
                        // fields below, which fall back to an empty string.
                        val s1 = java.lang.String.valueOf(farmer.phone)
                        w.etPhone.setText(s1)
                        w.etEmail.setText(farmer.email)
                        w.etTaluk.setText(farmer.taluk)
                        w.etPincode.setText(farmer.pincode)
                        val acres = farmer.acres
                        // Each nullable text below is replaced by an empty string before display,
                        // reusing s2.
                        var s2: String = ""
                        if (acres != null) {
                            s2 = acres
                        }
                        w.etAcres.setText(s2)
                        val defaultAddress = farmer.defaultAddress
                        s2 = ""
                        if (defaultAddress != null) {
                            s2 = defaultAddress
                        }
                        w.etAddress.setText(s2)
                        Glide.with(target).load(farmer.photo)
                            .placeholder(R.drawable.placeholder_farmer).into(w.ivProfile)
                        val stateName = farmer.stateName
                        s2 = ""
                        if (stateName != null) {
                            s2 = stateName
                        }
                        w.tvState.setText(s2)
                        val districtName = farmer.districtName
                        s2 = ""
                        if (districtName != null) {
                            s2 = districtName
                        }
                        w.tvDistrict.setText(s2)
                        // Taluk is shown twice: etTaluk received the raw value above, while
                        // talukView gets the empty-string fallback.
                        val taluk = farmer.taluk
                        s2 = ""
                        if (taluk != null) {
                            s2 = taluk
                        }
                        w.talukView.setText(s2)
                        val remarks = farmer.remarks
                        s2 = ""
                        if (remarks != null) {
                            s2 = remarks
                        }
                        w.etRemarks.setText(s2)
                        val whatsappNumber = farmer.whatsappNumber
                        s2 = ""
                        if (whatsappNumber != null) {
                            s2 = whatsappNumber
                        }
                        w.etWhatsapp.setText(s2)
                        val cardNumber = farmer.cardNumber
                        s2 = ""
                        if (cardNumber != null) {
                            s2 = cardNumber
                        }
                        w.etCardNumber.setText(s2)
                        val latitude = farmer.latitude
                        s2 = ""
                        if (latitude != null) {
                            s2 = latitude
                        }
                        // Coordinates are kept as strings on the activity, empty when the farmer
                        // has none.
                        target.latitude = s2
                        val longitude = farmer.longitude
                        s2 = ""
                        if (longitude != null) {
                            s2 = longitude
                        }
                        target.longitude = s2
                    }
                }

                is ErrorResult -> Toast.makeText(c1, o.exception, Toast.LENGTH_SHORT).show()
                Loading -> {}
            }
        }
    }
}
