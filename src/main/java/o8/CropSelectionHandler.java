/*
 * Records a selection from a list callback on the purchase activity, and the action code decides
 * what is recorded. Action 0 takes a crop item, stores its id, name and image, shows the
 * right-hand layout, and displays the crop's name and picture. Any other action stores the
 * argument as the selected lab.
 */
package o8;

import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.EvvoMexLab;
import com.zallalia.ui.purchaseService.PurchaseServiceActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ProfileScreenBinding;

import kotlin.Unit;

import app.network2.ApiClient;

import kotlin.jvm.functions.Function1;


public final class CropSelectionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int action;
    public final PurchaseServiceActivity activity;

    @Override
    public final Object invoke(final Object p1) {
        final Unit instance = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                final CropsItem p2 = (CropsItem) p1;
                final PurchaseServiceActivity activity = this.activity;
                // A null item sets all three crop fields to null, and the submit check in
                // PurchaseClickListener then rejects that as no crop chosen.
                activity.selectedCropId = p2 != null ? Integer.valueOf(p2.getId()) : null;
                activity.selectedCropName = p2 != null ? p2.getName() : null;
                activity.selectedCropImage = p2 != null ? p2.getImage() : null;
                activity.getBinding().rightLayout.setVisibility(0);
                final ProfileScreenBinding binding = activity.getBinding();
                binding.fourthLabel.setText(activity.selectedCropName);
                final RequestManager c2 = Glide.with(activity);
                // Glide loads the crop image using the API base URL and the item's image, with
                // plant_icon passed alongside, into the circular eighthView.
                m1_2.u(ApiClient.baseUrl, activity.selectedCropImage, c2, R.drawable.plant_icon).into((CircleImageView) activity.getBinding().eighthView);
                return instance;
            default:
                this.activity.selectedLab = (EvvoMexLab) p1;
                return instance;
        }
    }

    public CropSelectionHandler(final PurchaseServiceActivity activity, final int action) {
        // Arity 1 matches Function1, so invoke receives exactly one argument.
        super(1);
        this.action = action;
        this.activity = activity;
    }
}
