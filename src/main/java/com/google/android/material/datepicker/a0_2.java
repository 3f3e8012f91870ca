package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * The watcher of a date range's typed start date under the shrinker's name: a is the field it
 * checks and b the format it reads; on a date it cannot read, the field's error becomes the
 * range's error (E.a) and the selection listener (g) hears of the incomplete range. h is the
 * range's start field.
 */
public final class a0_2 {
    public final TextInputLayout a;
    public final DateFormat b;
    public final TextInputLayout h;
    public final RangeError E;
    public final IncompleteListener g;

    public a0_2(TextInputLayout a, DateFormat b, TextInputLayout h, RangeError E, IncompleteListener g) {
        this.a = a;
        this.b = b;
        this.h = h;
        this.E = E;
        this.g = g;
    }

    /** The error a date range shows. */
    public static final class RangeError {
        public CharSequence a;
    }

    /** Told that the range being typed is not complete. */
    public interface IncompleteListener {
        void a();
    }
}
