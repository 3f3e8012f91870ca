package actions;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.zoho.livechat.android.ui.customviews.slider.RangeSeekBar;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import app.callback.TimezoneListener;
import app.chat.ChatFragment;
import app.chat.DateTimeClickListener;
import app.chat.card.LocationCardHolder;
import app.chat.card.SliderCardViewHolder;
import app.chat3.ClickDispatcher;

/**
 * A value handed on under a kind, and the chat's small listeners that hold one:
 * <ul>
 * <li>13: the byte string that escapeBytes reads byte by byte;</li>
 * <li>20: a location card (LocationCardHolder), told the point picked in the location picker,
 * which it sends as the card's answer;</li>
 * <li>21: a slider card (SliderCardViewHolder), whose value text follows the slider;</li>
 * <li>23, 24: the articles list and the conversations list (fragment), whose rows open an article
 * or a chat;</li>
 * <li>25: a date card's click listener (DateTimeClickListener), whose card takes the picked time
 * zone;</li>
 * <li>26: the dispatcher (ClickDispatcher) that opened the time-zone picker, which keeps the
 * picked zone.</li>
 * </ul>
 */
public final class ArticleActions implements TimezoneListener, RangeSeekBar.OnRangeChangedListener {
    public final int kind;
    public final Object value;
    public final Object fragment;

    public ArticleActions(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.fragment = value;
    }

    /** Kind 20: sends the picked point as the location card's answer. */
    public void onLocationSelected(LatLng location, String address) {
        LocationCardHolder holder = (LocationCardHolder) this.value;
        String text = address != null ? address : String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
        Hashtable data = new Hashtable();
        data.put("type", "location");
        data.put("value", String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude));
        ((ChatFragment) holder.actionHandler).routeChatMessage(text, data);
    }

    /** Kind 21: the slider card's value text shows the values the thumbs stand on. */
    @Override
    public void onRangeChanged(RangeSeekBar view, int left, int right, boolean isFromUser) {
        SliderCardViewHolder holder = (SliderCardViewHolder) this.value;
        holder.indicatorText.setText(holder.sliderType == 20 ? view.getValues().get(0) : TextUtils.join(" - ", view.getValues()));
    }

    /** Kinds 25 and 26: the picked time zone goes to the card or dispatcher that asked for it. */
    @Override
    public void onTimezoneSelected(Map timezone) {
        if (this.kind == 25) {
            ((DateTimeClickListener) this.value).fragment.setTimezone(timezone);
        } else {
            ((ClickDispatcher) this.value).timezone = timezone;
        }
    }
}
