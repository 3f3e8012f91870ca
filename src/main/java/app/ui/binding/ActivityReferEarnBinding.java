/*
 * Inflates activity_refer_earn and holds its top LinearLayout with eight child views found by id,
 * each in a final field named after its id; inflate is the only way to build it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_refer_earn: the coupon image, title, referral code and descriptions. */
public final class ActivityReferEarnBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ImageView shareImage;
    public final TextView couponTitle;
    public final TextView referralCodeText;
    public final TextView couponDescription;
    public final TextView earnedLabel;
    public final TextView earnedDescription;
    /**
     * Typed TextView rather than Button; calling setOnClickListener on it also makes it clickable.
     */
    public final TextView btnShare;

    /**
     * A missing id leaves its field null, so a layout change that drops a view surfaces only where
     * that field is used.
     */
    private ActivityReferEarnBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.shareImage = root.findViewById(R.id.shareImage);
        this.couponTitle = root.findViewById(R.id.couponTitle);
        this.referralCodeText = root.findViewById(R.id.referralCodeText);
        this.couponDescription = root.findViewById(R.id.couponDescription);
        this.earnedLabel = root.findViewById(R.id.earnedLabel);
        this.earnedDescription = root.findViewById(R.id.earnedDescription);
        this.btnShare = root.findViewById(R.id.btnShare);
    }

    public static ActivityReferEarnBinding inflate(LayoutInflater inflater) {
        return new ActivityReferEarnBinding(inflater.inflate(R.layout.activity_refer_earn, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
