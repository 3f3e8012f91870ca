/*
 * Click handler for the chat screen's buttons, with the behaviour chosen by the constructor's
 * type.
 */
package app.chat;

import android.view.View;

import app.chat2.ChatUtils;
import app.chat4.ChatActionThread;
import app.listener.ResultListener;
import app.livechat.tasks.PexManager;
import app.session.ChatSessionHolder;

import com.criyagen.R;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatFragment host;

    public final int mode;

    public ChatClickListener(ChatFragment host, int type) {
        this.mode = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Runs only when PexManager.state is 4. It starts a ChatActionThread with the host
            // chat's visitor, room and conversation ids, reports the result through ResultListener
            // type 17, and hides the action layout.
            case 0: {
                if (PexManager.state == 4) {
                    ChatActionThread thread = new ChatActionThread(host.chat.visitorId, host.chat.roomId, host.chat.conversationId, new ResultListener(17, this));
                    thread.start();
                    host.binding.actionLayout.setVisibility(View.GONE);
                }
                break;
            }
            // Switches the screen from the start-chat prompt to message input. It calls
            // PexManager.init first unless the state is already 4. It then shows and enables the
            // input and send views, hooks the host in as a text watcher, and focuses the field
            // with the keyboard up.
            case 1: {
                host.chatStarted = false;
                if (PexManager.state != 4) {
                    PexManager.init();
                }
                host.binding.startChatLayout.setVisibility(View.GONE);
                host.actionBar.v(R.string.livechat_messages_title);
                host.binding.inputLayout.setVisibility(View.VISIBLE);
                host.binding.sendLayout.setVisibility(View.VISIBLE);
                host.binding.sendLayout.setAlpha(1);
                host.binding.messageInput.setEnabled(true);
                host.binding.messageInput.addTextChangedListener(host);
                host.binding.messageInput.setHint(R.string.livechat_message_input_hint);
                host.updateTypingState(true);
                host.updateVoiceButton();
                host.binding.messageInput.requestFocus();
                ChatUtils.showKeyboard(host.binding.messageInput.getContext());
                break;
            }
            // Modes 2 and 3 both open the same fixed URL; any other mode does nothing.
            case 2:
            case 3: {
                ChatUtils.openUrl("https://mobilisten.io/");
            }
        }
    }
}
