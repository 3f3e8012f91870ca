/*
 * Holds the views of a detail screen in public final fields, so screen code can reach them without
 * repeated lookups. Each of the two constructors matches one layout whose widgets differ in type,
 * and stores every argument under the field of the same name. Fields are typed as View or
 * ViewGroup where the two layouts disagree, so callers must cast before using widget-specific
 * methods.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.util.CustomAutoCompleteTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All seventeen fields are final, so each constructor must assign every one. The two constructors
 * list their parameters in different orders but always copy each argument to the field of the same
 * name.
 */
public class DetailScreenBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageTop;
    public final TextView titleText;
    public final ConstraintLayout cardLayout;
    public final ImageView imageSide;
    /**
     * Typed View because the first layout supplies an ImageView here and the second a
     * CustomAutoCompleteTextView. viewTwo, viewThree and viewFour vary the same way, ImageView
     * against CardView or CustomAutoCompleteTextView.
     */
    public final View viewOne;
    public final View viewTwo;
    public final ConstraintLayout footerLayout;
    public final View viewThree;
    /**
     * ViewGroup covers a RecyclerView from the first constructor and a NestedScrollView from the
     * second, so code must know which layout it has before casting.
     */
    public final ViewGroup scrollContainer;
    public final View viewFour;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * A plain View in the first layout and an EditText in the second.
     */
    public final View dividerView;
    public final ImageView imageBadge;

    /**
     * Constructor for the layout whose middle is a RecyclerView list and whose viewOne to viewFour
     * are all ImageViews.
     */
    public DetailScreenBinding(
            ConstraintLayout rootLayout,
            ImageView imageTop,
            TextView titleText,
            ConstraintLayout cardLayout,
            ImageView imageSide,
            ImageView viewOne,
            ImageView viewTwo,
            ConstraintLayout footerLayout,
            ImageView viewThree,
            RecyclerView scrollContainer,
            ImageView viewFour,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            View dividerView,
            ImageView imageBadge
    ) {
        this.rootLayout = rootLayout;
        this.imageTop = imageTop;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.imageSide = imageSide;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.footerLayout = footerLayout;
        this.viewThree = viewThree;
        this.scrollContainer = scrollContainer;
        this.viewFour = viewFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.dividerView = dividerView;
        this.imageBadge = imageBadge;
    }

    /**
     * Constructor for the layout with a NestedScrollView, a CardView and three drop-downs.
     * imageBadge is a RoundedImageView here, which still fits the ImageView field.
     */
    public DetailScreenBinding(
            ConstraintLayout rootLayout,
            CustomAutoCompleteTextView viewOne,
            CardView viewTwo,
            ConstraintLayout cardLayout,
            CustomAutoCompleteTextView viewThree,
            CustomAutoCompleteTextView viewFour,
            RoundedImageView imageBadge,
            ImageView imageTop,
            NestedScrollView scrollContainer,
            TextView titleText,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            EditText dividerView,
            ImageView imageSide,
            ConstraintLayout footerLayout
    ) {
        this.rootLayout = rootLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.cardLayout = cardLayout;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.imageBadge = imageBadge;
        this.imageTop = imageTop;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.dividerView = dividerView;
        this.imageSide = imageSide;
        this.footerLayout = footerLayout;
    }
}
