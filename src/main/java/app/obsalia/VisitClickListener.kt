/*
 * Handles clicks on the feedback screen, choosing its behaviour from the action code given at
 * construction so that one listener type serves several views. Code 0 starts the image crop and
 * pick intent, 1 builds the purposes bottom sheet, 2 opens the form for editing, 3 to 5 open the
 * three dropdowns, 6 validates and saves, and any other code restores the stored feedback into the
 * form. All branches work on state held by the fragment, namely its binding, the three selected
 * ids and imagePaths, which FeedbackResponseHandler and ImageAttachCoroutine also fill.
 */
package app.obsalia

import android.view.LayoutInflater
import android.view.View
import app.actions.ResultHandler
import app.agri.ui.PurposeAdapter
import app.crops.ListBean
import app.executive.visit.DialogDismissListener
import app.executive.visit.EditorSearchListener
import app.executive.visit.PurposeSelectionHandler
import app.listeners.ClickDispatcher
import app.observer.FunctionObserver
import app.ui.binding.PurposeBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity
import com.criyagen.R
import com.google.android.flexbox.FlexboxLayoutManager
import imagecrop.CropCheckBinding

class VisitClickListener(private val obsaLiaFragment: ObsaLiaFragment,private val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0-> {
                // The picker starts only while the fragment is attached; on a detached fragment
                // the click is ignored.
                obsaLiaFragment.context?.let {

                    CropCheckBinding().apply {
                        cropEnabled()
                        allowGallery()
                        allowCamera()
                    }.buildIntent(obsaLiaFragment.requireContext())
                        .run {
                            // The result returns to the fragment's onActivityResult carrying
                            // request code 203.
                            obsaLiaFragment.startActivityForResult(this, 203)
                        }
                }
            }
            1->{
                obsaLiaFragment.context?.let { context->
                    val bottomSheetDialog = BottomSheetDialog(
                        context,
                        R.style.BottomSheetDialogueStyle
                    )
                    val bottomSheetBinding = PurposeBottomSheetBinding.inflate(
                        LayoutInflater.from(context)
                    )
                    bottomSheetDialog.setContentView(bottomSheetBinding.root)
                    val visitProfileActivity = (obsaLiaFragment.activity as VisitProfileActivity)
                    // Every record on the activity becomes a chip, and each must be a PurposesItem
                    // or the cast throws.
                    visitProfileActivity.records.forEach {
                        val name = "${(it as com.zallalia.data.model.PurposesItem).name}"
                        obsaLiaFragment.addChip(name,bottomSheetBinding.flexBox)
                    }
                    bottomSheetBinding.editText.setOnEditorActionListener(
                        EditorSearchListener(
                            obsaLiaFragment,
                            bottomSheetBinding,
                            1
                        )
                    )
                    val flexboxLayoutManager = FlexboxLayoutManager(context)
                    flexboxLayoutManager.apply {
                        F(0)
                        E(0)
                    }
                    bottomSheetBinding.recPurposes.layoutManager = flexboxLayoutManager
                    val purposesAdapter = PurposeAdapter(PurposeSelectionHandler(obsaLiaFragment,bottomSheetBinding,1))
                    bottomSheetBinding.recPurposes.adapter = purposesAdapter
                    obsaLiaFragment.viewModel.purposesLiveData.k(ListBean(context, null, obsaLiaFragment.user?.languageId ?: 1))
                    obsaLiaFragment.viewModel.feedbackLiveData.e(
                        obsaLiaFragment.viewLifecycleOwner,
                        FunctionObserver(16, ResultHandler(24, obsaLiaFragment, purposesAdapter))
                    )
                    bottomSheetBinding.btnClose.setOnClickListener(
                        DialogDismissListener(
                            bottomSheetDialog,
                            8
                        )
                    )
                    bottomSheetBinding.textAdd.setOnClickListener(ClickDispatcher(11,obsaLiaFragment,bottomSheetDialog))
                    bottomSheetDialog.show()
                }
            }
            2->{
                // In the relative variant the third argument is the end side, so each input gets
                // the dropdown icon at its end.
                obsaLiaFragment.binding.cropTypeInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_dropdown,0)
                obsaLiaFragment.binding.affectedPartInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_dropdown,0)
                obsaLiaFragment.binding.cropStatusInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_dropdown,0)
                obsaLiaFragment.binding.recordCancelSwipeIcon.visibility = View.VISIBLE
                obsaLiaFragment.binding.feedbackLay.visibility = View.VISIBLE
                obsaLiaFragment.binding.chatMessagesList.visibility = View.VISIBLE
                // The add prompt is hidden because the form itself is now open.
                obsaLiaFragment.binding.textAddFeedback.visibility = View.GONE
                obsaLiaFragment.binding.sendButton.visibility = View.VISIBLE
                with(obsaLiaFragment.binding.textNote2){
                    // The note field accepts typing only after this branch has run.
                    isFocusable = true
                    isEnabled = true
                }
            }
            // Codes 3 to 5 show whatever adapter FeedbackResponseHandler last set on that field.
            3->{obsaLiaFragment.binding.cropTypeInput.showDropDown()}
            4->{obsaLiaFragment.binding.affectedPartInput.showDropDown()}
            5->{obsaLiaFragment.binding.cropStatusInput.showDropDown()}
            6->{
                // All three checks run even after one fails, so every missing field is marked in
                // one tap. For example, with only cropTypeId set, the other two fields get errors
                // and nothing is sent.
                var valid = true
                // These ids come from a dropdown pick or a loaded record, not from the text in the
                // inputs.
                if (obsaLiaFragment.cropTypeId == null) {
                    obsaLiaFragment.binding.cropTypeInput.error = obsaLiaFragment.context?.resources?.getString(R.string.this_field_is_mandatory)
                    valid = false
                }
                if (obsaLiaFragment.affectedPartId == null) {
                    obsaLiaFragment.binding.affectedPartInput.error = obsaLiaFragment.context?.resources?.getString(R.string.this_field_is_mandatory)
                    valid = false
                }
                if (obsaLiaFragment.cropStatusId == null) {
                    obsaLiaFragment.binding.cropStatusInput.error = obsaLiaFragment.context?.resources?.getString(R.string.this_field_is_mandatory)
                    valid = false
                }
                if(valid){
                    obsaLiaFragment.context?.let {
                        // The note is read at click time and imagePaths holds every attached
                        // image. The result goes to FeedbackResponseHandler with action 0, the
                        // branch that shows a loaded record, so a successful save refreshes the
                        // form from the returned feedback.
                        obsaLiaFragment.viewModel.saveFeedback(it,obsaLiaFragment.visitId,obsaLiaFragment.cropTypeId,obsaLiaFragment.affectedPartId,obsaLiaFragment.cropStatusId,obsaLiaFragment.binding.textNote2.text.toString(),obsaLiaFragment.imagePaths).e(obsaLiaFragment.viewLifecycleOwner,
                            FunctionObserver(16,FeedbackResponseHandler(obsaLiaFragment, 0)))
                    }
                }
            }
            else->{
                // Any code above 6 or below 0 restores the stored feedback; with no stored
                // feedback the click does nothing.
                with(obsaLiaFragment.binding){
                    if(obsaLiaFragment.feedback!=null){
                        textAddFeedback.visibility = View.GONE
                        feedbackLay.visibility = View.VISIBLE
                        btnCancel.visibility = View.VISIBLE
                        btnAdd.visibility = View.VISIBLE
                        // The ids are copied back so that a later save with code 6 passes
                        // validation without any new selection.
                        obsaLiaFragment.cropTypeId = obsaLiaFragment.feedback?.cropTypeId
                        obsaLiaFragment.affectedPartId = obsaLiaFragment.feedback?.affectedPartId
                        obsaLiaFragment.cropStatusId =  obsaLiaFragment.feedback?.cropStatusId
                        cropTypeInput.hint = obsaLiaFragment.feedback?.cropType?.name
                        affectedPartInput.hint = obsaLiaFragment.feedback?.affectedPart?.name
                        cropStatusInput.hint = obsaLiaFragment.feedback?.cropStatus?.name
                        textNote2.setText(obsaLiaFragment.feedback?.notes)
                        (obsaLiaFragment.activity as VisitProfileActivity).feedbackNotes = obsaLiaFragment.feedback?.notes
                        obsaLiaFragment.showFeedbackImages(obsaLiaFragment.feedback?.images)

                    }
                }
            }
        }

    }
}
