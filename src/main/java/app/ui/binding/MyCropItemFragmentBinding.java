/*
 * Wraps a my_crop_item_fragment view that has already been inflated. bind passes it to the private
 * constructor, which looks up twenty-one children once and keeps them in final fields. There is no
 * inflate method here, so the caller inflates the layout and hands in its root. The fields are
 * declared in blocks by name: sowing input, upcoming activity and mandi price. Each block has its
 * own ConstraintLayout field next to the views it lists.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of my_crop_item_fragment, one page of the home's my-crops pager. */
public final class MyCropItemFragmentBinding {
    public final ConstraintLayout root;
    public final TextInputEditText dateInputEt;
    public final TextInputEditText acresInputEt;
    public final MaterialButton submitSowingBtn;
    public final ConstraintLayout cropSowingInfoLayout;
    public final MaterialTextView plantingDateTv;
    public final ConstraintLayout upcomingActivityLayout;
    public final MaterialTextView cropNameTv;
    public final MaterialTextView zaldeVioTv;
    public final ConstraintLayout upcomingActivityInfoLayout;
    public final TextView activityName;
    public final TextView activityDescription;
    public final TextView activityToAndFrom;
    public final ImageView calendarArrowIv;
    public final TextView seeMoreTv;
    public final MaterialTextView noUpcomingActivityTv;
    public final MaterialButton seeRecommendedCalendarBtn;
    public final ConstraintLayout mandiPriceLayout;
    public final MaterialTextView mandiCommodityTv;
    public final MaterialTextView mandiDistrictTv;
    public final MaterialTextView mandiPriceTv;
    public final ImageView mandiArrowIv;

    private MyCropItemFragmentBinding(View root) {
        // The cast needs the bound view itself to be a ConstraintLayout; passing a parent or child
        // of the layout's root throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // The ids use snake_case while the fields use camelCase. Each lookup searches the whole
        // subtree and yields null for an id it does not find, and nothing here checks for that.
        this.dateInputEt = root.findViewById(R.id.date_input_et);
        this.acresInputEt = root.findViewById(R.id.acres_input_et);
        this.submitSowingBtn = root.findViewById(R.id.submit_sowing_btn);
        this.cropSowingInfoLayout = root.findViewById(R.id.crop_sowing_info_layout);
        this.plantingDateTv = root.findViewById(R.id.planting_date_tv);
        this.upcomingActivityLayout = root.findViewById(R.id.upcoming_activity_layout);
        this.cropNameTv = root.findViewById(R.id.crop_name_tv);
        this.zaldeVioTv = root.findViewById(R.id.zalde_vio_tv);
        this.upcomingActivityInfoLayout = root.findViewById(R.id.upcoming_activity_info_layout);
        this.activityName = root.findViewById(R.id.activity_name);
        this.activityDescription = root.findViewById(R.id.activity_description);
        this.activityToAndFrom = root.findViewById(R.id.activity_to_and_from);
        this.calendarArrowIv = root.findViewById(R.id.calendar_arrow_iv);
        this.seeMoreTv = root.findViewById(R.id.see_more_tv);
        this.noUpcomingActivityTv = root.findViewById(R.id.no_upcoming_activity_tv);
        this.seeRecommendedCalendarBtn = root.findViewById(R.id.see_recommended_calendar_btn);
        this.mandiPriceLayout = root.findViewById(R.id.mandi_price_layout);
        this.mandiCommodityTv = root.findViewById(R.id.mandi_commodity_tv);
        this.mandiDistrictTv = root.findViewById(R.id.mandi_district_tv);
        this.mandiPriceTv = root.findViewById(R.id.mandi_price_tv);
        this.mandiArrowIv = root.findViewById(R.id.mandi_arrow_iv);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The argument must be the root of my_crop_item_fragment; calling bind again on the same view
     * repeats every lookup and returns a new, separate binding object.
     */
    public static MyCropItemFragmentBinding bind(View root) {
        return new MyCropItemFragmentBinding(root);
    }
}
