/*
 * Handles results that reach the labour form as an untyped value, where the kind number fixes both
 * the expected type and the effect. Kinds 1, 5 and the default append suggestion items to one of
 * the activity's lists, preselect the first item and wire the matching dropdown to an
 * ItemSelectListener. Kind 2 fills the farmer card, kind 4 fills the form from a stored labour
 * request, kind 3 pushes a page list into the search adapter, and kind 0 closes the form after a
 * successful publish. Every kind except 3 expects an ApiResult and ignores Loading. Error results
 * raise a toast in every such kind except 2, which logs them.
 */
package app.executive.listeners

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import logging.LoggerHolder
import app.network2.AnyApiResult as ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.AnySuccess as Success
import androidx.paging.PagedList
import app.network2.AnyBaseResponse as BaseResponse
import com.zallalia.data.model.ExLabourBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.data.model.FintechLoanType
import com.zallalia.executive_UI.labours.ExLabourActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.criyagen.R

/**
 * Implementing the plain function type lets an instance be passed wherever an (Any?) -> Unit is
 * expected, as LabourClickListener does when it wraps one in FunctionObserver.
 */
class LabourResultCallback(val activity: ExLabourActivity, val kind: Int):(Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind){

            0 ->{
                // A value of any other type fails this cast with ClassCastException, and the same
                // holds for the cast in every other branch.
                val result = p1 as ApiResult
                when (result) {
                    is Success -> {
                        val baseResponse = result.response as BaseResponse
                        @Suppress("CascadeIf")
                        if (baseResponse.errorcode == 0) {
                            activity.finish()
                        }

                    }
                    is ErrorResult -> {
                        // The toast shows the exception's toString text, which includes its class
                        // name.
                        Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                    }
                    Loading -> {
                    }
                }
            }

            1 ->{
                val result = p1 as ApiResult
                when (result) {
                    is Success -> {
                        val baseResponse = result.response as BaseResponse
                        @Suppress("CascadeIf")
                        if (baseResponse.errorcode == 0) {
                            val obj = baseResponse.data as FintechLoanType?
                            obj?.items?.let { activity.purposeSuggestions.addAll(it) }
                            val sug = activity.purposeSuggestions
                            val listSuggestion = ArrayList<String>()
                            // Both the shown text and experienceLevel are set from the first item,
                            // so a form submitted untouched still carries an id. With an empty
                            // list, both keep their earlier values.
                            if (sug.size > 0) {
                                activity.binding.experience.setText(sug[0].name)
                                activity.experienceLevel = sug[0].id
                            }
                            for (i in sug.indices) {
                                listSuggestion.add(sug[i].name.toString())
                            }
                            // The rows follow the order of sug, the same list that
                            // ItemSelectListener receives, so row n in the dropdown is sug[n].
                            val adapter =
                                activity.applicationContext?.let { it1 ->
                                    ArrayAdapter(it1,
                                        R.layout.layout_spinner_item, listSuggestion
                                    )
                                }
                            activity.binding.experience.setAdapter(adapter)

                            // Experience uses ItemSelectListener mode 2, labour type uses mode 1
                            // and purpose uses mode 0.
                            activity.binding.experience.onItemClickListener =
                                ItemSelectListener(activity, sug, 2)
                        }
                    }
                    is ErrorResult -> {
                        Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                    }
                    Loading -> {
                    }
                }
            }

            2 -> {
                val result2 = p1 as ApiResult
                when (result2) {
                    is Success -> {
                        val baseResponse = result2.response as BaseResponse

                        @Suppress("CascadeIf")
                        if (baseResponse.errorcode == 0) {
                            val farmerBean = baseResponse.data as FarmerExeBean?
                            val items = farmerBean?.items
                            // Only the first farmer in the response is shown. An empty or missing
                            // list leaves the card as it was.
                            if (items != null && items.isNotEmpty()) {
                                val farmerItem = items[0] as FarmerListItem
                                activity.binding.let { binding ->
                                    (Glide.with(activity).load(farmerItem.photo)
                                        .placeholder(R.drawable.placeholder_farmer) as RequestBuilder<Drawable?>)
                                        .into(binding.imageFarmer)
                                    val planId = farmerItem.planId
                                    // Only planId 1 hides imagePlan, and INVISIBLE keeps its space
                                    // in the layout. Any other id, or none, shows it.
                                    binding.imagePlan.visibility = if (planId != null && planId == 1) View.INVISIBLE else View.VISIBLE
                                    // A null defaultAddress hides textPlace and imageView18
                                    // together.
                                    binding.textPlace.visibility = if (farmerItem.defaultAddress != null) View.VISIBLE else View.GONE
                                    binding.imageView18.visibility = if (farmerItem.defaultAddress != null) View.VISIBLE else View.GONE
                                    binding.textName.text = farmerItem.name
                                    // For example, a defaultAddress of "" shows "districtName,
                                    // stateName". A null address takes the first branch, but
                                    // textPlace is already hidden in that case.
                                    binding.textPlace.text = if (farmerItem.defaultAddress != "") farmerItem.defaultAddress else "${farmerItem.districtName}, ${farmerItem.stateName}"
                                    // For example, phoneCode 44 and phone 12345 give "+44 12345".
                                    val s = "+${farmerItem.phoneCode} ${farmerItem.phone}"
                                    binding.textPhone.text = s
                                }
                            }
                        }
                    }
                    is ErrorResult -> {

                        // Errors here are only logged, so a failed farmer lookup leaves the card
                        // unchanged and shows nothing to the user.
                        LoggerHolder.logger.log(result2.exception)
                    }
                    Loading -> {}
                }
            }

            3 ->{
                // Every list received is added to activity.results and is never removed here, so
                // results accumulates across searches. The submit is skipped while dataSource is
                // still null.
                val result = p1 as PagedList<Any>
                activity.results.addAll(result)
                activity.dataSource?.submitList(result)
            }

            4 ->{
                val result = p1 as ApiResult
                when (result) {
                    is Success -> {
                        // Unlike the other kinds, this one does not check errorcode, so any
                        // Success fills the form.
                        val baseResponse = result.response as BaseResponse
                        val example = baseResponse.data as ExLabourBean?
                        val items = example?.items
                        with(activity.binding){
                            tvTime.setText(items?.labourTime)
                            // With no items, both counts show "0" and radioFemale is checked,
                            // because the gender is then not "M".
                            labourNumber.setText(items?.noOfLabours ?: "0")
                            dayNumber.setText(items?.noOfDays ?: "0")
                            // Any gender other than "M", including null, checks radioFemale, and
                            // the raw value is stored in activity.gender.
                            if (items?.gender == "M") radioMale.isChecked = true else radioFemale.isChecked = true
                            activity.gender = items?.gender
                            // The experience name can only be matched if kind 1 has already filled
                            // purposeSuggestions. Otherwise the field keeps its current text. When
                            // several items share the id, the last match wins.
                            if(activity.purposeSuggestions.isNotEmpty()){

                                for ((i, sug) in activity.purposeSuggestions.withIndex()) {
                                    if(items?.experienceLevel ==  sug.id){
                                        experience.setText(sug.name)
                                    }
                                }
                            }
                        }

                    }
                    is ErrorResult -> {
                        Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                    }
                    Loading -> {
                    }
                }
            }

            5 ->{
                val result = p1 as ApiResult
                when (result) {
                    is Success -> {
                        val baseResponse = result.response as BaseResponse

                        @Suppress("CascadeIf")
                        if (baseResponse.errorcode == 0) {
                            val obj = baseResponse.data as FintechLoanType?
                            obj?.items?.let { activity.labourTypeSuggestions.addAll(it) }
                            val sug = activity.labourTypeSuggestions
                            val listSuggestion = ArrayList<String>()
                            if (sug.size > 0) {
                                activity.binding.labourType.setText(sug[0].name)
                                activity.labourTypeId = sug[0].id
                            }
                            // withIndex is only iterated for its values, so listSuggestion keeps
                            // the order of sug.
                            with(sug.withIndex()) {
                                forEach {
                                    listSuggestion.add(it.value.name.toString())
                                }
                            }
                            val adapter =
                                activity.applicationContext?.let { it1 ->
                                    ArrayAdapter(it1,
                                        R.layout.layout_spinner_item, listSuggestion
                                    )
                                }
                            activity.binding.labourType.setAdapter(adapter)
                            activity.binding.labourType.onItemClickListener =
                                ItemSelectListener(activity, sug, 1)
                        }
                    }
                    is ErrorResult -> {
                        Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                    }
                    Loading -> {
                    }
                }
            }

            else -> {
                val result = p1 as ApiResult
                when (result) {
                    is Success -> {
                        val loginResponse = result.response as BaseResponse

                        @Suppress("CascadeIf")
                        if (loginResponse.errorcode == 0) {
                            // Any kind outside 0 to 5 lands here. It fills purpose and purposeId
                            // from farmerSuggestions and wires them to ItemSelectListener mode 0.
                            val obj = loginResponse.data as FintechLoanType?
                            obj?.items?.let { activity.farmerSuggestions.addAll(it) }
                            val sug = activity.farmerSuggestions
                            val listSuggestion = ArrayList<String>()
                            if (sug.size > 0) {
                                activity.binding.purpose.setText(sug[0].name)
                                activity.purposeId = sug[0].id
                            }
                            with(sug.withIndex()) {
                                forEach {
                                    listSuggestion.add(it.value.name.toString())
                                }
                            }
                            val adapter = activity.applicationContext?.let {
                                ArrayAdapter(
                                    it,
                                    R.layout.layout_spinner_item, listSuggestion
                                )
                            }
                            activity.binding.purpose.setAdapter(adapter)
                            activity.binding.purpose.onItemClickListener = ItemSelectListener(activity,sug,0)
                        }
                    }
                    is ErrorResult -> {
                        Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                    }
                    Loading -> {
                    }
                }
            }
        }
    }
}
