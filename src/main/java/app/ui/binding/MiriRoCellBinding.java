/*
 * Inflates one of two crop cell layouts and binds its views, failing fast if any required view is
 * missing. Both inflate methods look up the same ids in the same order and keep the id they last
 * tried. On the first null they jump out of the labelled block to throw an exception naming that
 * id; otherwise they build the binding. The constructor also stores three of the views under extra
 * names, so one view may be reached through up to three fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

public final class MiriRoCellBinding {
    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final ImageView imageCheck;

    public final CircleImageView imageView;

    /**
     * The same object as root when built by either inflate method, since both pass the root view
     * for it.
     */
    public final ConstraintLayout container;

    public final TextView textCount;

    public final TextView textProduct;

    /** The crop's name, image and chosen mark under the names the soil test's crop list reads. */
    public final TextView nameText;
    public final ImageView cropImage;
    public final ImageView selectedIcon;

    /** The crop's image, under the name the crop list adapter (app.agri.ui.CropsAdapter) reads. */
    public final CircleImageView imageCrop;

    // The last argument only tells the two layouts apart; it is not stored.
    public MiriRoCellBinding(ConstraintLayout rootValue, CheckBox checkBoxValue,
            ImageView imageCheckValue, CircleImageView imageViewValue,
            ConstraintLayout containerValue, TextView textCountValue, TextView textProductValue,
            int variant) {
        this.root = rootValue;
        this.checkBox = checkBoxValue;
        this.imageCheck = imageCheckValue;
        this.imageView = imageViewValue;
        this.container = containerValue;
        this.textCount = textCountValue;
        this.textProduct = textProductValue;
        // The extra names are assigned from the same arguments: nameText is textProduct,
        // selectedIcon is imageCheck, and cropImage and imageCrop are imageView.
        this.nameText = textProductValue;
        this.cropImage = imageViewValue;
        this.selectedIcon = imageCheckValue;
        this.imageCrop = imageViewValue;
    }

    /** A crop cell of the crop lists (layout_select_crop_bg_cell), as inflateBgCell gives it. */
    public static MiriRoCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflateBgCell(inflater, parent);
    }

    public static MiriRoCellBinding inflateBgCell(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so whoever receives
        // the binding must add the view itself.
        View view = inflater.inflate(R.layout.layout_select_crop_bg_cell, parent, false);
        // Holds the id being checked, so after a break it names the view that was missing. For
        // example, with textCount absent, the message names the textCount resource.
        int id;
        missingId: {
            id = R.id.cardImage;
            // cardImage must exist, but it is not passed on to the binding.
            CardView cardImage = ViewFinder.find(id, view);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.checkBox;
            CheckBox checkBox = ViewFinder.find(id, view);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.imageCheck;
            ImageView imageCheck = ViewFinder.find(id, view);
            if (imageCheck == null) {
                break missingId;
            }
            id = R.id.imageView;
            CircleImageView imageView = ViewFinder.find(id, view);
            if (imageView == null) {
                break missingId;
            }
            // The root itself serves as container. If the root is another kind of view, this cast
            // throws ClassCastException instead of the NullPointerException below.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.textCount;
            TextView textCount = ViewFinder.find(id, view);
            if (textCount == null) {
                break missingId;
            }
            id = R.id.textProduct;
            TextView textProduct = ViewFinder.find(id, view);
            if (textProduct == null) {
                break missingId;
            }
            return new MiriRoCellBinding((ConstraintLayout) view, checkBox, imageCheck, imageView, container, textCount, textProduct, 0);
        }
        // Reached only through a break. getResourceName gives the id in the package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MiriRoCellBinding inflateBottom(LayoutInflater inflater, ViewGroup parent) {
        // Same checks as inflateBgCell, on the bottom layout; only the layout and the ignored
        // variant value differ.
        View view = inflater.inflate(R.layout.layout_select_crop_bottom, parent, false);
        int id;
        missingId: {
            id = R.id.cardImage;
            CardView cardImage = ViewFinder.find(id, view);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.checkBox;
            CheckBox checkBox = ViewFinder.find(id, view);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.imageCheck;
            ImageView imageCheck = ViewFinder.find(id, view);
            if (imageCheck == null) {
                break missingId;
            }
            id = R.id.imageView;
            CircleImageView imageView = ViewFinder.find(id, view);
            if (imageView == null) {
                break missingId;
            }
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.textCount;
            TextView textCount = ViewFinder.find(id, view);
            if (textCount == null) {
                break missingId;
            }
            id = R.id.textProduct;
            TextView textProduct = ViewFinder.find(id, view);
            if (textProduct == null) {
                break missingId;
            }
            return new MiriRoCellBinding((ConstraintLayout) view, checkBox, imageCheck, imageView, container, textCount, textProduct, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
