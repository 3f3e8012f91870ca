package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of layout_ex_crop_deals_items, a crop deal row, in the order its adapter finds
 * them, under the roles the adapter reads: the crop's image, the deal's title, who added it, the
 * date, price, deal id and validity, and the edit icon.
 */
public final class CropDealItemBinding {
    public final ConstraintLayout root;
    public final CircleImageView cropImage;
    public final TextView titleText;
    public final TextView addedByText;
    public final View dateText;
    public final TextView priceText;
    public final View idText;
    public final View validityText;
    public final View actionIcon;
    public final TextView cropText;
    public final TextView placeText;
    public final TextView statusText;
    public final ImageView deleteIcon;

    public CropDealItemBinding(ConstraintLayout root, TextView imageAgri, ImageView imageDelete2, ImageView imageView29, ImageView imageView30, ImageView imageView33, ImageView imgArrow2, ImageView imgDownload2, CircleImageView imgStory2, TextView textAgri, TextView textDate2, TextView textId2, TextView textName2, TextView textPhone2, TextView textPlace2, TextView textPrice2, TextView textStatus2, TextView textValidity) {
        this.root = root;
        this.cropText = imageAgri;
        this.deleteIcon = imageDelete2;
        this.actionIcon = imgArrow2;
        this.cropImage = imgStory2;
        this.addedByText = textAgri;
        this.dateText = textDate2;
        this.idText = textId2;
        this.titleText = textName2;
        this.placeText = textPlace2;
        this.priceText = textPrice2;
        this.statusText = textStatus2;
        this.validityText = textValidity;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
