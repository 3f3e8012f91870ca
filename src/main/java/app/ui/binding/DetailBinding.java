package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import app.chat3.CropItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Mixes views with other binding objects. section, secondSection, tile and footer are bindings, so
 * their views are reached through those objects.
 */
public final class DetailBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final MaterialButton actionButton;

    public final ImageView imageView;

    public final ConstraintLayout container;

    /**
     * section and secondSection share the type EmptyListBinding. Keep them in constructor order,
     * because swapping them still compiles.
     */
    public final EmptyListBinding section;

    public final TextView priceText;

    public final ImageView icon;

    public final CropItemBinding tile;

    public final ConstraintLayout row;

    public final CircleImageView avatar;

    public final NestedScrollView scrollView;

    public final MainContentBinding footer;

    public final TextView subtitleText;

    public final ConstraintLayout bottomBar;

    public final EmptyListBinding secondSection;

    public final ConstraintLayout footerLayout;

    public final TextView leftText;

    public final TextView rightText;

    /**
     * Nineteen parameters with many repeated types. Each argument must match the field it feeds,
     * because the compiler only checks types.
     */
    public DetailBinding(ConstraintLayout root, TextView titleText, MaterialButton actionButton,
            ImageView imageView, ConstraintLayout container, EmptyListBinding section,
            TextView priceText, ImageView icon, CropItemBinding tile, ConstraintLayout row,
            CircleImageView avatar, NestedScrollView scrollView, MainContentBinding footer,
            TextView subtitleText, ConstraintLayout bottomBar, EmptyListBinding secondSection,
            ConstraintLayout footerLayout, TextView leftText, TextView rightText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.container = container;
        this.section = section;
        this.priceText = priceText;
        this.icon = icon;
        this.tile = tile;
        this.row = row;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
        this.secondSection = secondSection;
        this.footerLayout = footerLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
