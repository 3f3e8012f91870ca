/*
 * Turns network results for the feedback form into fragment state and view updates, choosing its
 * branch from the action code given at construction: 0 handles a loaded or saved feedback record,
 * 1 the affected-part options, 2 the crop-type options and any other value the crop-status
 * options. Each branch acts only on a Success2 whose errorcode is 0. An ErrorResult is only logged
 * and Loading changes nothing. The option branches append the response items to a list held by the
 * fragment, rebuild the dropdown adapter from that list and pass the same list to the item click
 * listener, so a dropdown position maps to the item at that index.
 */
package app.obsalia

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.CropTypeBean
import com.zallalia.data.model.FeedbackBean
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.criyagen.R
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import logging.LoggerHolder
import toast.StyledToast

class FeedbackResponseHandler(private val obsaLiaFragment: ObsaLiaFragment,private val action:Int):(ApiResult<*>)->Unit {
    override fun invoke(p1: ApiResult<*>) {
        when(action){
            0->{
                when(p1){
                    is Success2 -> {
                        val response = p1.response as BaseResponse<FeedbackBean?>
                        // A nonzero errorcode leaves every view untouched and shows no toast.
                        if(response.errorcode==0){
                            val data = response.data
                            // The section is shown only when a feedback record came back; a null
                            // data or a null feedback hides it.
                            obsaLiaFragment.binding.feedbackLay.visibility = if(data?.feedback!=null) View.VISIBLE else View.GONE
                            // The add-feedback prompt is toggled only while feedbackStatus is 0;
                            // for any other value its current visibility is kept.
                            if(obsaLiaFragment.feedbackStatus == 0){
                                obsaLiaFragment.binding.textAddFeedback.visibility = if (data?.feedback!=null) View.GONE else View.VISIBLE
                            }
                            if(data?.feedback!=null){
                                obsaLiaFragment.binding.chatMessagesList.visibility = View.GONE
                                // The ids are copied into the fragment because the save path in
                                // VisitClickListener validates and sends these fields, not the
                                // input texts.
                                obsaLiaFragment.cropTypeId = data.feedback.cropTypeId
                                obsaLiaFragment.affectedPartId = data.feedback.affectedPartId
                                obsaLiaFragment.cropStatusId = data.feedback.cropStatusId
                                // Names go into the hints rather than the text, so an empty field
                                // still shows the stored choice; a missing name sets the hint to
                                // null.
                                obsaLiaFragment.binding.cropTypeInput.hint = data.feedback.cropType?.name
                                obsaLiaFragment.binding.affectedPartInput.hint = data.feedback.affectedPart?.name
                                obsaLiaFragment.binding.cropStatusInput.hint = data.feedback.cropStatus?.name
                                obsaLiaFragment.binding.textNote2.setText(data.feedback.notes)
                                (obsaLiaFragment.activity as VisitProfileActivity).feedbackNotes = data.feedback.notes
                                obsaLiaFragment.showFeedbackImages(data.feedback.images)
                            }
                            // The server message is shown on every successful response here,
                            // including one without a feedback record.
                            StyledToast.make(obsaLiaFragment.requireContext(), response.message, Toast.LENGTH_SHORT, 1).show()
                        }
                    }
                    is ErrorResult -> {
                        // Failures are only logged, so the form keeps its previous state.
                        LoggerHolder.log(p1.exception)
                    }
                    Loading -> {

                    }
                }
            }
            1->{
                when(p1){
                    is Success2 -> {
                        val response = p1.response as BaseResponse<CropTypeBean?>

                        if(response.errorcode==0){
                            val data = response.data
                            if (data?.items!=null) {
                                // Items are appended rather than replaced, so the fragment's list
                                // grows with each successful response.
                                obsaLiaFragment.affectedPartItems.addAll(data.items)
                            }
                            val affectedPartItems = obsaLiaFragment.affectedPartItems

                            val list = ArrayList<String>()
                            affectedPartItems.forEach {
                                // The template turns a null name into the text "null", keeping one
                                // entry per item so the indexes stay aligned.
                                list.add("${it.name}")
                            }
                            with(obsaLiaFragment){
                                // A detached fragment has a null context, and setAdapter then
                                // receives null.
                                val arrayAdapter = context?.let {
                                    ArrayAdapter(it, R.layout.layout_spinner_item,list)
                                }
                                binding.affectedPartInput.setAdapter(arrayAdapter)
                                // The index 0 here, 1 for crop types and 2 for crop statuses tell
                                // the listener which field it serves; they differ from this
                                // handler's own action codes.
                                binding.affectedPartInput.onItemClickListener = PurposesItemClickListener(obsaLiaFragment,affectedPartItems,0)
                            }

                        }
                    }
                    is ErrorResult -> {
                        LoggerHolder.log(p1.exception)
                    }
                    Loading -> {
                    }
                }
            }
            2->{
                when(p1){
                    is Success2 -> {
                        val response = p1.response as BaseResponse<CropTypeBean?>

                        if(response.errorcode==0){
                            val data = response.data
                            if (data?.items!=null) {
                                // This branch follows the same flow as the affected-part branch,
                                // using cropTypeItems and cropTypeInput.
                                obsaLiaFragment.cropTypeItems.addAll(data.items)
                            }
                            val cropTypeItems = obsaLiaFragment.cropTypeItems
                            val list = ArrayList<String>()
                            cropTypeItems.forEach {
                                list.add("${it.name}")
                            }
                            with(obsaLiaFragment){
                                val arrayAdapter = context?.let {
                                    ArrayAdapter(it, R.layout.layout_spinner_item,list)
                                }
                                binding.cropTypeInput.setAdapter(arrayAdapter)
                                binding.cropTypeInput.onItemClickListener = PurposesItemClickListener(obsaLiaFragment,cropTypeItems,1)
                            }

                        }
                    }
                    is ErrorResult -> {
                        LoggerHolder.log(p1.exception)
                    }
                    Loading -> {
                    }
                }
            }
            else->{
                // Any action other than 0, 1 or 2 lands here and fills the crop-status dropdown.
                when(p1){
                    is Success2 -> {
                        val response = p1.response as BaseResponse<CropTypeBean?>

                        if(response.errorcode==0){
                            val data = response.data
                            if (data?.items!=null) {
                                obsaLiaFragment.cropStatusItems.addAll(data.items)
                            }
                            val cropStatusItems = obsaLiaFragment.cropStatusItems

                            val list = ArrayList<String>()
                            cropStatusItems.forEach {
                                list.add("${it.name}")
                            }
                            with(obsaLiaFragment){
                                val arrayAdapter = context?.let {
                                    ArrayAdapter(it, R.layout.layout_spinner_item,list)
                                }
                                binding.cropStatusInput.setAdapter(arrayAdapter)
                                binding.cropStatusInput.onItemClickListener = PurposesItemClickListener(obsaLiaFragment,cropStatusItems,2)
                            }
                        }
                    }
                    is ErrorResult -> {
                        LoggerHolder.log(p1.exception)
                    }
                    Loading -> {
                    }
                }
            }
        }
    }
}
