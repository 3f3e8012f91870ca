/*
 * Handles a click on a chat list item in one of two ways, chosen by the stored kind. For kind 0 it
 * builds a bottom sheet of resend, copy and delete actions for a failed message. For any other
 * kind the payload is the text of a tapped choice: it is saved as a new local message and a
 * ChatActionThread is started. Both paths reach the ChatFragment through the owning adapter, which
 * must be a MessageAdapter for kind 0 and a ChoiceAdapter otherwise, or the casts throw
 * ClassCastException.
 */
package app.chat.ui;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat.MessageCopyDeleteClickListener;
import app.chat.ChatFragment;
import app.chat.card.ChoiceAdapter;
import app.chat2.ChatUtils;
import app.chat3.ResendClickListener;
import app.chat4.ChatActionThread;
import database.ChatDatabase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.executive.visit.ClickDispatcher;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.session.ChatSessionHolder;
import app.visitor.ThemeUtils;
import app.ui.binding.ChatLayoutBinding;
import app.util.CommonUtils;

import com.criyagen.R;

public final class MessageActionListener implements View.OnClickListener {
    /**
     * Only read on the choice path: 0 sends "true" to the action thread and any other value sends
     * "false".
     */
    public final int flag;
    /**
     * Selects the branch in onClick: 0 opens the message action sheet, every other value handles a
     * choice.
     */
    public final int kind;
    public final Object payload;
    /**
     * The handler is reached through this adapter, so its runtime class must match the kind.
     */
    public final RecyclerView.Adapter owner;

    public MessageActionListener(int flag, int kind, RecyclerView.Adapter owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        int flag = this.flag;
        int kind = this.kind;
        Object payload = this.payload;
        RecyclerView.Adapter adapter = this.owner;
        switch (kind) {
            case 0:
                CardCallbacks cardCallbacks = ((MessageAdapter) adapter).eventHandler;
                ChatMessage2 message = (ChatMessage2) payload;
                ChatFragment chatFragment = (ChatFragment) cardCallbacks;
                chatFragment.getClass();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(chatFragment.getActivity());
                View inflate = chatFragment.getActivity().getLayoutInflater().inflate(R.layout.siq_bottomsheet_message_faillure, null);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.siq_resend_layout);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.siq_copy_layout);
                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.siq_delete_layout);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.siq_resend_imageview);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.siq_copy_imageview);
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.siq_delete_imageview);
                // Only the resend and copy icons are tinted for dark mode; the delete icon gets
                // its own fixed tint below in every theme.
                if (ThemeUtils.getThemeMode(imageView.getContext()).equalsIgnoreCase("DARK")) {
                    imageView.setColorFilter(ThemeUtils.resolveColorAttr(imageView.getContext(), R.attr.siq_dropdown_downarrow_iconcolor));
                    imageView2.setColorFilter(ThemeUtils.resolveColorAttr(imageView2.getContext(), R.attr.siq_dropdown_downarrow_iconcolor));
                }
                imageView3.setColorFilter(-65536);
                ((TextView) inflate.findViewById(R.id.siq_resend_textview)).setTypeface(CommonUtils.regularTypeface);
                ((TextView) inflate.findViewById(R.id.siq_copy_textview)).setTypeface(CommonUtils.regularTypeface);
                ((TextView) inflate.findViewById(R.id.siq_delete_textview)).setTypeface(CommonUtils.regularTypeface);
                ChatSession chatSession = chatFragment.chat;
                // With no session the resend row stays visible; with one it is hidden only when
                // the state is 3 or 4.
                if (chatSession != null) {
                    int state = chatSession.state;
                    if (state == 4 || state == 3) {
                        linearLayout.setVisibility(8);
                    }
                }
                int messageType = message.type;
                // Types 1 and 2 show the copy row and resend through ClickDispatcher. Other types
                // hide the copy row and resend through ResendClickListener, which also gets the
                // resend row itself.
                if (messageType == 1 || messageType == 2) {
                    linearLayout2.setVisibility(0);
                    linearLayout.setOnClickListener(new ClickDispatcher((Object) chatFragment, (Object) message, (Object) bottomSheetDialog, 12));
                    linearLayout2.setOnClickListener(new MessageCopyDeleteClickListener(chatFragment, message, bottomSheetDialog, 0));
                } else {
                    linearLayout2.setVisibility(8);
                    linearLayout.setOnClickListener(new ResendClickListener(chatFragment, message, linearLayout, bottomSheetDialog));
                }
                // Delete uses the same listener class as copy, set apart by mode 1 instead of 0,
                // and each is given the dialog.
                linearLayout3.setOnClickListener(new MessageCopyDeleteClickListener(chatFragment, message, bottomSheetDialog, 1));
                // The content view is set only after every row is styled and wired, then the sheet
                // is shown.
                bottomSheetDialog.setContentView(inflate);
                bottomSheetDialog.show();
                return;
            default:
                ChatActionHandler chatActionHandler = ((ChoiceAdapter) adapter).owner.actionHandler;
                // With no action handler the choice is dropped and nothing happens.
                if (chatActionHandler != null) {
                    String text = (String) payload;
                    boolean isFirstChoice = flag == 0;
                    ChatFragment chatFragment2 = (ChatFragment) chatActionHandler;
                    // When offline, a short toast is shown and the choice is neither stored nor
                    // sent.
                    if (CommonUtils.isNetworkConnected()) {
                        ChatLayoutBinding chatLayoutBinding = chatFragment2.binding;
                        if (!(chatLayoutBinding == null || chatLayoutBinding.messageInput == null)) {
                            ChatUtils.hideKeyboard(chatFragment2.binding.messageInput);
                        }
                        ContentResolver contentResolver = chatFragment2.getActivity().getContentResolver();
                        long currentTimestamp = ChatSessionHolder.currentTimestamp();
                        // A single timestamp fills three fields, once as text and twice as a long.
                        // For example, 1700000000000 also becomes the string "1700000000000". The
                        // choice text becomes the message body.
                        ChatMessage2 chatMessage2 = new ChatMessage2(chatFragment2.chat.rowId, chatFragment2.chat.chatId, ChatUtils.getSenderId(), ChatUtils.getDisplayName(true), String.valueOf(currentTimestamp), currentTimestamp, currentTimestamp, 2, text, 0, false, null, null, null);
                        // The message is written through the content resolver before refreshChatUi
                        // is called.
                        ChatDatabase.insertMessage(contentResolver, chatMessage2, false);
                        chatFragment2.refreshChatUi();
                        SharedPreferences sessionPrefs = CommonUtils.getSessionPrefs();
                        // Prefer the proactive chat, then fall back to the temporary and trigger chats
                        ChatSession findSession = null;
                        String string = sessionPrefs.getString("proactive_chid", (String) null);
                        // The stored proactive id is only used when it is non-null and proactive
                        // chat is enabled. If all three lookups miss, a null session is passed to
                        // the thread.
                        if (string != null && ChatUtils.isProactiveEnabled()) {
                            findSession = ChatUtils.findSession(string);
                        }
                        if (findSession == null) {
                            findSession = ChatUtils.findSession("temp_chid");
                            if (findSession == null) {
                                findSession = ChatUtils.findSession("trigger_temp_chid");
                            }
                        }
                        ChatActionThread chatActionThread = new ChatActionThread(findSession, ChatUtils.getChatId(), String.valueOf(isFirstChoice));
                        // The fragment is set before start(), so the new thread sees it, because
                        // actions taken before Thread.start() are visible to the started thread.
                        chatActionThread.payload = chatFragment2;
                        chatActionThread.start();
                    } else {
                        Toast.makeText(chatFragment2.getContext(), R.string.livechat_common_nointernet, 0).show();
                    }
                }
                return;
        }
    }
}
