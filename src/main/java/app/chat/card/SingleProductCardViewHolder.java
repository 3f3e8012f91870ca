/*
 * A RecyclerView view holder for a chat card that shows a single product: a message body, a
 * horizontally paged image carousel with a scrolling indicator, a title and subtitle, and a
 * vertical list of action buttons. The constructor looks up the views once and applies theme
 * colours, rounded backgrounds, typefaces and layout managers. Each call to bindMessage clears
 * both lists and then refills them from the message's rich card. Client-side actions are kept only
 * when their name appears in ChatBuffer.items.
 */
package app.chat.card;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import callbacks.CardCallbacks;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.scroll.ScrollingIndicatorListener;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;
import app.visitor.ChatBuffer;

import com.criyagen.R;
import com.zoho.commons.PagerScrollingIndicator;

import java.util.ArrayList;
import java.util.Hashtable;

public final class SingleProductCardViewHolder extends BaseChatMessageViewHolder {
    /**
     * The body text and subtitle use the regular typeface, and the title is switched to bold in
     * the constructor.
     */
    public final TextView textView, titleView, subtitleView;
    public final RecyclerView imagesList;
    public final LinearLayoutManager imagesLayoutManager;
    public final CardCallbacks listener;
    /**
     * This field is not final because each bind that finds actions creates a new adapter. A later
     * bind with no actions leaves this field pointing at the old adapter, even though the list
     * itself is cleared.
     */
    public WidgetActionsAdapter actionsAdapter;
    public final LinearLayoutManager actionsLayoutManager;
    public final RecyclerView actionsList;

    public SingleProductCardViewHolder(View itemView, final boolean incoming, final CardCallbacks callbacks) {
        super(itemView, incoming);
        listener = callbacks;
        LinearLayout layout = itemView.findViewById(R.id.siq_chat_card_type_single_product);
        // The later call that sets layout params on this same layout replaces this width, so the
        // card ends up 20dp wider than the suggestion maximum.
        int width = getSuggestionMaxWidth();
        layout.setLayoutParams(new RelativeLayout.LayoutParams(width, -2));

        LinearLayout parent = itemView.findViewById(R.id.siq_chat_card_text_parent);
        Context context = parent.getContext();
        int bgColor = ThemeUtils.getAttrColor(context, R.attr.siq_chat_message_backgroundcolor_operator);
        // All three card sections get the same 12dp corner radius and a colour taken from the
        // current theme attribute.
        Drawable background = ThemeUtils.createRoundedBackground(bgColor, CommonUtils.dpToPx(12.0F), 0, 0);
        parent.setBackground(background);

        LinearLayout parent1 = itemView.findViewById(R.id.siq_chat_card_images_list_parent);
        Context context1 = parent1.getContext();
        int color = ThemeUtils.getAttrColor(context1, R.attr.siq_chat_message_backgroundcolor_operator);
        Drawable background1 = ThemeUtils.createRoundedBackground(color, CommonUtils.dpToPx(12.0F), 0, 0);
        parent1.setBackground(background1);

        final int maxWidth = getSuggestionMaxWidth();
        final int px = CommonUtils.dpToPx(20.0F);
        final int width1 = px + maxWidth;
        layout.setLayoutParams(new RelativeLayout.LayoutParams(width1, -2));

        FrameLayout frameLayout = itemView.findViewById(R.id.siq_chat_card_images_list_layout);

        LinearLayout parent2 = itemView.findViewById(R.id.scrollingIndicatorParent);
        Context context2 = parent2.getContext();
        int backgroundcolor = ThemeUtils.getAttrColor(context2, R.attr.siq_scrollingindicator_backgroundcolor);
        Drawable background2 = ThemeUtils.createRoundedBackground(backgroundcolor, CommonUtils.dpToPx(12.0F), 0, 0);
        parent2.setBackground(background2);

        imagesList = itemView.findViewById(R.id.siq_chat_card_images_list);
        imagesList.getContext();
        // Orientation 0 is horizontal and the layout is not reversed, so images scroll sideways in
        // order.
        imagesLayoutManager = new LinearLayoutManager(itemView.getContext(), 0, false);

        // The snap helper makes a fling settle on exactly one image, so the carousel behaves like
        // a pager.
        final androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(imagesList);

        textView = itemView.findViewById(R.id.siq_chat_card_text);
        // Applies the regular typeface to the text view and looks up the title view
        titleView = (TextView) ViewUtils.setTypefaceAndFindView(textView, CommonUtils.regularTypeface, textView, itemView, R.id.siq_chat_card_title_text);
        titleView.setTypeface(CommonUtils.boldTypeface);
        subtitleView = itemView.findViewById(R.id.siq_chat_card_subtitle_text);
        subtitleView.setTypeface(CommonUtils.regularTypeface);

        actionsList = itemView.findViewById(R.id.siq_chat_card_actions_list);
        Drawable background3 = actionsList.getBackground();
        int i = ThemeUtils.getAttrColor(actionsList.getContext(), R.attr.siq_chat_card_button_backgroundcolor);
        // SRC_ATOP keeps the drawable's own shape and alpha but paints it in the theme's button
        // colour.
        background3.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        actionsList.getContext();
        // The actions layout manager uses the default vertical orientation, so buttons stack one
        // under another.
        actionsLayoutManager = new LinearLayoutManager(itemView.getContext());
        BaseChatMessageViewHolder.enableLinks(textView);
        BaseChatMessageViewHolder.enableLinks(subtitleView);
    }

    @Override
    public final void bindMessage(final ChatSession chatSession, ChatMessage2 message, boolean fullName) {
        super.bindMessage(chatSession, message, fullName);
        // Holders are recycled, so both adapters are cleared first. Without this, a card with no
        // images or no surviving actions would still show the previous message's items.
        imagesList.setAdapter(null);
        actionsList.setAdapter(null);
        boolean incoming = isIncoming;
        MessageAdapter.setLinkedText(textView, message.text, incoming);
        ChatCard msgMeta = message.msgMeta;
        if (msgMeta != null) {
            final RichCard richCard = msgMeta.richCard;
            if (richCard != null) {
                ArrayList<Hashtable> elements = richCard.elements;
                // The carousel and its indicator are set up only when the card has at least one
                // element. Otherwise the images list keeps the null adapter set above.
                if (elements != null && elements.size() > 0) {
                    final LinearLayoutManager manager = imagesLayoutManager;
                    RecyclerView recyclerView = imagesList;
                    recyclerView.setLayoutManager(manager);
                    final DropdownAdapter listAdapter = new DropdownAdapter(this, richCard, message);
                    recyclerView.setAdapter(listAdapter);
                    final View view = itemView;
                    final int i = R.id.scrollingIndicator;
                    PagerScrollingIndicator scrollingIndicator = (PagerScrollingIndicator) view.findViewById(i);
                    final ScrollingIndicatorListener listener = new ScrollingIndicatorListener();
                    scrollingIndicator.b(recyclerView, listener);
                }
                String title = richCard.title;
                TextView titleView = this.titleView;
                titleView.setText(title);
                TextView subtitleView = this.subtitleView;
                String subtitle = richCard.subtitle;
                // The subtitle always gets true for the incoming flag, while the body text uses
                // this holder's own direction.
                MessageAdapter.setLinkedText(subtitleView, subtitle, true);
                // Filtering works on a copy, so removals never change richCard.actions and a later
                // rebind of the same message starts from the full list.
                final ArrayList<Hashtable<String, Object>> actions = richCard.actions == null ? null : new ArrayList<>(richCard.actions);
                if (actions != null) {
                    // Drop client actions that are not in the supported list
                    for (int i = actions.size() - 1; i >= 0; i--) {
                        final Hashtable action = actions.get(i);
                        if (action != null) {
                            Object actionType = action.get("type");
                            final String key = ChatUtils.asString(actionType);
                            if ("client_action".equalsIgnoreCase(key)) {
                                Object clientActionName = action.get("clientaction_name");
                                final String clientActionName1 = ChatUtils.asString(clientActionName);
                                final ArrayList<String> list = ChatBuffer.items;
                                // A missing name is kept only if ChatBuffer.items itself holds
                                // null, because ArrayList.contains compares with equals.
                                boolean contains = list.contains(clientActionName1);
                                if (!contains) {
                                    actions.remove(i);
                                }
                            }
                        }
                    }
                    final int size2 = actions.size();
                    // If every action was filtered out, the actions list keeps the null adapter
                    // set at the start of the bind, so no buttons appear.
                    if (size2 > 0) {
                        LinearLayoutManager localLinearLayoutManager = actionsLayoutManager;
                        RecyclerView localRecyclerView = actionsList;
                        localRecyclerView.setLayoutManager(localLinearLayoutManager);
                        actionsAdapter = new WidgetActionsAdapter(this, actions, msgMeta.richCard, message, 4);
                        localRecyclerView.setAdapter(actionsAdapter);
                    }
                }
            }
        }
    }

    public int pendingPosition = 0;
}
