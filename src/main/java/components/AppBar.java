package components;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

/**
 * A screen's action bar as the pre-chat form sets it up: background, title and subtitle shown,
 * the up arrow, and the texts.
 */
public final class AppBar {
    public final ActionBar bar;

    private AppBar(ActionBar bar) {
        this.bar = bar;
    }

    /** The bar of the activity, or null when it has none. */
    public static AppBar of(ActionBar bar) {
        return bar == null ? null : new AppBar(bar);
    }

    public void setBackground(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }

    public void applyDisplayOptions() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public void applyTitleOptions() {
        bar.setDisplayShowTitleEnabled(true);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void setTitle(int title) {
        bar.setTitle(title);
    }
}
