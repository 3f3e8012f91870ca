/*
 * Applies observed values to ExCropCalenderActivity, and the constructor's action decides how each
 * value is read. Actions 0 and 2 treat it as an ApiResult and pass it to handleResponse. There,
 * action 0 reports the outcome of a submit and closes the screen, while other actions fill the
 * farmer card from the first item of the response. Action 1 stores a picked crop's id, and any
 * other action appends a loaded farmer list to both the activity's list and the picker adapter.
 * Loading states change nothing in any path.
 */
package app.adapters

import com.bumptech.glide.Glide
import android.app.Activity
import android.content.Intent
import android.view.View
import app.executive.visit.CommonUtils
import app.list.ItemList
import logging.Logger2
import app.network2.ErrorResult as Failure
import app.network2.Loading
import app.network2.ApiResult as Resource
import app.network2.Success2 as Success
import toast.ToastUtils as ToastHelper
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropsItem
import com.zallalia.data.model.FarmerExeBean
import com.zallalia.data.model.FarmerListItem
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity
import com.criyagen.R
import com.google.android.gms.internal.measurement.m1_2

/**
 * It implements Function1 so that it can be wrapped in an Observer, as the click listener does
 * with Observer(GarviLiaResponseCallback(activity, 0)).
 */
public class GarviLiaResponseCallback(val activity: ExCropCalenderActivity, val action: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {

        val activity = activity

        when (action) {


            0 -> {
                handleResponse(it as Resource<*>);
            }
            1 -> {

                // A null crop clears selectedCropId, which makes the click listener's submit
                // branch do nothing.
                val it = it as CropsItem?
                activity.selectedCropId = it?.id
                val name = it?.name
                val image = it?.image


            }
            2 -> {
                handleResponse(it as Resource<*>);
            }
            else -> {
                val it = it as ItemList


                // Items are appended, not replaced, so repeated loads add up. activity.farmerList
                // and the adapter both receive the same list.
                activity.farmerList.addAll(it)

                activity.farmerAdapter?.addItems(it)
            }
        }

    }

        fun handleResponse(response: Resource<*>) {

        val activity = activity

            when (action) {

                // invoke sends only action 0 here. Action 2 goes to the else branch below.
                0 -> {


                    if (response is Success<*>) {
                        ToastHelper.makeToast(
                            activity,
                            (response.response as BaseResponse<*>).message,
                            0,
                            1
                        ).show()

                        // A result is set only when the screen was opened with a farmerId extra,
                        // but the activity finishes either way.
                        if (activity.intent.hasExtra("farmerId")) {
                            activity.setResult(Activity.RESULT_OK, Intent())
                        }

                            activity.finish()


                    } else if (response is Failure) {
                        ToastHelper.makeToast(
                            activity,
                            response.exception,
                            0,
                            3
                        ).show();


                    } else if (response == Loading) {
                        // nothing to show while loading
                    }


                }




                else -> {






                    if (response is Success<*>) {
                        val errorcode: Int? =
                            (response.response as BaseResponse<*>).errorcode

                        // A null or non-zero errorcode still shows the card, but leaves its
                        // contents as they were.
                        if (errorcode == null || errorcode != 0) {
                            activity.binding.cardView4.visibility = View.VISIBLE


                        } else {

                            // If data is null, items is null or the list is empty, nothing in the
                            // card changes.
                            val items = ((response.response as BaseResponse<*>).data as FarmerExeBean?)?.items
                            if (items != null) {
                                if (items.isNotEmpty()) {
                                    val get = items[0] as FarmerListItem
                                    val binding = activity.binding
                                    binding.cardView4.visibility = View.VISIBLE
                                    Glide.with(activity).load(get.photo)
                                        .placeholder(R.drawable.placeholder_farmer).into(binding.imageFarmer)
                                    // imagePlan is hidden only when planId is exactly 1. A null or
                                    // any other id shows it.
                                    if (get.planId == null || get.planId != 1) {
                                        binding.imagePlan.visibility = View.VISIBLE;
                                    } else {
                                        binding.imagePlan.visibility = View.INVISIBLE;

                                    }

                                    // textPlace and imageView18 follow the same null check, so
                                    // they are shown or hidden together.
                                    binding.textPlace.visibility =
                                        if (get.defaultAddress != null) View.VISIBLE else View.GONE;
                                    binding.imageView18.visibility =
                                        if (get.defaultAddress == null) View.GONE else View.VISIBLE;
                                    // When defaultAddress is an empty string, the text comes from
                                    // m1_2.n called with the district name, ", " and the state
                                    // name.
                                    binding.textPlace.setText(if (get.defaultAddress != "") get.defaultAddress else m1_2.n(
                                        get.districtName,
                                        ", ",
                                        get.stateName
                                    ));
                                    binding.textFarmername.setText(get.name);
                                    // The name is written both to the card and to the farmers
                                    // field, which the submit branch passes to d_2.Q.
                                    binding.farmers.setText(get.name);
                                    // concatFour receives "+", the phone code, a space and the
                                    // phone number, in that order.
                                    binding.textPhone.setText(
                                        CommonUtils.concatFour(
                                            "+",
                                            get.phoneCode,
                                            " ",
                                            get.phone
                                        )
                                    );

                                }



                            }

                        }

                    } else if (response is Failure) {


                        // Failures here are only logged, unlike action 0, which shows a toast.
                        Logger2.error(response.exception)

                    } else if (response == Loading) {
                        // nothing to show while loading
                    }

                }



            }


    }
}
