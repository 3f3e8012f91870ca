package app.chat3;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A dialog's button bar as its buttons' click handler (ClickDispatcher kind 0) reads it: the three
 * buttons, the message each one sends when clicked, and the handler told of every click (message 1
 * with actionId, the dialog the bar belongs to).
 */
public class ActionPanel {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object actionId;
    /**
     * The dialog's scrolling content (its message's scroll view, or its list), whose scroll
     * indicators ViewPairRunnable keeps up to date.
     */
    public View slideInView;
    public View slideOutView;

    /**
     * Shows the top indicator while the content can scroll up and the bottom one while it can
     * scroll down.
     */
    public static void crossFade(View content, View top, View bottom) {
        if (top != null) {
            top.setVisibility(content != null && content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(content != null && content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
