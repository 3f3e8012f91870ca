/*
 * Binds a shipping-method row. inflate builds layout_shipping_cell and adds it to the parent only
 * when asked. It then hands the root and its two looked-up children to the public constructor,
 * which other code can also call with views it already holds.
 */
package com.criyagen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.criyagen.R;

/**
 * Hand-written view binding of a checkout shipping-method row (layout_shipping_cell): the method's
 * radio button and its charge.
 */
public final class LayoutShippingCellBinding {
    public final ViewGroup root;
    public final RadioButton radioButton;
    public final TextView textTitle;

    public LayoutShippingCellBinding(ViewGroup root, RadioButton radioButton, TextView textTitle) {
        this.root = root;
        this.radioButton = radioButton;
        this.textTitle = textTitle;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static LayoutShippingCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_shipping_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing id leaves that field null. The root cast throws ClassCastException if the
        // layout's top view is not a ViewGroup.
        return new LayoutShippingCellBinding((ViewGroup) view, view.findViewById(R.id.radioButton), view.findViewById(R.id.textTitle));
    }
}
