/*
 * Binds a chat card that shows a message text bubble above a horizontally scrolling list of rich
 * card elements. The constructor fixes the layout once: full-width parents, 12dp rounded
 * backgrounds in the operator colour, and a horizontal LinearLayoutManager on the list.
 * bindMessage sets the text first. Then, when the message metadata carries a rich card with
 * elements, it counts the shown actions of each element into maxActions. Finally it hands the
 * elements, the message and this holder to a MultiTypeAdapter.
 */
package app.chat.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.banner.MultiTypeAdapter;
import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.RichCard;
import app.util.CommonUtils;
import app.visitor.ChatBuffer;
import callbacks.CardCallbacks;
import app.visitor.ThemeUtils;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ImagesCardHolder extends BaseChatMessageViewHolder {

    public final TextView textView;
    public final RecyclerView imagesList;

    public final CardCallbacks listener;

    public MultiTypeAdapter imageAdapter;
    /**
     * Largest number of shown actions on any element, worked out in bindMessage. It starts at 0
     * and the shown code only ever raises it.
     */
    public int maxActions = 0;

    public ImagesCardHolder(View view, boolean isIncoming, CardCallbacks listener) {
        super(view, isIncoming);
        this.listener = listener;
        LinearLayout imageParent = (LinearLayout) view.findViewById(R.id.siq_chat_card_type_multiple_product_parent);
        RelativeLayout.LayoutParams imagesParentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParent.setLayoutParams(imagesParentParams);
        // Corner radius 12dp with a stroke width and stroke colour of 0, so the background has no
        // border.
        imageParent.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(imageParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), CommonUtils.dpToPx(12), 0, 0));
        View imagesLayout = view.findViewById(R.id.siq_chat_card_type_multiple_product_layout);
        FrameLayout.LayoutParams imagesLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imagesLayout.setLayoutParams(imagesLayoutParams);
        LinearLayout textParent = (LinearLayout) view.findViewById(R.id.siq_chat_card_text_parent);
        // The text bubble is capped at the suggestion max width instead of filling the row.
        LinearLayout.LayoutParams textParentParams = new LinearLayout.LayoutParams(getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        textParent.setLayoutParams(textParentParams);
        textParent.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.getAttrColor(textParent.getContext(), R.attr.siq_chat_message_backgroundcolor_operator), CommonUtils.dpToPx(12), 0, 0));
        textView = (TextView) view.findViewById(R.id.siq_chat_card_text);
        // The helper's result is used as the list's parent view. It is given full width, with a
        // 4dp margin above and 16dp below.
        View viewParent = ViewUtils.applyTypefaceAndFindView(textView, CommonUtils.regularTypeface, textView, view, R.id.siq_chat_card_images_recyclerview_parent);
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.setMargins(0, CommonUtils.dpToPx(4), 0, CommonUtils.dpToPx(16));
        viewParent.setLayoutParams(viewParams);
        imagesList = (RecyclerView) view.findViewById(R.id.siq_chat_card_images_list);
        // Horizontal and not reversed, so elements scroll left to right in data order.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(imagesList.getContext(), RecyclerView.HORIZONTAL, false);
        imagesList.setLayoutManager(horizontalLayoutManager);
    }

    @Override
    public void bindMessage(ChatSession chatInfo, ChatMessage2 message, boolean isFormAfter) {
        super.bindMessage(chatInfo, message, isFormAfter);
        MessageAdapter.setLinkedText(textView, message.text, isIncoming);
        ChatCard messageCard = message.msgMeta;

        if (messageCard != null) {
            RichCard richCard = messageCard.richCard;
            if (richCard != null) {
                // This local name shadows the RecyclerView field: inside this block imagesList is
                // the element data and this.imagesList is the view.
                ArrayList<Hashtable<String, Object>> imagesList = richCard.elements;
                if (imagesList != null && imagesList.size() > 0) {
                    // Track the largest number of shown actions on any element; unsupported client actions are skipped
                    for (int i = 0; i < imagesList.size(); i++) {
                        Hashtable<String, Object> item = imagesList.get(i);
                        // Each element is a map, and its actions entry must be a list of maps or
                        // the casts throw ClassCastException. Example: three actions, one of them
                        // a client_action whose clientaction_name is not in ChatBuffer.items,
                        // count as 2.
                        ArrayList actions = (ArrayList) item.get("actions");

                        if (actions != null) {
                            int addedButtons = 0;

                            for (int j = 0; j < actions.size(); j++) {
                                Hashtable<String, Object> jsonAct = ((Hashtable) actions.get(j));
                                // The type is matched ignoring case, and actions of any other type
                                // always count.
                                if("client_action".equalsIgnoreCase(ChatUtils.asString(jsonAct.get("type")))) {
                                    String clientAction = ChatUtils.asString(jsonAct.get("clientaction_name"));
                                    if(!ChatBuffer.items.contains(clientAction)) {
                                        continue;
                                    }
                                }
                                addedButtons++;
                            }

                            if (maxActions < addedButtons) {
                                maxActions = addedButtons;
                            }
                        }
                    }
                    for (int i = 0; i < imagesList.size(); i++) {
                        // The adapter receives the whole element list, the message and this
                        // holder, through which maxActions can be reached.
                        imageAdapter = new MultiTypeAdapter(this, imagesList, message, 7);
                        this.imagesList.setAdapter(imageAdapter);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
