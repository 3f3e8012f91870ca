/*
 * Routes results of the machine screen's requests into ExMachinesActivity, with the constructor's
 * kind deciding which branch handles them. invoke casts the incoming value: kind 2 expects a
 * PagedList, and every other kind expects an ApiResult that goes to handleResult. Each branch
 * writes into the activity's shared lists, ids and bound views. The dropdown kinds append to the
 * activity's lists instead of replacing them, so repeated deliveries build up there.
 */
package app.listener

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import logging.LoggerHolder
import app.network2.ApiResult as AnyApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2 as AnySuccess
import androidx.paging.PagedList

import com.zallalia.api.BaseResponse
import com.zallalia.data.model.ExMachineBean
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FintechLoanType
import com.zallalia.data.model.Success
import com.zallalia.executive_UI.machines.ExMachinesActivity
import com.zallalia.util.CustomAutoCompleteTextView
import com.bumptech.glide.Glide
import com.criyagen.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Callback used by ExMachinesActivity; [kind] selects which response it handles.
 */
class MachineDataCallback(
    val kind: Int,
    val activity: ExMachinesActivity
) : Function1<Any?, Unit> {


    /**
     * Kind 2 must receive a PagedList and every other kind an ApiResult, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // Kinds 0, 1 and 3 to 5 each take the same path as the else branch. Only kind 2 skips
        // handleResult.
        when (kind) {
            0 -> handleResult(p1 as ApiResult)
            1 -> handleResult(p1 as ApiResult)
            2 -> {
                val items = p1 as PagedList<Any>
                // The page is appended to the activity's pagedItems and is also handed to the
                // adapter. A second delivery adds its items to the earlier ones in pagedItems,
                // while the adapter shows only the newest list.
                activity.pagedItems.addAll(items)
                activity.pagedAdapter?.submitList(items)
            }
            3 -> handleResult(p1 as ApiResult)
            4 -> handleResult(p1 as ApiResult)
            5 -> handleResult(p1 as ApiResult)
            else -> handleResult(p1 as ApiResult)
        }
    }

    /**
     * Every kind shows the exception text as a short toast on ErrorResult and ignores Loading. On
     * Success2, the cast of the response must match the kind or it throws.
     */
    fun handleResult(result: ApiResult) {
        when (kind) {
            // On success this branch shows the returned msg and then closes the screen. A null
            // data shows the text "null" before finishing.
            0 -> when (result) {
                is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                is Success2 -> { val base = result.response as BaseResponse<Success>; Toast.makeText(activity, base.data?.msg.toString(), Toast.LENGTH_SHORT).show(); activity.finish() }
                // Loading changes nothing on screen for this or any other kind.
                Loading -> {}
            }
            // A response is used only when errorcode is 0. Its items go into typeItems, the first
            // entry's name is put in the field and its id becomes typeId. Every name is offered as
            // a suggestion, and a null name becomes the text "null". On an empty list no default
            // is set, but the empty adapter is still attached.
            1 -> when (result) {
                is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                is Success2 -> { val b = result.response as BaseResponse<FintechLoanType>; if (b.errorcode == 0) { val list = b.data?.items; list?.let { activity.typeItems.addAll(it) }; val things = activity.typeItems; val suggest: MutableList<String?> = ArrayList(); if (things.size > 0) { val inputView = activity.binding.typeDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setText(things[0].name); activity.typeId = things[0].id }; for (i in things) suggest.add(i.name.toString()); val adapter = activity.applicationContext?.let { ArrayAdapter(it, R.layout.layout_spinner_item, suggest) }; val inputView = activity.binding.typeDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setAdapter(adapter); ac.setOnItemClickListener(LoanItemClickListener(activity, things, 2)) } }
                Loading -> {}
            }
            // Fills machine time, days, hours and machine count from data.items. A null data or
            // items sets each field's text to null.
            3 -> when (result) {
                is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                is Success2 -> { val base = result.response as BaseResponse<ExMachineBean>; val d = base.data; activity.binding.machineTime.setText(d?.items?.machineTime); activity.binding.noOfDays.setText(d?.items?.noOfDays); (activity.binding.machineHours as CustomAutoCompleteTextView).setText(d?.items?.machineHours); (activity.binding.noOfMachines as CustomAutoCompleteTextView).setText(d?.items?.noOfMachines) }
                Loading -> {}
            }
            // Works like kind 1 for brands, writing into brandItems and brandId. The click
            // listener gets 0 where kind 1 passes 2.
            4 -> when (result) {
                is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                is Success2 -> { val b = result.response as BaseResponse<FintechLoanType>; if (b.errorcode == 0) { val list = b.data?.items; list?.let { activity.brandItems.addAll(it) }; val things = activity.brandItems; val suggest: MutableList<String?> = ArrayList(); if (things.size > 0) { val inputView = activity.binding.brandDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setText(things[0].name); activity.brandId = things[0].id }; for (i in things) suggest.add(i.name.toString()); val adapter = activity.applicationContext?.let { ArrayAdapter(it, R.layout.layout_spinner_item, suggest) }; val inputView = activity.binding.brandDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setAdapter(adapter); ac.setOnItemClickListener(LoanItemClickListener(activity, things, 0)) } }
                Loading -> {}
            }
            // Works like kind 1 for implements, writing into implementItems and implementId. The
            // listener gets 1.
            5 -> when (result) {
                is ErrorResult -> Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show()
                is Success2 -> { val b = result.response as BaseResponse<FintechLoanType>; if (b.errorcode == 0) { val list = b.data?.items; list?.let { activity.implementItems.addAll(it) }; val things = activity.implementItems; val suggest: MutableList<String?> = ArrayList(); if (things.size > 0) { val inputView = activity.binding.implementDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setText(things[0].name); activity.implementId = things[0].id }; for (i in things) suggest.add(i.name.toString()); val adapter = activity.applicationContext?.let { ArrayAdapter(it, R.layout.layout_spinner_item, suggest) }; val inputView = activity.binding.implementDropdown; val ac = inputView as CustomAutoCompleteTextView; ac.setAdapter(adapter); ac.setOnItemClickListener(LoanItemClickListener(activity, things, 1)) } }
                Loading -> {}
            }
            else -> {
                // Farmer details header
                when (result) {
                    // On success with errorcode 0, only the first item fills the header. planId
                    // null or anything except 1 shows imagePlan, and exactly 1 hides it. A null
                    // address hides the place text and its icon. An empty address falls back to
                    // "district, state". The phone reads, for example, "+91 9876543210".
                    Loading -> {}
                    is Success2 -> { val base = result.response as BaseResponse<FarmerExeBean>; if (base.errorcode == 0) { val data = base.data?.items; if (!data.isNullOrEmpty()) { val item = data[0]; val v = activity.binding; val req = Glide.with(activity).load(item.photo).placeholder(R.drawable.placeholder_farmer); req.into(v.imageFarmer as CircleImageView); val pid = item.planId; if (pid == null || pid != 1) v.imagePlan.setVisibility(View.VISIBLE) else v.imagePlan.setVisibility(View.INVISIBLE); v.textPlace.setVisibility(if (item.defaultAddress != null) View.VISIBLE else View.GONE); v.imageView18.setVisibility(if (item.defaultAddress != null) View.VISIBLE else View.GONE); v.textName.setText(item.name); v.textPlace.setText(if (item.defaultAddress != "") item.defaultAddress else "${item.districtName}, ${item.stateName}"); v.textPhone.setText("${"+"}${item.phoneCode}${" "}${item.phone}") } } }
                    is ErrorResult -> { LoggerHolder.logger.log(*arrayOf<Any?>(result.exception)); Toast.makeText(activity, result.exception.toString(), Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}
