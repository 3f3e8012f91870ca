package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * Hand-written view binding of the coupon screen (activity_renve_zo): back, the typed code and its
 * apply button, the coupons and the offers not available.
 */
public final class CouponsBinding {
    public final ViewGroup root;
    public final View backButton;
    public final View codeField;
    public final View applyButton;
    public final RecyclerView couponsList;
    public final RecyclerView offersList;

    public CouponsBinding(View view) {
        this.root = (ViewGroup) view;
        this.backButton = view.findViewById(R.id.imgBack);
        this.codeField = view.findViewById(R.id.editCouponCode);
        this.applyButton = view.findViewById(R.id.btnApply);
        this.couponsList = view.findViewById(R.id.recCoupons);
        this.offersList = view.findViewById(R.id.recOffers);
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static CouponsBinding inflate(LayoutInflater inflater) {
        return new CouponsBinding(inflater.inflate(R.layout.activity_renve_zo, null, false));
    }
}
