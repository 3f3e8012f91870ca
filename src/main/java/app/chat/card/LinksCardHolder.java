/*
 * Binds a chat message carrying a links card: the message text, an optional list of links, an
 * optional image and a strip of action buttons. The constructor fixes the card width and gives the
 * links area, the action area and the outer holder the card background tinted with the operator
 * message color. bindMessage hides the links and actions first, then shows each only when the card
 * has data for it. The actions are filtered against ChatBuffer.items before the strip is built,
 * and the image click listener is set even when the image is hidden.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.MessageAdapter;
import app.adapter3.MultiTypeAdapter;
import callbacks.CardCallbacks;
import app.chat2.ChatUtils;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;
import app.visitor.ChatBuffer;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;

public final class LinksCardHolder extends BaseChatMessageViewHolder {
	public final CardCallbacks cardListener;
	public final ImageView imageView;
	public final RecyclerView linksList;
	public final LinearLayoutManager linksLayoutManager;
	public final LinearLayout actionsParent;
	public final RecyclerView actionsList;
	public final LinearLayoutManager actionsLayoutManager;
	public final TextView textView;
	public WidgetActionsAdapter actionAdapter;
	
	public LinksCardHolder(View itemView,boolean isOperator, CardCallbacks cardListener) {
		super(itemView,isOperator);
		this.cardListener=cardListener;
		
		LinearLayout cardLayout= (LinearLayout)itemView.findViewById(R.id.siq_chat_card_type_links);
		int width=BaseChatMessageViewHolder.getSuggestionMaxWidth();
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
		cardLayout.setLayoutParams(params);
		
		LinearLayout linksLayout=(LinearLayout)itemView.findViewById(R.id.siq_chat_card_type_links_layout);
		// Each of these layouts gets the card background drawable and is tinted with SRC_ATOP,
		// which paints the operator message color only where the drawable is drawn, so its shape
		// is kept.
		linksLayout.setBackground(linksLayout.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
		linksLayout.getBackground().setColorFilter(ThemeUtils.getAttrColor(linksLayout.getContext(),R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
		
		this.imageView=(ImageView)itemView.findViewById(R.id.siq_chat_card_image);
		this.textView=(TextView)itemView.findViewById(R.id.siq_chat_card_text);
		linksList=(RecyclerView)ViewUtils.applyTypefaceAndFind(textView,CommonUtils.regularTypeface,textView,itemView,R.id.siq_chat_card_links_list);
		// The links list itself takes the card button color instead of the operator message color
		// used around it.
		linksList.getBackground().setColorFilter(ThemeUtils.getAttrColor(linksList.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		linksLayoutManager= new LinearLayoutManager(linksList.getContext());
		
		this.actionsParent=(LinearLayout)itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
		actionsParent.setBackground(actionsParent.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
		actionsParent.getBackground().setColorFilter(ThemeUtils.getAttrColor(actionsParent.getContext(),R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
		LinearLayout actionsLayout=(LinearLayout)itemView.findViewById(R.id.siq_chat_card_links_actionlist_layout);
		actionsLayout.getBackground().setColorFilter(ThemeUtils.getAttrColor(actionsLayout.getContext(),R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
		actionsList=(RecyclerView)itemView.findViewById(R.id.siq_chat_card_links_actionlist);
		actionsList.getBackground().setColorFilter(ThemeUtils.getAttrColor(actionsList.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		actionsLayoutManager= new LinearLayoutManager(actionsList.getContext());
		
		LinearLayout linksHolder=itemView.findViewById(R.id.siq_links_holder);
		linksHolder.setBackground(linksHolder.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
		linksHolder.getBackground().setColorFilter(ThemeUtils.getAttrColor(linksHolder.getContext(),R.attr.siq_chat_message_backgroundcolor_operator), PorterDuff.Mode.SRC_ATOP);
	}

	
	/**
	 * Rebinds a recycled holder. The links list, the action strip and the image are reset on every
	 * call. The action strip is shown only when the card has a non-empty actions list.
	 */
	@Override
	public void bindMessage(ChatSession chatSession, ChatMessage2 message,boolean lastMsg) {
		
		super.bindMessage(chatSession,message,lastMsg);
		MessageAdapter.setLinkedText(this.textView, message.text, isOperator);
		ChatCard chatcard=message.msgMeta;
		// Both are reset to hidden before any check, so a recycled holder shows nothing from its
		// previous message when the card, the richCard or a list is missing.
		linksList.setVisibility(View.GONE);
		actionsParent.setVisibility(View.GONE);
		if(chatcard!=null) {
			RichCard richcard=chatcard.richCard;
			if(richcard!=null) {
				// An empty links list is treated like a missing one and leaves the list hidden.
				if(richcard.links!=null && (richcard.links).size()>0) {
					linksList.setVisibility(View.VISIBLE);
					ArrayList<Hashtable<String, Object>> data=(ArrayList<Hashtable<String, Object>>)richcard.links;
					linksList.setLayoutManager(linksLayoutManager);
					// A new adapter over the card's links is set on every bind, reusing the layout
					// manager made in the constructor.
					linksList.setAdapter(new MultiTypeAdapter(this, data, 11));
				}
				ArrayList<Hashtable<String, Object>> buttons=(ArrayList<Hashtable<String, Object>>)richcard.actions;
				if(buttons!=null) {
					// drop client actions that are not in the supported list
					for(int i=buttons.size()-1;i>=0;i--){
						Hashtable<String, Object>action=buttons.get(i);
						if(action!=null){
							String type= ChatUtils.asString(action.get("type"));
							if("client_action".equalsIgnoreCase(type)){
								String actionName= ChatUtils.asString(action.get("clientaction_name"));
								if(!ChatBuffer.items.contains(actionName)){
									buttons.remove(i);
								}
							}
						}
					}
					if(buttons.size()>0){
						actionsParent.setVisibility(View.VISIBLE);
						actionsList.setLayoutManager(actionsLayoutManager);
						// actionAdapter keeps this adapter, and it is left unchanged on binds
						// where the strip stays hidden.
						actionAdapter=new WidgetActionsAdapter(this,buttons,chatcard.richCard,message,2);
						actionsList.setAdapter(actionAdapter);
					}else{
						actionsParent.setVisibility(View.GONE);
					}
				}
			}
		}
		
		// The image check repeats the null checks, so a card without a richCard hides the image
		// instead of failing.
		if(chatcard!=null && chatcard.richCard!=null && chatcard.richCard.image!=null) {
			imageView.setVisibility(View.VISIBLE);
			ImageLoaderKt.showImageWithSize(this.imageView, chatcard.richCard.image, 12);
		}else {
			imageView.setVisibility(View.GONE);
		}
		// The listener is attached even when the image is hidden, and it is rebuilt for the
		// message just bound.
		imageView.setOnClickListener(new ClickHandler2(1,this,message));
	}

}
