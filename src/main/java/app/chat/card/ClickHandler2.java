/*
 * Routes a click to the chat screen by an integer type fixed at construction; `onClick` casts
 * `source` to the holder or adapter that type expects and `data` to its payload. Most types read a
 * listener field from the holder, cast it to `ChatFragment` and open the bot card for the message.
 * Types 2, 4 and 9 open a link string, 5 and 10 open one item by row position, and 7 sends a
 * drop-down choice. If `source` or `data` does not match the classes its type expects, the cast
 * throws `ClassCastException`.
 */
package app.chat.card;

import android.view.View;

import app.banner.MultiTypeAdapter;
import app.chat.ChatFragment;
import app.chat2.ChatUtils;
import app.message.Article;
import app.message.ChatMessage2;

import java.util.Hashtable;

public class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`: 0 to 13 each have a case, and any other value falls to the
     * article branch.
     */
    public final int type;
    public final Object source;
    public final Object data;

    public ClickHandler2(int type, Object source, Object data) {
        this.type = type;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                RatingCardHolder holder = (RatingCardHolder) source;
                // When the rating holder has no action listener the click does nothing.
                if (holder.actionListener != null) {
                    ((ChatFragment) holder.actionListener).openBotCardImage((ChatMessage2) data);
                }
            }
            break;
            case 1: {
                LinksCardHolder holder = (LinksCardHolder) source;
                ((ChatFragment) holder.cardListener).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 2: {
                // Unlike types 4 and 9, this opens the link without the clicked view's context.
                ChatUtils.openLink((String) data);
            }
            break;
            case 3: {
                LocationCardHolder card = (LocationCardHolder) source;
                ((ChatFragment) card.cardListener).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 4: {
                ChatUtils.openLinkWithContext(view.getContext(), (String) data);
            }
            break;
            case 5: {
                // Here `source` is the adapter: the owning card holder is found through its
                // `listener`, the message comes from `adapter.extra`, and `data` is the row holder
                // whose current adapter position picks the item.
                MultiTypeAdapter adapter = (MultiTypeAdapter) source;
                ImagesCardHolder holder = (ImagesCardHolder) adapter.listener;
                ((ChatFragment) holder.listener).openBotCardItem((ChatMessage2) adapter.extra, ((ChatCardViewHolder) data).getAdapterPosition());
            }
            break;
            case 6:{
                PhrasesCardHolder card=(PhrasesCardHolder)source;
                ((ChatFragment) card.actionListener).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 7:{
                PhrasesCardHolder holder=(PhrasesCardHolder)source;
                // The same value is both the message text and the extras payload; choosing "Yes"
                // sends "Yes" with extras `type`=`drop-down` and `value`=`Yes`.
                Hashtable<String, String> extrasObject = new Hashtable<>();
                extrasObject.put("type", "drop-down");
                String value = (String) data;
                extrasObject.put("value", value);
                ((ChatFragment) holder.listener).routeChatMessage(value, extrasObject);
            }
            break;
            case 8: {
                SelectionCardViewHolder holder = (SelectionCardViewHolder) source;
                ((ChatFragment) holder.callback).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 9: {
                ChatUtils.openLinkWithContext(view.getContext(), (String) data);
            }
            break;
            case 10: {
                // Same shape as type 5, but the owning holder is `adapter.owner` and the message
                // is `adapter.callback`.
                DropdownAdapter adapter = (DropdownAdapter) source;
                SingleProductCardViewHolder holder = (SingleProductCardViewHolder) adapter.owner;
                ((ChatFragment) holder.listener).openBotCardItem((ChatMessage2) adapter.callback, ((ImageItemViewHolder) data).getAdapterPosition());
            }
            break;
            case 11: {
                SliderCardViewHolder holder = (SliderCardViewHolder) source;
                ((ChatFragment) holder.actionListener).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 12: {
                RatingCardViewHolder holder = (RatingCardViewHolder) source;
                ((ChatFragment) holder.listener).openBotCardImage((ChatMessage2) data);
            }
            break;
            case 13: {
                TimeslotHolder holder = (TimeslotHolder) source;
                ((ChatFragment) holder.listener).openBotCardImage((ChatMessage2) data);
            }
            break;
            // Any type outside 0 to 13 lands here, so `source` must be an `ArticleSearchHolder`
            // and `data` an `Article`.
            default:{
                ArticleSearchHolder holder = (ArticleSearchHolder) source;
                holder.listener.onArticleClick((Article) data);
            }
        }
    }
}
