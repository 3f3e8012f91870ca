package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;

/**
 * Hand-written view binding that the shrinker moved here: a crop cell of the crop pickers
 * (layout_crop_select_item), its check box, name, picture and the mark shown on the chosen crop.
 * The cells' click handlers read it as the crop cell of n4_2 (d the name, e the check box, f the mark,
 * g the picture).
 */
public final class CropCellBinding extends n4_2 {
    public final ViewGroup root;
    public final View checkBox;
    public final View textName;
    public final View imageCrop;
    public final View imageSelected;

    public CropCellBinding(ViewGroup root, View checkBox, View textName, View imageCrop, View imageSelected) {
        super(root, null, textName, checkBox, imageSelected, imageCrop);
        this.root = root;
        this.checkBox = checkBox;
        this.textName = textName;
        this.imageCrop = imageCrop;
        this.imageSelected = imageSelected;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static CropCellBinding inflateCropCell(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_crop_select_item, parent, false);
        return new CropCellBinding((ViewGroup) view, view.findViewById(R.id.cropSelectCheck),
                view.findViewById(R.id.cropSelectName), view.findViewById(R.id.cropSelectImage),
                view.findViewById(R.id.cropSelectMark));
    }
}
