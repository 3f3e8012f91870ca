/*
 * Reads a rich card's fields from a parsed JSON table, where missing keys leave fields null or
 * false. Which extra fields are filled depends on the card type. A nested validate table becomes a
 * Validator in mode 1, which reads its format and error keys.
 */
package app.message;

import app.chat2.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public final class RichCard
{
    public final String image;
    public final String type;
    public final ArrayList links;
    public final String description;
    public final boolean hideLabel;
    /** An articles card without its title (the card's "hide_label"). */
    public final boolean hideArticlesTitle;
    public final ArrayList actions;
    public final String imagePosition;
    public final ArrayList articles;
    public String title;
    public String subtitle;
    public ArrayList elements;
    public Validator validate;
    public ArrayList phrases;
    public String url;
    public Hashtable linkInfo;

    public RichCard(Hashtable map)
    {
        // These plain casts throw ClassCastException when a value has another type, while
        // hide_label and url go through ChatUtils helpers instead.
        image = (String) map.get("image");
        imagePosition = (String) map.get("image_position");
        type = (String) map.get("type");
        links = (ArrayList) map.get("links");
        description = (String) map.get("description");
        articles = (ArrayList) map.get("articles");

        if (map.containsKey("validate"))
        {
            validate = new Validator((Hashtable) map.get("validate"), 1);
        }

        hideLabel = ChatUtils.asBoolean(map.get("hide_label"));
        hideArticlesTitle = hideLabel;

        // The type match ignores case. single-product cards get title, subtitle and elements,
        // multiple-product cards get only elements, and any other type leaves all three null.
        if (type != null && type.equalsIgnoreCase("single-product"))
        {
            title = (String) map.get("title");
            subtitle = (String) map.get("subtitle");
            elements = (ArrayList) map.get("elements");
        }

        if (type != null && type.equalsIgnoreCase("multiple-product"))
        {
            elements = (ArrayList) map.get("elements");
        }

        actions = (ArrayList) map.get("actions");

        if (map.containsKey("phrases"))
        {
            phrases = (ArrayList) map.get("phrases");
        }

        if (map.containsKey("url"))
        {
            url = ChatUtils.asString(map.get("url"));
        }

        if (map.containsKey("link_info"))
        {
            linkInfo = (Hashtable) map.get("link_info");
        }
    }
}
