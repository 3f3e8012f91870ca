/*
 * Binds a dropdown card message row: the constructor finds the card's container, image, text,
 * dropdown field and arrow, fixes the container to the suggestion maximum width, and applies theme
 * colours to the field background and the arrow. The options and selectedLabels lists live here
 * for DropdownAdapter to read while it binds rows, and the static filterItems narrows an option
 * list to a search query.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.CommonUtils;
import callbacks.CardCallbacks;
import callbacks.ChatActionHandler;
import app.visitor.ThemeUtils;
import views.ViewUtils;

import com.criyagen.R;

public final class DropdownCardViewHolder extends BaseChatMessageViewHolder {
    public DropdownAdapter adapter;
    public final TextView dropdownText;
    public final LinearLayout dropdownParent;
    public final LinearLayout dropdownContainer;
    public final TextView text;
    public final ImageView image;
    /**
     * items is set from options once at construction, so reassigning options later leaves items on
     * the earlier list.
     */
    public ArrayList options = new ArrayList();
    /** The full option list, which the dialog's search falls back to on an empty query. */
    public final ArrayList items = options;
    /**
     * Labels of the checked options, compared by text when rows bind.
     */
    public final ArrayList selectedLabels = new ArrayList();
    public final CardCallbacks callback;
    public final ChatActionHandler listener;

    public String searchText;
    public boolean autoSelect = true;
    public int selectedIndex = 0;
    public int visibleCount = 0;
    public String lastValue = null;

    public DropdownCardViewHolder(View itemView, boolean isIncoming, ChatActionHandler listener, CardCallbacks callback) {
        super(itemView, isIncoming);
        this.adapter = null;
        this.callback = callback;
        this.listener = listener;
        dropdownContainer =  itemView.findViewById(R.id.siq_chat_card_type_dropdown);
        // -2 is WRAP_CONTENT, so only the width is fixed.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getSuggestionMaxWidth(), -2);
        dropdownContainer.setLayoutParams(layoutParams);
        image = itemView.findViewById(R.id.siq_chat_card_image);
        text = itemView.findViewById(R.id.siq_chat_card_text);

        dropdownText = (TextView) ViewUtils.setTypefaceAndFindView(text, CommonUtils.regularTypeface, text, itemView, R.id.siq_chat_card_dropdown_edittext);
        // Rounded background with 4dp corners in the card button colour.
        dropdownText.setBackground(ThemeUtils.getRoundedDrawable(ThemeUtils.getAttrColor(dropdownText.getContext(),R.attr.siq_chat_card_button_backgroundcolor), CommonUtils.dpToPx(4.0f), 0, 0));
        dropdownText.setTypeface(CommonUtils.regularTypeface);
        dropdownParent =itemView. findViewById(R.id.siq_chat_card_dropdown_parent);
        ImageView dropDownButton = itemView.findViewById(R.id.siq_chat_card_dropdown_button);
        dropDownButton.setColorFilter(ThemeUtils.getAttrColor(dropDownButton.getContext(),R.attr.siq_dropdown_downarrow_iconcolor), PorterDuff.Mode.SRC_ATOP);
    }


    /**
     * Keeps, in input order, each entry whose label contains the query anywhere, ignoring case:
     * flag 2 is Pattern.CASE_INSENSITIVE and quote makes characters such as '.' literal. Query
     * "ap" keeps "Apple" and "Grape" but not "Pear"; an empty query keeps every entry. Each entry
     * must be a Hashtable with a non-null "label", and the input list is only read.
     */
    public static ArrayList filterItems(CharSequence text,ArrayList list) {
        Hashtable screen = new Hashtable();

        ArrayList filterList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Hashtable tempScreen = (Hashtable) list.get(i);
            String value = tempScreen.get("label").toString();
            Pattern p = Pattern.compile(Pattern.quote(text.toString()), 2);
            Matcher m = p.matcher(value);
            if (m.find()) {
                filterList.add(tempScreen);
            }
        }


        return filterList;

    }
}
