package com.bumptech.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.support.SupportTab;

/**
 * Small helpers of the app's that the shrinker moved here: the chat home's tabs in their order
 * (d_2.M), greying a placeholder row, whether a field holds text, and a date written in another
 * pattern.
 */
public final class ColorStateListReader {
    private static final int PLACEHOLDER_GREY = Color.rgb(224, 224, 224);

    private ColorStateListReader() {
    }

    public static List<SupportTab> getTabs() {
        return d_2.M();
    }

    /** Turns a row layout into a placeholder: texts empty on grey, images grey, at any depth. */
    public static void prepareSkeleton(Context context, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                prepareSkeleton(context, (ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setText("");
                child.setBackgroundColor(PLACEHOLDER_GREY);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setImageDrawable(new ColorDrawable(PLACEHOLDER_GREY));
            }
        }
    }

    /** True when the field holds something other than spaces. */
    public static boolean isNotEmpty(EditText field) {
        return field.getText() != null && field.getText().toString().trim().length() > 0;
    }

    /** value read with the pattern from and written with the pattern to; value itself when it does not fit from. */
    public static String formatDate(int unused, String value, String from, String to) {
        try {
            Date date = new SimpleDateFormat(from, Locale.ENGLISH).parse(value);
            return date == null ? value : new SimpleDateFormat(to, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return value;
        }
    }
}
