/*
 * Styles a clickable link span in chat text and opens the stored text through ChatUtils when it is
 * tapped. Every mode opens the link the same way, so the mode only chooses the link color.
 */
package app.chat;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.chat3.ActionReceiver;
import androidx.appcompat.view.ContextThemeWrapper;
import app.visitor.ThemeUtils;

public final class LinkSpan2 extends ClickableSpan {
    public final int mode;
    public final String text;
    public final Object source;

    @Override
    public final void onClick(View widget) {
        int i = this.mode;
        String str = this.text;
        switch (i) {
            case 0:
                ChatUtils.openLink(str);
                return;
            case 1:
                ChatUtils.openLink(str);
                return;
            default:
                ChatUtils.openLink(str);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                super.updateDrawState(ds);
                // Mode 0 expects source to be an ActionReceiver whose target is a ChatFragment,
                // and takes the link color from that fragment's activity.
                ds.setColor(ThemeUtils.getLinkColor(((ChatFragment) ((ActionReceiver) obj).target).getActivity()));
                ds.setUnderlineText(true);
                return;
            case 1:
                super.updateDrawState(ds);
                // Mode 1 uses a fixed color and ignores source.
                ds.setColor(-16777216);
                ds.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(ds);
                // Any other mode resolves colorAccent from source, so source must be a Context.
                ds.setColor(ThemeUtils.resolveColor((Context) obj, R.attr.colorAccent));
                ds.setUnderlineText(true);
                return;
        }
    }

    public LinkSpan2(String text, int mode, Object source) {
        this.mode = mode;
        this.source = source;
        this.text = text;
    }

    /**
     * This constructor always sets mode 2, so the wrapper is the Context the accent color is
     * resolved from.
     */
    public LinkSpan2(ContextThemeWrapper holder, String str) {
        this.mode = 2;
        this.text = str;
        this.source = holder;
    }
}
