/*
 * Inflates activity_news_details and resolves its top LinearLayout and nine child views into final
 * fields; the private constructor makes inflate the single entry point, and every field keeps the
 * name of the id it is found by.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/**
 * View binding of activity_news_details under the names its handlers read: imageAdd (the picture),
 * textProduct (title), textOfferPrice (state), textCount (place and date), textOffer (text),
 * imageMinus (favourite box), imageProduct (bookmark box), with back and share.
 */
public final class ActivityNewsDetailsBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ImageView imgShare;
    public final ImageView imageAdd;
    public final TextView textProduct;
    public final TextView textOfferPrice;
    public final TextView textCount;
    public final TextView textOffer;
    /**
     * Typed CheckBox, as is imageProduct below, so callers read and set the checked state without
     * a cast; the layout must declare both ids as check boxes, or the assignment fails with a
     * ClassCastException at run time.
     */
    public final CheckBox imageMinus;
    public final CheckBox imageProduct;

    private ActivityNewsDetailsBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.imgShare = root.findViewById(R.id.imgShare);
        this.imageAdd = root.findViewById(R.id.imageAdd);
        this.textProduct = root.findViewById(R.id.textProduct);
        this.textOfferPrice = root.findViewById(R.id.textOfferPrice);
        this.textCount = root.findViewById(R.id.textCount);
        this.textOffer = root.findViewById(R.id.textOffer);
        this.imageMinus = root.findViewById(R.id.imageMinus);
        this.imageProduct = root.findViewById(R.id.imageProduct);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the returned root.
     */
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityNewsDetailsBinding(inflater.inflate(R.layout.activity_news_details, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
