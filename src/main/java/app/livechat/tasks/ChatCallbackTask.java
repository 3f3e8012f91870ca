/*
 * Runnable that asks the chat fragment held by a ChatActionThread to request a chat for the given
 * department, using the chat id of the thread's session.
 */
package app.livechat.tasks;

import app.callbacks.ChatViewCallbacks;

import app.message.ChatSession;
import app.message.Department;

import app.chat4.ChatActionThread;

import app.chat.ChatFragment;

public final class ChatCallbackTask implements Runnable {
    /**
     * Picks the switch branch in run, but 0 and every other value lead to the same
     * requestChatForDepartment call.
     */
    public final int type;
    public final ChatActionThread handler;
    public final Department message;

    public ChatCallbackTask(ChatActionThread handler, Department message, int type) {
        this.type = type;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        int callbackType = this.type;
        Department messageObj = this.message;
        ChatActionThread handlerObj = this.handler;
        // The handler's payload is the callback and its target the session. A null payload makes
        // run do nothing. A target that is not a ChatSession, or a payload that is not a
        // ChatFragment, throws ClassCastException.
        switch (callbackType) {
            case 0:
                ChatViewCallbacks callbacks = (ChatViewCallbacks) handlerObj.payload;
                if (callbacks != null) {
                    String chatId = ((ChatSession) handlerObj.target).chatId;
                    ((ChatFragment) callbacks).requestChatForDepartment(messageObj, chatId);
                    return;
                }
                break;
            default:
                ChatViewCallbacks mainCallbacks = (ChatViewCallbacks) handlerObj.payload;
                if (mainCallbacks != null) {
                    String compChatId = ((ChatSession) handlerObj.target).chatId;
                    ((ChatFragment) mainCallbacks).requestChatForDepartment(messageObj, compChatId);
                    return;
                }
                break;
        }
    }
}
