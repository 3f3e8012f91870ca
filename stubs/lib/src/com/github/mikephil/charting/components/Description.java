package com.github.mikephil.charting.components;

/** Stand-in for the chart library's description text. */
public class Description extends ComponentBase {
}
