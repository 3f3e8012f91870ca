/*
 * Adds a tapped purpose to a selection list and shows it as a chip in the bottom sheet's flex box,
 * skipping items the list already contains. type1 chooses the list: the ExVisitActivity's
 * selectedPurposes, or the records of the VisitProfileActivity that hosts an ObsaLiaFragment. The
 * class implements (PurposesItem, Boolean) -> Unit so it can be passed as a callback, and it
 * ignores the Boolean.
 */
package app.executive.visit

import app.obsalia.ObsaLiaFragment
import app.ui.binding.PurposeBottomSheetBinding
import com.zallalia.data.model.PurposesItem
import com.zallalia.executive_UI.E_Visit.ExVisitActivity
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity

/**
 * When type1 is 0, mContext must be an ExVisitActivity. Any other value needs a
 * ObsaLiaFragment inside a VisitProfileActivity, or the cast throws.
 */
internal class PurposeSelectionHandler(
    private val mContext: Any,
    private val bottomSheetBinding: PurposeBottomSheetBinding,
    private val type1: Int
) : (PurposesItem, Boolean) -> Unit {
    fun onItemSelected(item: PurposesItem) {
        when(type1){
            0->{
                with(mContext as ExVisitActivity){
                    // The test reduces to adding unless the list already holds an equal item, so
                    // duplicates never reach the list.
                    if ((!selectedPurposes.isNullOrEmpty() && !selectedPurposes.contains(item)) || (selectedPurposes.isNullOrEmpty())){
                        selectedPurposes.add(item)
                        addChip(item.name.toString(),bottomSheetBinding.flexBox)
                    }
                }
            }
            else-> {
                with(mContext as ObsaLiaFragment){
                    if (!(activity as VisitProfileActivity).records.isNullOrEmpty() && (activity as VisitProfileActivity).records.contains(item)){
                        return
                    }else{
                        (activity as VisitProfileActivity).records.add(item)
                        addChip(item.name.toString(),bottomSheetBinding.flexBox)
                        return
                    }
                }
            }
        }
    }

    override fun invoke(p1: PurposesItem, p2: Boolean) {
        onItemSelected(p1)
    }
}
