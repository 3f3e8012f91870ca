/*
 * Binds a chat message carrying an articles card: the message text, an optional description, an
 * optional list of article rows, an optional image and a strip of action buttons. The constructor
 * looks up and styles the views once and fixes the card width. bindMessage then shows or hides
 * each part on every bind from the card's richCard, because a recycled holder keeps the visibility
 * left by its previous message. Client actions whose name is not in ChatBuffer.items are removed
 * before the strip is built, and the strip is shown only if entries remain.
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

import app.adapter3.MultiTypeAdapter;
import callbacks.CardCallbacks;
import app.chat2.ChatUtils;
import app.chat2.ClickLinkMovement;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;
import app.visitor.ChatBuffer;
import app.chat.ui.MessageAdapter;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ArticlesCardHolder extends BaseChatMessageViewHolder {
	public final CardCallbacks cardListener;
	public final ImageView imageView;
	public final LinearLayout articlesParent;
	public final RecyclerView articlesList;
	public final LinearLayoutManager articlesLayoutManager;
	public final LinearLayout actionsParent;
	public final RecyclerView actionsList;
	public final LinearLayoutManager actionsLayoutManager;
	public WidgetActionsAdapter actionAdapter;
    public final TextView textView;
    public final TextView titleView;
	public final TextView descriptionView;

    public ArticlesCardHolder(View itemView,boolean isOperator, CardCallbacks cardListener) {
        super(itemView,isOperator);
		this.cardListener=cardListener;
		
		LinearLayout cardLayout= (LinearLayout)itemView.findViewById(R.id.siq_chat_card_type_articles);
		// The card gets the same fixed width as suggestion bubbles, and its height follows its
		// content.
		int width=BaseChatMessageViewHolder.getSuggestionMaxWidth();
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
		cardLayout.setLayoutParams(params);
		
        this.imageView=(ImageView)itemView.findViewById(R.id.siq_chat_card_image);
        this.textView=(TextView)itemView.findViewById(R.id.siq_chat_card_text);
        this.descriptionView=(TextView)ViewUtils.applyTypefaceAndFind(textView,CommonUtils.boldTypeface,textView,itemView,R.id.siq_chat_card_description);
		descriptionView.setTypeface(CommonUtils.regularTypeface);
        LinearLayout articlesParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_articles_list_parent);
        this.articlesParent=articlesParent;
        this.titleView=(TextView)itemView.findViewById(R.id.siq_chat_card_articles_title);
		titleView.setTypeface(CommonUtils.boldTypeface);
        this.articlesList =(RecyclerView)itemView.findViewById(R.id.siq_chat_card_articles_list);
        // The layout managers are created once here and reattached in bindMessage, so each bind
        // reuses them.
        articlesLayoutManager = new LinearLayoutManager(articlesList.getContext());
		
		this.actionsParent=(LinearLayout)itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
		// The strip's container and the list inside it are both tinted with the theme's card
		// button color; SRC_ATOP paints the color only where the drawable is drawn, so the shape
		// is kept.
		actionsParent.getBackground().setColorFilter(ThemeUtils.getAttrColor(actionsParent.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		this.actionsList=(RecyclerView)itemView.findViewById(R.id.siq_chat_card_links_actionlist);
		actionsList.getBackground().setColorFilter(ThemeUtils.getAttrColor(actionsList.getContext(),R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		actionsLayoutManager= new LinearLayoutManager(actionsList.getContext());
		this.descriptionView.setMovementMethod(ClickLinkMovement.getInstance());

    }

	@Override
	public void bindMessage(ChatSession chatSession, ChatMessage2 message,boolean lastMsg) {
		
		super.bindMessage(chatSession,message,lastMsg);
		// The message text passes isOperator, while the description below always passes true.
		MessageAdapter.setLinkedText(this.textView, message.text, isOperator);
		ChatCard chatCard=message.msgMeta;
		String description = chatCard.richCard.description;
		if(description!=null){
			descriptionView.setVisibility(View.VISIBLE);
			MessageAdapter.setLinkedText(this.descriptionView, ChatUtils.prepareDisplayText(description), true);
		}else {
			descriptionView.setVisibility(View.GONE);
		}
	    // The article block is shown only for a non-empty list, and even then hideArticlesTitle
	    // can hide its title.
	    if(chatCard.richCard.articles!=null && chatCard.richCard.articles.size()>0) {
	    	articlesParent.setVisibility(View.VISIBLE);
	    	if(chatCard.richCard.hideArticlesTitle) {
	    		this.titleView.setVisibility(View.GONE);
	    	}else {
	    		this.titleView.setVisibility(View.VISIBLE);
	    	}
	        
	        ArrayList<Hashtable<String, Object>> data=(ArrayList<Hashtable<String, Object>>)chatCard.richCard.articles;
	        articlesList.setLayoutManager(articlesLayoutManager);
	        // A new adapter over the card's article list is set on every bind.
	        articlesList.setAdapter(new MultiTypeAdapter(this, data, 10));
	    }else {
	    	articlesParent.setVisibility(View.GONE);
	    }
	    if(chatCard.richCard.image!=null) {
			imageView.setVisibility(View.VISIBLE);
			ImageLoaderKt.showImageWithSize(this.imageView, chatCard.richCard.image, 12);
	    }else {
	    	imageView.setVisibility(View.GONE);
	    }

		ArrayList<Hashtable<String, Object>> buttons=(ArrayList<Hashtable<String, Object>>)chatCard.richCard.actions;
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
				actionAdapter=new WidgetActionsAdapter(this,buttons,chatCard.richCard,message,0);
				actionsList.setAdapter(actionAdapter);
			}else{
				actionsParent.setVisibility(View.GONE);
			}
		}else {
			actionsParent.setVisibility(View.GONE);
		}
	    
	    // The listener is replaced on every bind so that it refers to the message just bound.
	    imageView.setOnClickListener(new ClickHandler(10,this,message));
	    
	}

	
}
