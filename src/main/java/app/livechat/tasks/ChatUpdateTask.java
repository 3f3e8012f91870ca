/*
 * Runnable that passes a chat message to the chat fragment held as a ChatActionThread's payload,
 * so the fragment can prefill a form field from it.
 */
package app.livechat.tasks;

import app.callbacks.ChatViewCallbacks;

import app.message.ChatMessage;

import app.chat4.ChatActionThread;

import app.chat.ChatFragment;

public final class ChatUpdateTask implements Runnable {
    /**
     * Picks the switch branch in run, though 0 and any other value make the same prefillFormField
     * call.
     */
    public final int type;
    public final ChatActionThread handler;
    public final ChatMessage state;

    public ChatUpdateTask(ChatActionThread handler, ChatMessage state, int type) {
        this.type = type;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final void run() {
        int updateType = this.type;
        ChatMessage stateObj = this.state;
        ChatActionThread handlerObj = this.handler;
        switch (updateType) {
            case 0:
                // With a null payload the task ends with no effect. A payload that is not a
                // ChatFragment throws ClassCastException at the cast.
                ChatViewCallbacks callbacks = (ChatViewCallbacks) handlerObj.payload;
                if (callbacks != null) {
                    ((ChatFragment) callbacks).prefillFormField(stateObj);
                    return;
                }
                break;
            default:
                ChatViewCallbacks mainCallbacks = (ChatViewCallbacks) handlerObj.payload;
                if (mainCallbacks != null) {
                    ((ChatFragment) mainCallbacks).prefillFormField(stateObj);
                    return;
                }
                break;
        }
    }
}
