/*
 * Binds the rows of a message cursor to chat bubbles in a RecyclerView. getItemViewType reads each
 * row's TYPE, SENDER and MSGMETA columns and packs side and type into one int: 3 for info rows,
 * otherwise 100 or 200 plus the type. onCreateViewHolder unpacks that int to inflate a left or
 * right base bubble, add a body layout for the type and pick the holder class. onBindViewHolder
 * rebuilds the row and its two neighbours from the cursor to group consecutive messages (avatar,
 * name, time, spacing), then hands the message to the holder. The cursor is shared and
 * repositioned by both methods, so every read must first move it to the row it wants.
 */
package app.chat.ui;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.chat2.ChatUtils;
import app.chat2.ClickLinkMovement;
import app.util.CommonUtils;
import streams.StreamUtils;
import items.ItemFactory;
import app.imageload.ImageLoaderKt;
import app.text.TextFormatter;
import app.visitor.ThemeUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.FormField;
import app.message.MessageMeta;
import app.message.RichCard;

import app.chat.card.ArticlesCardHolder;
import app.chat.card.AudioMessageHolder;
import app.chat.card.BaseChatMessageViewHolder;
import app.chat.card.CalendarCardHolder;
import app.chat.card.SelectionCardViewHolder;
import app.chat.card.SingleProductCardViewHolder;
import app.chat.card.ClickHandler;
import app.chat.card.DropdownCardViewHolder;
import app.chat.card.EmailInputHolder;
import app.chat.card.FileMessageHolder;
import app.chat.card.HappinessRatingHolder;
import app.chat.card.ImageMessageViewHolder;
import app.chat.card.ImagesCardHolder;
import app.chat.card.InfoMessageViewHolder;
import app.chat.card.InputNameHolder;
import app.chat.card.LinksCardHolder;
import app.chat.card.LocationCardHolder;
import app.chat.card.LocationHolder;
import app.chat.card.LogCardViewHolder;
import app.chat.card.MediaCardViewHolder;
import app.chat.card.MessageViewHolder;
import app.chat.card.PasswordInputHolder;
import app.chat.card.PhoneInputViewHolder;
import app.chat.card.PhrasesCardHolder;
import app.chat.card.RatingCardHolder;
import app.chat.card.RatingCardViewHolder;
import app.chat.card.RatingMessageViewHolder;
import app.chat.card.RequestLogHolder;
import app.chat.card.ResourceHolder;
import app.chat.card.SliderCardViewHolder;
import app.chat.card.TimeslotHolder;
import app.chat.card.TypingIndicatorHolder;
import app.chat.card.UrlCardHolder;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaceable from outside; getItemCount treats null as an empty list, while
     * getItemViewType and onBindViewHolder assume a non-null cursor, which holds while
     * RecyclerView only asks for positions below getItemCount.
     */
    public Cursor cursor;
    public ChatSession session;
    /**
     * When a bound position equals this value, the sender/time container is always shown; -1
     * matches no position, so nothing is forced until it is assigned.
     */
    public int lastPosition = -1;
    /**
     * Read when holders are created, both in their constructors and for chatSettings, so it must
     * be set before holders are built for them to see it.
     */
    public ChatActionHandler actionListener;
    public final CardCallbacks eventHandler;
    public Hashtable extras = null;
    /**
     * Flips the meaning of neighbour rows: when true, the "previous" message is at cursor row pos
     * + 1 and the "next" at pos - 1.
     */
    public boolean reversed;

    /**
     * Stores the data and callbacks, then installs link long-press and click listeners on the
     * ClickLinkMovement singleton, so constructing another adapter replaces the listeners for
     * every view that uses that singleton.
     */
    public MessageAdapter(Cursor data, ChatSession session, boolean reversed, CardCallbacks cardCallbacks) {
        cursor = data;
        this.session = session;
        this.eventHandler = cardCallbacks;
        this.reversed = reversed;
        ClickLinkMovement.getInstance().longPressListener = new ItemFactory(24);
        ClickLinkMovement.getInstance().clickListener = new ItemFactory(25);
    }

    /**
     * Formats str into styled, linkified text; z chooses the link colour and turns on the extra
     * styling in applyQuoteStyle, while false uses the visitor text colour and leaves the
     * formatted text as it is.
     */
    public static void setLinkedText(TextView textView, String str, boolean z) {
        int p = ThemeUtils.getThemeColor(textView.getContext(), z ? R.attr.siq_chat_message_linkcolor : R.attr.siq_chat_message_textcolor_visitor);
        // The text is reduced to plain text before TextFormatter runs, and the result is wrapped
        // in a mutable builder so applyQuoteStyle can add spans and a separator in place.
        SpannableStringBuilder append = new SpannableStringBuilder(TextFormatter.getInstance().format(ChatUtils.toPlaintext(str)));
        applyQuoteStyle(textView.getContext(), z, append);
        textView.setText(append);
        // Linkify runs after setText because it scans the view's current text; the mask 1 | 2 | 4
        // is WEB_URLS, EMAIL_ADDRESSES and PHONE_NUMBERS.
        Linkify.addLinks(textView, 1 | 2 | 4);
        textView.setLinkTextColor(p);
    }

    /**
     * Reads the message at pos plus the one before and after it to decide avatar, name, time and
     * spacing, then dispatches on the message type to the matching holder's bindMessage.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The first row in display order has no previous message: row 0 normally, or row count-1
        // when reversed.
        int i_replyTop = reversed ? getItemCount() - 1 : 0;
        ChatMessage2 chatMessage2 = null;
        ChatMessage2 previousMsg = null;
        if (pos != i_replyTop) {
            // Example with 5 rows: not reversed, pos 2 reads row 1 as previous; reversed, pos 2
            // reads row 3, and pos 4 is the top and gets none.
            cursor.moveToPosition(pos - (reversed ? -1 : 1));
            previousMsg = new ChatMessage2(cursor);
        }
        // The last row in display order has no next message, so chatMessage2 stays null there and
        // the grouping checks below treat it as the end of a run.
        int i_replyBottom = reversed ? 0 : getItemCount() - 1;
        if (pos != i_replyBottom) {
            // Example with 5 rows, reversed: pos 2 reads row 1 as next, and pos 0 is the bottom
            // and gets none.
            cursor.moveToPosition(pos + (reversed ? -1 : 1));
            chatMessage2 = new ChatMessage2(cursor);
        }
        // Moving back to pos is required because ChatMessage2 reads the current row, and
        // cursor.isFirst() below must refer to this row rather than a neighbour.
        cursor.moveToPosition(pos);
        ChatMessage2 chatMessage2_neww = new ChatMessage2(cursor);
        // Info rows (view type 3, message type 5) take none of the bubble logic below and return
        // here.
        if (holder instanceof InfoMessageViewHolder) {
            InfoMessageViewHolder infoMessageViewHolder = (InfoMessageViewHolder) holder;
            // Cleared first so a reused holder does not keep old text when the meta is missing or
            // yields null.
            infoMessageViewHolder.infoText.setText(null);
            MessageMeta messageMeta = chatMessage2_neww.meta;
            if (messageMeta != null) {
                String v = com.bumptech.glide.c_2.v(infoMessageViewHolder.infoText.getContext(), messageMeta);
                if (v != null) {
                    infoMessageViewHolder.infoText.setText(v);
                    return;
                }
                return;
            }
            return;
        }
        BaseChatMessageViewHolder baseChatMessageViewHolder = (BaseChatMessageViewHolder) holder;
        // Hidden by default; only incoming bubbles with operator images enabled are set below, so
        // outgoing bubbles keep the avatar gone.
        baseChatMessageViewHolder.setSenderAvatarVisibility(View.GONE);
        ThreadPoolExecutor executor = ChatUtils.executor;
        boolean sender = true;
        // Operator images are on only when session prefs exist and "component_operator_image" is
        // true; a missing key counts as true, missing prefs count as false.
        if (CommonUtils.getSessionPrefs() == null || !CommonUtils.getSessionPrefs().getBoolean("component_operator_image", true)) {
            sender = false;
        }
        String sender2 = chatMessage2_neww.sender;
        if (sender && baseChatMessageViewHolder.isIncoming) {
            if (previousMsg != null) {
                String sender3 = previousMsg.sender;
                // The previous sender is normalized but the current sender is compared as stored;
                // the avatar is kept only for the first message of a run from the same sender that
                // is not a "$" sender and not an info row.
                if (ChatUtils.normalizeSender(sender3).equals(sender2) && !sender3.startsWith("$") && previousMsg.type != 5) {
                    ChatCard chatCard = previousMsg.msgMeta;
                    if (chatCard == null || chatCard.richContent == null) {
                        // INVISIBLE rather than GONE keeps the avatar's space, so follow-up
                        // bubbles in a run stay aligned with the first one, unless the previous
                        // message carries rich content, which restarts the avatar.
                        baseChatMessageViewHolder.setSenderAvatarVisibility(View.INVISIBLE);
                    } else {
                        baseChatMessageViewHolder.setSenderAvatarVisibility(View.VISIBLE);
                    }
                } else {
                    baseChatMessageViewHolder.setSenderAvatarVisibility(View.VISIBLE);
                }
            } else {
                baseChatMessageViewHolder.setSenderAvatarVisibility(View.VISIBLE);
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE; the state layout is hidden here and shown only for
        // the last row of a right-side bubble.
        baseChatMessageViewHolder.messageStateLayout.setVisibility(8);
        if (holder instanceof TypingIndicatorHolder) {
            baseChatMessageViewHolder.setSenderTimeContainerVisibility(8);
        } else if (lastPosition != pos) {
            if (chatMessage2 != null && ChatUtils.normalizeSender(chatMessage2.sender).equals(sender2) && chatMessage2.type != 5) {
                baseChatMessageViewHolder.setSenderTimeContainerVisibility(8);
            } else if (chatMessage2 != null || getItemViewType(pos) / 100 != 2) {
                baseChatMessageViewHolder.setSenderTimeContainerVisibility(0);
            } else {
                // On the last right-side bubble the message state replaces the time container.
                baseChatMessageViewHolder.messageStateLayout.setVisibility(0);
                baseChatMessageViewHolder.setSenderTimeContainerVisibility(8);
            }
        } else {
            baseChatMessageViewHolder.setSenderTimeContainerVisibility(0);
        }
        // The name is shown at the start of a run: no previous message, a different sender, or a
        // previous info row; inside a run it is hidden unless the previous message has rich
        // content.
        if (previousMsg == null || !ChatUtils.normalizeSender(previousMsg.sender).equals(sender2) || previousMsg.type == 5) {
            baseChatMessageViewHolder.setSenderNameContainerVisibility(0);
        } else {
            ChatCard chatCard2 = previousMsg.msgMeta;
            if (chatCard2 == null || chatCard2.richContent == null) {
                baseChatMessageViewHolder.setSenderNameContainerVisibility(8);
            } else {
                baseChatMessageViewHolder.setSenderNameContainerVisibility(0);
            }
        }
        ChatCard chatCard4 = chatMessage2_neww.msgMeta;
        // A message with rich content always shows the sender name, overriding the run check
        // above.
        if (chatCard4 != null && chatCard4.richContent != null) {
            baseChatMessageViewHolder.setSenderNameContainerVisibility(0);
        }
        // Listeners are set on every bind because holders are reused across positions and would
        // otherwise keep callbacks for an earlier message.
        baseChatMessageViewHolder.mainMessageLayout.setOnClickListener(new androidx.appcompat.widget.c_2(8, this, holder));
        View view = baseChatMessageViewHolder.optionView;
        if (view != null) {
            // The option view is optional in the layouts, so the listener is attached only when
            // the holder has one; it captures pos and this message.
            view.setOnClickListener(new MessageActionListener(pos, 0, this, chatMessage2_neww));
        }
        // Gap below the bubble: 16dp by default, 4dp when the next message continues the same
        // sender's run.
        int px = CommonUtils.dpToPx(16.0f);
        if (chatMessage2 != null && ChatUtils.normalizeSender(chatMessage2.sender).equals(sender2) && chatMessage2.type != 5) {
            px = CommonUtils.dpToPx(4.0f);
        }
        int i2 = chatMessage2_neww.type;
        // Types 32 and 33 always get the tight 4dp gap, whatever the next message is.
        baseChatMessageViewHolder.bottomSpacing = (i2 == 32 || i2 == 33) ? CommonUtils.dpToPx(4.0f) : px;
        baseChatMessageViewHolder.mainMessageLayout.setOnLongClickListener(new MessageLongClickListener(this, chatMessage2_neww));
        // The message type here matches the view type modulo 100 that onCreateViewHolder used, so
        // each cast below gets the holder class created for that type.
        int i3 = chatMessage2_neww.type;
        String str = chatMessage2_neww.text;
        // Types 1 and 2 use the default text layout in onCreateViewHolder and return early,
        // skipping the card branches.
        if (i3 == 1 || i3 == 2) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            // Set when the text is only a *** or --- rule and the sender does not start with "$"
            messageViewHolder.isSeparator = (str != null && Pattern.compile("(^|[\\n])(\\*{3,}|\\-{3,})(?=$|[\\n])(.*)").matcher(str).matches()) && !sender2.startsWith("$");
            // cursor.isFirst() is true only for cursor row 0, independent of reversed.
            messageViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
            return;
        }
        if (i3 == 3 || i3 == 38) {
            ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) holder;
            imageMessageViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 4) {
            FileMessageHolder fileMessageHolder = (FileMessageHolder) holder;
            fileMessageHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 7) {
            AudioMessageHolder audioMessageHolder = (AudioMessageHolder) holder;
            audioMessageHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 24) {
            LocationHolder locationHolder = (LocationHolder) holder;
            locationHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 23) {
            TypingIndicatorHolder typingIndicatorHolder = (TypingIndicatorHolder) holder;
            typingIndicatorHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 25) {
            RatingMessageViewHolder ratingMessageViewHolder = (RatingMessageViewHolder) holder;
            ratingMessageViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 26) {
            RequestLogHolder requestLogHolder = (RequestLogHolder) holder;
            requestLogHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 31) {
            LogCardViewHolder logCardViewHolder = (LogCardViewHolder) holder;
            logCardViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 13 || i3 == 9) {
            SelectionCardViewHolder chatCardViewHolder2 = (SelectionCardViewHolder) holder;
            chatCardViewHolder2.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 11) {
            HappinessRatingHolder happinessRatingHolder = (HappinessRatingHolder) holder;
            happinessRatingHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 12) {
            RatingCardHolder ratingCardHolder = (RatingCardHolder) holder;
            ratingCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 16 || i3 == 14) {
            CalendarCardHolder calendarCardHolder = (CalendarCardHolder) holder;
            calendarCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 18 || i3 == 17) {
            TimeslotHolder timeslotHolder = (TimeslotHolder) holder;
            timeslotHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 21 || i3 == 20) {
            SliderCardViewHolder sliderCardViewHolder = (SliderCardViewHolder) holder;
            sliderCardViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 15) {
            RatingCardViewHolder ratingCardViewHolder = (RatingCardViewHolder) holder;
            ratingCardViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 19) {
            LocationCardHolder locationCardHolder = (LocationCardHolder) holder;
            locationCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 10) {
            LinksCardHolder linksCardHolder = (LinksCardHolder) holder;
            linksCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 39 || i3 == 8) {
            MediaCardViewHolder mediaCardViewHolder = (MediaCardViewHolder) holder;
            mediaCardViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 22) {
            ArticlesCardHolder articlesCardHolder = (ArticlesCardHolder) holder;
            articlesCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 28) {
            EmailInputHolder emailInputHolder = (EmailInputHolder) holder;
            emailInputHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 27) {
            InputNameHolder inputNameHolder = (InputNameHolder) holder;
            inputNameHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 30) {
            UrlCardHolder urlCardHolder = (UrlCardHolder) holder;
            urlCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 29) {
            PhoneInputViewHolder phoneInputViewHolder = (PhoneInputViewHolder) holder;
            phoneInputViewHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 32) {
            SingleProductCardViewHolder chatCardViewHolder3 = (SingleProductCardViewHolder) holder;
            chatCardViewHolder3.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 33) {
            ImagesCardHolder imagesCardHolder = (ImagesCardHolder) holder;
            imagesCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 34) {
            // Dropdown cards are bound here instead of only in the holder: linked text, an
            // optional image, and the dropdown itself, which is shown only on cursor row 0.
            DropdownCardViewHolder dropdownCardViewHolder = (DropdownCardViewHolder) holder;
            boolean first = cursor.isFirst();
            dropdownCardViewHolder.bindMessage(session, chatMessage2_neww, first);
            setLinkedText(dropdownCardViewHolder.text, str, true);
            // Text is kept 28dp narrower than the suggestion width so it fits inside the card.
            dropdownCardViewHolder.text.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0f));
            ChatCard chatCard5 = chatMessage2_neww.msgMeta;
            // Stays true while no image is shown; it then picks a wrap-content container instead
            // of the full suggestion width.
            boolean z = true;
            RichCard richCard;
            String image;
            FormField formField;
            RelativeLayout.LayoutParams layoutParams;
            // The image is shown only when the card, its rich card and its image are all non-null;
            // otherwise it is hidden so a reused holder drops an old image.
            if (chatCard5 == null || (richCard = chatCard5.richCard) == null || (image = richCard.image) == null) {
                dropdownCardViewHolder.image.setVisibility(View.GONE);
            } else {
                dropdownCardViewHolder.image.setVisibility(View.VISIBLE);
                // 12.0f is passed to the loader together with the image source.
                ImageLoaderKt.showImageWithSize(dropdownCardViewHolder.image, image, 12.0f);
                z = false;
            }
            dropdownCardViewHolder.image.setOnClickListener(new ClickHandler(14, dropdownCardViewHolder, chatMessage2_neww));
            // The dropdown appears only when this is cursor row 0 and the card has a form field;
            // otherwise it is hidden and only the text and image are laid out.
            if (!first || chatCard5 == null || (formField = chatCard5.formField) == null) {
                dropdownCardViewHolder.dropdownParent.setVisibility(View.GONE);
                // -2 is LayoutParams.WRAP_CONTENT; with no image and no dropdown the container
                // wraps its content, else it takes the suggestion width.
                layoutParams = z ? new RelativeLayout.LayoutParams(-2, -2) : new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2);
            } else {
                dropdownCardViewHolder.dropdownParent.setVisibility(View.VISIBLE);
                dropdownCardViewHolder.dropdownText.setText(formField.placeholder);
                dropdownCardViewHolder.options = formField.options;
                // Rebuilds the options so each one sits at the index given by its value; the index
                // must not exceed the list's current size, or ArrayList.add throws.
                ArrayList arrayList = new ArrayList();
                for (int i4 = 0; i4 < dropdownCardViewHolder.options.size(); i4++) {
                    Hashtable hashtable = (Hashtable) dropdownCardViewHolder.options.get(i4);
                    int d = com.google.android.gms.internal.measurement.m1_2.d(hashtable, "value");
                    if (d < arrayList.size()) {
                        // A repeated index replaces the earlier option, e.g. indices 0, 1, 1 give
                        // add at 0, add at 1, then set at 1, leaving two entries.
                        arrayList.set(d, hashtable);
                    } else {
                        arrayList.add(d, hashtable);
                    }
                    if (hashtable.containsKey("selected") && ChatUtils.isTrue(hashtable.get("selected"))) {
                        // When several options are marked selected, the label of the last one
                        // wins.
                        dropdownCardViewHolder.lastValue = ChatUtils.normalizeSender(hashtable.get("label"));
                    }
                }
                dropdownCardViewHolder.options = arrayList;
                // Copies the form field's multiple flag, max and min selection and select label
                // onto the holder's fields as assigned here.
                dropdownCardViewHolder.autoSelect = formField.multiple;
                dropdownCardViewHolder.selectedIndex = formField.maxSelection;
                dropdownCardViewHolder.visibleCount = formField.minSelection;
                dropdownCardViewHolder.searchText = formField.selectLabel;
                String str2 = dropdownCardViewHolder.lastValue;
                // The click handler captures lastValue as it is at bind time.
                ClickHandler clickHandler = new ClickHandler(15, dropdownCardViewHolder, str2);
                View view2 = dropdownCardViewHolder.dropdownParent;
                view2.setOnClickListener(clickHandler);
                layoutParams = new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2);
            }
            dropdownCardViewHolder.dropdownContainer.setLayoutParams(layoutParams);
        } else if (i3 == 35) {
            PhrasesCardHolder phrasesCardHolder = (PhrasesCardHolder) holder;
            phrasesCardHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 36) {
            PasswordInputHolder passwordInputHolder = (PasswordInputHolder) holder;
            passwordInputHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        } else if (i3 == 37) {
            ResourceHolder resourceHolder = (ResourceHolder) holder;
            resourceHolder.bindMessage(session, chatMessage2_neww, cursor.isFirst());
        }
    }

    /**
     * Splits the view type from getItemViewType into bubble side and message type, inflates the
     * side's base layout, adds a type-specific body into its container, and wraps it in the
     * matching holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService("layout_inflater");
        if (viewType == 3) {
            // View type 3 comes only from message type 5 and uses its own layout with no bubble.
            return new InfoMessageViewHolder(layoutInflater.inflate(R.layout.siq_item_msg_info, viewGroup, false));
        }
        // Hundreds digit: 1 = operator bubble on the left, otherwise visitor bubble on the right; the rest is the message type
        int i_b = viewType / 100;
        int i_c = viewType % 100;
        View inflate = i_b == 1 ? layoutInflater.inflate(R.layout.siq_item_msg_base_left, viewGroup, false) : layoutInflater.inflate(R.layout.siq_item_msg_base_right, viewGroup, false);
        RelativeLayout container = (RelativeLayout) inflate.findViewById(R.id.siq_msg_container);
        // The bubble background is built from the side's theme colour with a 12dp value; operator
        // and visitor colours differ by side.
        container.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getThemeColor(inflate.getContext(), i_b == 1 ? R.attr.siq_chat_message_backgroundcolor_operator : R.attr.siq_chat_message_backgroundcolor_visitor), CommonUtils.dpToPx(12.0f), 0, 0));
        RelativeLayout finalContainer = (RelativeLayout) inflate.findViewById(R.id.siq_msg_container);
        // Passed to every holder so it knows which side its bubble is on.
        boolean opPresent = i_b == 1;
        View childView;
        BaseChatMessageViewHolder messageViewHolder;

        switch (i_c) {
            case 3:
            case 38:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_img, viewGroup, false));
                messageViewHolder = new ImageMessageViewHolder(inflate, opPresent, this.eventHandler);
                break;

            case 4:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_att, viewGroup, false));
                messageViewHolder = new FileMessageHolder(inflate, opPresent, this.eventHandler);
                break;

            case 7:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_audio, viewGroup, false));
                messageViewHolder = new AudioMessageHolder(inflate, opPresent);
                break;

            case 8:
            case 39:
                childView = layoutInflater.inflate(R.layout.siq_item_msg_widget_image, viewGroup, false);
                finalContainer.addView(childView);
                messageViewHolder = new MediaCardViewHolder(inflate, opPresent, this.eventHandler);
                break;

            case 9:
            case 13:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_selection, viewGroup, false));
                // Types 9 and 13 share one layout and holder; the type is passed so the holder can
                // tell them apart, as for the slider types 20 and 21.
                messageViewHolder = new SelectionCardViewHolder(inflate, opPresent, this.actionListener, i_c, this.eventHandler);
                break;

            case 10:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_links, viewGroup, false));
                messageViewHolder = new LinksCardHolder(inflate, opPresent, this.eventHandler);
                break;

            case 11:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_happiness_rating, viewGroup, false));
                messageViewHolder = new HappinessRatingHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 12:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_like_rating, viewGroup, false));
                messageViewHolder = new RatingCardHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 14:
            case 16:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_calendar, viewGroup, false));
                messageViewHolder = new CalendarCardHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 15:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_star_rating, viewGroup, false));
                messageViewHolder = new RatingCardViewHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 17:
            case 18:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_timeslot, viewGroup, false));
                messageViewHolder = new TimeslotHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 19:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_location, viewGroup, false));
                messageViewHolder = new LocationCardHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 20:
            case 21:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_slider, viewGroup, false));
                messageViewHolder = new SliderCardViewHolder(inflate, opPresent, this.actionListener, i_c, this.eventHandler);
                break;

            case 22:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_articles, viewGroup, false));
                messageViewHolder = new ArticlesCardHolder(inflate, opPresent, this.eventHandler);
                break;

            case 23:
                Context context = finalContainer.getContext();
                TypedValue typedValue = new TypedValue();
                // The typing indicator's look comes from a theme attribute: a data value of 0
                // picks style0, any other value style1.
                context.getTheme().resolveAttribute(R.attr.siq_chat_message_typingIndicator_style, typedValue, true);
                finalContainer.addView(layoutInflater.inflate(typedValue.data == 0 ? R.layout.siq_item_typing_style0 : R.layout.siq_item_typing_style1, viewGroup, false));
                messageViewHolder = new TypingIndicatorHolder(inflate, opPresent);
                break;

            case 24:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_location, viewGroup, false));
                messageViewHolder = new LocationHolder(inflate, opPresent);
                break;

            case 25:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_feedback, viewGroup, false));
                messageViewHolder = new RatingMessageViewHolder(inflate, opPresent);
                break;

            case 26:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_requestlog, viewGroup, false));
                messageViewHolder = new RequestLogHolder(inflate, opPresent, this.eventHandler);
                break;

            case 27:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_input_name, viewGroup, false));
                // The input cards (name, email, phone, URL, password) also receive the adapter
                // itself.
                messageViewHolder = new InputNameHolder(inflate, opPresent, this.actionListener, this, this.eventHandler);
                break;

            case 28:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_input_email, viewGroup, false));
                messageViewHolder = new EmailInputHolder(inflate, opPresent, this.actionListener, this, this.eventHandler);
                break;

            case 29:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_input_phone, viewGroup, false));
                messageViewHolder = new PhoneInputViewHolder(inflate, opPresent, this.actionListener, this, this.eventHandler);
                break;

            case 30:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_input_url, viewGroup, false));
                messageViewHolder = new UrlCardHolder(inflate, opPresent, this.actionListener, this, this.eventHandler);
                break;

            case 31:
                // Shares the request-log layout with type 26 but uses a different holder.
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_requestlog, viewGroup, false));
                messageViewHolder = new LogCardViewHolder(inflate, opPresent, this.eventHandler);
                break;

            case 32:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_single_product, viewGroup, false));
                messageViewHolder = new SingleProductCardViewHolder(inflate, opPresent, this.eventHandler);
                break;

            case 33:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_multiple_product, viewGroup, false));
                messageViewHolder = new ImagesCardHolder(inflate, opPresent, this.eventHandler);
                break;

            case 34:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_dropdown, viewGroup, false));
                messageViewHolder = new DropdownCardViewHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 35:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_phrases, viewGroup, false));
                messageViewHolder = new PhrasesCardHolder(inflate, opPresent, this.actionListener, this.eventHandler);
                break;

            case 36:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_widget_input_password, viewGroup, false));
                messageViewHolder = new PasswordInputHolder(inflate, opPresent, this.actionListener, this, this.eventHandler);
                break;

            case 37:
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_resource_sharing, viewGroup, false));
                messageViewHolder = new ResourceHolder(inflate, opPresent, this.actionListener);
                break;

            default:
                // Types 1 and 2, and any type without its own case, fall back to the plain text
                // bubble.
                finalContainer.addView(layoutInflater.inflate(R.layout.siq_item_msg_text, viewGroup, false));
                messageViewHolder = new MessageViewHolder(inflate, opPresent, this.eventHandler);
                break;
        }
        // Set on every holder after the switch, including those whose constructors did not take
        // the listener.
        messageViewHolder.chatSettings = this.actionListener;
        return messageViewHolder;
    }

    /**
     * Input holders are registered as text watchers on their edit fields only while attached, so
     * detached views do not report edits.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof InputNameHolder) {
            InputNameHolder inputNameHolder = (InputNameHolder) holder;
            // Each add here is paired with a remove in onViewDetachedFromWindow; without it, every
            // reattach would add the same watcher again and each edit would be reported more than
            // once.
            inputNameHolder.nameEdit.addTextChangedListener(inputNameHolder);
        } else if (holder instanceof EmailInputHolder) {
            EmailInputHolder emailInputHolder = (EmailInputHolder) holder;
            emailInputHolder.emailEdit.addTextChangedListener(emailInputHolder);
        } else if (holder instanceof UrlCardHolder) {
            UrlCardHolder urlCardHolder = (UrlCardHolder) holder;
            urlCardHolder.urlEditText.addTextChangedListener(urlCardHolder);
        } else if (holder instanceof PhoneInputViewHolder) {
            PhoneInputViewHolder phoneInputViewHolder = (PhoneInputViewHolder) holder;
            phoneInputViewHolder.phoneEditText.addTextChangedListener(phoneInputViewHolder);
        } else if (holder instanceof PasswordInputHolder) {
            PasswordInputHolder passwordInputHolder = (PasswordInputHolder) holder;
            passwordInputHolder.passwordEdit.addTextChangedListener(passwordInputHolder);
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with the same instanceof chain, so each watcher added there
     * is removed here.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof InputNameHolder) {
            InputNameHolder inputNameHolder = (InputNameHolder) holder;
            inputNameHolder.nameEdit.removeTextChangedListener(inputNameHolder);
        } else if (holder instanceof EmailInputHolder) {
            EmailInputHolder emailInputHolder = (EmailInputHolder) holder;
            emailInputHolder.emailEdit.removeTextChangedListener(emailInputHolder);
        } else if (holder instanceof UrlCardHolder) {
            UrlCardHolder urlCardHolder = (UrlCardHolder) holder;
            urlCardHolder.urlEditText.removeTextChangedListener(urlCardHolder);
        } else if (holder instanceof PhoneInputViewHolder) {
            PhoneInputViewHolder phoneInputViewHolder = (PhoneInputViewHolder) holder;
            phoneInputViewHolder.phoneEditText.removeTextChangedListener(phoneInputViewHolder);
        } else if (holder instanceof PasswordInputHolder) {
            PasswordInputHolder passwordInputHolder = (PasswordInputHolder) holder;
            passwordInputHolder.passwordEdit.removeTextChangedListener(passwordInputHolder);
        }
    }

    /**
     * Resets visuals that would otherwise carry over when a holder is reused for another row.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof TypingIndicatorHolder) {
            ((TypingIndicatorHolder) holder).resetScales();
        } else if (holder instanceof MediaCardViewHolder) {
            ((MediaCardViewHolder) holder).thumbnail.setImageDrawable(null);
        }
    }

    /**
     * Adds link, quote and bullet colours from the theme and a separator of underscores, in place
     * on the given builder; when z is false it leaves the builder unchanged.
     */
    public static void applyQuoteStyle(Context context, boolean z, SpannableStringBuilder spannableStringBuilder) {
        if (z) {
            StreamUtils.applyStyles(spannableStringBuilder, ThemeUtils.getThemeColor(context, R.attr.siq_chat_message_linkcolor), ThemeUtils.getThemeColor(context, R.attr.siq_chat_message_quotecolor), ThemeUtils.getThemeColor(context, R.attr.siq_chat_message_bulletcolor), false);
            StreamUtils.appendSeparator(spannableStringBuilder, "__________");
        }
    }

    /**
     * A null cursor means an empty list, so RecyclerView requests no views.
     */
    @Override
    public final int getItemCount() {
        if (cursor == null) {
            return 0;
        }
        return cursor.getCount();
    }

    /**
     * Moves the shared cursor to position and reads TYPE, SENDER and MSGMETA; callers that read
     * the cursor afterwards must reposition it.
     */
    @Override
    public final int getItemViewType(int position) {
        cursor.moveToPosition(position);
        int type = cursor.getInt(cursor.getColumnIndex("TYPE"));
        if (type == 5) {
            // Message type 5 maps to view type 3, which does not collide with the others because
            // they are all 100 or more.
            return  3;
        }
        String sender = cursor.getString(cursor.getColumnIndex("SENDER"));
        String metajson = cursor.getString(cursor.getColumnIndex("MSGMETA"));
        Hashtable hashtable = null;
        // Bad or unparsable meta JSON is logged and treated as no meta, so the row still gets a
        // view type.
        try {
            if (!TextUtils.isEmpty(metajson)) {
                hashtable = (Hashtable) CommonUtils.parseJsonValue(metajson);
            }
        } catch (Exception e) {
            ChatUtils.logError(e);
        }
        // Right side (200 + type): type 1, or a "$" sender whose meta lacks "operation_user"; e.g.
        // type 1 gives 201, type 3 from "$x" with meta {} gives 203, and with "operation_user"
        // present it gives 103.
        if (type == 1 || (sender != null && sender.startsWith("$") && (hashtable == null || !hashtable.containsKey("operation_user")))) {
            return type + 200;
        }
        // Left side (100 + type) for everything else, e.g. type 4 from a sender without "$" gives
        // 104, which onCreateViewHolder splits into side 1 and type 4.
        return type + 100;
    }
}
