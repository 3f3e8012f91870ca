package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

/**
 * Hand-written view binding shared by the layouts made of a ConstraintLayout root and four views.
 * The kind names the layout, and so which fields hold its views; the fields of other layouts stay
 * null.
 * <ul>
 * <li>3, layout_add_crop_item: card, imageView, textView (the root comes twice);</li>
 * <li>15, layout_selected_crops: card, imageView, textView, button;</li>
 * <li>20, activity_on_boarding: viewPager, indicatorsContainer, skipButton, nextButton;</li>
 * <li>7, layout_price_summary_cell: labelText, valueText (a row of an order's price summary).</li>
 * </ul>
 */
public final class HeaderItemBinding {

    public final ConstraintLayout root;
    public final int kind;

    public View card;
    public View imageView;
    public View textView;
    public View button;

    public View viewPager;
    public View indicatorsContainer;
    public View skipButton;
    public View nextButton;

    public View labelText;
    public View valueText;
    public View icon;
    public View label;

    public HeaderItemBinding(ConstraintLayout root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 3:
                this.card = first;
                this.imageView = second;
                this.textView = fourth;
                break;
            case 15:
                this.card = first;
                this.imageView = second;
                this.textView = third;
                this.button = fourth;
                break;
            case 7:
                this.labelText = first;
                this.valueText = second;
                break;
            case 10:
                this.icon = first;
                this.label = third;
                break;
            case 20:
                this.viewPager = first;
                this.indicatorsContainer = second;
                this.skipButton = third;
                this.nextButton = fourth;
                break;
            default:
                break;
        }
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The onboarding screen: its pager, page indicators and skip and next buttons. */
    public static HeaderItemBinding inflateOnBoarding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_on_boarding, null, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.viewPager),
                view.findViewById(R.id.indicatorsContainer), view.findViewById(R.id.skipButton),
                view.findViewById(R.id.nextButton), 20);
    }

    /** One row of an order's price summary: its label and its amount. */
    public static HeaderItemBinding inflateSummaryRow(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_price_summary_cell, parent, false);
        return new HeaderItemBinding((ConstraintLayout) view, view.findViewById(R.id.textLabel),
                view.findViewById(R.id.textValue), null, null, 7);
    }
}
