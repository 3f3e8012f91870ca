/*
 * Wraps activity_crop_detail_old by finding its plain views by id and building its nested bindings
 * by hand from the panels they live in. Callers get an instance from bind on a view that already
 * exists, or from inflate, which builds the layout with no parent. The satellite panel is looked
 * up once and shared by four n4_2 wrappers. Each wrapper gets that panel plus one other view, so
 * all four point at the same panel, and a change to it shows through every one of them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.chat3.CropItemBinding;
import app.ui.binding.EmptyListBinding;

import com.criyagen.R;

/**
 * The views of activity_crop_detail_old (the earlier farm detail screen): its back and delete, its tabs,
 * the calendar and soil-test lists, the satellite panel (read as satelliteLay, its f the panel;
 * mapProgress and progressLayout, their e a progress bar; stressSpinnerLayout, its d the stress
 * spinner; the analyses' dates), the expert-advice tile and the content panel.
 */
public final class ActivityCropDetailOldBinding {
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final ImageView back;
    public final ImageView delete;
    public final ConstraintLayout calendar;
    public final ConstraintLayout soilTesting;
    public final ConstraintLayout satelliteImagery;
    public final ConstraintLayout exprtAdv;
    public final TextView satTxt;
    public final View tLay;
    public final EmptyListBinding calendarLay;
    public final EmptyListBinding soilLay;
    public final n4_2 satelliteLay;
    public final n4_2 mapProgress;
    public final n4_2 progressLayout;
    public final n4_2 stressSpinnerLayout;
    public final Spinner farmDateSpinner;
    public final CropItemBinding expertLay;
    public final ConstraintLayout contentLay;

    private ActivityCropDetailOldBinding(View view) {
        // The cast needs a ConstraintLayout at the top of the layout, or it throws
        // ClassCastException.
        root = (ConstraintLayout) view;
        scrollView = view.findViewById(R.id.scrollView);
        back = view.findViewById(R.id.back);
        delete = view.findViewById(R.id.delete);
        calendar = view.findViewById(R.id.calendar);
        soilTesting = view.findViewById(R.id.soilTesting);
        satelliteImagery = view.findViewById(R.id.satelliteImagery);
        exprtAdv = view.findViewById(R.id.exprtAdv);
        satTxt = view.findViewById(R.id.satTxt);
        tLay = view.findViewById(R.id.tLay);
        // The calendar and soil-test includes go through separate factories on EmptyListBinding,
        // and each factory gets the included view found by its own id.
        calendarLay = EmptyListBinding.bindCalendar(view.findViewById(R.id.calendarLay));
        soilLay = EmptyListBinding.bindSoil(view.findViewById(R.id.soilLay));
        ConstraintLayout satellitePanel = view.findViewById(R.id.satelliteLay);
        // The wrappers differ only in which slot carries the extra view. mapProgressBar and
        // progressBar go in the fourth slot and the stress spinner in the third, while this one
        // repeats the panel in the fifth.
        satelliteLay = new n4_2(satellitePanel, null, null, null, satellitePanel, null);
        mapProgress = new n4_2(satellitePanel, null, null, view.findViewById(R.id.mapProgressBar), null, null);
        progressLayout = new n4_2(satellitePanel, null, null, view.findViewById(R.id.progressBar), null, null);
        stressSpinnerLayout = new n4_2(satellitePanel, null, view.findViewById(R.id.stressSpinner), null, null, null);
        farmDateSpinner = view.findViewById(R.id.farmDateSpinner);
        ConstraintLayout expertTile = view.findViewById(R.id.expertLay);
        // The tile is passed as the first argument and then also assigned to content and
        // container, so handlers reading either field reach the expert tile itself.
        expertLay = new CropItemBinding(expertTile, null, null, 0, 0);
        expertLay.content = expertTile;
        expertLay.container = expertTile;
        contentLay = view.findViewById(R.id.contentLay);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCropDetailOldBinding bind(View view) {
        return new ActivityCropDetailOldBinding(view);
    }

    public static ActivityCropDetailOldBinding inflate(LayoutInflater inflater) {
        return new ActivityCropDetailOldBinding(inflater.inflate(R.layout.activity_crop_detail_old, null, false));
    }
}
