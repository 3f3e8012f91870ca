package com.zallalia.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The app's auto-complete text field (written from its uses: layouts and bindings that hold it as
 * a text field with suggestions).
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A choice the app shows in the field (not one being typed in it) narrows nothing: the list
     * still offers all its choices.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!hasFocus() && getAdapter() instanceof android.widget.Filterable) ((android.widget.Filterable) getAdapter()).getFilter().filter(null);
    }
}
