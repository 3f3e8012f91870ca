/*
 * Shows a rating card message with an optional image and, only when bound as selected, a like and
 * dislike row. A tap on either choice builds a response table with type like and value true or
 * false, and stores it as the message's respondedValue. The message is saved through ChatDatabase,
 * then a thumbs-up or thumbs-down shortcode is sent with the table through the action handler.
 * Before the first bind message is null, and a tap then sends without saving.
 */
package app.chat.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;

import java.util.Hashtable;

import app.chat.ui.MessageAdapter;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat.ChatFragment;
import app.util.CommonUtils;
import database.ChatDatabase;
import app.imageload.ImageLoaderKt;
import models.CardImage;
import models.CardMeta;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.visitor.ThemeUtils;
import app.chat2.ChatUtils;
import views.ViewUtils;

public final class RatingCardHolder extends BaseChatMessageViewHolder implements View.OnClickListener {
   public final ImageView cardImage;
   public final TextView cardText;
   public final LinearLayout likeRatingParent;
   public final ChatActionHandler actionHandler;
   public final CardCallbacks actionListener;
   public final LinearLayout likeParent;
   public final LinearLayout dislikeParent;
   public ChatMessage2 message;
   public final LinearLayout likeLayout;

   public RatingCardHolder(View root, boolean dblTapClose, ChatActionHandler ac, CardCallbacks listener) {
      super(root, dblTapClose);
      // The same handler is stored in the inherited chatActionHandler and in actionHandler, which
      // onClick reads.
      chatActionHandler = ac;
      actionHandler = ac;
      actionListener = listener;
      likeLayout = root.findViewById(R.id.siq_chat_card_type_rating_like);
      // This width is only the initial one; each bind replaces the layout params.
      likeLayout.setLayoutParams(new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2));
      cardImage = root.findViewById(R.id.siq_chat_card_image);
      cardText = root.findViewById(R.id.siq_chat_card_text);
      likeRatingParent = (LinearLayout) ViewUtils.getOrInflate(cardText, CommonUtils.regularTypeface, cardText, root,
              R.id.siq_chat_card_like_rating_parent);
      likeParent = root.findViewById(R.id.siq_chat_card_like_parent);
      dislikeParent = root.findViewById(R.id.siq_chat_card_dislike_parent);
      ImageView like = root.findViewById(R.id.siq_chat_card_like_icon);
      ImageView dislike = root.findViewById(R.id.siq_chat_card_dislike_icon);
      like.setImageDrawable(ChatUtils.getTintedDrawable(like.getContext(), R.drawable.salesiq_vector_like_flat,
              ThemeUtils.getThemeColor(like.getContext(), R.attr.siq_chat_card_rating_like_unselected_icon_color)));
      dislike.setImageDrawable(ChatUtils.getTintedDrawable(dislike.getContext(), R.drawable.salesiq_vector_dislike_flat,
              ThemeUtils.getThemeColor(dislike.getContext(), R.attr.siq_chat_card_rating_like_unselected_icon_color)));
      TextView likeText = root.findViewById(R.id.siq_chat_card_like_text);
      likeText.setTypeface(CommonUtils.regularTypeface);
      TextView dislikeText = root.findViewById(R.id.siq_chat_card_dislike_text);
      dislikeText.setTypeface(CommonUtils.regularTypeface);
   }

   @Override
   public final void bindMessage(ChatSession session, ChatMessage2 msg, boolean selected) {
      super.bindMessage(session, msg, selected);
      message = msg;
      boolean incoming = isIncoming;
      String msgText = msg.text;
      MessageAdapter.setLinkedText(cardText, msgText, incoming);
      // The text is kept 28 dp, converted by CommonUtils.dpToPx, narrower than the card's maximum
      // suggestion width.
      cardText.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));
      CardMeta msgMeta = msg.msgMeta;
      CardImage imageData;
      String image;
      boolean wrapContent;
      // The image shows only when msgMeta, its imageData and its image string are all present; any
      // null hides it.
      if (msgMeta != null && (imageData = msgMeta.imageData) != null && (image = imageData.image) != null) {
         cardImage.setVisibility(View.VISIBLE);
         ImageLoaderKt.showImageWithSize(cardImage, image, 12.0F);
         wrapContent = false;
      } else {
         cardImage.setVisibility(View.GONE);
         wrapContent = true;
      }

      // A selected card wires likeParent and dislikeParent to onClick, shows the rating row and
      // always gets the fixed width.
      if (selected) {
         likeParent.setOnClickListener(this);
         dislikeParent.setOnClickListener(this);
         likeRatingParent.setVisibility(View.VISIBLE);
         wrapContent = false;
      } else {
         likeRatingParent.setVisibility(View.GONE);
      }

      // -2 is WRAP_CONTENT: with no image and no selection, as for a short text-only card, the
      // card wraps its content; an image or the rating row gives it the suggestion maximum width.
      RelativeLayout.LayoutParams layParams = wrapContent ? new RelativeLayout.LayoutParams(-2, -2)
              : new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2);
      likeLayout.setLayoutParams(layParams);
      cardImage.setOnClickListener(new LikeClickListener(0, this, msg));
   }

   @Override
   public final void onClick(View v) {
      ChatActionHandler actionHandler = this.actionHandler;
      // A null handler makes the tap do nothing; otherwise the handler is cast to ChatFragment to
      // send, which throws for any other implementation.
      if (actionHandler != null) {
         Hashtable hashtable = new Hashtable<>();
         hashtable.put("type", "like");
         String text;
         // Views are told apart by id; a view that is neither parent leaves value unset and sends
         // a null text with only type like.
         if (v.getId() == likeParent.getId()) {
            hashtable.put("value", "true");
            text = ":thumbsup:";
         } else if (v.getId() == dislikeParent.getId()) {
            hashtable.put("value", "false");
            text = ":thumbsdown:";
         } else {
            text = null;
         }

         ChatMessage2 current = message;
         if (current != null) {
            current.respondedValue = hashtable;
            ChatDatabase.updateMessage(itemView.getContext().getContentResolver(), message);
         }

         ((ChatFragment) actionHandler).sendMessage(text, hashtable);
      }
   }
}
