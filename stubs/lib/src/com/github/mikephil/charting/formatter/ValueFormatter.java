package com.github.mikephil.charting.formatter;

/** Stand-in for the chart library's label maker: the text of an axis value. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
