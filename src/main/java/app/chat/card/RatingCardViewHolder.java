/*
 * Binds a rating chat card: an optional image, the message text, and a row of tappable stars shown
 * only on the last clickable message. bindMessage reads star_count from the card info. For counts
 * from 3 to 10 it shows that many star slots. It tags every slot with its 1-based position, paints
 * the stars unselected, and makes them smaller as the count grows. Taps come back to onClick on
 * this holder. onClick recolors the stars up to the tapped one and, when a rating callback is set,
 * schedules a delayed task that carries the chosen value.
 */
package app.chat.card;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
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

public final class RatingCardViewHolder extends BaseChatMessageViewHolder implements View.OnClickListener
{
	/**
	 * Slot i holds the star for rating i + 1. Ten slots match the largest count the switch in
	 * bindMessage handles.
	 */
	public final RelativeLayout[] starParents = new RelativeLayout[10];
	public final ImageView[] stars = new ImageView[10];
	public final ChatActionHandler ratingCallback;
	public final CardCallbacks listener;
	public final LinearLayout starParent;
	public final LinearLayout ratingTypeParent;
	public final ImageView image;
	public final TextView text;

	public RatingCardViewHolder(View view, boolean isIncoming, ChatActionHandler chatCallback, CardCallbacks callbacks)
	{
		super(view, isIncoming);
		// The same handler is stored both in the base class's chatSettings and in ratingCallback,
		// which onClick checks before scheduling the rating.
		chatSettings = chatCallback;
		ratingCallback = chatCallback;
		listener = callbacks;
		ratingTypeParent = view.findViewById(R.id.siq_chat_card_type_rating_star);
		RelativeLayout.LayoutParams ratingTypeParentLayoutParams = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
		ratingTypeParent.setLayoutParams(ratingTypeParentLayoutParams);
		image = view.findViewById(R.id.siq_chat_card_image);
		text = view.findViewById(R.id.siq_chat_card_text);
		starParent = (LinearLayout) ViewUtils.applyTypefaceAndFind(text, CommonUtils.regularTypeface, text, view, R.id.siq_chat_card_star_parent);
		starParents[0] = view.findViewById(R.id.siq_star_1_parent);
		starParents[1] = view.findViewById(R.id.siq_star_2_parent);
		starParents[2] = view.findViewById(R.id.siq_star_3_parent);
		starParents[3] = view.findViewById(R.id.siq_star_4_parent);
		starParents[4] = view.findViewById(R.id.siq_star_5_parent);
		starParents[5] = view.findViewById(R.id.siq_star_6_parent);
		starParents[6] = view.findViewById(R.id.siq_star_7_parent);
		starParents[7] = view.findViewById(R.id.siq_star_8_parent);
		starParents[8] = view.findViewById(R.id.siq_star_9_parent);
		starParents[9] = view.findViewById(R.id.siq_star_10_parent);
		stars[0] = view.findViewById(R.id.siq_star_1);
		stars[1] = view.findViewById(R.id.siq_star_2);
		stars[2] = view.findViewById(R.id.siq_star_3);
		stars[3] = view.findViewById(R.id.siq_star_4);
		stars[4] = view.findViewById(R.id.siq_star_5);
		stars[5] = view.findViewById(R.id.siq_star_6);
		stars[6] = view.findViewById(R.id.siq_star_7);
		stars[7] = view.findViewById(R.id.siq_star_8);
		stars[8] = view.findViewById(R.id.siq_star_9);
		stars[9] = view.findViewById(R.id.siq_star_10);
	}

	@Override
	public final void bindMessage(ChatSession session, ChatMessage2 msgItem, boolean isLastClickable)
	{
		super.bindMessage(session, msgItem, isLastClickable);
		boolean imageNotFound = false;
		MessageAdapter.setLinkedText(text, msgItem.text, isIncoming);
		// Keeps the text 28 dp narrower than the card width set for this row.
		text.setMaxWidth(getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));
		ChatCard meta = msgItem.msgMeta;
		RichCard gmsg;
		String imageUrl;
		// The image shows only when the metadata, its rich card and an image URL are all present.
		// Any missing link hides the image and sets imageNotFound for the width choice at the end.
		if (meta != null && (gmsg = meta.richCard) != null && (imageUrl = gmsg.image) != null)
		{
			image.setVisibility(View.VISIBLE);
			ImageLoaderKt.showImageWithSize(image, imageUrl, 12.0F);
		}
		else
		{
			image.setVisibility(View.GONE);
			imageNotFound = true;
		}
		// The listener is attached on every bind, even when the image is hidden.
		image.setOnClickListener(new RatingCardImageClickListener(12, this, msgItem));
		if (isLastClickable)
		{
			starParent.setVisibility(View.VISIBLE);
			// The number of stars to offer comes from the star_count entry of the card's info
			// table.
			int starValue = ChatUtils.toInteger(meta.info.get("star_count"));
			RelativeLayout p;
			for (int i = 0, n = starParents.length; i < n; i++)
			{
				p = starParents[i];
				// Every slot is tagged with its 1-based position, which onClick reads back, and
				// hidden first. The switch then reveals the first starValue slots.
				p.setTag(i + 1);
				p.setVisibility(View.GONE);
			}
			// Cases fall through: star_count 5 enters at case 5 and shows slots 4 down to 0, five
			// stars in all. A count outside 3 to 10 matches no case and leaves every slot hidden.
			switch (starValue)
			{
				case 10:
					starParents[9].setVisibility(View.VISIBLE);
				case 9:
					starParents[8].setVisibility(View.VISIBLE);
				case 8:
					starParents[7].setVisibility(View.VISIBLE);
				case 7:
					starParents[6].setVisibility(View.VISIBLE);
				case 6:
					starParents[5].setVisibility(View.VISIBLE);
				case 5:
					starParents[4].setVisibility(View.VISIBLE);
				case 4:
					starParents[3].setVisibility(View.VISIBLE);
				case 3:
					starParents[2].setVisibility(View.VISIBLE);
					starParents[1].setVisibility(View.VISIBLE);
					starParents[0].setVisibility(View.VISIBLE);
					break;
			}
			ImageView si;
			// Each offered star starts in the unselected color, so a rebound card shows no earlier
			// selection.
			for (int i = 0; i < starValue; i++)
			{
				si = stars[i];
				si.setImageDrawable(ChatUtils.getTintedDrawable(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.getThemeColor(itemView.getContext(), R.attr.siq_chat_card_rating_star_unselected_color)));
			}
			ViewGroup.MarginLayoutParams pl;
			int m;
			// Stars shrink as the count grows so the row fits the card. With 3 to 5 stars each is
			// 27 dp with 9 dp margins on both sides, 45 dp per star. With 9 or 10 stars each is 18
			// dp with 4 dp margins, 26 dp per star.
			if (starValue >= 3 && starValue <= 5)
			{
				for (int i = 0; i < starValue; i++)
				{
					si = stars[i];
					pl = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(27.0F), CommonUtils.dpToPx(27.0F));
					m = CommonUtils.dpToPx(9.0F);
					pl.setMargins(m, m, m, m);
					si.setLayoutParams(pl);
				}
			}
			else if (starValue == 6)
			{
				for (int i = 0; i < starValue; i++)
				{
					si = stars[i];
					pl = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(25.0F), CommonUtils.dpToPx(25.0F));
					m = CommonUtils.dpToPx(8.0F);
					pl.setMargins(m, m, m, m);
					si.setLayoutParams(pl);
				}
			}
			else if (starValue == 7)
			{
				for (int i = 0; i < starValue; i++)
				{
					si = stars[i];
					pl = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(23.0F), CommonUtils.dpToPx(23.0F));
					m = CommonUtils.dpToPx(6.0F);
					pl.setMargins(m, m, m, m);
					si.setLayoutParams(pl);
				}
			}
			else if (starValue == 8)
			{
				for (int i = 0; i < starValue; i++)
				{
					si = stars[i];
					pl = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(22.0F), CommonUtils.dpToPx(22.0F));
					m = CommonUtils.dpToPx(6.0F);
					pl.setMargins(m, m, m, m);
					si.setLayoutParams(pl);
				}
			}
			else if (starValue >= 9)
			{
				for (int i = 0; i < starValue; i++)
				{
					si = stars[i];
					pl = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(18.0F), CommonUtils.dpToPx(18.0F));
					m = CommonUtils.dpToPx(4.0F);
					pl.setMargins(m, m, m, m);
					si.setLayoutParams(pl);
				}
			}
			// Only visible slots get this holder as their click listener. Hidden slots keep
			// whatever listener they had before.
			for (RelativeLayout r : starParents)
			{
				if (r.getVisibility() == View.VISIBLE)
				{
					r.setOnClickListener(this);
				}
			}
		}
		else
		{
			starParent.setVisibility(View.GONE);
		}
		RelativeLayout.LayoutParams ratingTypeParentLayoutParams;
		// Wrap width only when neither an image nor the stars are shown
		if (imageNotFound && !isLastClickable)
		{
			ratingTypeParentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
		}
		else
		{
			ratingTypeParentLayoutParams = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
		}
		ratingTypeParent.setLayoutParams(ratingTypeParentLayoutParams);
	}

	@Override
	public final void onClick(View view)
	{
		// Views without a tag are ignored. Each star slot was tagged in bindMessage.
		if (view.getTag() == null)
		{
			return;
		}
		// Tapping the fourth star gives value 4, so stars 0 to 3 turn to the selected color and
		// stars 4 to 9 to the unselected one.
		int value = ChatUtils.getIntValue(view.getTag());
		ImageView si;
		for (int i = 0; i < value; i++)
		{
			si = stars[i];
			si.setImageDrawable(ChatUtils.getTintedDrawable(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.getThemeColor(itemView.getContext(), R.attr.siq_chat_card_rating_star_selected_color)));
		}
		// With value 10 every star is already selected, so the reset loop is skipped.
		if (value != 10)
		{
			for (int i = value; i < 10; i++)
			{
				si = stars[i];
				si.setImageDrawable(ChatUtils.getTintedDrawable(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.getThemeColor(itemView.getContext(), R.attr.siq_chat_card_rating_star_unselected_color)));
			}
		}
		if (ratingCallback != null)
		{
			// The no-argument Handler uses the calling thread's looper. The ProgressUpdate task
			// carrying the tapped value runs on it 100 ms later.
			Handler h = new Handler();
			h.postDelayed(new progress.ProgressUpdate(value, 3, this), 100);
		}
	}
}
