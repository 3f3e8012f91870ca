package binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of layout_ex_add_visit_bottom_sheet, the sheet that adds a visitor to an event:
 * the visitor's name and designation, a photo (picked by tapping constraintLayout11, shown in
 * imageUploaded while uploadingLay shows the upload), close and add.
 */
public final class AddVisitBottomSheetBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout11;
    public final EditText etDesignation;
    public final EditText etName;
    public final RoundedImageView imageUploaded;
    public final ImageView ivClose;
    public final TextView textAdd;
    public final ConstraintLayout uploadingLay;
    /** The photo's place in the sheet, and the picked photo, under the names the photo loader shows them by. */
    public final ConstraintLayout placeholderView;
    public final RoundedImageView imageView;

    public AddVisitBottomSheetBinding(ConstraintLayout root, ConstraintLayout constraintLayout11, EditText etDesignation, EditText etName, RoundedImageView imageUploaded, ImageView ivClose, TextView textAdd, ConstraintLayout uploadingLay) {
        this.root = root;
        this.constraintLayout11 = constraintLayout11;
        this.etDesignation = etDesignation;
        this.etName = etName;
        this.imageUploaded = imageUploaded;
        this.ivClose = ivClose;
        this.textAdd = textAdd;
        this.uploadingLay = uploadingLay;
        this.placeholderView = uploadingLay;
        this.imageView = imageUploaded;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
