package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.criyagen.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zallalia.util.CustomAutoCompleteTextView;

import app.ui.binding.DetailScreenBinding;

/**
 * Holds the views of layout_feedback_layout, the visit screen's crop feedback sheet: the layout of
 * DetailScreenBinding's second constructor, with its views also under the names the sheet's
 * handlers use (the three dropdowns, the photo card and preview, close and add).
 */
public final class LayoutFeedbackLayoutBinding extends DetailScreenBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    /** The crop type dropdown (viewFour); the crop types' result fills it as cropInput. */
    public final CustomAutoCompleteTextView crops;
    public final CustomAutoCompleteTextView cropInput;
    /** The affected part dropdown (viewOne); the affected parts' result fills it as cropStatusInput. */
    public final CustomAutoCompleteTextView affectedPort;
    public final CustomAutoCompleteTextView cropStatusInput;
    /** The crop status dropdown (viewThree); the crop statuses' result fills it as serviceInput. */
    public final CustomAutoCompleteTextView cropStatus;
    public final CustomAutoCompleteTextView serviceInput;
    public final ImageView uploadImg;
    public final CardView addImageLayout;
    public final RoundedImageView imagePreview;
    public final TextView textAdd;

    private LayoutFeedbackLayoutBinding(View root) {
        super((ConstraintLayout) root,
                root.findViewById(R.id.affectedPort),
                root.findViewById(R.id.addImageLayout),
                root.findViewById(R.id.feedbackHeader),
                root.findViewById(R.id.cropStatus),
                root.findViewById(R.id.crops),
                root.findViewById(R.id.imagePreview),
                root.findViewById(R.id.ivClose),
                (NestedScrollView) root.findViewById(R.id.feedbackScroll),
                root.findViewById(R.id.textFeedbackTitle),
                root.findViewById(R.id.textCropLabel),
                root.findViewById(R.id.textAffectedLabel),
                root.findViewById(R.id.textStatusLabel),
                root.findViewById(R.id.textAdd),
                (EditText) root.findViewById(R.id.textFeedbackNote),
                root.findViewById(R.id.uploadImg),
                root.findViewById(R.id.feedbackFooter));
        this.root = (ConstraintLayout) root;
        ivClose = imageTop;
        crops = (CustomAutoCompleteTextView) viewFour;
        cropInput = crops;
        affectedPort = (CustomAutoCompleteTextView) viewOne;
        cropStatusInput = affectedPort;
        cropStatus = (CustomAutoCompleteTextView) viewThree;
        serviceInput = cropStatus;
        uploadImg = imageSide;
        addImageLayout = (CardView) viewTwo;
        imagePreview = (RoundedImageView) imageBadge;
        textAdd = textFour;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutFeedbackLayoutBinding bind(View root) {
        return new LayoutFeedbackLayoutBinding(root);
    }

    public static LayoutFeedbackLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFeedbackLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_feedback_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new LayoutFeedbackLayoutBinding(root);
    }
}
