/*
 * Singleton movement method that maps touches on a TextView to the ClickableSpan under the finger.
 * It highlights that span and turns the gesture into a tap or a long press. A tap goes to
 * ChatUtils.openLink when clickListener is set, and otherwise to the span's own onClick. A long
 * press posts an ActionRunnable after the system timeout when longPressListener is set. Because
 * one instance serves every view, pressedSpan, selecting, longPressFired and pendingLongPress are
 * shared across views.
 */
package app.chat2;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.criyagen.R;

import androidx.core.graphics.ColorUtils;
import items.ItemFactory;
import maps.api.CampaignFieldHolder;
import spans.SpanPair;

public final class ClickLinkMovement extends LinkMovementMethod {
    public static ClickLinkMovement instance;
    public boolean selecting;
    public boolean longPressFired;
    public int lastViewHash;
    public ClickableSpan pressedSpan;
    public ActionRunnable pendingLongPress;
    public ItemFactory clickListener;
    public ItemFactory longPressListener;
    public final RectF hitRect = new RectF();

    public static ClickLinkMovement getInstance() {
        if (instance == null) {
            instance = new ClickLinkMovement();
        }

        return instance;
    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {
        // The auto-link mask is cleared once each time touches move to a different view, so
        // setText on that view no longer adds auto links.
        if (this.lastViewHash != view.hashCode()) {
            this.lastViewHash = view.hashCode();
            view.setAutoLinkMask(0);
        }

        // Converts the touch into layout coordinates: for example, x 50 with left padding 16 and
        // no scroll gives 34.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= view.getTotalPaddingLeft();
        y -= view.getTotalPaddingTop();
        x += view.getScrollX();
        y += view.getScrollY();
        Layout layout = view.getLayout();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, (float) x);
        // The rectangle covers only the drawn text of the line, so a touch in the empty space
        // right of a short line finds no span.
        this.hitRect.left = layout.getLineLeft(line);
        this.hitRect.top = layout.getLineTop(line);
        this.hitRect.right = layout.getLineWidth(line) + this.hitRect.left;
        this.hitRect.bottom = layout.getLineBottom(line);
        // Only count a span when the touch lies within the text of its line
        ClickableSpan span;
        if (this.hitRect.contains((float) x, (float) y) && ((ClickableSpan[]) spannable.getSpans(offset, offset, ClickableSpan.class)).length > 0) {
            span = ((ClickableSpan[]) spannable.getSpans(offset, offset, ClickableSpan.class))[0];
        } else {
            span = null;
        }

        // The span is captured only on ACTION_DOWN; move and up events compare the current span
        // against it.
        if (event.getAction() == 0) {
            this.pressedSpan = span;
        }

        // The return value tells the view whether the event was consumed, so a gesture that began
        // on a link is consumed throughout.
        boolean hasSpan = this.pressedSpan != null;
        SpanPair pair;
        switch (event.getAction()) {
            case 0:
                if (span != null) {
                    this.highlight(view, span, spannable);
                }

                // The long press is scheduled only when a listener exists; ActionRunnable type 0
                // does the work when it fires.
                if (hasSpan && this.longPressListener != null) {
                    CampaignFieldHolder holder = new CampaignFieldHolder(this, view, span, 0);
                    this.pendingLongPress = new ActionRunnable();
                    this.pendingLongPress.payload = holder;
                    view.postDelayed(this.pendingLongPress, (long) ViewConfiguration.getLongPressTimeout());
                }

                return hasSpan;
            case 1:
                // A tap fires only if no long press ran and the finger lifts on the same span it
                // went down on.
                if (!this.longPressFired && hasSpan && span == this.pressedSpan) {
                    pair = SpanPair.of(view, span);
                    boolean handled = false;
                    if (this.clickListener != null) {
                        ChatUtils.openLink(view.getContext(), (String) pair.text);
                        handled = true;
                    }

                    if (!handled) {
                        ((ClickableSpan) pair.span).onClick(view);
                    }
                }

                // Every ACTION_UP resets the gesture state and cancels a pending long press,
                // whether or not a tap fired.
                this.longPressFired = false;
                this.pressedSpan = null;
                this.clearHighlight(view);
                if (this.pendingLongPress != null) {
                    view.removeCallbacks(this.pendingLongPress);
                    this.pendingLongPress = null;
                }

                return hasSpan;
            case 2:
                // Sliding off the pressed span cancels the long press, while the highlight follows
                // the finger until a long press has fired.
                if (span != this.pressedSpan && this.pendingLongPress != null) {
                    view.removeCallbacks(this.pendingLongPress);
                    this.pendingLongPress = null;
                }

                if (!this.longPressFired) {
                    if (span != null) {
                        this.highlight(view, span, spannable);
                    } else {
                        this.clearHighlight(view);
                    }
                }

                return hasSpan;
            case 3:
                // ACTION_CANCEL clears the same state as ACTION_UP without clicking, then returns
                // false.
                this.longPressFired = false;
                this.pressedSpan = null;
                this.clearHighlight(view);
                if (this.pendingLongPress != null) {
                    view.removeCallbacks(this.pendingLongPress);
                    this.pendingLongPress = null;
                }
            default:
                return false;
        }
    }

    public final void highlight(TextView view, ClickableSpan span, Spannable spannable) {
        // While a highlight is active, further calls do nothing, so sliding onto another link
        // keeps the first one highlighted until clearHighlight runs.
        if (!this.selecting) {
            this.selecting = true;
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // The tint is the link colour at alpha 40 of 255. It is stored in the view's tag so
            // clearHighlight can remove exactly that span.
            BackgroundColorSpan background = new BackgroundColorSpan(ColorUtils.setAlphaComponent(view.getLinkTextColors().getDefaultColor(), 40));
            spannable.setSpan(background, start, end, 0x12);
            view.setTag(R.string.tag_key, background);
            Selection.setSelection(spannable, start, end);
        }
    }

    public final void clearHighlight(TextView view) {
        if (this.selecting) {
            this.selecting = false;
            // Removes the span from the view's current text, so the text must not be replaced
            // while a highlight is showing.
            Spannable text = (Spannable) view.getText();
            text.removeSpan((BackgroundColorSpan) view.getTag(R.string.tag_key));
            Selection.removeSelection(text);
        }
    }
}
