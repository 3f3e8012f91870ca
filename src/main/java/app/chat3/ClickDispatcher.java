/*
 * Routes clicks from many unrelated views through one View.OnClickListener: the kind given at
 * construction picks a branch of onClick, and target, also fixed at construction, is cast to the
 * type that branch expects. Branches forward the click to a method of the target, send Handler
 * messages, open ChatActivity through an Intent, or place fragments with a FragmentManager. Kind
 * and target must match, because a wrong pairing fails with ClassCastException only at click time.
 * The one non-final field, timezone, belongs to kind 17, which passes this dispatcher to the
 * picker it opens.
 */
package app.chat3;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.criyagen.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.n_2;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;

import sheet.BottomSheetDialog;
import app.chat.ArticleCategoryFragment;
import app.chat.ArticlesListFragment;
import app.chat.ChatDialogHost;
import app.chat.ChatFragment;
import app.chat.ChatSearchFragment;
import app.chat.ConversationFragment;
import app.chat.PreChatFormFragment;
import app.chat.TimezonePickerFragment;
import app.chat.card.LogCardViewHolder;
import app.chat.card.RequestLogHolder;
import app.chat.card.SliderCardViewHolder;
import app.chat2.ChatUtils;
import app.message.ChatSession;
import app.util.CommonUtils;
import app.util3.InAppMessageHelper;
import actions.ArticleActions;
import callbacks.CardCallbacks;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import menu.MenuPresenter;
import widgets.ChatInputController;
import widgets.ItemPicker;

import java.util.ArrayList;
import java.util.Hashtable;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Shared click listener; {@code kind} selects what is done with {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Receiver of the click, cast per branch; it is never null-checked, so a null target fails in
     * every branch that dereferences it.
     */
    public final Object target;
    /** Kind 17: the time zone picked in the picker it opened. */
    public java.util.Map timezone;
    /**
     * Selects the branch; values without a case of their own (2, negatives and anything above 17)
     * fall to the default, which toggles a ReadMoreTextView.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Copy of the clicked button's message for kind 0, or null when there is none to send.
        Message pending;
        switch (this.kind) {
            case 0:
                ActionPanel panel = (ActionPanel) this.target;
                // Message.obtain(orig) sends a fresh copy, so the stored message stays reusable on
                // later clicks; a view matching none of the three buttons, or a button without a
                // message, leaves pending null.
                if (view == panel.positiveButton && panel.positiveMessage != null) {
                    pending = Message.obtain(panel.positiveMessage);
                } else if (view == panel.negativeButton && panel.negativeMessage != null) {
                    pending = Message.obtain(panel.negativeMessage);
                } else if (view != panel.neutralButton || panel.neutralMessage == null) {
                    pending = null;
                } else {
                    pending = Message.obtain(panel.neutralMessage);
                }
                if (pending != null) {
                    pending.sendToTarget();
                }
                // Sent on every kind 0 click, after any button message, with what = 1 and the
                // panel's actionId as obj.
                panel.handler.obtainMessage(1, panel.actionId).sendToTarget();
                return;
            case 1:
                // Collapses the toolbar's expanded action view, when there is one.
                ((Toolbar) this.target).collapseActionView();
                return;
            case 3:
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                // Acts only while the dialog is showing and cancelOnTouchEnabled is set.
                if (dialog.cancelOnTouchEnabled && dialog.isShowing()) {
                    // The theme attribute is resolved once and cached; cancelOnTouchLoaded stops
                    // later clicks from reading it again, and a theme lacking it yields
                    // getBoolean's default of true.
                    if (!dialog.cancelOnTouchLoaded) {
                        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = a.getBoolean(0, true);
                        // TypedArray instances must be recycled after use.
                        a.recycle();
                        dialog.cancelOnTouchLoaded = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                n_2 cal = (n_2) this.target;
                // A value of 2 leads to the call with 1 and a value of 1 to the call with 2; any
                // other value leaves things as they are.
                if (cal.f == 2) {
                    cal.x(1);
                    return;
                } else {
                    if (cal.f == 1) {
                        cal.x(2);
                        return;
                    }
                    return;
                }
            case 5:
                MenuItemImpl data = ((MenuView.ItemView) view).getItemData();
                MenuPresenter presenter = (MenuPresenter) this.target;
                // The item is marked checked only when performItemAction reports it did not handle
                // it.
                if (!presenter.selectionHandler.performItemAction(data, presenter.selectedItems, 0)) {
                    data.setChecked(true);
                    return;
                }
                return;
            case 6:
                ((ViewBotCardImageActivity) this.target).onBackPressed();
                return;
            case 7:
                ((ViewChatImagesActivity) this.target).onBackPressed();
                return;
            case 8:
                // Offline, the keyboard stays up, the no-internet string is toasted and nothing is
                // sent.
                if (CommonUtils.isNetworkConnected()) {
                    ChatUtils.hideKeyboard(((ChatInputController) this.target).inputField);
                    ChatInputController controller = (ChatInputController) this.target;
                    EditText field = controller.inputField;
                    String body = field.getText().toString().trim();
                    // The session message toast appears only for non-empty trimmed text, while
                    // sendText runs for empty text as well.
                    if (body.length() > 0) {
                        ChatInputController.showToast(field.getContext(), ChatUtils.getSessionMessage(controller.container.getContext(), controller.session));
                    }
                    ChatInputController.sendText(controller, body);
                    return;
                }
                ChatInputController.showToast(((ChatInputController) this.target).inputField.getContext(), ((ChatInputController) this.target).inputField.getContext().getString(R.string.livechat_common_nointernet));
                return;
            case 9:
                ChatSession session = ChatUtils.getCurrentSession();
                // Opening the chat is refused only when there is neither a valid session nor a
                // network connection.
                if (!ChatUtils.isSessionValid(session) && !CommonUtils.isNetworkConnected()) {
                    Toast.makeText((SalesIQActivity) this.target, R.string.livechat_common_nointernet, 0).show();
                    return;
                }
                Intent intent = new Intent((SalesIQActivity) this.target, ChatActivity.class);
                // A null session, a missing chid, or session state 3 or 4 all send the placeholder
                // id temp_chid instead of the session's chid.
                if (session != null && session.chid != null && session.state != 4 && session.state != 3) {
                    intent.putExtra("chid", session.chid);
                } else {
                    intent.putExtra("chid", "temp_chid");
                }
                ((SalesIQActivity) this.target).startActivity(intent);
                return;
            case 10:
                CardCallbacks cb = ((LogCardViewHolder) this.target).listener;
                if (cb != null) {
                    // Assumes the callbacks object is a ChatFragment; any other implementation
                    // throws ClassCastException here.
                    ChatFragment frag = (ChatFragment) cb;
                    PreChatFormFragment form = new PreChatFormFragment();
                    Bundle args = new Bundle();
                    args.putString("chid", frag.chat.chid);
                    form.setArguments(args);
                    // Without an attached activity there is no FragmentManager, so the click is
                    // dropped.
                    if (frag.getActivity() != null) {
                        FragmentManager fm = frag.getActivity().getSupportFragmentManager();
                        FragmentTransaction tx = fm.beginTransaction();
                        tx.replace(R.id.siq_articles_framelayout, form, PreChatFormFragment.class.getName());
                        // commitAllowingStateLoss lets the replacement go through even after the
                        // activity has saved its state, at the cost of it being lost on restore.
                        tx.commitAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                CardCallbacks cb2 = ((RequestLogHolder) this.target).callbacks;
                if (cb2 != null) {
                    ChatFragment frag2 = (ChatFragment) cb2;
                    try {
                        ChatSession session2 = frag2.chat;
                        // Only a session in state 2 opens the picker; the logcat lines serve both
                        // as the listed items and as data for the ChatDialogHost.
                        if (session2 != null && session2.state == 2) {
                            ArrayList readLogcatLines = InAppMessageHelper.readLogcatLines();
                            ItemPicker picker = new ItemPicker(frag2.getActivity(), new ChatDialogHost(2, frag2, readLogcatLines));
                            picker.setItems(readLogcatLines);
                            RelativeLayout container = picker.layout;
                            AlertDialog appDialog = picker.dialog;
                            appDialog.setView(container);
                            picker.dialog.show();
                            // Width is screen width less 60dp; height is two thirds of screen
                            // height, so a 1920px-tall screen gives (int)(1920 / 1.5) = 1280.
                            picker.dialog.getWindow().setLayout(CommonUtils.getScreenWidth() - CommonUtils.dpToPx(60.0f), (int) (CommonUtils.getScreenHeight() / 1.5d));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        ChatUtils.logException(e);
                        return;
                    }
                }
                return;
            case 12:
                SliderCardViewHolder holder = (SliderCardViewHolder) this.target;
                ArrayList<String> sliderValues = holder.seekBar.getValues();
                // No values or no listener means no message is routed.
                if (sliderValues.size() <= 0 || holder.listener == null) {
                    return;
                }
                Hashtable<String, String> chatData = new Hashtable<>();
                String sliderData;
                // Type 20 sends its first value as is; other types show the values joined by " - "
                // and send them as JSON, so values 10 and 20 display as "10 - 20".
                if (holder.sliderType == 20) {
                    chatData.put("type", "slider");
                    sliderData = sliderValues.get(0);
                    chatData.put("value", sliderData);
                } else {
                    chatData.put("type", "range-slider");
                    sliderData = TextUtils.join(" - ", sliderValues);
                    chatData.put("value", CommonUtils.toJsonString(sliderValues));
                }
                ((ChatFragment) holder.listener).routeChatMessage(sliderData, chatData);
                return;
            case 13:
                ChatSession currentSession = ChatUtils.getCurrentSession();
                // Same network rule as kind 9, but any non-null chid is passed on whatever the
                // session state.
                if (ChatUtils.isSessionValid(currentSession) || CommonUtils.isNetworkConnected()) {
                    Intent intent2 = new Intent(((ArticleCategoryFragment) this.target).getActivity(), ChatActivity.class);
                    intent2.putExtra("chid", (currentSession == null || currentSession.chid == null) ? "temp_chid" : currentSession.chid);
                    ((ArticleCategoryFragment) this.target).startActivity(intent2);
                    return;
                } else {
                    Toast.makeText(((ArticleCategoryFragment) this.target).getContext(), R.string.livechat_common_nointernet, 0).show();
                    return;
                }
            case 14:
                ChatSession currentSession2 = ChatUtils.getCurrentSession();
                // Mirrors kind 13 for the article list screen.
                if (ChatUtils.isSessionValid(currentSession2) || CommonUtils.isNetworkConnected()) {
                    Intent intent3 = new Intent(((ArticlesListFragment) this.target).getActivity(), ChatActivity.class);
                    intent3.putExtra("chid", (currentSession2 == null || currentSession2.chid == null) ? "temp_chid" : currentSession2.chid);
                    ((ArticlesListFragment) this.target).startActivity(intent3);
                    return;
                } else {
                    Toast.makeText(((ArticlesListFragment) this.target).getContext(), R.string.livechat_common_nointernet, 0).show();
                    return;
                }
            case 15:
                ((PreChatFormFragment) this.target).submit(ChatUtils.getSearchMode());
                return;
            case 16:
                ChatSearchFragment geofrag = (ChatSearchFragment) this.target;
                // Prefers the selected point, then the current one, then the previous one, which
                // is passed even if it is null.
                LatLng location = geofrag.selectedLatLng != null ? geofrag.selectedLatLng : geofrag.currentLatLng != null ? geofrag.currentLatLng : geofrag.previousLatLng;
                ChatSearchFragment.displayLocation(geofrag, location, null);
                return;
            case 17:
                FragmentManager fm2 = ((ConversationFragment) this.target).getActivity().getSupportFragmentManager();
                TimezonePickerFragment picker2 = new TimezonePickerFragment();
                // The picker's controller is given this dispatcher, the object that owns the
                // timezone field.
                picker2.controller = new ArticleActions(26, this);
                FragmentTransaction tx2 = fm2.beginTransaction();
                // Added over android.R.id.content and pushed on the back stack, so Back removes
                // the picker before anything else.
                tx2.add(android.R.id.content, picker2, null);
                tx2.addToBackStack(null);
                tx2.commitAllowingStateLoss();
                return;
            default:
                ((ReadMoreTextView) this.target).toggle();
                return;
        }
    }

    /**
     * Kind is not checked against target here; a mismatch shows only when the view is clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
