/*
 * Binds panels of views into one class whose seventeen slots take different view kinds depending
 * on which of three constructors filled them. inflateComments inflates the comments screen and
 * builds it through the first constructor. It then copies several of those slots into mutable
 * fields whose names say what each view is. Only sendButton and progressView are looked up fresh
 * at that point.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultPanelBinding {

    public final ConstraintLayout root;

    /**
     * Declared loosely as View or TextView so that each constructor can store its own kinds. After
     * inflateComments, actionButton is the report submit Button and inputField is the comment
     * EditText.
     */
    public final View actionButton;

    public final View inputField;

    public final ImageView image;

    public final TextView title;

    public final View optionA;

    public final View optionB;

    public final TextView optionC;

    public final TextView optionD;

    public final RecyclerView list;

    public final ConstraintLayout container;

    public final TextView caption;

    public final View editor;

    public final TextView summary;

    public final TextView hint;

    public final TextView footer;

    public final View divider;

    // The post comments screen's views under the names its handlers read (set by inflateComments).
    public View backButton;
    /**
     * These ten fields stay null on objects built directly by a constructor; only inflateComments
     * fills them.
     */
    public View sendButton;
    public View progressView;
    public View contentView;
    public View commentInput;
    public View inputDivider;
    public View reasonInput;
    public TextView titleText;
    public TextView reportQuestionText;
    public View reportLayout;

    /**
     * The comments screen's layout: four RadioButtons as optionA to optionD, and two EditTexts as
     * inputField and editor.
     */
    public ResultPanelBinding(ConstraintLayout root, Button actionButton, EditText inputField,
            ImageView image, TextView title, RadioButton optionA, RadioButton optionB,
            RadioButton optionC, RadioButton optionD, RecyclerView list,
            ConstraintLayout container, TextView caption, EditText editor, TextView summary,
            TextView hint, TextView footer, View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.image = image;
        this.title = title;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.list = list;
        this.container = container;
        this.caption = caption;
        this.editor = editor;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.divider = divider;
    }

    /**
     * Three RecyclerViews go into list, editor and optionA, and ImageViews into actionButton and
     * inputField, so these names do not describe what the slots hold here.
     */
    public ResultPanelBinding(ConstraintLayout root, ImageView image, ImageView actionButton,
            ImageView inputField, ConstraintLayout container, RecyclerView list,
            RecyclerView editor, RecyclerView optionA, TextView title, TextView caption,
            TextView summary, TextView hint, TextView footer, TextView optionB, TextView optionC,
            TextView optionD, View divider) {
        this.root = root;
        this.image = image;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.container = container;
        this.list = list;
        this.editor = editor;
        this.optionA = optionA;
        this.title = title;
        this.caption = caption;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.divider = divider;
    }

    /**
     * Here actionButton holds a CardView and optionB a RecyclerView. Parameter order again differs
     * from field order, so positional callers must follow this signature.
     */
    public ResultPanelBinding(ConstraintLayout root, TextView title, CardView actionButton,
            ImageView image, TextView caption, ImageView inputField, ImageView editor,
            ImageView optionA, ConstraintLayout container, RecyclerView list, RecyclerView optionB,
            TextView summary, TextView hint, TextView footer, TextView optionC, TextView optionD,
            View divider) {
        this.root = root;
        this.title = title;
        this.actionButton = actionButton;
        this.image = image;
        this.caption = caption;
        this.inputField = inputField;
        this.editor = editor;
        this.optionA = optionA;
        this.container = container;
        this.list = list;
        this.optionB = optionB;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.optionC = optionC;
        this.optionD = optionD;
        this.divider = divider;
    }

    /** The post comments screen (activity_comments). */
    public static ResultPanelBinding inflateComments(android.view.LayoutInflater inflater) {
        View v = inflater.inflate(com.criyagen.R.layout.activity_comments, null, false);
        // The casts pick the first constructor. findViewById returns null for an absent id and
        // casting null succeeds, so a missing view becomes a null slot; a view of another kind
        // throws ClassCastException here.
        ResultPanelBinding binding = new ResultPanelBinding((ConstraintLayout) v,
                (Button) v.findViewById(com.criyagen.R.id.btnSubmitReport), (EditText) v.findViewById(com.criyagen.R.id.commentInput),
                (ImageView) v.findViewById(com.criyagen.R.id.imgBack), (TextView) v.findViewById(com.criyagen.R.id.txtTitle),
                (RadioButton) v.findViewById(com.criyagen.R.id.radio1), (RadioButton) v.findViewById(com.criyagen.R.id.radio2),
                (RadioButton) v.findViewById(com.criyagen.R.id.radio3), (RadioButton) v.findViewById(com.criyagen.R.id.radio4),
                (RecyclerView) v.findViewById(com.criyagen.R.id.recComments), (ConstraintLayout) v.findViewById(com.criyagen.R.id.layReport),
                (TextView) v.findViewById(com.criyagen.R.id.txtReportQuestion), (EditText) v.findViewById(com.criyagen.R.id.edtReason),
                (TextView) v.findViewById(com.criyagen.R.id.txtEmpty), (TextView) v.findViewById(com.criyagen.R.id.txtHint),
                (TextView) v.findViewById(com.criyagen.R.id.txtFooter), v.findViewById(com.criyagen.R.id.inputDivider));
        // Every assignment after the constructor reads a slot it filled, so these must follow it.
        // For example, titleText and title end up as the same TextView.
        binding.backButton = binding.image;
        // The send button and progress view are not among the constructor's slots, so they are
        // found here. Each is null if its id is absent.
        binding.sendButton = v.findViewById(com.criyagen.R.id.btnSend);
        binding.progressView = v.findViewById(com.criyagen.R.id.progress);
        binding.contentView = binding.list;
        binding.commentInput = binding.inputField;
        binding.inputDivider = binding.divider;
        binding.reasonInput = binding.editor;
        binding.titleText = binding.title;
        binding.reportQuestionText = binding.caption;
        binding.reportLayout = binding.container;
        return binding;
    }
}
