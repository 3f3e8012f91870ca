package app.chat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.criyagen.R;

/**
 * The chat screen's title bar: the title, and a subtitle that shows the attender's state or
 * "typing…" while the operator types.
 */
public final class ChatTitleBar {

    public final Fragment fragment;
    public CharSequence subtitle;

    public ChatTitleBar(Fragment fragment) {
        this.fragment = fragment;
    }

    private ActionBar bar() {
        return fragment.getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) fragment.getActivity()).getSupportActionBar() : null;
    }

    /**
     * Sets the title.
     */
    public void v(int titleRes) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setTitle(titleRes);
        }
    }

    public void setTitle(CharSequence title) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        ActionBar bar = bar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }

    public void showTypingIndicator() {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setSubtitle(R.string.livechat_message_typingindicator);
        }
    }

    /**
     * Takes the typing text away: the given subtitle, else the one set before.
     */
    public void hideTypingIndicator(CharSequence newSubtitle) {
        if (newSubtitle != null) {
            subtitle = newSubtitle;
        }
        ActionBar bar = bar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }
}
