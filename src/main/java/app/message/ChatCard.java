package app.message;

import java.util.Hashtable;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

/**
 * The card part of a bot message (the MSGMETA of a message row): the rich card, the input card
 * that asks the visitor for a value, the article it links, and its timing.
 */
public final class ChatCard extends models.CardMeta {

    /**
     * The schedule card's texts.
     */
    public static final class Details {
        public String buttonText;

        Details(Hashtable data) {
            buttonText = ChatUtils.asString(data.get("button_text"));
        }
    }

    public final Hashtable data;
    /** The card's attachment (its "attachment" table), when it carries one. */
    public MessageMeta attachment;
    public RichCard richCard;
    public FormField formField;
    public Hashtable richContent;
    public RichCard card;
    public String type;
    public FormField meta;
    public Details details;
    public Hashtable fallbackData;
    public FormField controls;
    public Hashtable info;
    public String alert;
    public String title;
    public RichCard content;
    public String articleId;
    public String articleTitle;
    public long createdTime;
    public long modifiedTime;
    public int delay;

    public ChatCard(Hashtable data) {
        this.data = data;
        Object value = data.get("card");
        if (value instanceof Hashtable) {
            richCard = new RichCard((Hashtable) value);
            card = richCard;
            content = richCard;
            type = ChatUtils.asString(((Hashtable) value).get("type"));
        }
        value = data.get("input_card");
        if (value instanceof Hashtable) {
            formField = new FormField((Hashtable) value);
            meta = formField;
            controls = formField;
        }
        value = data.get("rich_content");
        richContent = value instanceof Hashtable ? (Hashtable) value : null;
        value = data.get("details");
        details = value instanceof Hashtable ? new Details((Hashtable) value) : null;
        value = data.get("fallback");
        fallbackData = value instanceof Hashtable ? (Hashtable) value : null;
        value = data.get("info");
        info = value instanceof Hashtable ? (Hashtable) value : null;
        alert = ChatUtils.asString(data.get("alert"));
        if (type == null) {
            type = ChatUtils.asString(data.get("type"));
        }
        title = ChatUtils.asString(data.get("title"));
        articleId = ChatUtils.asString(data.get("article_id"));
        articleTitle = ChatUtils.asString(data.get("article_title"));
        createdTime = ChatUtils.toLong(data.get("created_time"));
        modifiedTime = ChatUtils.toLong(data.get("modified_time"));
        delay = ChatUtils.toInteger(data.get("typing_delay"));
        imageData = richCard != null && richCard.image != null ? new models.CardImage(richCard.image) : null;
        value = data.get("attachment");
        attachment = value instanceof Hashtable ? new MessageMeta((Hashtable) value) : null;
    }

    /** The card as JSON, as the location picker reads it. */
    @Override
    public String toString() {
        return CommonUtils.toJsonString(data);
    }

    /**
     * The message row type that shows this card: a plain message (1) that asks for an input is a
     * form's question (type 31); cards keep their own type.
     */
    public int resolveMessageType(int defaultType) {
        return formField != null && defaultType == 1 ? 31 : defaultType;
    }
}
