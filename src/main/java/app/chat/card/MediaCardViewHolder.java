/*
 * Binds a rich-card chat message that can carry an image, a video preview with a provider row, and
 * a list of action buttons. The constructor looks up and themes each view once. bindMessage first
 * hides the optional video rows, then reads the message's card metadata to pick one media branch
 * and to filter the actions. Image and video are exclusive: a card image always wins, and the
 * video branch runs only when there is no image and the card type is video. videoUrl, mediaData,
 * cardType and the two adapter fields are public per-bind state, and the click listeners created
 * here are handed this holder.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.visitor.ChatBuffer;
import callbacks.CardCallbacks;
import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import com.criyagen.R;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

public final class MediaCardViewHolder extends BaseChatMessageViewHolder
{
	public final CardCallbacks listener;
	public final ImageView thumbnail;
	public final TextView messageText;
	public final LinearLayout actionListParent;
	public final RecyclerView actionList;
	public final LinearLayoutManager actionListLayoutManager;
	/**
	 * Reset to this placeholder at the start of every bind, and replaced by the card's own type
	 * when it has one. The video branch compares it ignoring case.
	 */
	public String cardType = "type";
	public final RelativeLayout imageActionParent;
	public final LinearLayout fileProviderParent;
	public final LinearLayout fileProviderTextParent;
	public final TextView fileProviderText;
	public final RelativeLayout fileProviderTitleParent;
	public final TextView fileProviderTitle;
	public final ImageView fileProviderIcon;
	/**
	 * Set only in the video branch, so after binding a non-video card it still holds the value
	 * from an earlier bind.
	 */
	public String videoUrl = null;
	/**
	 * Link info of a video card, read by the keys thumbnail_url, provider_name, provider_url,
	 * title and favicon_link.
	 */
	public Hashtable mediaData;
	public WidgetActionsAdapter actionsAdapter;
	/** The same adapter, as the actions' time-out reads it. */
	public WidgetActionsAdapter actionAdapter;

	public MediaCardViewHolder(View view, boolean isIncoming, CardCallbacks callbacks)
	{
		super(view, isIncoming);
		listener = callbacks;
		LinearLayout messageParent = view.findViewById(R.id.siq_chat_card_type_image);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
		messageParent.setLayoutParams(params);
		CardView cardView = view.findViewById(R.id.siq_cardview_background);
		cardView.setCardBackgroundColor(ThemeUtils.getThemeColor(cardView.getContext(), R.attr.siq_chat_image_bordercolor_operator));
		thumbnail = view.findViewById(R.id.siq_chat_card_image);
		messageText = view.findViewById(R.id.siq_chat_card_text);
		actionListParent = (LinearLayout) ViewUtils.applyTypefaceAndFind(messageText, CommonUtils.regularTypeface, messageText, view, R.id.siq_chat_card_links_actionlist_parent);
		actionListParent.getBackground().setColorFilter(ThemeUtils.getThemeColor(actionListParent.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		actionList = view.findViewById(R.id.siq_chat_card_links_actionlist);
		actionList.getBackground().setColorFilter(ThemeUtils.getThemeColor(actionList.getContext(), R.attr.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
		// Built once here and handed to the action list again on each bind that shows actions.
		actionListLayoutManager = new LinearLayoutManager(actionList.getContext());
		imageActionParent = view.findViewById(R.id.siq_image_action_parent);
		fileProviderParent = view.findViewById(R.id.siq_chat_fileprovider_parent);
		fileProviderParent.setBackgroundColor(ThemeUtils.getThemeColor(fileProviderParent.getContext(), R.attr.siq_backgroundcolor));
		fileProviderTextParent = view.findViewById(R.id.siq_chat_fileprovider_text_parent);
		fileProviderText = view.findViewById(R.id.siq_chat_fileprovider_text);
		fileProviderText.setTypeface(CommonUtils.regularTypeface);
		fileProviderText.setTextColor(ThemeUtils.getThemeColor(fileProviderText.getContext(), R.attr.siq_chat_card_video_fileprovider_textcolor));
		fileProviderTitleParent = view.findViewById(R.id.siq_chat_fileprovider_title_parent);
		fileProviderTitle = view.findViewById(R.id.siq_chat_fileprovider_title);
		fileProviderTitle.setTypeface(CommonUtils.regularTypeface, Typeface.BOLD);
		fileProviderTitle.setTextColor(ThemeUtils.getThemeColor(fileProviderTitle.getContext(), R.attr.siq_chat_card_video_fileprovider_title_textcolor));
		fileProviderIcon = view.findViewById(R.id.siq_chat_fileprovider_icon);
	}

	@Override
	public final void bindMessage(ChatSession session, ChatMessage2 msgItem, boolean isLastClickable)
	{
		super.bindMessage(session, msgItem, isLastClickable);
		// A holder can be rebound to another message, so the optional rows are hidden first. Each
		// branch below then turns back on only what its card has.
		imageActionParent.setVisibility(View.GONE);
		fileProviderTitleParent.setVisibility(View.GONE);
		fileProviderIcon.setVisibility(View.GONE);
		fileProviderParent.setVisibility(View.GONE);
		MessageAdapter.setLinkedText(messageText, msgItem.text, true);
		ChatCard meta = msgItem.msgMeta;
		RichCard content;
		cardType = "type";
		if (meta != null && (content = meta.richCard) != null)
		{
			if (content.type != null)
			{
				cardType = content.type;
			}
		}
		if (meta != null && meta.richCard != null)
		{
			RichCard gm = meta.richCard;
			// A card image takes priority over video. When both are present, the image branch runs
			// and the provider rows stay hidden.
			if (gm.image != null)
			{
				thumbnail.setVisibility(View.VISIBLE);
				String imgPos = gm.imagePosition;
				// Only "fit" and "fill" change the scale type. A missing or other value leaves
				// whatever scale type the view already had.
				if (imgPos != null)
				{
					if (imgPos.equals("fit"))
					{
						thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
					}
					else if (imgPos.equals("fill"))
					{
						thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
				}
				ImageLoaderKt.showImage(thumbnail, gm.image);
			}
			else if (cardType.equalsIgnoreCase("video"))
			{
				thumbnail.setVisibility(View.VISIBLE);
				imageActionParent.setVisibility(View.VISIBLE);
				videoUrl = gm.url;
				mediaData = gm.linkInfo;
				// The thumbnail is loaded only for a non-empty value. Otherwise the view is
				// visible but keeps whatever drawable it already shows.
				String image = ChatUtils.getStringValue(mediaData.get("thumbnail_url"));
				if (image.length() > 0)
				{
					ImageLoaderKt.showImage(thumbnail, image);
				}
				String fname = ChatUtils.getStringValue(mediaData.get("provider_name"));
				// With no provider name, the host part of the video URL is used instead. If the
				// URL cannot be parsed, the name stays empty and the provider row is not shown.
				if (!(fname.length() > 0))
				{
					String hostName;
					try
					{
						URL url = new URL(videoUrl);
						hostName = url.getHost();
					}
					catch (MalformedURLException e)
					{
						e.printStackTrace();
						hostName = fname;
					}
					fname = hostName;
				}
				final String providerUrl = ChatUtils.getStringValue(mediaData.get("provider_url"));
				// The provider row appears only with a non-empty name. Its text is clickable only
				// when provider_url is also non-empty; otherwise the listener is cleared, so a
				// link from a previously bound card is not reused.
				if (fname.length() > 0)
				{
					fileProviderParent.setVisibility(View.VISIBLE);
					fileProviderText.setText(fname);
					if (providerUrl.length() > 0)
					{
						fileProviderTextParent.setOnClickListener(new MediaCardClickListener(17, this, providerUrl));
					}
					else
					{
						fileProviderTextParent.setOnClickListener(null);
					}
				}
				// The title and the favicon each show only when their key exists and its value is
				// non-empty. Both rows were hidden at the start of the bind.
				if (mediaData.containsKey("title"))
				{
					final String ftitle = ChatUtils.getStringValue(mediaData.get("title"));
					if (ftitle.length() > 0)
					{
						fileProviderTitleParent.setVisibility(View.VISIBLE);
						fileProviderTitle.setText(ftitle);
					}
				}
				if (mediaData.containsKey("favicon_link"))
				{
					final String icon = ChatUtils.getStringValue(mediaData.get("favicon_link"));
					if (icon.length() > 0)
					{
						fileProviderIcon.setVisibility(View.VISIBLE);
						ImageLoaderKt.showImage(fileProviderIcon, icon);
					}
				}
			}
			else
			{
				// The card has neither an image nor a video type, so no media is shown.
				thumbnail.setVisibility(View.GONE);
			}
		}
		else
		{
			thumbnail.setVisibility(View.GONE);
		}
		if (meta != null && meta.richCard != null)
		{
			RichCard gm = meta.richCard;
			if (gm.actions != null)
			{
				ArrayList<Hashtable> alActions = gm.actions;
				// Walks backward so that remove(i) only shifts entries already visited. A
				// client_action entry is kept only when its clientaction_name is in
				// ChatBuffer.items. For example, [link, client_action named x not in items, link]
				// leaves two entries. alActions is the card's own actions list, not a copy, so the
				// removal stays in the card.
				for (int i = alActions.size() - 1; i >= 0; i--)
				{
					Hashtable hash = alActions.get(i);
					if (hash != null)
					{
						String type = ChatUtils.getStringValue(hash.get("type"));
						if ("client_action".equalsIgnoreCase(type))
						{
							String clientActionName = ChatUtils.getStringValue(hash.get("clientaction_name"));
							if (!ChatBuffer.items.contains(clientActionName))
							{
								alActions.remove(i);
							}
						}
					}
				}
				// The action list shows only when entries remain after filtering. An empty or
				// fully filtered list hides it.
				if (alActions.size() > 0)
				{
					actionListParent.setVisibility(View.VISIBLE);
					actionList.setLayoutManager(actionListLayoutManager);
					// A new adapter is built on every bind that shows actions, and both fields
					// point to it.
					actionsAdapter = new WidgetActionsAdapter(this, alActions, meta.richCard, msgItem, 1);
					actionAdapter = actionsAdapter;
					actionList.setAdapter(actionsAdapter);
				}
				else
				{
					actionListParent.setVisibility(View.GONE);
				}
			}
			else
			{
				actionListParent.setVisibility(View.GONE);
			}
		}
		else
		{
			actionListParent.setVisibility(View.GONE);
		}
		// The thumbnail listener is attached on every bind, even when the thumbnail is hidden.
		thumbnail.setOnClickListener(new MediaCardClickListener(18, this, msgItem));
	}
}
