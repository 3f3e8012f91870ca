/*
 * Binds and styles the views of one pre-chat form field and switches the field between its normal
 * look and its error look. The constructor picks the email, name or phone views by type, sets the
 * regular typeface on each, and points the mutable aliases the form reads at the same views.
 * setErrorState then recolours the label and rebuilds the outline box with either the error colour
 * or the normal outline colour, showing or hiding the error text.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

public final class FormFieldHolder {
    /**
     * 0 is email, 1 is name and 2 is phone, as the view ids show; setErrorState reads this value
     * to choose the matching error string.
     */
    public final int type;
    public final TextView errorView;
    public final LinearLayout parentLayout;
    public final TextView labelView;
    public final TextView mandatoryLabel;
    public final EditText inputField;
    /** The views under the names the pre-chat form reads them by. */
    public EditText input;
    public TextView titleView;
    public LinearLayout inputBox;
    public TextView requiredMarker;

    /**
     * aliasViews runs last in each branch, after all four final views are set, because calling it
     * earlier would copy null from the unassigned fields.
     */
    public FormFieldHolder(View view, int i) {
        this.type = i;
        switch (i) {
            // Any type other than name (1) or phone (2) binds the email field.
            case 0:
            default:
                this.parentLayout = (LinearLayout) view.findViewById(R.id.siq_email_text_parent);
                this.labelView = (TextView) view.findViewById(R.id.siq_email_label);
                this.labelView.setTypeface(CommonUtils.regularTypeface);
                this.inputField = (EditText) view.findViewById(R.id.siq_email_text);
                this.inputField.setTypeface(CommonUtils.regularTypeface);
                this.errorView = (TextView) view.findViewById(R.id.siq_email_input_error);
                this.errorView.setTypeface(CommonUtils.regularTypeface);
                this.mandatoryLabel = (TextView) view.findViewById(R.id.siq_email_label_mandatory);
                this.mandatoryLabel.setTypeface(CommonUtils.regularTypeface);
                aliasViews();
                return;
            case 1:
                this.parentLayout = (LinearLayout) view.findViewById(R.id.siq_name_text_parent);
                // Only the name field gets an outline box and label background here; the email and
                // phone boxes get theirs when setErrorState first runs.
                Context context = this.parentLayout.getContext();
                this.parentLayout.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context, R.attr.siq_forms_outlineboxcolor)));
                this.labelView = (TextView) view.findViewById(R.id.siq_name_label);
                this.labelView.setTypeface(CommonUtils.regularTypeface);
                this.labelView.setBackgroundColor(ThemeUtils.getThemeColor(this.labelView.getContext(), R.attr.siq_forms_backgroundcolor));
                this.inputField = (EditText) view.findViewById(R.id.siq_name_text);
                this.inputField.setTypeface(CommonUtils.regularTypeface);
                this.errorView = (TextView) view.findViewById(R.id.siq_name_input_error);
                this.errorView.setTypeface(CommonUtils.regularTypeface);
                this.mandatoryLabel = (TextView) view.findViewById(R.id.siq_name_label_mandatory);
                this.mandatoryLabel.setTypeface(CommonUtils.regularTypeface);
                aliasViews();
                return;
            case 2:
                this.parentLayout = (LinearLayout) view.findViewById(R.id.siq_phone_text_parent);
                this.labelView = (TextView) view.findViewById(R.id.siq_phone_label);
                this.labelView.setTypeface(CommonUtils.regularTypeface);
                this.inputField = (EditText) view.findViewById(R.id.siq_phone_text);
                this.inputField.setTypeface(CommonUtils.regularTypeface);
                this.errorView = (TextView) view.findViewById(R.id.siq_phone_input_error);
                this.errorView.setTypeface(CommonUtils.regularTypeface);
                this.mandatoryLabel = (TextView) view.findViewById(R.id.siq_phone_label_mandatory);
                this.mandatoryLabel.setTypeface(CommonUtils.regularTypeface);
                aliasViews();
                return;
        }
    }

    /**
     * Points the public alias fields at the same view objects as the final fields, so a change
     * made through either name affects the same view.
     */
    private void aliasViews() {
        this.input = this.inputField;
        this.titleView = this.labelView;
        this.inputBox = this.parentLayout;
        this.requiredMarker = this.mandatoryLabel;
    }

    /**
     * Delegates to setErrorState with the same flag.
     */
    public final void showError(boolean error) {
        setErrorState(error);
    }

    /**
     * True shows the error text and turns the label and the box outline to siq_forms_errorcolor.
     * False hides the error text and restores the title colour and the outline box colour. The box
     * drawable is rebuilt each time with the same 4dp and 1dp sizes, and only its last colour
     * changes.
     */
    public final void setErrorState(boolean z) {
        int type = this.type;
        TextView errorView = this.errorView;
        View view2 = this.parentLayout;
        TextView labelView = this.labelView;
        switch (type) {
            case 0:
                if (z) {
                    errorView.setVisibility(0);
                    Context context = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context, R.attr.siq_forms_errorcolor));
                    Context context2 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context2, R.attr.siq_forms_errorcolor)));
                    // The error text is set only when the error is shown; hiding it does not clear
                    // the text.
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_email_error);
                } else {
                    errorView.setVisibility(8);
                    Context context3 = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context3, R.attr.siq_forms_inputfield_title_textcolor));
                    Context context4 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context4, R.attr.siq_forms_outlineboxcolor)));
                }
                return;
            case 1:
                if (z) {
                    errorView.setVisibility(0);
                    Context context5 = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context5, R.attr.siq_forms_errorcolor));
                    Context context6 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context6, R.attr.siq_forms_errorcolor)));
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_name_error);
                } else {
                    errorView.setVisibility(8);
                    Context context7 = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context7, R.attr.siq_forms_inputfield_title_textcolor));
                    Context context8 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context8, R.attr.siq_forms_outlineboxcolor)));
                }
                return;
            // Covers type 2 and every value other than 0 and 1, all of which get the phone error
            // string.
            default:
                if (z) {
                    errorView.setVisibility(0);
                    Context context9 = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context9, R.attr.siq_forms_errorcolor));
                    Context context10 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context10, R.attr.siq_forms_errorcolor)));
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_phone_error);
                } else {
                    errorView.setVisibility(8);
                    Context context11 = labelView.getContext();
                    labelView.setTextColor(ThemeUtils.getThemeColor(context11, R.attr.siq_forms_inputfield_title_textcolor));
                    Context context12 = view2.getContext();
                    view2.setBackground(ThemeUtils.createBoxDrawable(0, CommonUtils.dpToPx(4.0f), CommonUtils.dpToPx(1.0f), ThemeUtils.getThemeColor(context12, R.attr.siq_forms_outlineboxcolor)));
                }
                return;
        }
    }
}
