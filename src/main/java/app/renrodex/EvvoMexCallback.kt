/*
 * Turns values from ExSoilTestingActivity's observers and adapters into changes on that activity's
 * fields and views. The caseIndex given at construction picks one branch of invoke, and that
 * branch runs on every call. The branches handle a picked lab, the lab list, payment-token,
 * submit, address and farmer results, a loading flag, and paged crop lists. The lab-list branch
 * makes a case-0 instance for its adapter, and the farmer branch makes a case-6 instance to
 * observe the address load, so results pass from one instance to another. All state lives on the
 * activity, and invoke returns Unit.
 */
package app.renrodex

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropsItem
import com.zallalia.data.model.ExAddressListResponse
import com.zallalia.data.model.ExSoliTestLab
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.PaymentNotes
import com.zallalia.data.model.PaymentTokenBean
import com.zallalia.data.model.SoilTextServiceListResponse
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity
import com.zallalia.ui.thankYou.ThankyouActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2
import com.razorpay.Checkout
import app.executive.visit.CommonUtils
import coroutines.AppDispatchers
import livedata.LiveDataBuilder
import logging.LoggerHolder
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import app.observer.FunctionObserver
import org.json.JSONObject
import androidx.paging.PagedList
import app.soil.ui.SoilLabAdapter
import app.sync.ConfigLoader
import toast.ToastUtils

/**
 * The instance is a plain function value, so adapters and observers can take it directly; any
 * caseIndex outside 0 to 7 runs the else branch.
 */
class EvvoMexCallback(
    val activity: ExSoilTestingActivity,
    val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * Each branch casts value to the type it expects without checking, so a value of another type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The lab adapter made in case 1 calls this branch with the chosen lab; a null
                // value sets all five count fields to null.
                val lab = value as ExSoliTestLab?
                activity.count1 = lab?.id
                activity.count2 = lab?.cityId
                activity.count3 = lab?.districtId
                activity.count4 = lab?.stateId
                activity.count5 = lab?.countryId
            }
            1 -> {
                when (val result = value as ApiResult<*>) {
                    is Success2 -> {
                        val labs = (result.response as BaseResponse<SoilTextServiceListResponse>).data?.exsoliTestLabs
                        // A null list and an empty list both show the empty layout, and count1 to
                        // count5 then keep whatever they held before.
                        if (labs.isNullOrEmpty()) {
                            activity.binding.layoutEmpty.visibility = View.VISIBLE
                            activity.binding.recyclerLabs.visibility = View.GONE
                        } else {
                            activity.binding.recyclerLabs.visibility = View.VISIBLE
                            activity.binding.layoutEmpty.visibility = View.GONE
                            // The first lab is preselected by writing its ids into the same fields
                            // case 0 writes, so a later tap in the list replaces them.
                            val first = labs[0]
                            activity.count1 = first?.id
                            activity.count2 = first?.cityId
                            activity.count3 = first?.districtId
                            activity.count4 = first?.stateId
                            activity.count5 = first?.countryId
                            // Every successful list result installs a new adapter, whose item
                            // callback is a new case-0 instance on the same activity.
                            activity.binding.recyclerLabs.adapter = SoilLabAdapter(
                                activity,
                                labs,
                                EvvoMexCallback(activity, 0)
                            )
                        }
                    }
                    is ErrorResult -> Toast.makeText(activity, result.exception, Toast.LENGTH_SHORT).show()
                    Loading -> {}
                }
            }
            2 -> {
                when (val result = value as ApiResult<*>) {
                    is Success2 -> {
                        val tokenData = (result.response as BaseResponse<PaymentTokenBean>).data
                        // pendingPlanId gets the payment token whether or not checkout opens.
                        activity.pendingPlanId = tokenData?.paymentToken
                        val orderId = tokenData?.razorPayOrder?.id
                        // With a null or empty order id, checkout is skipped and submitPayment
                        // runs at once with "-" and the token.
                        if (orderId.isNullOrEmpty()) {
                            activity.submitPayment("-", tokenData?.paymentToken)
                        } else {
                            val notes: PaymentNotes? = tokenData?.razorPayOrder?.notes
                            val buyerName = notes?.buyerName
                            val email = notes?.email
                            val phone = notes?.phone
                            // Both setter calls are skipped when razorpayCheckout is null.
                            activity.razorpayCheckout?.setKeyID("YOUR_RAZORPAY_KEY_ID")
                            activity.razorpayCheckout?.setImage(R.drawable.splash_icon)
                            try {
                                // The options sit in one flat JSONObject with dotted keys;
                                // JSONObject.put with a null value removes that key, so a missing
                                // name, email, phone or amount leaves its key out.
                                val json = JSONObject()
                                json.put("order_id", orderId)
                                json.put("amount", tokenData?.razorPayOrder?.amount)
                                json.put("currency", "INR")
                                json.put("prefill.name", buyerName)
                                json.put("prefill.email", email)
                                json.put("prefill.contact", phone)
                                json.put("theme.color", "#295740")
                                activity.razorpayCheckout!!.open(activity, json)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    is ErrorResult -> ToastUtils.makeToast(activity, result.exception, Toast.LENGTH_SHORT, 3).show()
                    Loading -> {}
                }
            }
            3 -> {
                when (val result = value as ApiResult<*>) {
                    is Success2 -> {
                        // Case 3 passes the response message as the "msg" extra; toString turns a
                        // null message into the text "null".
                        activity.startActivity(
                            Intent(activity, ThankyouActivity::class.java)
                                .putExtra("SOIL_TEST_EX", "SOIL_TEST_EX")
                                .putExtra("msg", (result.response as BaseResponse<*>).message.toString())
                        )
                        // Finishing after startActivity takes this screen off the back stack, so
                        // going back from the thank-you screen skips the submitted form.
                        activity.finish()
                    }
                    is ErrorResult -> ToastUtils.makeToast(activity, result.exception, Toast.LENGTH_SHORT, 3).show()
                    Loading -> {}
                }
            }
            4 -> {
                // Case 4 sends the crops to the adapter; a null adapter skips both the submit and
                // the areaId update.
                @Suppress("UNCHECKED_CAST") val list = value as PagedList<CropsItem>
                activity.adapter?.submitList(list)
                // areaId takes the first item's id only when the adapter's current list has items;
                // otherwise it keeps its old value.
                if (activity.adapter?.currentList?.isNotEmpty() == true) {
                    val first = activity.adapter?.currentList!!.get(0) as CropsItem?
                    activity.areaId = first?.id
                }
            }
            5 -> {
                // true hides statusView and false shows it.
                activity.binding.statusView.visibility = if (value as Boolean) View.GONE else View.VISIBLE
            }
            6 -> {
                when (val result = value as ApiResult<*>) {
                    is Success2 -> {
                        val addresses = (result.response as BaseResponse<ExAddressListResponse>).data?.exAddress
                        // Only the first address is used; isLoading is true when one exists and
                        // false for a null or empty list.
                        if (!addresses.isNullOrEmpty()) {
                            activity.isLoading = true
                            val addr = addresses[0]
                            val latitude = addr?.latitude
                            val longitude = addr?.longitude
                            activity.areaUnit = addr?.pincode
                            activity.potassiumLevel = addr?.cityId
                            activity.nitrogenLevel = addr?.districtId
                            activity.phosphorusLevel = addr?.stateId
                            activity.organicCarbonLevel = addr?.countryId
                            activity.phLevel = addr?.address1
                            activity.electricalConductivity = addr?.address2
                            val city = addr?.city
                            activity.micronutrientNote = addr?.taluk
                            val district = addr?.district
                            addr?.state
                            addr?.country
                        } else {
                            activity.isLoading = false
                        }
                    }
                    is ErrorResult -> Toast.makeText(activity, result.exception, Toast.LENGTH_SHORT).show()
                    Loading -> {}
                }
            }
            7 -> {
                when (val result = value as ApiResult<*>) {
                    is Success2 -> {
                        // Only errorcode 0 is handled; any other code leaves the screen as it is.
                        if ((result.response as BaseResponse<*>).errorcode == 0) {
                            val farmers = (result.response as BaseResponse<FarmerExeBean>).data?.items
                            if (!farmers.isNullOrEmpty()) {
                                val farmer = farmers[0] as FarmerListItem
                                activity.binding.layoutFarmer.visibility = View.VISIBLE
                                Glide.with(activity)
                                    .load(farmer.photo)
                                    .placeholder(R.drawable.placeholder_farmer)
                                    .into(activity.binding.imageFarmer)
                                // imagePlan shows for any planId other than 1, null included; for
                                // planId 1 it turns INVISIBLE, which keeps its layout space.
                                if (farmer.planId == null || farmer.planId != 1) {
                                    activity.binding.imagePlan.visibility = View.VISIBLE
                                } else {
                                    activity.binding.imagePlan.visibility = View.INVISIBLE
                                }
                                // textPlace and imageView18 are hidden together when
                                // defaultAddress is null.
                                activity.binding.textPlace.visibility =
                                    if (farmer.defaultAddress == null) View.GONE else View.VISIBLE
                                activity.binding.imageView18.visibility =
                                    if (farmer.defaultAddress == null) View.GONE else View.VISIBLE
                                activity.binding.textName.text = farmer.name
                                activity.binding.textFarmerName.text = farmer.name
                                // The farmer's name also goes into sowingDate, and phoneCode into
                                // surveyNumber.
                                activity.sowingDate = farmer.name
                                val email = farmer.email
                                activity.surveyNumber = farmer.phoneCode
                                activity.farmerPhone = farmer.phone
                                // A null defaultAddress sets the text to null on a hidden view; an
                                // empty string makes the text from m1_2.n over districtName, ", "
                                // and stateName instead.
                                activity.binding.textPlace.text =
                                    if (farmer.defaultAddress == "") m1_2.n(
                                        farmer.districtName,
                                        ", ",
                                        farmer.stateName
                                    ) else farmer.defaultAddress
                                // The parts are passed in this order: "+", phoneCode, a space,
                                // phone.
                                activity.binding.textPhone.text =
                                    CommonUtils.concatFour(
                                        "+",
                                        farmer.phoneCode,
                                        " ",
                                        farmer.phone
                                    )
                                // After loadFarmerData, the farmer id goes to a ConfigLoader run
                                // on the IO dispatcher, and its results are observed by a case-6
                                // instance, so they arrive in the address branch above; each
                                // successful farmer result adds one more observation tied to the
                                // activity.
                                activity.loadFarmerData(farmer.id)
                                val farmerId = farmer.id
                                LiveDataBuilder.liveData(
                                    AppDispatchers.IO,
                                    ConfigLoader(activity.viewModel, activity, farmerId, null)
                                )
                                    .observe(
                                        activity,
                                        FunctionObserver(11, EvvoMexCallback(activity, 6))
                                    )
                            }
                        }
                    }
                    is ErrorResult -> {
                        // Farmer errors are only logged, while cases 1, 2, 3 and 6 show a toast.
                        LoggerHolder.logger.log(result.exception)
                    }
                    Loading -> {}
                }
            }
            else -> {
                // The else branch appends every emitted list to selectedCrops, so a list emitted
                // again is added again, and also sends it to farmerViewModelExtra when that is not
                // null.
                @Suppress("UNCHECKED_CAST") val list = value as PagedList<CropsItem>
                activity.selectedCrops.addAll(list)
                activity.farmerViewModelExtra?.submitList(list)
            }
        }
        // Unit meets the Any return type that the function interface requires.
        return Unit
    }
}
