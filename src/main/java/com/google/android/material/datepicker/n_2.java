package com.google.android.material.datepicker;

/**
 * The date picker's switch between its day grid and its year list, as the switch's click
 * (app.chat3.ClickDispatcher kind 4) reads it: f is the view shown (1 days, 2 years) and x shows
 * another.
 */
public class n_2 {
    public int f = 1;

    public void x(int selector) {
        this.f = selector;
    }
}
