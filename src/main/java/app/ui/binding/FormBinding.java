/*
 * Gathers the views of more than one form screen into one class with fifteen loosely typed slots.
 * Each of the four constructors fills the same slots from a different set of view types and in a
 * different parameter order, so what a slot holds depends on which constructor built the object.
 * bind wires the registration form through the first constructor. inflateSharePost inflates the
 * new post screen, builds it through the third constructor, and then fills the two mutable fields
 * from slots that constructor already set.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.criyagen.R;

public final class FormBinding {

    public final ConstraintLayout root;

    /**
     * Slots are declared as View, ViewGroup or TextView so that every constructor can store its
     * own view kinds in them. Readers must cast to the kind their screen puts there; for instance,
     * dropdown holds an AutoCompleteTextView after bind but a ConstraintLayout after
     * inflateSharePost.
     */
    public final View dropdown;

    public final ViewGroup inputLayout;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitle;

    public final TextView caption;

    public final TextView textField;

    public final View fieldLayout;

    public final View secondField;

    public final View thirdFieldLayout;

    public final View submitButton;

    public final View dropdownTwo;

    public final View fourthLayout;

    /**
     * Null after bind, which passes null for it. After inflateSharePost it holds the screen's
     * title.
     */
    public final TextView label;

    // The new post screen's text and media list (set by inflateSharePost).
    public View editPost;
    /**
     * Both mutable fields stay null on objects built by bind or directly by a constructor.
     */
    public RecyclerView mediaRecycler;

    /**
     * The registration form's layout: each text field or dropdown comes with its TextInputLayout.
     * For example, textField pairs with fieldLayout and dropdownTwo with fourthLayout.
     */
    public FormBinding(ConstraintLayout root, AutoCompleteTextView dropdown,
            TextInputLayout inputLayout, ImageView image, MaterialTextView titleText,
            MaterialTextView subtitle, MaterialTextView caption, TextInputEditText textField,
            TextInputLayout fieldLayout, TextInputEditText secondField,
            TextInputLayout thirdFieldLayout, MaterialButton submitButton,
            AutoCompleteTextView dropdownTwo, TextInputLayout fourthLayout, TextView label) {
        this.root = root;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textField = textField;
        this.fieldLayout = fieldLayout;
        this.secondField = secondField;
        this.thirdFieldLayout = thirdFieldLayout;
        this.submitButton = submitButton;
        this.dropdownTwo = dropdownTwo;
        this.fourthLayout = fourthLayout;
        this.label = label;
    }

    /**
     * Parameter order differs from field order; for example, the third argument becomes label and
     * the fourth becomes dropdown. Positional calls must follow this signature, not the field
     * list.
     */
    public FormBinding(ConstraintLayout root, CardView inputLayout, TextView label,
            ConstraintLayout dropdown, EditText fieldLayout, EditText secondField,
            EditText thirdFieldLayout, ImageView image, ImageView submitButton,
            ImageView dropdownTwo, ImageView fourthLayout, TextView titleText, TextView subtitle,
            TextView caption, TextView textField) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.label = label;
        this.dropdown = dropdown;
        this.fieldLayout = fieldLayout;
        this.secondField = secondField;
        this.thirdFieldLayout = thirdFieldLayout;
        this.image = image;
        this.submitButton = submitButton;
        this.dropdownTwo = dropdownTwo;
        this.fourthLayout = fourthLayout;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textField = textField;
    }

    /**
     * The layout inflateSharePost uses: dropdown and secondField get row containers,
     * thirdFieldLayout a RecyclerView and submitButton a NestedScrollView. Those names therefore
     * say nothing about what the slots hold here.
     */
    public FormBinding(ConstraintLayout root, ConstraintLayout dropdown,
            ConstraintLayout secondField, EditText fieldLayout, ImageView image,
            CardView inputLayout, TextView label, TextView titleText, RecyclerView thirdFieldLayout,
            NestedScrollView submitButton, TextView subtitle, TextView caption, TextView textField,
            TextView dropdownTwo, TextView fourthLayout) {
        this.root = root;
        this.dropdown = dropdown;
        this.secondField = secondField;
        this.fieldLayout = fieldLayout;
        this.image = image;
        this.inputLayout = inputLayout;
        this.label = label;
        this.titleText = titleText;
        this.thirdFieldLayout = thirdFieldLayout;
        this.submitButton = submitButton;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textField = textField;
        this.dropdownTwo = dropdownTwo;
        this.fourthLayout = fourthLayout;
    }

    /**
     * Here root is the fourth argument and inputLayout gets a NestedScrollView. fieldLayout holds
     * a Guideline, which is only a positioning helper and shows nothing.
     */
    public FormBinding(NestedScrollView inputLayout, ImageView image, TextView label,
            ConstraintLayout root, TextView titleText, Guideline fieldLayout,
            CircleImageView secondField, CircleImageView thirdFieldLayout, TextView subtitle,
            TextView caption, TextView textField, ConstraintLayout dropdown,
            RecyclerView submitButton, ConstraintLayout dropdownTwo, TextView fourthLayout) {
        this.inputLayout = inputLayout;
        this.image = image;
        this.label = label;
        this.root = root;
        this.titleText = titleText;
        this.fieldLayout = fieldLayout;
        this.secondField = secondField;
        this.thirdFieldLayout = thirdFieldLayout;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textField = textField;
        this.dropdown = dropdown;
        this.submitButton = submitButton;
        this.dropdownTwo = dropdownTwo;
        this.fourthLayout = fourthLayout;
    }

    /**
     * Binds fragment_register: the name (textField), state (dropdownTwo), district (dropdown) and
     * pincode (secondField) fields with their layouts, and the submit button.
     */
    public static FormBinding bind(View view) {
        // The casts choose the first of the four fifteen-argument constructors. A missing id gives
        // null from findViewById and casting null succeeds, so a missing view shows up later as a
        // null field rather than here.
        return new FormBinding((ConstraintLayout) view, (AutoCompleteTextView) view.findViewById(R.id.districtEt),
                (TextInputLayout) view.findViewById(R.id.districtLayout), (ImageView) view.findViewById(R.id.registerImage),
                (MaterialTextView) view.findViewById(R.id.registerTitle), (MaterialTextView) view.findViewById(R.id.stateLabel),
                (MaterialTextView) view.findViewById(R.id.districtLabel), (TextInputEditText) view.findViewById(R.id.nameEt),
                (TextInputLayout) view.findViewById(R.id.nameLayout), (TextInputEditText) view.findViewById(R.id.pinCodeEt),
                (TextInputLayout) view.findViewById(R.id.pinCodeLayout), (MaterialButton) view.findViewById(R.id.submitButton),
                (AutoCompleteTextView) view.findViewById(R.id.stateEt), (TextInputLayout) view.findViewById(R.id.stateLayout),
                (TextView) null);
    }

    /**
     * The new post screen (activity_share_post), with the third constructor: back (image), crop
     * row and name (dropdown, titleText), photo and video (caption, textField), the post's text
     * (fieldLayout), its media (thirdFieldLayout) and the post button (dropdownTwo).
     */
    public static FormBinding inflateSharePost(android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and the view is not
        // attached anywhere. The caller must place it.
        View v = inflater.inflate(R.layout.activity_share_post, null, false);
        FormBinding binding = new FormBinding((ConstraintLayout) v, (ConstraintLayout) v.findViewById(R.id.layCrop),
                (ConstraintLayout) v.findViewById(R.id.layMedia), (EditText) v.findViewById(R.id.editPost),
                (ImageView) v.findViewById(R.id.imgBack), (CardView) v.findViewById(R.id.cardPost),
                (TextView) v.findViewById(R.id.txtTitle), (TextView) v.findViewById(R.id.txtCrop),
                (RecyclerView) v.findViewById(R.id.mediaRecycler), (NestedScrollView) v.findViewById(R.id.scrollPost),
                (TextView) v.findViewById(R.id.txtCropLabel), (TextView) v.findViewById(R.id.txtAddPhoto),
                (TextView) v.findViewById(R.id.txtAddVideo), (TextView) v.findViewById(R.id.btnPost), (TextView) null);
        // Both assignments read slots the constructor just filled, so they must follow it. The
        // cast holds because thirdFieldLayout was given the RecyclerView found under
        // mediaRecycler.
        binding.editPost = binding.fieldLayout;
        binding.mediaRecycler = (RecyclerView) binding.thirdFieldLayout;
        return binding;
    }
}
