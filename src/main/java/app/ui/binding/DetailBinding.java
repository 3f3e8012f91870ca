/*
 * Turns an inflated crop detail view into one object that exposes its views twice: as this class's
 * own final fields and as the fields of the parent binding it extends. bind first binds the
 * calendar and soil-test sections and the satellite panel into their own binding objects. It then
 * builds this object around them and fills the parent's fields from those same objects. The
 * constructor only assigns, so a DetailBinding made without bind gets none of the parent's fields
 * set by this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.criyagen.R;
import com.google.android.material.button.MaterialButton;

import app.chat3.CropItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class DetailBinding extends databinding.ActivityCropDetailBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final MaterialButton actionButton;

    public final ImageView imageView;

    public final ConstraintLayout container;

    public final EmptyListBinding section;

    public final TextView priceText;

    public final ImageView icon;

    public final CropItemBinding tile;

    public final ConstraintLayout row;

    public final CircleImageView avatar;

    public final NestedScrollView scrollView;

    public final MainContentBinding footer;

    public final TextView subtitleText;

    public final ConstraintLayout bottomBar;

    public final EmptyListBinding secondSection;

    public final ConstraintLayout footerLayout;

    public final TextView leftText;

    public final TextView rightText;

    public DetailBinding(ConstraintLayout root, TextView titleText, MaterialButton actionButton,
            ImageView imageView, ConstraintLayout container, EmptyListBinding section,
            TextView priceText, ImageView icon, CropItemBinding tile, ConstraintLayout row,
            CircleImageView avatar, NestedScrollView scrollView, MainContentBinding footer,
            TextView subtitleText, ConstraintLayout bottomBar, EmptyListBinding secondSection,
            ConstraintLayout footerLayout, TextView leftText, TextView rightText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.container = container;
        this.section = section;
        this.priceText = priceText;
        this.icon = icon;
        this.tile = tile;
        this.row = row;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
        this.secondSection = secondSection;
        this.footerLayout = footerLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Binds activity_crop_detail: the header and tabs, the calendar and soil-test lists (also read
     * as section and secondSection), the satellite panel (also read through footer, whose labels
     * and indicators are its three stress readings and whose rightText is its week spinner) and
     * the expert-advice tile.
     */
    public static DetailBinding bind(View view) {
        // The copies after bindCalendar point the section's other field names at the same list and
        // empty text, so a caller gets the same view whichever name it reads. They must come after
        // the call because they read what it filled in.
        EmptyListBinding calendarLay = EmptyListBinding.bindCalendar(view.findViewById(R.id.calendarLay));
        calendarLay.recGarviLia = calendarLay.list;
        calendarLay.recyclerView = calendarLay.list;
        calendarLay.emptyView = calendarLay.emptyText;
        EmptyListBinding soilLay = EmptyListBinding.bindSoil(view.findViewById(R.id.soilLay));
        soilLay.recSoil = soilLay.list;
        soilLay.content = soilLay.list;
        // The loader is searched under the soil section's own root, so only a loader inside that
        // section is found. If there is none there, the field is null.
        soilLay.loader = soilLay.root.findViewById(R.id.loader);
        FarmDetailBinding satLay = FarmDetailBinding.bind(view.findViewById(R.id.satLay));
        // The three headings are found from the panel's root, while the values and the week
        // spinner come from satLay itself. For example, footer's fifth argument is the abiotic
        // heading and its sixth is the abiotic value.
        MainContentBinding footer = new MainContentBinding(satLay.rootLayout, satLay.stateLayout, satLay.exportButton, satLay.detailsLayout,
                satLay.rootLayout.findViewById(R.id.abiotic_stress_heading), satLay.abioticValue,
                satLay.rootLayout.findViewById(R.id.biotic_stress_heading), satLay.bioticValue,
                satLay.rootLayout.findViewById(R.id.nutritional_stress_heading), satLay.nutritionalValue, satLay.weekSpinner);
        ConstraintLayout tileContent = view.findViewById(R.id.tileContent);
        // The tile binding gets the tile's layout and null or zero for everything else. Its
        // content field is then set to that same layout.
        CropItemBinding tile = new CropItemBinding(tileContent, null, null, 0, 0);
        tile.content = tileContent;
        // Looked up once, so the constructor's actionButton and the parent's
        // addAllRecommendedActivityProductsBtn are one button.
        MaterialButton actionButton = view.findViewById(R.id.add_all_recommended_activity_products_btn);
        // findViewById returns null for an id missing from the layout, so a missing view becomes a
        // null field here instead of an error. The cast of view throws if the root is not a
        // ConstraintLayout.
        DetailBinding binding = new DetailBinding((ConstraintLayout) view, view.findViewById(R.id.titleText), actionButton,
                view.findViewById(R.id.imageView), view.findViewById(R.id.container), calendarLay,
                view.findViewById(R.id.priceText), view.findViewById(R.id.icon), tile, view.findViewById(R.id.row),
                view.findViewById(R.id.avatar), view.findViewById(R.id.scrollView), footer,
                view.findViewById(R.id.subtitleText), view.findViewById(R.id.bottomBar), soilLay,
                view.findViewById(R.id.footerLayout), view.findViewById(R.id.leftText), view.findViewById(R.id.rightText));
        // All four parent fields get the same satellite binding object, not copies.
        binding.satLay = satLay;
        binding.mapLayout = satLay;
        binding.layoutProgress = satLay;
        binding.layGarviLia = satLay;
        // These are the same objects passed in as section and secondSection, so the parent and
        // this class share one binding per section.
        binding.calendarLay = calendarLay;
        binding.soilLay = soilLay;
        binding.calendar = view.findViewById(R.id.calendar);
        binding.soilTesting = view.findViewById(R.id.soilTesting);
        binding.satelliteImagery = view.findViewById(R.id.satelliteImagery);
        binding.exprtAdv = view.findViewById(R.id.exprtAdv);
        binding.back = view.findViewById(R.id.back);
        binding.delete = view.findViewById(R.id.delete);
        binding.satTxt = view.findViewById(R.id.satTxt);
        binding.addAllRecommendedActivityProductsBtn = actionButton;
        return binding;
    }
}
