package visitprofile;

public final class VisitPurposeFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
