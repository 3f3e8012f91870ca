/*
 * Binds a chat message carrying a location card: the message text, an optional image and, on the
 * last message only, a select button. Tapping the button opens a ChatSearchFragment over the
 * activity content, passes the card's string form as its "data" argument, and sets an
 * ArticleActions result listener built with this holder. The card's width depends on whether it
 * can show an image or a select button.
 */
package app.chat.card;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import actions.ArticleActions;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat.ChatSearchFragment;
import app.chat.ui.MessageAdapter;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;

import com.criyagen.R;

public final class LocationCardHolder extends BaseChatMessageViewHolder implements View.OnClickListener {
	public final ChatActionHandler actionHandler;
	public final CardCallbacks cardListener;
	public final ImageView imageView;
	public final LinearLayout selectButton;
	public final TextView buttonText;
	/**
	 * This is set on every bind so that onClick reads the message the holder currently shows.
	 */
	public ChatMessage2 msg;
	public final TextView textView;
	public final LinearLayout locationParent;

    public LocationCardHolder(View itemView,boolean isOperator,ChatActionHandler actionHandler, CardCallbacks cardListener) {
        super(itemView,isOperator);
		// The action handler also becomes the base holder's chatSettings, so code that reads
		// chatSettings through the base type gets the same object.
		this.chatSettings=actionHandler;
        this.actionHandler=actionHandler;
		this.cardListener=cardListener;

        locationParent=(LinearLayout)itemView.findViewById(R.id.siq_chat_card_type_location);
		this.imageView=(ImageView)itemView.findViewById(R.id.siq_chat_card_image);
		this.textView=(TextView)itemView.findViewById(R.id.siq_chat_card_text);
		
		LinearLayout selectButton=(LinearLayout)ViewUtils.applyTypefaceAndFind(textView,CommonUtils.regularTypeface,textView,itemView,R.id.siq_chat_card_button);
		selectButton.getBackground().setColorFilter(ThemeUtils.getAttrColor(selectButton.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		this.selectButton=selectButton;
		this.buttonText=(TextView)itemView.findViewById(R.id.siq_chat_card_button_text);
		buttonText.setTypeface(CommonUtils.boldTypeface);
		ImageView iv=(ImageView)itemView.findViewById(R.id.siq_chat_card_button_icon);
		iv.setColorFilter(ThemeUtils.getIconColor(itemView.getContext()));
    }

	@Override
	public void bindMessage(ChatSession chatSession, ChatMessage2 message,boolean lastMsg) {
		
		super.bindMessage(chatSession,message,lastMsg);
		msg=message;
		MessageAdapter.setLinkedText(this.textView, message.text, isOperator);
		// The text is capped 28dp below the suggestion width, and dpToPx converts that amount to
		// pixels.
		this.textView.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28));
		ChatCard chatcard=message.msgMeta;
		boolean showImage = true;
		if(chatcard!=null &&  chatcard.richCard!=null && chatcard.richCard.image!=null){
			imageView.setVisibility(View.VISIBLE);
			ImageLoaderKt.showImageWithSize(this.imageView ,chatcard.richCard.image, 12);
		}else{
			imageView.setVisibility(View.GONE);
			showImage = false;
		}
		imageView.setOnClickListener(new ClickHandler2(3,this,message));
		// Only the last message gets the select button. A missing msgMeta or meta is treated
		// like a null label.
		if(lastMsg) {
			selectButton.setVisibility(View.VISIBLE);
			String centerTxt=(chatcard!=null && chatcard.meta!=null) ? chatcard.meta.label : null;
			if(centerTxt==null)
				buttonText.setText(R.string.livechat_widgets_location_select);
			else
				buttonText.setText(centerTxt);

			// Even on the last message, the button is hidden when there is no session or the
			// session status is 3 or 4, and no click listener is set.
			if(chatSession!=null && (chatSession.status != 4 && chatSession.status != 3)){
				selectButton.setOnClickListener(this);
			}else{
				selectButton.setVisibility(View.GONE);
			}
		}else {
			selectButton.setVisibility(View.GONE);
		}

		// the card only shrinks to its content when it has neither an image nor a select button
		RelativeLayout.LayoutParams params;
		// The check uses lastMsg, not the button's visibility, so a last message whose button was
		// hidden by session status still takes the full suggestion width.
		if(!lastMsg && !showImage){
			params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		}else{
			int width=BaseChatMessageViewHolder.getSuggestionMaxWidth();
			params=new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		locationParent.setLayoutParams(params);
	}

	
	@Override
	public void onClick(View v) {
		if(v.getId()==this.selectButton.getId()) {
			// String.valueOf turns a null msgMeta into the text "null", so the argument is never
			// null.
			String data=String.valueOf(msg.msgMeta);
			Context context = selectButton.getContext();
			// The view's context is cast to AppCompatActivity to reach its support fragment
			// manager, so the row's context must be such an activity.
			FragmentManager fragmentManager=((AppCompatActivity)context).getSupportFragmentManager();
			ChatSearchFragment fragment=new ChatSearchFragment();
			Bundle bundle=new Bundle();
			bundle.putString("data", data);
			fragment.setArguments(bundle);

			androidx.fragment.app.FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
			// The fragment is added over the activity's content view without replacing it, and it
			// goes on the back stack under its class name so Back removes it.
			// commitAllowingStateLoss lets the commit happen even after state is saved.
			backStackRecord.add(android.R.id.content, fragment, null);
			backStackRecord.addToBackStack(ChatSearchFragment.class.getName());
			backStackRecord.commitAllowingStateLoss();

			fragment.resultListener = new ArticleActions(20, this);

		}
	}
}
