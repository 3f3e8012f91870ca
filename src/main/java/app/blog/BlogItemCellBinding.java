package app.blog;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hand-written view binding shared by the layouts made of a root and five views. The kind names
 * the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>9, layout_language_item: cardView (the root comes twice), iconText, optionBg, primaryText,
 * secondaryView (the tick).</li>
 * </ul>
 */
public final class BlogItemCellBinding {

    public final ViewGroup root;
    public final int kind;

    public View cardView;
    public View iconText;
    public View optionBg;
    public View primaryText;
    public View secondaryView;

    public BlogItemCellBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 9:
                this.cardView = first;
                this.iconText = second;
                this.optionBg = third;
                this.primaryText = fourth;
                this.secondaryView = fifth;
                break;
            default:
                break;
        }
    }

    public ViewGroup getRoot() {
        return root;
    }
}
