/*
 * Copies a chat message to the clipboard on a long press by going through the message holder's
 * listener, which must be a ChatFragment or the cast throws.
 */
package app.chat.card;

import android.view.View;

import app.chat.ChatFragment;
import app.message.ChatMessage2;

public final class ConversationLongClickListener implements View.OnLongClickListener
{
	public final ChatMessage2 conversation;
	public final MessageViewHolder fragment;
	
	public ConversationLongClickListener(MessageViewHolder fragment, ChatMessage2 conversation)
	{
		this.fragment = fragment;
		this.conversation = conversation;
	}
	
	@Override
	public final boolean onLongClick(View view)
	{
		((ChatFragment)fragment.listener).copyMessageToClipboard(conversation);
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
