/*
 * Recolours, and in some modes restyles, the buttons of an AlertDialog raised by ChatFragment once
 * the dialog appears, and the mode given at construction picks the style. getButton(-2) and
 * getButton(-1) are the negative and positive buttons, and the neutral button is never touched.
 * Accent modes read R.attr.colorAccent from the fragment's context. Modes 1 and 2 and the default
 * branch use ThemeUtils.getDefaultTextColor, taken from the activity for 1 and 2 and from the
 * context otherwise. Modes 6 and 7 also apply CommonUtils.regularTypeface.
 */
package app.chat;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

/**
 * Runs as an OnShowListener because AlertDialog.getButton returns null until the dialog has been
 * created, and by the time it is shown the buttons exist.
 */
public final class ButtonColorListener implements DialogInterface.OnShowListener {
    /**
     * Modes 0, 4, 5 and 8 accent both buttons. Mode 3 accents only the positive one. Mode 6
     * accents both and sets their typeface. Mode 7 accents and restyles only the positive one.
     * Modes 1, 2 and any other value use the default text colour.
     */
    public final int mode;
    public final ChatFragment fragment;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            // Gives the same result as modes 4, 5 and 8: both buttons take the accent colour from
            // the fragment's context.
            case 0:
                Button button = this.dialog.getButton(-2);
                ChatFragment chatFragment = this.fragment;
                int value = ThemeUtils.getThemeColor(chatFragment.getContext(), R.attr.colorAccent);
                button.setTextColor(value);
                Button button2 = this.dialog.getButton(-1);
                ChatFragment chatFragment2 = this.fragment;
                int value2 = ThemeUtils.getThemeColor(chatFragment2.getContext(), R.attr.colorAccent);
                button2.setTextColor(value2);
                break;
            case 1:
                Button button3 = this.dialog.getButton(-2);
                // Modes 1 and 2 take the default text colour from the activity, while the default
                // branch takes it from the fragment's context.
                int value3 = ThemeUtils.getDefaultTextColor(this.fragment.getActivity());
                button3.setTextColor(value3);
                Button button4 = this.dialog.getButton(-1);
                ChatFragment fragment3 = this.fragment;
                int value4 = ThemeUtils.getDefaultTextColor(fragment3.getActivity());
                button4.setTextColor(value4);
                break;
            case 2:
                Button button5 = this.dialog.getButton(-2);
                ChatFragment fragment4 = this.fragment;
                int value5 = ThemeUtils.getDefaultTextColor(fragment4.getActivity());
                button5.setTextColor(value5);
                Button button6 = this.dialog.getButton(-1);
                ChatFragment fragment5 = this.fragment;
                int value6 = ThemeUtils.getDefaultTextColor(fragment5.getActivity());
                button6.setTextColor(value6);
                break;
            case 3:
                // Only the positive button is read here, so getButton(-2) is never called and the
                // negative button keeps its theme colour.
                Button button7 = this.dialog.getButton(-1);
                ChatFragment fragment6 = this.fragment;
                int value7 = ThemeUtils.getThemeColor(fragment6.getContext(), R.attr.colorAccent);
                button7.setTextColor(value7);
                break;
            case 4:
                Button button8 = this.dialog.getButton(-2);
                ChatFragment fragment7 = this.fragment;
                int value8 = ThemeUtils.getThemeColor(fragment7.getContext(), R.attr.colorAccent);
                button8.setTextColor(value8);
                Button button9 = this.dialog.getButton(-1);
                ChatFragment fragment8 = this.fragment;
                int value9 = ThemeUtils.getThemeColor(fragment8.getContext(), R.attr.colorAccent);
                button9.setTextColor(value9);
                break;
            case 5:
                Button button10 = this.dialog.getButton(-2);
                ChatFragment fragment9 = this.fragment;
                int value10 = ThemeUtils.getThemeColor(fragment9.getContext(), R.attr.colorAccent);
                button10.setTextColor(value10);
                Button button11 = this.dialog.getButton(-1);
                ChatFragment fragment10 = this.fragment;
                int value11 = ThemeUtils.getThemeColor(fragment10.getContext(), R.attr.colorAccent);
                button11.setTextColor(value11);
                break;
            case 6:
                Button button12 = this.dialog.getButton(-2);
                ChatFragment fragment11 = this.fragment;
                int value12 = ThemeUtils.getThemeColor(fragment11.getContext(), R.attr.colorAccent);
                button12.setTextColor(value12);
                Button button13 = this.dialog.getButton(-1);
                ChatFragment fragment12 = this.fragment;
                int value13 = ThemeUtils.getThemeColor(fragment12.getContext(), R.attr.colorAccent);
                button13.setTextColor(value13);
                // The typeface is set after the colour on the same two buttons, which getButton
                // fetches again.
                this.dialog.getButton(-2).setTypeface(CommonUtils.regularTypeface);
                this.dialog.getButton(-1).setTypeface(CommonUtils.regularTypeface);
                break;
            case 7:
                Button button14 = this.dialog.getButton(-1);
                ChatFragment chatFragment3 = this.fragment;
                int value14 = ThemeUtils.getThemeColor(chatFragment3.getContext(), R.attr.colorAccent);
                button14.setTextColor(value14);
                // Like mode 3, this mode reads only the positive button, and it also sets that
                // button's typeface.
                this.dialog.getButton(-1).setTypeface(CommonUtils.regularTypeface);
                break;
            case 8:
                Button button15 = this.dialog.getButton(-2);
                ChatFragment fragment13 = this.fragment;
                int value15 = ThemeUtils.getThemeColor(fragment13.getContext(), R.attr.colorAccent);
                button15.setTextColor(value15);
                Button button16 = this.dialog.getButton(-1);
                ChatFragment fragment14 = this.fragment;
                int value16 = ThemeUtils.getThemeColor(fragment14.getContext(), R.attr.colorAccent);
                button16.setTextColor(value16);
                break;
            // Reached for every mode not listed above, for example 9 or -1, and it colours both
            // buttons with the context-based default text colour.
            default:
                Button button17 = this.dialog.getButton(-2);
                int value17 = ThemeUtils.getDefaultTextColor(this.fragment.getContext());
                button17.setTextColor(value17);
                Button button18 = this.dialog.getButton(-1);
                ChatFragment chatFragment4 = this.fragment;
                int value18 = ThemeUtils.getDefaultTextColor(chatFragment4.getContext());
                button18.setTextColor(value18);
                break;
        }
    }

    /**
     * The dialog reference is kept because onShow never uses its DialogInterface argument, so
     * every button is read through this field.
     */
    public ButtonColorListener(ChatFragment chatFragment, AlertDialog appDialog, int i) {
        this.mode = i;
        this.fragment = chatFragment;
        this.dialog = appDialog;
    }
}
