package app.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

import views.ViewFinder;

/**
 * Hand-written view binding shared by the layouts made of a root and five views. The kind names
 * the layout, and so which fields hold its views; the fields of other layouts stay null.
 * <ul>
 * <li>9, layout_language_item: cardView (the root comes twice), iconText, optionBg, primaryText,
 * secondaryView (the tick);</li>
 * <li>10, layout_ex_notification_items (inflate): titleView, descriptionView, dateView;</li>
 * <li>8, layout_blogs_item_cell: datePlace, description, image, likedCount, title;</li>
 * <li>32, layout_notification_cell (inflateCell): titleText, descriptionText, dateText;</li>
 * <li>11, layout_banner_item (inflateBanner): image, container, secondaryView (the description),
 * primaryText (the button).</li>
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
    public View titleView;
    public View descriptionView;
    public View dateView;
    public View container;

    public View datePlace;
    public View description;
    public View image;
    public View likedCount;
    public View title;
    public View titleText;
    public View descriptionText;
    public View dateText;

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
            case 10:
                this.titleView = first;
                this.descriptionView = second;
                this.dateView = third;
                break;
            case 11:
                this.image = first;
                this.container = second;
                this.secondaryView = third;
                this.primaryText = fourth;
                break;
            case 8:
                this.datePlace = first;
                this.description = second;
                this.image = third;
                this.likedCount = fourth;
                this.title = fifth;
                break;
            case 32:
                this.titleText = first;
                this.descriptionText = second;
                this.dateText = third;
                break;
            default:
                break;
        }
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** An agent's notification row (kind 10). */
    public static BlogItemCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_ex_notification_items, parent, false);
        return new BlogItemCellBinding((ViewGroup) root, ViewFinder.findChildViewById(R.id.textTitle, root),
                ViewFinder.findChildViewById(R.id.textDescription, root), ViewFinder.findChildViewById(R.id.textDate, root), null, null, 10);
    }

    /** A banner row (kind 11): its image, and over it the description and button, hidden together when empty. */
    public static BlogItemCellBinding inflateBanner(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
        return new BlogItemCellBinding((ViewGroup) root, ViewFinder.findChildViewById(R.id.image, root),
                ViewFinder.findChildViewById(R.id.container, root), ViewFinder.findChildViewById(R.id.textDescription, root),
                ViewFinder.findChildViewById(R.id.btnAction, root), null, 11);
    }

    /** A row of the notification list (layout_notification_cell): title, text and date. */
    public static BlogItemCellBinding inflateCell(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_notification_cell, parent, false);
        return new BlogItemCellBinding((ViewGroup) view, view.findViewById(R.id.titleText),
                view.findViewById(R.id.descriptionText), view.findViewById(R.id.dateText), null, null, 32);
    }

    /** What a popup opened from this cell keeps to clear on dismiss (DismissAction); none here. */
    public Object dismissTarget;
}
