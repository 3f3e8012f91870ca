/*
 * Dispatches callbacks for the visit screen: one class whose invoke picks a branch by caseIndex,
 * so each instance acts as a single observer or click handler. Most branches take a network result
 * and, on a zero error code, fill the activity's bindings, dropdown lists and fields; errors are
 * only logged and loading is ignored. Case 7 loads the visit, then wires further instances of this
 * class: case 4 observes the farmer lookup, case 5 handles service clicks and case 6 feeds paged
 * data to the services adapter it has just created. The fallback branch saves the end coordinates
 * as the next start and closes the screen.
 */
package app.executive.visit

import app.common.PreferencesHelper

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import zallalia.ui.MultiTypeAdapter
import zallalia.ui.MultiTypeListAdapter
import app.crops.ListBean
import logging.LoggerHolder
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.AnySuccess as Success2
import androidx.paging.PagedList
import toast.ToastUtils as CustomToast
import com.zallalia.executive_UI.MarketPlaceList.MarketPlaceListActivity
import app.ui.serviceitems.ServiceItemsAdapter
import app.observer.FunctionObserver as g1_2
import app.network2.AnyBaseResponse as BaseResponse
import com.zallalia.data.model.CropTypeBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.FeedbackBean
import com.zallalia.data.model.ItemsList
import com.zallalia.data.model.VisitSingleDataBean
import com.zallalia.executive_UI.DraveNorList.DraveNorListActivity
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity
import com.zallalia.executive_UI.E_order_history.ExOrderHistoryActivity
import com.zallalia.executive_UI.GalroTia.LabourListsActivity
import com.zallalia.executive_UI.MachinesList.MachinesListActivity
import com.zallalia.executive_UI.crop_calender_list.CropCalenderListActivity
import com.zallalia.executive_UI.drown_service_list.DrownServiceListActivity
import com.zallalia.executive_UI.events.ExEventsActivity
import com.zallalia.executive_UI.fin_tech_list.ExFinTechActivity
import com.zallalia.executive_UI.rec_productList.RecProductlistActivity
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity
import com.zallalia.executive_UI.soil_texting_list.SoilTextingListActivity
import com.zallalia.executive_UI.store_switch.ExVelsaNixActivity
import com.bumptech.glide.Glide
import com.criyagen.R
import java.util.Locale

/** Callbacks used by [ExVisitActivity]; [caseIndex] selects which one this instance runs. */
class ExVisitLambda(private val activity: ExVisitActivity, private val caseIndex: Int) :
    Function1<Any?, Any?> {

    /**
     * Runs the branch chosen by caseIndex on p1. The expected type of p1 depends on the branch: a
     * network result for 0 to 4, 7 and the fallback, an ItemsList for 5 and a PagedList for 6. In
     * the result branches, a value of any other type matches no arm and nothing happens. In cases
     * 5 and 6, the cast throws ClassCastException instead.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            // Feedback result. On a zero code, feedbackLay and textAddFeedback get opposite
            // visibilities, so exactly one of them shows. Any other code changes nothing and shows
            // no toast.
            0 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            val response = p1.response as BaseResponse
                            if (response.errorcode == 0) {
                                // Data is read as a nullable FeedbackBean. A null payload, or one
                                // without feedback, hides feedbackLay and shows textAddFeedback.
                                val feedbackRes = response.data as FeedbackBean?
                                binding.feedbackLay.visibility =
                                    if (feedbackRes?.feedback != null) View.VISIBLE else View.GONE
                                binding.textAddFeedback.visibility =
                                    if (feedbackRes?.feedback == null) View.VISIBLE else View.GONE

                                // The fields and pager are filled only when feedback exists.
                                // Without it, the old texts stay as they were, hidden under the
                                // gone layout.
                                feedbackRes?.feedback?.let { feedback ->
                                    binding.textCropType.text = feedback.cropType?.name
                                    binding.textAffectedPart.text = feedback.affectedPart?.name
                                    binding.textCropStatus.text = feedback.cropStatus?.name
                                    binding.textFeedbackNotes.text = feedback.notes
                                    setupViewPager(feedback.images)
                                }

                                CustomToast.showSuccessToast(activity, response.message, 0, 1).show()
                            }
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        // Loading emissions are ignored, so the views keep their last state until
                        // a result arrives.
                        Loading -> {}

                    }
                }
            }

            // Crop status dropdown. Each successful emission appends to cropStatusList without
            // clearing it, so two emissions of 3 items each leave 6 entries. The adapter is then
            // rebuilt from the whole list.
            1 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            if ((p1.response as BaseResponse).errorcode == 0) {
                                val res = (p1.response.data as CropTypeBean?)
                                res?.items?.let {
                                    cropStatusList.addAll(it)
                                }
                                // A null name becomes the text "null" rather than being skipped.
                                // Adapter positions therefore stay aligned with cropStatusList
                                // indexes.
                                val items = cropStatusList.map { it.name.toString() }
                                // When applicationContext is null, the adapter is null and
                                // setAdapter receives null.
                                val adapter = applicationContext?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.layout_spinner_item,
                                        items
                                    )
                                }
                                dialogBinding.cropStatusInput.setAdapter(adapter)
                                // The listener gets the same list the adapter was built from. The
                                // last argument, 0, is what sets it apart from the listeners made
                                // in cases 2 and 3, which pass 1 and 2.
                                dialogBinding.cropStatusInput.onItemClickListener =
                                    PurposeItemClickListener(activity, cropStatusList, 0)

                            }
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }

            // Crop dropdown: the same flow as case 1, but on cropList and cropInput with listener
            // index 1. Items accumulate across emissions here too.
            2 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            if ((p1.response as BaseResponse).errorcode == 0) {
                                val res = (p1.response.data as CropTypeBean?)
                                res?.items?.let {
                                    cropList.addAll(it)
                                }
                                val items = cropList.map { it.name.toString() }
                                val adapter = applicationContext?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.layout_spinner_item,
                                        items
                                    )
                                }
                                dialogBinding.cropInput.setAdapter(adapter)
                                dialogBinding.cropInput.onItemClickListener =
                                    PurposeItemClickListener(activity, cropList, 1)
                            }
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }

            // Service dropdown: the same flow on serviceList and serviceInput with listener index
            // 2. Repeated emissions append again.
            3 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            if ((p1.response as BaseResponse).errorcode == 0) {
                                val res = (p1.response.data as CropTypeBean?)
                                res?.items?.let {
                                    serviceList.addAll(it)
                                }
                                val items = serviceList.map { it.name.toString() }
                                val adapter = applicationContext?.let {
                                    ArrayAdapter(
                                        it,
                                        R.layout.layout_spinner_item,
                                        items
                                    )
                                }
                                dialogBinding.serviceInput.setAdapter(adapter)
                                dialogBinding.serviceInput.onItemClickListener =
                                    PurposeItemClickListener(activity, serviceList, 2)

                            }
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }

            // Farmer card, fed by the lookup started in case 7. On a zero code, the search results
            // are hidden and the first farmer, if any, fills cardView2. Only a non-zero code hides
            // the card, so an empty list leaves it as it was.
            4 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            if ((p1.response as BaseResponse).errorcode == 0) {
                                binding.recFarmerResult.visibility = View.GONE
                                val response2 = (p1.response.data) as FarmerExeBean?
                                val farmers = response2?.items
                                if (!farmers.isNullOrEmpty())
                                    (farmers[0] as FarmerListItem).let {
                                        binding.cardView2.visibility = View.VISIBLE
                                        // Glide loads the photo into farmerImage under this
                                        // activity, showing the placeholder while it loads.
                                        Glide.with(this)
                                            .load(it.photo)
                                            .placeholder(R.drawable.placeholder_farmer)
                                            .into(binding.farmerImage)
                                        // Any planId other than 1 shows the verified icon. Plan 1
                                        // makes it INVISIBLE, which keeps its layout space, unlike
                                        // GONE.
                                        if (it.planId != 1) {
                                            binding.verifiedIcon.visibility = View.VISIBLE
                                        } else
                                            binding.verifiedIcon.visibility = View.INVISIBLE
                                        binding.textLocation.visibility =
                                            if (it.defaultAddress != null) View.VISIBLE else View.GONE
                                        binding.imageView20.visibility =
                                            if (it.defaultAddress != null) View.VISIBLE else View.GONE
                                        binding.textName.text = it.name
                                        // An empty address falls back to district and state:
                                        // districtName "A" and stateName "B" give "A, B". A null
                                        // address is not equal to "", so the text becomes null
                                        // while the view is gone.
                                        binding.textLocation.text = if (it.defaultAddress != "")
                                            it.defaultAddress else "${it.districtName}, ${it.stateName}"
                                        // With phoneCode 1 and phone "555", the text reads "+1
                                        // 555". Null parts print as "null".
                                        binding.textPhone.text = "+${it.phoneCode} ${it.phone}"

                                    }
                            } else binding.cardView2.visibility = View.GONE
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }

            // Service tile click. The slug is lowercased in the default locale and matched to a
            // screen; a null slug, or one matching no arm, opens nothing. For example, slug
            // "Drone" becomes "drone" and opens DrownServiceListActivity.
            5 -> {
                val item: ItemsList = p1 as ItemsList
                item.slug?.lowercase(Locale.getDefault())?.let { action ->
                    when (action) {
                        "event" -> {
                            activity.startActivity(Intent(activity, ExEventsActivity::class.java))
                        }

                        "drones", "drone" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    DrownServiceListActivity::class.java
                                )
                            )
                        }

                        "labour" -> {
                            activity.startActivity(Intent(activity, LabourListsActivity::class.java))
                        }

                        "marketplace" -> {
                            activity.startActivity(Intent(activity, MarketPlaceListActivity::class.java))
                        }

                        "fintech" -> {
                            activity.startActivity(Intent(activity, ExFinTechActivity::class.java))
                        }

                        "shop", "shops" -> {
                            // Both shop slugs open the product list with the boolean extra "shop"
                            // set to true.
                            activity.startActivity(
                                Intent(
                                    activity,
                                    RecProductlistActivity::class.java
                                ).putExtra("shop", true)
                            )
                        }

                        "machine" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    MachinesListActivity::class.java
                                )
                            )
                        }

                        "soiltests", "evvomex" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SoilTextingListActivity::class.java
                                )
                            )
                        }

                        "garvilia" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    CropCalenderListActivity::class.java
                                )
                            )
                        }

                        "velsanix" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ExVelsaNixActivity::class.java
                                )
                            )
                        }

                        "orderhistory" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ExOrderHistoryActivity::class.java
                                )
                            )
                        }

                        "dravenor" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    DraveNorListActivity::class.java
                                )
                            )
                        }

                        "satinsight" -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ZalvaRoActivity::class.java
                                )
                            )
                        }

                        "platinumfarmers" -> {
                            // This slug has no list screen of its own. It opens the dashboard with
                            // navigateTo set to "premium".
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ExecutiveDashboardActivity::class.java
                                ).putExtra("navigateTo", "premium")
                            )
                        }
                    }
                }
            }

            // sharedViewModel is null until case 7 assigns it; while it is null, the safe call
            // drops the list.
            6 -> {
                activity.sharedViewModel?.submitList(p1 as PagedList<Any>)
            }

            // Visit details. On a zero code, this fills the activity's state from the visit and
            // wires the observers for the farmer and the services. A non-zero code changes
            // nothing.
            7 -> {
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            if ((p1.response as BaseResponse).errorcode == 0) {
                                val res = (p1.response.data as VisitSingleDataBean?)
                                val visit = res?.visit
                                // A null payload or visit leaves visitId, farmerId and the other
                                // fields null instead of failing.
                                visitId = visit?.id
                                // The farmer lookup is handled by a case 4 instance, which fills
                                // cardView2.
                                viewModel.getFarmer(activity, visit?.farmerId)
                                    .observe(activity, g1_2(4, ExVisitLambda(activity, 4)))

                                farmerId = visit?.farmerId
                                visitCategoryId = visit?.visitCategoryId
                                visitType = visit?.virtualModeType
                                // An empty modeId or "0" leaves purposeId unchanged, and "3" sets
                                // it to 3. A null modeId passes both checks and sets purposeId to
                                // null. A non-numeric string throws NumberFormatException from
                                // toInt.
                                if (visit?.modeId != "" && visit?.modeId != "0")
                                    purposeId = visit?.modeId?.toInt()
                                remarks = visit?.type

                                binding.apply {
                                    cardView3.visibility =
                                        if (visit?.notes != null) View.VISIBLE else View.GONE
                                    text4.visibility =
                                        if (visit?.notes != null) View.VISIBLE else View.GONE
                                    textNotes.text = visit?.notes

                                    visit?.purposes?.let {
                                        // Purposes go into both productList and selectedPurposes.
                                        // Neither is cleared first, so a repeated result adds them
                                        // again.
                                        productList.addAll(it)
                                        selectedPurposes.addAll(it)
                                    }

                                    // text11 visibility is set only when the intent carries
                                    // "data"; otherwise its layout default stays.
                                    if (intent.hasExtra("data"))
                                        text11.visibility =
                                            if (visit?.purposes?.isNotEmpty() == true) View.VISIBLE else View.GONE

                                    // purposesEmpty is null when the visit has no purposes list,
                                    // true for an empty list and false otherwise.
                                    purposesEmpty = visit?.purposes?.isEmpty()

                                    // toList builds a new list. The adapter therefore sees the
                                    // purposes as they are now, and later additions to
                                    // selectedPurposes do not reach it.
                                    val adapter = MultiTypeAdapter(selectedPurposes.toList(), 0)
                                    recCrops.adapter = adapter

                                    // Start coordinates come from the duty. Each value falls back
                                    // on its own to the "start lat" or "start lng" entry that the
                                    // fallback branch writes. With no duty, both stay untouched.
                                    visit?.duty?.let {
                                        startLat = it.startLat
                                            ?: PreferencesHelper.createHelper(activity)
                                                .getString("start lat")
                                        startLng = it.startLng
                                            ?: PreferencesHelper.createHelper(activity)
                                                .getString("start lng")
                                    }
                                    feedbackLay.visibility =
                                        if (visit?.feedback != null) View.VISIBLE else View.GONE

                                    // textAddFeedback visibility is set only when the screen was
                                    // not opened with a "visitId" extra.
                                    if (!intent.hasExtra("visitId"))
                                        textAddFeedback.visibility =
                                            if (visit?.feedback == null) View.VISIBLE else View.GONE
                                    visit?.feedback?.let { feedback ->
                                        textCropType.text = feedback.cropType?.name
                                        textAffectedPart.text = feedback.affectedPart?.name
                                        textCropStatus.text = feedback.cropStatus?.name
                                        textFeedbackNotes.text = feedback.notes
                                        setupViewPager(feedback.images)
                                    }

                                    // The visit's crop, if any, is appended to itemList.
                                    // districtId then takes the id of the last entry, which is
                                    // that crop when one was added.
                                    visit?.crop?.let { itemList.add(it) }
                                    districtId = itemList.lastOrNull()?.id
                                    statusCode = visit?.serviceId
                                    // statusCode holds the visit's serviceId. It goes into a
                                    // ListBean with the user's languageId, or 1 when there is no
                                    // user, which is passed to weather.k.
                                    viewModel.weather.k(
                                        ListBean(
                                            activity,
                                            statusCode,
                                            user?.languageId ?: 1
                                        )
                                    )
                                    // The services adapter is created and stored before
                                    // satVideoUrl is observed below, so case 6 finds it set. Its
                                    // item clicks go to a case 5 instance.
                                    sharedViewModel = ServiceItemsAdapter(ExVisitLambda(activity, 5))
                                    recServices.adapter = sharedViewModel

                                    // Each value is cast to PagedList in case 6 and passed to
                                    // the services adapter.
                                    viewModel.satVideoUrl.observe(
                                        activity,
                                        g1_2(4, ExVisitLambda(activity, 6))
                                    )

                                    val adapter2 =
                                        MultiTypeListAdapter(itemList, 0)
                                    // itemList, now holding the visit's crop, backs the products
                                    // list.
                                    recProducts.adapter = adapter2
                                }
                            }
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }

            else -> {
                // Any caseIndex outside 0 to 7 lands here. On success, whatever the error code, it
                // saves the end coordinates, shows the server message and finishes the activity.
                with(activity) {
                    when (p1) {
                        is Success2 -> {
                            // Storing endLat and endLng under the start keys lets case 7 of a
                            // later load fall back to them when its duty has no start coordinates.
                            PreferencesHelper.createHelper(activity)
                                .putString("start lat", activity.endLat)
                            PreferencesHelper.createHelper(activity)
                                .putString("start lng", activity.endLng)
                            val apiResponse = p1.response as BaseResponse
                            // A null message shows the text "null", since toString on null returns
                            // that string.
                            Toast.makeText(activity, apiResponse.message.toString(), Toast.LENGTH_SHORT)
                                .show()
                            // finish runs right after the toast is shown. A Toast is not tied to
                            // the activity, so the message stays up after the screen closes.
                            finish()
                        }


                        is ErrorResult -> LoggerHolder.logger.error(p1.exception)
                        Loading -> {}

                    }
                }
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }
}

/** The feedback sheet's dropdown pick, under the name the visit's results use: [ItemSelectListener]. */
typealias PurposeItemClickListener = ItemSelectListener
