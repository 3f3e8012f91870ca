/*
 * Routes clicks from the chat's cards, dialogs and lists through one View.OnClickListener whose
 * constructor fixes an action number, a target and a payload. onClick switches on the number and
 * casts target and payload to the types that branch expects, so a mismatched triple fails with
 * ClassCastException only when the view is clicked. Branches open article, chat and URL screens,
 * and start department chats, going through a consent dialog when ChatUtils.isGdprEnabled() is
 * true. Other branches pass card messages to ChatFragment.openBotCardImage, or validate the email,
 * name, phone and URL input kept in a holder's inputState.extras before sending it with
 * routeChatMessage. Cases 15 and 27 build dialogs whose helpers are given this handler. Case 0
 * expects the shape that case 27 sets up: a MultiTypeAdapter carrying a CustomActionCallback whose
 * listener is a handler targeting the PhoneInputViewHolder.
 */
package app.chat.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ArticleActions;
import app.banner.MultiTypeAdapter;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat.ArticlesListFragment;
import app.chat.ChatDialogHost;
import app.chat.ChatFragment;
import app.chat.ConversationFragment;
import app.chat2.ChatUtils;
import com.criyagen.R;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import database.ChatDatabase;
import androidx.appcompat.app.AlertDialog;
import app.message.Article;
import app.chat.model.ArticleDepartment;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import model.CountryCode;
import app.message.Department;
import app.util2.AppUtils;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import app.visitor.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Pattern;

// Shared click listener for the chat cards; the action number selects what a click does.
public class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have a case, and any other value runs the
     * default URL-input branch.
     */
    public final int action;
    /**
     * The clicked item's data, such as a CountryCode, Article, ChatSession, File, Department,
     * String, ChatCard, ChatMessage2 or country list; which one depends on action.
     */
    public final Object payload;
    /**
     * The holder, adapter or other object the branch acts on; its required type also depends on
     * action.
     */
    public final Object target;

    /**
     * Stores the values without checking them, so a target or payload of the wrong type for the
     * action surfaces only as a ClassCastException on click.
     */
    public ClickHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object payload = this.payload;
        // Only case 9 opens a cursor; it is declared here so that case's finally block can close
        // it.
        Cursor c = null;

        switch (action) {
            case 0:
                // The adapter's extra must be a CustomActionCallback whose listener is a
                // ClickHandler targeting the phone input holder, as built in case 27.
                CustomActionCallback customActionCallback = (CustomActionCallback) ((MultiTypeAdapter) target).extra;
                CountryCode countryCode = (CountryCode) payload;
                PhoneInputViewHolder phoneInputViewHolder = (PhoneInputViewHolder) ((ClickHandler) customActionCallback.listener).target;
                phoneInputViewHolder.countryCodeText.setText(countryCode.code);
                // Reuses any existing extras so a number already typed under "value" survives. A
                // table is created only when none exists, and it is stored back so a new table
                // becomes attached.
                Hashtable hashtable_1 = phoneInputViewHolder.inputState.extras;
                if (hashtable_1 == null) {
                    hashtable_1 = new Hashtable();
                }
                // Case 26 later reads "ccode" and puts it in front of the typed number.
                hashtable_1.put("ccode", countryCode.code);
                phoneInputViewHolder.inputState.extras = hashtable_1;
                ((AlertDialog) customActionCallback.callback).dismiss();
                break;
            case 1:
                ArticleDeptViewHolder advisorDetails = (ArticleDeptViewHolder) target;
                ArticleDepartment articleCategory = (ArticleDepartment) payload;
                // With no listener attached, the click does nothing.
                if (advisorDetails.listener != null) {
                    Bundle bundle = new Bundle();
                    // The category id and title travel as fragment arguments to the new
                    // ArticlesListFragment.
                    bundle.putString("category_id", articleCategory.categoryId);
                    bundle.putString("title", articleCategory.title);
                    final Fragment fragment = new ArticlesListFragment();
                    fragment.setArguments(bundle);
                    FragmentActivity fragmentActivity = advisorDetails.listener.fragment.getActivity();
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    // replace swaps out whatever fills siq_article_base_frame, and the back-stack
                    // entry lets Back return to the previous view. commitAllowingStateLoss commits
                    // even after the activity has saved its state, in which case the change can be
                    // lost on restore.
                    backStackRecord.replace(R.id.siq_article_base_frame, fragment, ArticlesListFragment.class.getName());
                    backStackRecord.addToBackStack(ArticlesListFragment.class.getName());
                    backStackRecord.commitAllowingStateLoss();
                }
                break;
            case 2:
                ArticleHolder articleHolder = (ArticleHolder) target;
                Article article = (Article) payload;
                ArticleActions articleActions = articleHolder.actions;
                // Opens the article screen by id only when actions are attached; otherwise the
                // click is ignored.
                if (articleActions != null) {
                    FragmentActivity activity = ((ArticlesListFragment) articleActions.fragment).getActivity();
                    Intent intent = new Intent(activity, ArticlesActivity.class);
                    intent.putExtra("article_id", article.articleId);
                    ((ArticlesListFragment) articleActions.fragment).startActivity(intent);
                    break;
                }
                break;
            case 3:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) target;
                ChatSession chatSession = (ChatSession) payload;
                ArticleActions articleActions2 = conversationViewHolder.listener;
                articleActions2.getClass();
                // A session that ChatUtils.isValidSession accepts opens even offline. Otherwise
                // the chat opens only with a network connection, and a no-internet toast is shown
                // instead.
                if (ChatUtils.isValidSession(chatSession) || CommonUtils.isNetworkConnected()) {
                    FragmentActivity activity2 = ((ConversationFragment) articleActions2.fragment).getActivity();
                    Intent intent2 = new Intent(activity2, ChatActivity.class);
                    // ChatActivity receives both the chat id and the conversation id.
                    intent2.putExtra("chid", chatSession.chatId);
                    intent2.putExtra("convID", chatSession.convId);
                    ((ConversationFragment) articleActions2.fragment).startActivity(intent2);
                    break;
                } else {
                    Toast.makeText(((ConversationFragment) articleActions2.fragment).getContext(), R.string.livechat_common_nointernet, 0).show();
                    break;
                }
            case 4:
                FileMessageHolder fileMessageHolder = (FileMessageHolder) target;
                File file = (File) payload;
                CardCallbacks cardCallbacks = fileMessageHolder.actionListener;
                // Opening the file is handed to the listener, which must be a ChatFragment.
                if (cardCallbacks != null) {
                    ((ChatFragment) cardCallbacks).openFile(file);
                    break;
                }
                break;
            case 5:
                BaseChatMessageViewHolder baseChatMessageViewHolder = (BaseChatMessageViewHolder) target;
                Department department = (Department) payload;
                ChatActionHandler chatActionHandler = baseChatMessageViewHolder.chatSettings;
                // Cases 5 and 6 share this flow. With GDPR consent disabled, the department chat
                // starts at once. With it enabled, the consent dialog is shown with a
                // ChatDialogHost built from 3, the fragment and the department.
                if (chatActionHandler != null) {
                    ChatFragment chatFragment = (ChatFragment) chatActionHandler;
                    if (!ChatUtils.isGdprEnabled()) {
                        chatFragment.startDepartmentChat(department);
                        break;
                    } else {
                        chatFragment.showGdprConsentDialog("", new ChatDialogHost(3, chatFragment, department));
                        break;
                    }
                }
                break;
            case 6:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) target;
                Department department2 = (Department) payload;
                // Same department flow as case 5, reached through the adapter's owning holder.
                ChatActionHandler chatActionHandler2 = choiceAdapter.owner.chatSettings;
                if (chatActionHandler2 != null) {
                    ChatFragment chatFragment2 = (ChatFragment) chatActionHandler2;
                    if (!ChatUtils.isGdprEnabled()) {
                        chatFragment2.startDepartmentChat(department2);
                        break;
                    } else {
                        chatFragment2.showGdprConsentDialog("", new ChatDialogHost(3, chatFragment2, department2));
                        break;
                    }
                }
                break;
            case 7:
                ChoiceAdapter choiceAdapter2 = (ChoiceAdapter) target;
                String string = (String) payload;
                ChatActionHandler chatActionHandler3 = choiceAdapter2.owner.chatSettings;
                if (chatActionHandler3 != null) {
                    ((ChatFragment) chatActionHandler3).sendChatMessage(string, null);
                    break;
                }
                break;
            case 8:
                // Opens the rated session's chat, using the feedback button's context.
                ChatUtils.openChat(((RatingMessageViewHolder) target).feedbackButtonParent.getContext(), (ChatSession) payload);
                return;
            case 9:
                ChatCard chatCard = (ChatCard) payload;
                // A missing card or article id ends the click with no action.
                if (chatCard == null) {
                    return;
                }
                String articleId = chatCard.articleId;
                if (articleId == null) {
                    return;
                }
                // The screen is launched from the activity SessionManager records as current, not
                // from the clicked view's context.
                Activity currentActivity = SessionManager.operation.currentActivity;
                String articleTitle = chatCard.articleTitle;
                long createdTime = chatCard.createdTime;
                long modifiedTime = chatCard.modifiedTime;
                // Single quotes in the id are doubled before it goes inside the quoted SQL
                // literal. For example, the id a'b becomes 'a''b', so the quote cannot end the
                // literal early.
                String s = AppUtils.concatThreeStrings("select * from SIQ_ARTICLES WHERE ARTICLE_ID = '", articleId.replace("'", "''"), "'");
                try {
                    c = ChatDatabase.query(s);
                    // An article already stored locally opens directly. Otherwise a minimal record
                    // with id, title and both timestamps is inserted first, and then the same
                    // SINGLETASK intent is launched.
                    if (c.moveToFirst()) {
                        Intent indent = new Intent(currentActivity, ArticlesActivity.class);
                        indent.putExtra("article_id", articleId);
                        indent.putExtra("mode", "SINGLETASK");
                        currentActivity.startActivity(indent);
                    } else {
                        Hashtable hashtable = new Hashtable();
                        hashtable.put("id", articleId);
                        hashtable.put("title", articleTitle);
                        hashtable.put("created_time", createdTime);
                        hashtable.put("modified_time", modifiedTime);
                        ChatDatabase.insertArticle(SessionManager.operation.appContext.getContentResolver(), new Article(hashtable));
                        Intent intent3 = new Intent(currentActivity, ArticlesActivity.class);
                        intent3.putExtra("article_id", articleId);
                        intent3.putExtra("mode", "SINGLETASK");
                        currentActivity.startActivity(intent3);
                    }
                } catch (Exception e) {
                    // A failure in the query, the insert or the launch is only logged; the finally
                    // block closes the cursor either way.
                    ChatUtils.logException(e);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
                return;
            case 10:
                ArticlesCardHolder articlesCardHolder = (ArticlesCardHolder) target;
                ChatMessage2 chatMessage2 = (ChatMessage2) payload;
                // Cases 10, 13, 14, 16, 20, 22, 24, 25 and 28 all pass the message to
                // openBotCardImage through the holder's callback field without a null check, so
                // that field must hold a ChatFragment.
                CardCallbacks cardCallbacks2 = articlesCardHolder.cardListener;
                ((ChatFragment) cardCallbacks2).openBotCardImage(chatMessage2);
                break;
            case 11:
                // Cases 11, 17 and 19 all pass the String payload straight to ChatUtils.openUrl.
                ChatUtils.openUrl((String) payload);
                break;
            case 12:
                app.adapter3.MultiTypeAdapter articleListAdapter = (app.adapter3.MultiTypeAdapter) target;
                String string2 = (String) payload;
                // The adapter's holder must be an ArticlesCardHolder; its item view supplies the
                // context for launching the article screen by id.
                ArticlesCardHolder viewHolder = (ArticlesCardHolder) articleListAdapter.holder;
                Context context = viewHolder.itemView.getContext();
                Intent i = new Intent(context, ArticlesActivity.class);
                i.putExtra("article_id", string2);
                viewHolder.itemView.getContext().startActivity(i);
                break;
            case 13:
                CalendarCardHolder calendarCardHolder = (CalendarCardHolder) target;
                ChatMessage2 chatMessage = (ChatMessage2) payload;
                CardCallbacks cardCallbacks3 = calendarCardHolder.cardActionListener;
                ((ChatFragment) cardCallbacks3).openBotCardImage(chatMessage);
                break;
            case 14:
                DropdownCardViewHolder dropdownCardViewHolder = (DropdownCardViewHolder) target;
                ChatMessage2 chatMessage3 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks4 = dropdownCardViewHolder.callback;
                ((ChatFragment) cardCallbacks4).openBotCardImage(chatMessage3);
                break;
            case 15:
                DropdownCardViewHolder dropdownCardViewHolder2 = (DropdownCardViewHolder) target;
                String str = (String) payload;
                ArrayList arrayList = dropdownCardViewHolder2.selectedLabels;
                // Earlier selections are cleared each time the dropdown opens. Only the clicked
                // string, when non-empty, is added back below, so the list holds at most that one
                // entry.
                arrayList.clear();
                // The view's context must be an AppCompatActivity, because its layout inflater
                // builds the dialog content.
                AppCompatActivity context2 = (AppCompatActivity) view.getContext();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context2);
                View inflate = ((AppCompatActivity) view.getContext()).getLayoutInflater().inflate(R.layout.siq_dialog_dropdown, null);
                alertDialogBuilder.setView(inflate);
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.siq_dialog_dropdown_parent);
                // Tints the panel's background with the theme's dialog colour using SRC_ATOP, and
                // clips the children to the panel's outline.
                relativeLayout.getBackground().setColorFilter(ThemeUtils.resolveColor(relativeLayout.getContext(), R.attr.siq_dialog_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
                relativeLayout.setClipToOutline(true);
                View findViewById = inflate.findViewById(R.id.siq_dialog_dropdown_separatorview);
                FlowLayout flowLayout = inflate.findViewById(R.id.siq_dropdown_flowlayout);
                TextView searchText = inflate.findViewById(R.id.siq_dialog_dropdown_submit);
                String string3 = dropdownCardViewHolder2.searchText;
                // Keeps the layout's default submit label unless the holder supplies a non-empty
                // one.
                if (string3 != null && string3.length() > 0) {
                    searchText.setText(dropdownCardViewHolder2.searchText);
                }
                searchText.setTypeface(CommonUtils.boldTypeface);
                searchText.setTextColor(ThemeUtils.resolveColor(searchText.getContext(), android.R.attr.textColorTertiary));
                TextView textView = inflate.findViewById(R.id.siq_dialog_dropdown_cancel);
                textView.setTypeface(CommonUtils.boldTypeface);
                textView.setTextColor(ThemeUtils.resolveColor(textView.getContext(), android.R.attr.textColorTertiary));
                EditText editText = inflate.findViewById(R.id.siq_dialog_dropdown_searchview);
                editText.setTypeface(CommonUtils.regularTypeface);
                RelativeLayout relativeLayout2 = inflate.findViewById(R.id.siq_dialog_dropdown_submit_parent);
                relativeLayout2.getBackground().setColorFilter(ThemeUtils.resolveColor(relativeLayout2.getContext(), R.attr.siq_dialog_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
                TextView emptyText = inflate.findViewById(R.id.siq_dropdown_emptyview_text);
                // The empty-state text starts hidden; it is handed to the SearchWatcher attached
                // below.
                emptyText.setVisibility(View.GONE);
                RecyclerView dropdownRecyclerView = inflate.findViewById(R.id.siq_dialog_dropdown_recyclerview);
                AlertDialog appDialog = alertDialogBuilder.create();
                // Every access to the dialog window is guarded, because getWindow() can return
                // null.
                if (appDialog.getWindow() != null) {
                    appDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                if (str != null && str.length() > 0 && !arrayList.contains(str)) {
                    arrayList.add(str);
                }
                ArrayList arrayList2 = dropdownCardViewHolder2.options;
                ChipsPopulator chipsPopulator = new ChipsPopulator(this, flowLayout, findViewById, searchText);
                // The holder keeps a reference to the new adapter. The adapter gets the holder,
                // its options and a ChipsPopulator built from the flow layout, the separator view
                // and the submit text.
                DropdownAdapter optionsAdapter = new DropdownAdapter(dropdownCardViewHolder2, arrayList2, chipsPopulator);
                dropdownCardViewHolder2.adapter = optionsAdapter;
                dropdownRecyclerView.setAdapter(optionsAdapter);
                dropdownRecyclerView.setHasFixedSize(true);
                dropdownRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                editText.addTextChangedListener(new SearchWatcher(this, emptyText, 0));
                // Submit gets DropDownClickListener kind 0 and cancel gets kind 1; both receive
                // the dialog.
                searchText.setOnClickListener(new DropDownClickListener(this, appDialog, 0));
                textView.setOnClickListener(new DropDownClickListener(this, appDialog, 1));
                appDialog.show();
                // The size is set after show(): screen width and height each minus dpToPx(50). For
                // example, if that gives 150 px on a 1080 x 2400 screen, the dialog is 930 x 2250.
                if (appDialog.getWindow() != null) {
                    appDialog.getWindow().setLayout(CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50.0f), CommonUtils.getScreenHeight() - CommonUtils.dpToPx(50.0f));
                    break;
                }
                break;
            case 16:
                HappinessRatingHolder happinessRatingHolder = (HappinessRatingHolder) target;
                ChatMessage2 chatMessage4 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks5 = happinessRatingHolder.listener;
                ((ChatFragment) cardCallbacks5).openBotCardImage(chatMessage4);
                break;
            case 17:
                ChatUtils.openUrl((String) payload);
                return;
            case 18:
                MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) target;
                ChatMessage2 chatMessage5 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks6 = mediaCardViewHolder.listener;
                if (cardCallbacks6 != null) {
                    // Image cards, and any card whose attachment url is set, go to
                    // openBotCardImage. Otherwise a "video" card opens videoUrl and any other card
                    // does nothing. So a video card with an attachment url goes to
                    // openBotCardImage, not to videoUrl.
                    if (!mediaCardViewHolder.cardType.equalsIgnoreCase("images") && chatMessage5.msgMeta.attachment.url == null) {
                        if (mediaCardViewHolder.cardType.equalsIgnoreCase("video")) {
                            ChatUtils.openUrl(mediaCardViewHolder.videoUrl);
                            break;
                        }
                    } else {
                        ((ChatFragment) cardCallbacks6).openBotCardImage(chatMessage5);
                        break;
                    }
                }
                break;
            case 19:
                ChatUtils.openUrl((String) payload);
                return;
            case 20:
                EmailInputHolder emailInputHolder = (EmailInputHolder) target;
                ChatMessage2 chatMessage6 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks7 = emailInputHolder.callbacks;
                ((ChatFragment) cardCallbacks7).openBotCardImage(chatMessage6);
                break;
            case 21:
                EmailInputHolder emailInputHolder2 = (EmailInputHolder) target;
                ChatCard chatCard2 = (ChatCard) payload;
                // The typed text is read from "value" in the holder's extras; missing extras count
                // as empty input.
                Hashtable hashtable2 = emailInputHolder2.inputState.extras;
                String string4 = hashtable2 != null ? (String) hashtable2.get("value") : null;
                // The trimmed input must be non-empty and match Patterns.EMAIL_ADDRESS. Otherwise
                // the card shows its error state and nothing is sent.
                if (string4 == null || string4.trim().length() <= 0 || !Patterns.EMAIL_ADDRESS.matcher(string4.trim()).matches()) {
                    emailInputHolder2.showError(true, chatCard2);
                    break;
                } else {
                    Hashtable ht = new Hashtable();
                    // The trimmed text is sent both as the message and as the metadata "value",
                    // tagged by "type".
                    ht.put("type", "email");
                    ht.put("value", string4.trim());
                    String str2 = string4.trim();
                    ((ChatFragment) emailInputHolder2.chatActions).routeChatMessage(str2, ht);
                    // Clearing extras after sending drops the typed value, so a later submit
                    // starts from empty input.
                    emailInputHolder2.inputState.extras = null;
                    break;
                }
            case 22:
                InputNameHolder inputNameHolder = (InputNameHolder) target;
                ChatMessage2 chatMessage7 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks8 = inputNameHolder.callbacks;
                ((ChatFragment) cardCallbacks8).openBotCardImage(chatMessage7);
                break;
            case 23:
                InputNameHolder inputNameHolder2 = (InputNameHolder) target;
                ChatCard chatCard3 = (ChatCard) payload;
                Hashtable hashtable3 = inputNameHolder2.inputState.extras;
                String string5 = hashtable3 != null ? (String) hashtable3.get("value") : null;
                // A name needs only some non-whitespace text; its format is not checked.
                if (string5 == null || string5.trim().length() <= 0) {
                    inputNameHolder2.errorView.setVisibility(View.VISIBLE);
                    // The first entry of the card's meta.str list, when present, becomes the error
                    // text. Otherwise the built-in name error string is shown.
                    ArrayList arrayList3 = chatCard3.meta.str;
                    if (arrayList3 != null && arrayList3.size() > 0) {
                        inputNameHolder2.errorView.setText(String.valueOf(arrayList3.get(0)));
                        break;
                    } else {
                        inputNameHolder2.errorView.setText(R.string.livechat_messages_prechatform_traditional_name_error);
                        break;
                    }
                } else {
                    Hashtable hashtable4 = new Hashtable();
                    hashtable4.put("type", "name");
                    hashtable4.put("value", string5.trim());
                    String str3 = string5.trim();
                    ((ChatFragment) inputNameHolder2.chatActions).routeChatMessage(str3, hashtable4);
                    inputNameHolder2.inputState.extras = null;
                    break;
                }
            case 24:
                PasswordInputHolder passwordInputHolder = (PasswordInputHolder) target;
                ChatMessage2 chatMessage8 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks9 = passwordInputHolder.callbacks;
                ((ChatFragment) cardCallbacks9).openBotCardImage(chatMessage8);
                break;
            case 25:
                PhoneInputViewHolder phoneInputViewHolder2 = (PhoneInputViewHolder) target;
                ChatMessage2 chatMessage9 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks10 = phoneInputViewHolder2.listener;
                ((ChatFragment) cardCallbacks10).openBotCardImage(chatMessage9);
                break;
            case 26:
                PhoneInputViewHolder phoneInputViewHolder3 = (PhoneInputViewHolder) target;
                ChatCard chatCard4 = (ChatCard) payload;
                Hashtable hashtable5 = phoneInputViewHolder3.inputState.extras;
                String number;
                String ccode;
                // The number and the country code chosen in case 0 come from the same extras
                // table.
                if (hashtable5 != null) {
                    number = (String) hashtable5.get("value");
                    ccode = (String) hashtable5.get("ccode");
                } else {
                    ccode = null;
                    number = null;
                }
                // ccode must be present whenever a number is, since it is trimmed and joined to
                // the trimmed number here. The pattern allows an optional + and a 1 to 3 digit
                // prefix, then either 3-3-4/5 digit groups with optional separators and an x
                // extension, or 8 to 11 plain digits. For example, "+91" and "9876543210" form
                // "+919876543210", which matches.
                if (number == null || number.trim().length() <= 0 || !Pattern.compile("((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))").matcher(ccode.trim() + number.trim()).matches()) {
                    phoneInputViewHolder3.showError(true, chatCard4);
                    break;
                } else {
                    Hashtable ht2 = new Hashtable();
                    ht2.put("type", "tel");
                    // The joined string, such as "+919876543210", is both the message text and the
                    // "tel" value.
                    ht2.put("value", ccode.trim() + number.trim());
                    String str4 = ccode.trim() + number.trim();
                    ((ChatFragment) phoneInputViewHolder3.chatActions).routeChatMessage(str4, ht2);
                    phoneInputViewHolder3.inputState.extras = null;
                    break;
                }
            case 27:
                PhoneInputViewHolder phoneInputViewHolder4 = (PhoneInputViewHolder) target;
                ArrayList arrayList4 = (ArrayList) payload;
                // Opens the country-code picker. The kind-6 adapter receives the phone holder, the
                // country list and a CustomActionCallback holding this handler and the dialog,
                // which case 0 reads when a country is tapped.
                AppCompatActivity context3 = (AppCompatActivity) view.getContext();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context3);
                View view2 = ((AppCompatActivity) view.getContext()).getLayoutInflater().inflate(R.layout.siq_dialog_phone_countries, null);
                dialogBuilder.setView(view2);
                EditText editText2 = view2.findViewById(R.id.siq_chat_card_input_phone_countries_search);
                editText2.setTypeface(CommonUtils.regularTypeface);
                RecyclerView recyclerView2 = view2.findViewById(R.id.siq_chat_card_input_phone_countries);
                AlertDialog appDialog2 = dialogBuilder.create();
                CustomActionCallback customActionCallback2 = new CustomActionCallback(this, appDialog2);
                MultiTypeAdapter adapter2 = new MultiTypeAdapter(phoneInputViewHolder4, arrayList4, customActionCallback2, 6);
                recyclerView2.setAdapter(adapter2);
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setLayoutManager(new LinearLayoutManager(view.getContext()));
                // This SearchWatcher is kind 1 and receives the adapter, whereas case 15 uses kind
                // 0 with the empty-state text.
                editText2.addTextChangedListener(new SearchWatcher(this, adapter2, 1));
                appDialog2.show();
                ((InputMethodManager) phoneInputViewHolder4.countryCodeText.getContext().getSystemService("input_method")).toggleSoftInput(2, 0);
                break;
            case 28:
                UrlCardHolder urlCardHolder = (UrlCardHolder) target;
                ChatMessage2 chatMessage10 = (ChatMessage2) payload;
                CardCallbacks cardCallbacks11 = urlCardHolder.callbacks;
                ((ChatFragment) cardCallbacks11).openBotCardImage(chatMessage10);
                break;
            default:
                // Any action without its own case, for example 29, reaches this branch. The
                // trimmed URL must be non-empty and match Patterns.WEB_URL; it is then sent tagged
                // "url" and the extras are cleared.
                UrlCardHolder urlCardHolder2 = (UrlCardHolder) target;
                ChatCard chatCard5 = (ChatCard) payload;
                Hashtable hashtable6 = urlCardHolder2.inputState.extras;
                String string7 = hashtable6 != null ? (String) hashtable6.get("value") : null;
                if (string7 == null || string7.trim().length() <= 0 || !Patterns.WEB_URL.matcher(string7.trim()).matches()) {
                    urlCardHolder2.showError(true, chatCard5);
                    break;
                } else {
                    Hashtable ht3 = new Hashtable();
                    ht3.put("type", "url");
                    ht3.put("value", string7.trim());
                    String str5 = string7.trim();
                    ((ChatFragment) urlCardHolder2.chatActions).routeChatMessage(str5, ht3);
                    urlCardHolder2.inputState.extras = null;
                    break;
                }
        }
    }
}
