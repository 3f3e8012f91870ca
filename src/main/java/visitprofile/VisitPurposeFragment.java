package visitprofile;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zallalia.data.model.PurposesItem;

import java.util.ArrayList;

/** The sheet that edits a visit's purposes: the purposes picked, sent with the visit. */
public final class VisitPurposeFragment extends BottomSheetDialogFragment {
    public final ArrayList<PurposesItem> selectedPurposes = new ArrayList<>();
}
