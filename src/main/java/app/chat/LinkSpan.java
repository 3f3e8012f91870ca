/*
 * Clickable, underlined span that opens its label as a URL in chat text. Its colour depends on the
 * mode and on whether the host fragment is still attached.
 */
package app.chat;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chat2.ChatUtils;
import app.visitor.ThemeUtils;

public final class LinkSpan extends ClickableSpan {

    public final ChatFragment host;

    /**
     * Used as the URL passed to ChatUtils.openUrl on click.
     */
    public final String label;

    public final int mode;

    public LinkSpan(ChatFragment host, String label, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.label = label;
    }

    @Override
    public final void onClick(View widget) {
        ChatUtils.openUrl(label);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base styling is applied first so the colour and underline set below override it.
        super.updateDrawState(ds);
        // Modes 0 to 2 use the theme accent colour while the host has a context and fall back to
        // black once it is detached. Mode 3 and any other value are always black. Every mode is
        // underlined.
        switch (mode) {
            case 0: {
                ds.setColor(host.getContext() != null ? ThemeUtils.getAccentColor(host.getContext()) : Color.BLACK);
                ds.setUnderlineText(true);
                break;
            }
            case 1: {
                ds.setColor(host.getContext() != null ? ThemeUtils.getAccentColor(host.getContext()) : Color.BLACK);
                ds.setUnderlineText(true);
                break;
            }
            case 2: {
                ds.setColor(host.getContext() != null ? ThemeUtils.getAccentColor(host.getContext()) : Color.BLACK);
                ds.setUnderlineText(true);
                break;
            }
            case 3:
            default: {
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        }
    }
}
