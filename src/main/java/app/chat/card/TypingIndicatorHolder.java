/*
 * Shows a chat row with three dots that pulse while the other side is typing. The constructor
 * finds the dots and gives all three one oval background in the theme's tertiary text color. When
 * the theme's typing-indicator style resolves to 1, it also capitalizes the label's first letter.
 * Each bind cancels any set still running, resets the dots, and builds a new `AnimatorSet` in
 * which each dot grows to 1.6x and back, with staggered starts. A `TypingAnimationListener`
 * holding this holder is attached to each new set.
 */
package app.chat.card;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import app.message.ChatMessage2;
import app.message.ChatSession;
import com.criyagen.R;
import app.visitor.ThemeUtils;

public final class TypingIndicatorHolder extends BaseChatMessageViewHolder {
    public final View circle1;
    public final View circle2;
    public final View circle3;
    /**
     * Replaced on every bind and null until the first one, so `resetScales`, which cancels it,
     * needs a bind to have happened first.
     */
    public AnimatorSet animatorSet;

    public TypingIndicatorHolder(View itemView, boolean isIncoming) {
        super(itemView, isIncoming);

        circle1 = itemView.findViewById(R.id.siq_typing_circle1);
        circle2 = itemView.findViewById(R.id.siq_typing_circle2);
        circle3 = itemView.findViewById(R.id.siq_typing_circle3);

        int circleColor = ThemeUtils.resolveThemeColor(circle1.getContext(), android.R.attr.textColorTertiary);
        GradientDrawable drawable = ThemeUtils.createOvalDrawable(circleColor);

        // One drawable instance is shared by all three dots, so they always show the same color.
        circle1.setBackground(drawable);
        circle2.setBackground(drawable);
        circle3.setBackground(drawable);

        TypedValue outValue = new TypedValue();
        Context context = circle1.getContext();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.siq_chat_message_typingIndicator_style, outValue, true);
        // Only the raw value 1 turns on the labelled style; any other value leaves the text view
        // untouched.
        int style = outValue.data;

        if (style == 1) {
            TextView textView = itemView.findViewById(R.id.siq_typing_text);
            String text = textView.getContext().getResources().getString(R.string.livechat_message_typingindicator);
            // Upper-cases only the first character, so "abc" becomes "Abc"; `substring(0, 1)`
            // needs the resource string to be non-empty.
            textView.setText(text.substring(0, 1).toUpperCase() + text.substring(1));
        }
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean isCardPrintible) {
        super.bindMessage(chatSession, message, isCardPrintible);
        // Cancelling alone would leave the dots frozen mid-pulse, so the scales go back to 1.0
        // before the new set starts.
        if (animatorSet != null && animatorSet.isRunning()) {
            resetScales();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(circle1, "scaleX", 1.0f, 1.6f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(circle1, "scaleY", 1.0f, 1.6f, 1.0f);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleX, scaleY);


        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(circle2, "scaleX", 1.0f, 1.6f, 1.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(circle2, "scaleY", 1.0f, 1.6f, 1.0f);

        AnimatorSet scaleDown2 = new AnimatorSet();
        scaleDown2.playTogether(scaleX2, scaleY2);
        // With the set-wide 500 ms duration, dot 1 pulses over 0 to 500 ms, dot 2 over 250 to 750
        // ms and dot 3 over 500 to 1000 ms, each peaking halfway through.
        scaleDown2.setStartDelay(250);


        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(circle3, "scaleX", 1.0f, 1.6f, 1.0f);
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(circle3, "scaleY", 1.0f, 1.6f, 1.0f);

        AnimatorSet scaleDown3 = new AnimatorSet();
        scaleDown3.playTogether(scaleX3, scaleY3);
        scaleDown3.setStartDelay(500);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleDown, scaleDown2, scaleDown3);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The duration is pushed down to every child animation, while each child set keeps its own
        // start delay, so one full pass takes 1000 ms.
        animatorSet.setDuration(500);
        // The listener is added before `start()` so it also receives the start event.
        animatorSet.addListener(new TypingAnimationListener(this));
        animatorSet.start();

    }

    /**
     * `ObjectAnimator.cancel` leaves the properties at their current values, so all six scales are
     * set back to 1.0 by hand.
     */
    public final void resetScales() {
        animatorSet.cancel();
        circle1.setScaleX(1.0f);
        circle1.setScaleY(1.0f);
        circle2.setScaleX(1.0f);
        circle2.setScaleY(1.0f);
        circle3.setScaleX(1.0f);
        circle3.setScaleY(1.0f);
    }
}
