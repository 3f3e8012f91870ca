/*
 * Builds a pre-chat form from the shared ChatState.session entries and validates it on submit.
 * onActivityCreated walks the session's field list and inflates a view for each name, email, phone
 * and campaign entry. It adds a department picker or picks the department without one, and adds a
 * question box when no question exists yet; if nothing was added it submits at once. submit checks
 * the inputs and, when the form type needs it, asks for GDPR consent first. It then saves the
 * visitor details, writes the chat and its first message to ChatDatabase and hands off to a new
 * ChatFragment. onCreateView must run first, because formLayout and submitButton are used
 * throughout.
 */
package app.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.chat2.ChatState;
import app.chat2.ChatUtils;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import app.util.CommonUtils;
import components.AppBar;
import androidx.appcompat.app.AlertDialog;
import app.chat3.ClickDispatcher;
import database.ChatDatabase;
import forms.ChatFormData;
import maps.api.CampaignFieldHolder;
import listeners.SelectionClickListener;
import views.ViewFinder;
import app.message.ChatCard;
import app.message.ChatMessage;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.Department;
import text.StringUtil;
import app.visitor.ThemeUtils;
import app.session.ChatSessionHolder;
import app.messaging.EglSurface;
import visitor.SdkContext;
import app.visitor.VisitorPrefs;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;
import java.util.regex.Pattern;

public class PreChatFormFragment extends BaseArticlesFragment {
    public static final int DEFAULT_MODE = 0;
    public FormFieldHolder emailField;
    public FormFieldHolder phoneField;
    public FormFieldHolder nameField;
    public CampaignFieldHolder campaignField;
    public LinearLayout formLayout;
    public RelativeLayout submitButton;
    public ChatMessage nameItem;
    /**
     * Last name the visitor typed or loaded from prefs. The name box uses it as a fallback when
     * the "livechatname" pref is blank, and submit saves it to VisitorPrefs when it is not blank.
     * savedEmail and savedPhone work the same way.
     */
    public String savedName;
    public ChatMessage emailItem;
    public String savedEmail;
    public ChatMessage phoneItem;
    public String savedPhone;
    public android.support.v4.media.b_2 departmentField;
    public EglSurface questionField;
    public String savedQuestion;
    /**
     * submit refuses to go on while this is null. It is set from the arguments, from the existing
     * chat's department name, from a single available department, or by the picker.
     */
    public Department selectedDepartment;
    /**
     * Set to true by submit whenever a campaign field exists; the checkbox state itself is kept in
     * submit's local of the same name.
     */
    public boolean campaignChecked;

    @Override
    public final void onActivityCreated(Bundle args) {
        super.onActivityCreated(args);
        setHasOptionsMenu(true);
        AppBar actionBar = AppBar.of(((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar());
        if (actionBar != null) {
            actionBar.setBackground(new ColorDrawable(ThemeUtils.resolveColor(getContext(), R.attr.siq_forms_toolbar_backgroundcolor)));
            actionBar.applyDisplayOptions();
            actionBar.applyTitleOptions();
            actionBar.setHomeAsUpEnabled(true);
            actionBar.setSubtitle(null);
            actionBar.setTitle(R.string.livechat_messages_title);
        }
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(ThemeUtils.resolveColor(getActivity(), R.attr.siq_forms_statusbar_color));
        }
        // The arguments "deptid", "chid" and "question" are optional; each stays null when the
        // arguments are missing.
        String dc = null;
        String conv_id = null;
        String question = null;
        if (getArguments() != null) {
            dc = getArguments().getString("deptid");
            conv_id = getArguments().getString("chid");
            question = getArguments().getString("question", null);
        }
        // If the form session has already been cleared (onDestroy and submit both reset it),
        // nothing below runs and the form stays empty.
        ChatFormData formSession = ChatState.session;
        if (formSession != null) {
            ArrayList<ChatMessage> recipes = (ArrayList<ChatMessage>) formSession.fields;
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            boolean hasDept = false;
            // Cleared whenever a visible input is added, so the form submits itself only when it
            // would show no input at all.
            boolean autoSubmit = true;

            for (ChatMessage item : recipes) {
                androidx.emoji2.text.s_2 field = item.fieldInfo;
                androidx.appcompat.widget.s_2 recipe = (androidx.appcompat.widget.s_2) field.e;
                // An entry with a null field.e is treated as the department choice only when
                // field.f is non-null; otherwise it is skipped without touching autoSubmit.
                if (recipe == null) {
                    if (field.f != null) {
                        ChatSession chat = ChatUtils.getChat(conv_id);
                        // getDepartments is passed true only for an existing chat whose status is
                        // 5.
                        boolean assignmentEnabled = (chat != null && chat.status == 5);
                        ArrayList<Department> depts = ViewFinder.getDepartments(assignmentEnabled);
                        if (chat == null || chat.departmentName == null) {
                            // No picker is shown when a "deptid" argument was given or there is at
                            // most one department. Example: departments A (id 3) and B (id 7) with
                            // dc "7" select B. With an empty list and no dc, nothing is selected,
                            // yet hasDept is still true, so the fallback after the loop is skipped
                            // and submit reports a department error.
                            if (dc != null || depts.size() <= 1) {
                                if (depts.size() == 1) {
                                    selectedDepartment = depts.get(0);
                                }
                                // Runs after the single-department case, so a matching "deptid"
                                // always wins over that default.
                                for (Department d : depts) {
                                    if (dc != null && dc.equals(String.valueOf(d.id))) {
                                        selectedDepartment = d;
                                    }
                                }
                                hasDept = true;
                                continue;
                            } else {
                                // The picker view is built only when an inflater is available;
                                // either way hasDept is set so the later default selection does
                                // not override this entry.
                                if (inflater != null) {
                                    View content = inflater.inflate(R.layout.siq_item_form_dept, null);
                                    departmentField = new android.support.v4.media.b_2(this, content);
                                    ((TextView) departmentField.d).setText(R.string.livechat_messages_prechatform_traditional_department_label);

                                    ((TextView) departmentField.e).setVisibility(View.GONE);

                                    TextView label = (TextView) departmentField.d;
                                    label.setTextColor(ThemeUtils.resolveColor(label.getContext(), R.attr.siq_forms_inputfield_title_textcolor));
                                    ((LinearLayout) departmentField.c).setBackground(ThemeUtils.createBackground(0,CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(((LinearLayout) departmentField.c).getContext(), R.attr.siq_forms_outlineboxcolor)));

                                    // When field.b is true the marker view is hidden; the name,
                                    // email and phone fields use the same rule.
                                    if (field.b) {
                                        ((TextView) departmentField.g).setVisibility(View.GONE);
                                    } else {
                                        ((TextView) departmentField.g).setVisibility(View.VISIBLE);
                                    }

                                    ((FrameLayout) departmentField.b).setOnClickListener(new SelectionClickListener(this, depts, departmentField, 3));

                                    // Falls through to clear autoSubmit, because a visible picker
                                    // now needs input.
                                    formLayout.addView(content);
                                    hasDept = true;
                                } else {
                                    hasDept = true;
                                    continue;
                                }

                            }
                        } else {
                            // For a chat that already names a department, the match is
                            // case-insensitive and the last match wins. If no department matches,
                            // selectedDepartment keeps whatever it held before.
                            for (int i = 0; i < depts.size(); i++) {
                                Department d = depts.get(i);
                                if (d.name.equalsIgnoreCase(chat.departmentName)) {
                                    selectedDepartment = d;
                                }
                            }
                            hasDept = true;
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    // Entries with a field.e are matched by its f value, ignoring case; any name
                    // other than the four handled here is skipped and does not block auto-submit.
                    String field_name = recipe.f;
                    View content;
                    if (field_name.equalsIgnoreCase("visitor_name")) {
                        nameItem = item;
                        content = inflater.inflate(R.layout.siq_item_form_name, null);
                        nameField = new FormFieldHolder(content,1);

                        nameField.titleView.setText(R.string.livechat_messages_prechatform_traditional_name_label);
                        nameField.input.setHint(R.string.livechat_messages_prechatform_traditional_name_hint);
                        // The maximum input length comes from the b value of the entry's field.e;
                        // the email and phone boxes apply the same limit.
                        nameField.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((androidx.appcompat.widget.s_2) field.e).b)});
                        nameField.errorView.setVisibility(View.GONE);

                        TextView title = nameField.titleView;
                        title.setTextColor(ThemeUtils.resolveColor(title.getContext(), R.attr.siq_forms_inputfield_title_textcolor));
                        nameField.inputBox.setBackground(ThemeUtils.createBackground(0,CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(nameField.inputBox.getContext(), R.attr.siq_forms_outlineboxcolor)));
                        if (field.b) {
                            nameField.requiredMarker.setVisibility(View.GONE);
                        } else {
                            nameField.requiredMarker.setVisibility(View.VISIBLE);
                        }

                        // A blank stored name is turned into null so that the saved fallback is
                        // used; email and phone below check only for null.
                        String name = CommonUtils.getSessionPrefs().getString("livechatname", null);
                        name = ChatUtils.isEmpty(name) ? null : name;

                        // A stored pref wins over the in-memory value and also replaces it. In
                        // both cases the cursor is placed at the end of the text.
                        if (name != null) {
                            nameField.input.setText(name);
                            nameField.input.setSelection(nameField.input.getText().toString().length());
                            savedName = name;
                        } else {
                            if (savedName != null) {
                                nameField.input.setText(savedName);
                                nameField.input.setSelection(nameField.input.getText().toString().length());
                            }
                        }
                        formLayout.addView(content);
                    } else if (field_name.equalsIgnoreCase("visitor_email")) {
                        emailItem = item;
                        content = inflater.inflate(R.layout.siq_item_form_email, null);
                        emailField = new FormFieldHolder(content,0);

                        emailField.titleView.setText(R.string.livechat_messages_prechatform_traditional_email_label);
                        emailField.input.setHint(R.string.livechat_messages_prechatform_traditional_email_hint);
                        emailField.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((androidx.appcompat.widget.s_2) field.e).b)});
                        emailField.errorView.setVisibility(View.GONE);

                        TextView title = emailField.titleView;
                        title.setTextColor(ThemeUtils.resolveColor(title.getContext(), R.attr.siq_forms_inputfield_title_textcolor));
                        emailField.inputBox.setBackground(ThemeUtils.createBackground(0,CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(emailField.inputBox.getContext(), R.attr.siq_forms_outlineboxcolor)));
                        if (field.b) {
                            emailField.requiredMarker.setVisibility(View.GONE);
                        } else {
                            emailField.requiredMarker.setVisibility(View.VISIBLE);
                        }

                        // Same prefill order as the name, using the "livechatemail" pref;
                        // "livechatphone" is used the same way for the phone.
                        String email = CommonUtils.getSessionPrefs().getString("livechatemail", null);
                        if (email != null) {
                            emailField.input.setText(email);
                            emailField.input.setSelection(emailField.input.getText().toString().length());
                            savedEmail = email;
                        } else {
                            if (savedEmail != null) {
                                emailField.input.setText(savedEmail);
                                emailField.input.setSelection(emailField.input.getText().toString().length());
                            }
                        }
                        formLayout.addView(content);
                    } else if (field_name.equalsIgnoreCase("visitor_phone")) {
                        phoneItem = item;
                        content = inflater.inflate(R.layout.siq_item_form_phone, null);
                        phoneField = new FormFieldHolder(content,2);

                        phoneField.titleView.setText(R.string.livechat_messages_prechatform_traditional_phone_label);
                        phoneField.input.setHint(R.string.livechat_messages_prechatform_traditional_phone_hint);
                        phoneField.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((androidx.appcompat.widget.s_2) field.e).b)});
                        phoneField.errorView.setVisibility(View.GONE);

                        TextView title = phoneField.titleView;
                        title.setTextColor(ThemeUtils.resolveColor(title.getContext(), R.attr.siq_forms_inputfield_title_textcolor));
                        phoneField.inputBox.setBackground(ThemeUtils.createBackground(0,CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(phoneField.inputBox.getContext(), R.attr.siq_forms_outlineboxcolor)));
                        if (field.b) {
                            phoneField.requiredMarker.setVisibility(View.GONE);
                        } else {
                            phoneField.requiredMarker.setVisibility(View.VISIBLE);
                        }

                        String phone = CommonUtils.getSessionPrefs().getString("livechatphone", null);
                        if (phone != null) {
                            phoneField.input.setText(phone);
                            phoneField.input.setSelection(phoneField.input.getText().toString().length());
                            savedPhone = phone;
                        } else {
                            if (savedPhone != null) {
                                phoneField.input.setText(savedPhone);
                                phoneField.input.setSelection(phoneField.input.getText().toString().length());
                            }
                        }
                        formLayout.addView(content);
                    } else if (field_name.equalsIgnoreCase("campaign")) {
                        content = inflater.inflate(R.layout.siq_item_form_campaign, null);
                        campaignField = new CampaignFieldHolder(this, content);
                        ((TextView) campaignField.label).setText(R.string.livechat_messages_prechatform_traditional_campaign_label);
                        formLayout.addView(content);
                    } else {
                        continue;
                    }
                }
                // Reached only after a field view was added (including the department picker), so
                // the form now waits for the user.
                autoSubmit = false;
            }

            boolean hasQuestion = false;
            ChatSession session = ChatUtils.getChat(conv_id);

            // A question counts as already asked when the existing chat has a last message, or,
            // with no chat, when a "question" argument was passed. Only when neither holds is a
            // question box shown.
            if (session != null ? ChatUtils.getLastMessage(session.conversationId) != null : question != null) {
                hasQuestion = true;
            }
            if (inflater != null) {
                if (!hasQuestion) {
                    View content = inflater.inflate(R.layout.siq_item_form_msg, null);
                    questionField = new EglSurface(this, content);

                    ((TextView) questionField.errorView).setVisibility(View.GONE);
                    ((LinearLayout) questionField.inputBox).setBackground(ThemeUtils.createBackground(0,CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(((LinearLayout) questionField.inputBox).getContext(), R.attr.siq_forms_outlineboxcolor)));

                    if (getArguments() != null) {
                        String message_text = getArguments().getString("question",null);
                        // Prefills the box from the "question" argument, or else from the question
                        // of the chat found by the "chat_id" argument.
                        if (message_text != null || ChatUtils.getChat(getArguments().getString("chat_id",null)) != null) {
                            String message = message_text == null ? ChatUtils.getChat(getArguments().getString("chat_id",null)).question : message_text;
                            ((EditText) questionField.input).setText(message);
                            EditText input = (EditText) questionField.input;
                            input.setSelection(input.getText().length());
                        }

                    }

                    formLayout.addView(content);
                    autoSubmit = false;
                }
            }

            // With no department entry in the form, the first department from
            // getDepartments(false) is used; an empty list leaves it null.
            if (!hasDept) {
                ArrayList<Department> depts = ViewFinder.getDepartments(false);
                if (depts.size() > 0) {
                    selectedDepartment = depts.get(0);
                }
            }

            // The submit button click goes through ClickDispatcher with selector 15 and this
            // fragment.
            submitButton.setOnClickListener(new ClickDispatcher(15,this));

            // Nothing needed filling in, so submit runs right away with the consent mode from
            // ChatUtils.
            if (autoSubmit) {
                submit(ChatUtils.getConsentMode());
            }
        }
    }

    /**
     * Inflates the form shell and keeps formLayout and submitButton, which onActivityCreated and
     * submit rely on later.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_fragment_prechat_form, container, false);

        formLayout = view.findViewById(R.id.siq_form_layout);
        submitButton = view.findViewById(R.id.siq_submit_button);
        submitButton.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(submitButton.getContext(), R.attr.siq_forms_submitbutton_backgroundcolor), CommonUtils.dpToPx(4), 0, 0));

        ((TextView) view.findViewById(R.id.siq_submit_button_text)).setTypeface(CommonUtils.regularTypeface);

        return view;
    }

    /**
     * Up navigation acts like Back; returning true consumes the event, while other items return
     * false.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Validates every input that was built, then either marks the errors or stores the chat and
     * opens it. When mode is 1, a GDPR prompt may be shown first.
     */
    public final void submit(final int mode) {
        boolean nameError = false;
        if (nameField != null) {
            String name = nameField.input.getText().toString().trim();
            if (name.length() > 0) {
                savedName = name;
            }
            // An empty name is an error only when field.b of the name entry is false. A non-empty
            // trimmed name is remembered even if another field fails.
            nameError = name.length() == 0 && !nameItem.fieldInfo.b;
        }

        boolean emailError = false;
        if (emailField != null) {
            String email = emailField.input.getText().toString().trim();
            // Empty input is accepted only when field.b of the email entry is true; everything
            // else must match Patterns.EMAIL_ADDRESS. Example: "" with field.b false is an error,
            // because the empty string does not match.
            emailError = (email.length() == 0 && emailItem.fieldInfo.b) ? false : !Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                savedEmail = email;
            }
        }

        boolean phoneError = false;
        if (phoneField != null) {
            String phone = phoneField.input.getText().toString().trim();
            // Accepts an optional 1–3 digit country code, then 3+3+4/5 digits with optional
            // separators and extension, or a bare run of 8–11 digits. "555-123-4567" and "+1 555
            // 123 4567" pass; "12345" fails both branches.
            String regex = "((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))";
            Pattern pat2 = Pattern.compile(regex);
            phoneError = (phone.length() == 0 && phoneItem.fieldInfo.b) ? false : !pat2.matcher(phone).matches();
            if (pat2.matcher(phone).matches()) {
                savedPhone = phone;
            }
        }

        // The local holds the checkbox state; the field only records that a campaign field
        // existed.
        boolean campaignChecked = false;
        if (campaignField != null) {
            campaignChecked = ((AppCompatCheckBox) campaignField.checkBox).isChecked();
            this.campaignChecked = true;
        }

        boolean departmentError = false;
        // No department selected is always an error, even when no picker is shown.
        if (selectedDepartment == null) {
            departmentError = true;
        }

        boolean questionError = false;
        if (questionField != null) {
            String question = ((EditText) questionField.input).getText().toString().trim();
            questionError = question.length() == 0;
            if (!questionError) {
                savedQuestion = question;
            }
        } else {
            // Without a question box, the question comes straight from the "question" argument and
            // may be null.
            savedQuestion = getArguments().getString("question", null);
        }

        // Every built field gets showError with its own flag, so fields that now pass have earlier
        // error marks cleared.
        if (nameError || emailError || phoneError || departmentError || questionError) {
            if (nameField != null) {
                nameField.showError(nameError);
            }

            if (emailField != null) {
                emailField.showError(emailError);
            }

            if (phoneField != null) {
                phoneField.showError(phoneError);
            }

            // The picker holder is passed the department flag through its e method.
            if (departmentField != null) {
                departmentField.e(departmentError);
            }

            if (questionField != null) {
                if (questionError) {
                    ((TextView) questionField.errorView).setVisibility(View.VISIBLE);
                    ((LinearLayout) questionField.inputBox).setBackground(ThemeUtils.createBackground(0, CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(((LinearLayout) questionField.inputBox).getContext(), R.attr.siq_forms_errorcolor)));
                    ((TextView) questionField.errorView).setText(R.string.livechat_messages_prechatform_traditional_question_error);
                } else {
                    ((TextView) questionField.errorView).setVisibility(View.GONE);
                    ((LinearLayout) questionField.inputBox).setBackground(ThemeUtils.createBackground(0, CommonUtils.dpToPx(4), CommonUtils.dpToPx(1), ThemeUtils.resolveColor(((LinearLayout) questionField.inputBox).getContext(), R.attr.siq_forms_outlineboxcolor)));
                }
            }
        } else {
            ChatFormData formSession = ChatState.session;
            Bundle args = getArguments();

            String conv_id = null;
            // Consent is only asked for when the form type is not "conversation" (compared
            // ignoring case), mode is 1 and no "chat_gdpr_consent" pref is stored.
            if (!"conversation".equalsIgnoreCase((String) formSession.formType)) {
                boolean consent = CommonUtils.getSessionPrefs().getBoolean("chat_gdpr_consent", false);
                if (mode == 1 && !consent) {
                    AlertDialog.Builder builder2= new AlertDialog.Builder(getActivity());

                    View content = getActivity().getLayoutInflater().inflate(R.layout.siq_dialog_textview, null);
                    builder2.setView(content);
                    builder2.setTitle(getString(R.string.livechat_gdpr_chatconsent_title));

                    TextView msg_view = content.findViewById(R.id.siq_dialog_textview);
                    msg_view.setTypeface(CommonUtils.regularTypeface);
                    msg_view.setMovementMethod(LinkMovementMethod.getInstance());
                    String msg = getString(R.string.livechat_gdpr_chatconsent);
                    String learnMore = getString(R.string.livechat_gdpr_learnmore);
                    String url = ChatUtils.getPrivacyUrl();
                    if (TextUtils.isEmpty(url)) {
                        msg_view.setText(msg);
                    } else {
                        // The link and accent color spans run from msg.length() + 1 to the end of
                        // the built text, so the text from msg is left unstyled.
                        SpannableString rich = new SpannableString(m1_2.n(msg, " ", learnMore));
                        rich.setSpan(new LinkSpan2(url, 1,this), msg.length() + 1, rich.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rich.setSpan(new ForegroundColorSpan(ThemeUtils.getAccentColor(getActivity())), msg.length() + 1, rich.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        msg_view.setText(rich);
                    }

                    // Accept and decline share GdprConsentListener, told apart by 0 and 1.
                    builder2.setPositiveButton(R.string.livechat_gdpr_chatconsent_accept, new GdprConsentListener(this,0));
                    builder2.setNegativeButton(R.string.livechat_gdpr_chatconsent_decline, new GdprConsentListener(this,1));

                    AlertDialog dialog = builder2.create();

                    dialog.setOnShowListener(new DialogColorListener(2,dialog,this));
                    dialog.show();
                    // Returns before anything is saved and before the keyboard is hidden; the
                    // dialog's listeners take over from here.
                    return;
                }
            }

            // Only non-blank values reach VisitorPrefs, so an empty field never overwrites a
            // stored detail.
            if (savedName != null && savedName.trim().length() > 0) {
                VisitorPrefs.setLivechatName(savedName);
            }

            if (savedEmail != null && savedEmail.trim().length() > 0) {
                VisitorPrefs.setLivechatEmail(savedEmail);
            }

            if (savedPhone != null && savedPhone.trim().length() > 0) {
                VisitorPrefs.setLivechatPhone(savedPhone);
            }

            // Only when a campaign field existed: ChatState.restored becomes true and
            // ChatState.connected takes the checkbox state.
            if (this.campaignChecked) {
                ChatState.restored = true;
                ChatState.connected = campaignChecked;
            }

            if (args != null) {
                conv_id = args.getString("chid");
            }

            ContentResolver resolver = getActivity().getContentResolver();
            ChatSession chat = ChatUtils.getChat(conv_id);

            // With no stored chat for "chid", a new session is made with a random UUID. The UUID
            // is also put into the arguments as "convID", creating a Bundle if there were none.
            if (chat == null) {
                String uuid = UUID.randomUUID().toString();
                if (args == null) {
                    args = new Bundle();
                }
                args.putString("convID", uuid);
                chat = new ChatSession(uuid,conv_id, null, ChatSessionHolder.now(), 1);
            }
            // A chat with status 7 opens with "join_proactive_chat" set in the arguments.
            if(chat.status==7){
                if(args == null){
                    args = new Bundle();
                }
                args.putBoolean("join_proactive_chat",true);
            }
            // The form's values overwrite the chat's question, department and modification time
            // before it is written through ChatDatabase.
            chat.question = savedQuestion;
            chat.departmentId = selectedDepartment.id;
            chat.departmentName = selectedDepartment.name;
            chat.lastModified = ChatSessionHolder.now();

            ChatDatabase.INSTANCE.updateChat(resolver, chat, false);

            if (questionField != null) {
                // The question message uses now() + 1 for both of its times, and the decimal text
                // of that value serves as its unique id.
                long date = ChatSessionHolder.now() + 1;
                String uniqueid = date + "";
                ChatDatabase.insertMessage(resolver, new ChatMessage2(chat.conversationId, chat.chatId, ChatUtils.getSenderId(), ChatUtils.getSenderName(true), uniqueid, date, date, 1, chat.question, 0, false, null, null, null), false);
            }

            // Show the input again on the chat's stored form message (type 31)
            String chatId = chat.chatId;
            ContentResolver appResolver = SdkContext.instance.application.getContentResolver();
            // Single quotes in chatId are doubled so the id stays inside the SQL string literal.
            String query = StringUtil.concat("SELECT * FROM SIQ_MESSAGES WHERE CHATID = '", chatId == null ? null : chatId.replace("'", "''"), "' AND TYPE = '31'");
            Cursor cursor = null;
            try {
                cursor = ChatDatabase.rawQuery(query);
                // Only the first type-31 row is changed: its status becomes 2 and its meta is
                // replaced by a card with hide_input false.
                if (cursor.moveToFirst()) {
                    ChatMessage2 formMessage = new ChatMessage2(cursor);
                    formMessage.status = 2;
                    Hashtable meta = new Hashtable<>();
                    meta.put("hide_input", Boolean.FALSE);
                    formMessage.msgMeta = new ChatCard(meta);
                    ChatDatabase.updateMessage(appResolver, formMessage);
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            ChatUtils.refreshConversations();
            // Clears the shared form session so a later onActivityCreated does not rebuild this
            // form.
            ChatUtils.resetFormSession();

            // The arguments, possibly with "convID" or "join_proactive_chat" added, go with a new
            // ChatFragment to the activity's n method, but only when the host is a ChatActivity.
            if (getActivity() instanceof ChatActivity) {
                (((ChatActivity) getActivity())).n(args, new ChatFragment());
            }
        }

        // Runs after a failed validation and after a completed submit; the consent-dialog path has
        // already returned.
        ChatUtils.hideKeyboard(formLayout);
    }

    /**
     * Destroying the fragment also discards the shared form session, whether or not it was
     * submitted.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ChatUtils.resetFormSession();
    }

    /**
     * Hides the keyboard as a side effect and always reports false.
     */
    @Override
    public final boolean isFullScreen() {
        ChatUtils.hideKeyboard(getView());
        return false;
    }
}
