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
}
