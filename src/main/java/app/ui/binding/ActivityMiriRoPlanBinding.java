/*
 * Inflates activity_miri_ro_plan and holds its top LinearLayout and seven child views in final
 * fields; inflate is the only way to create it, since the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_miri_ro_plan: the crop of the saved farm, the plan's amount, pay. */
public final class ActivityMiriRoPlanBinding {
    public final LinearLayout root;
    public final ImageView imageClose;
    public final ImageView cropImage;
    public final TextView textCropName;
    public final TextView textSowingDate;
    public final TextView textAcre;
    public final TextView textAmount;
    public final TextView btnPay;

    /**
     * All lookups run once here, and because the fields are final the binding cannot be pointed at
     * a later inflation, so each new screen instance needs its own inflate call.
     */
    private ActivityMiriRoPlanBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageClose = root.findViewById(R.id.imageClose);
        this.cropImage = root.findViewById(R.id.cropImage);
        this.textCropName = root.findViewById(R.id.textCropName);
        this.textSowingDate = root.findViewById(R.id.textSowingDate);
        this.textAcre = root.findViewById(R.id.textAcre);
        this.textAmount = root.findViewById(R.id.textAmount);
        this.btnPay = root.findViewById(R.id.btnPay);
    }

    public static ActivityMiriRoPlanBinding inflate(LayoutInflater inflater) {
        return new ActivityMiriRoPlanBinding(inflater.inflate(R.layout.activity_miri_ro_plan, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
