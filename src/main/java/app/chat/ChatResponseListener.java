/*
 * Routes errors to chatFragment: type 0 acts only when errorMessage equals the current
 * conversation id, calling onChatError() on the UI thread; other types forward code and message on
 * the calling thread.
 */
package app.chat;

import app.chat4.ErrorCallback;

public final class ChatResponseListener implements ErrorCallback {
	public final int type;
	public final ChatFragment chatFragment ;

	public ChatResponseListener(ChatFragment chatFragment, int i) {
		type = i;
		this.chatFragment = chatFragment;
	}

	@Override
	public void onError(int errorCode, String errorMessage) {
		switch (type) {
			case 0: {
				if (chatFragment.chat.conversationId.equals(errorMessage)) {
					chatFragment.getActivity().runOnUiThread(chatFragment::onChatError);
				}
				break;
			}
			default: {
				chatFragment.onChatError(errorCode, errorMessage);
				break;
			}
		}
	}
}
