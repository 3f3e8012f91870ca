package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.EmptyListBinding;
import app.ui.binding.FarmDetailBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_crop_detail (the farm detail screen) under the names its handlers read
 * beside the ones DetailBinding keeps. The satellite panel is one include, read as satLay, and as
 * mapLayout, layoutProgress and layGarviLia where a handler wants its progress bar or its pager.
 * DetailBinding.bind fills them.
 */
public class ActivityCropDetailBinding {
    public FarmDetailBinding satLay;
    public FarmDetailBinding mapLayout;
    public FarmDetailBinding layoutProgress;
    public FarmDetailBinding layGarviLia;
    public EmptyListBinding calendarLay;
    public EmptyListBinding soilLay;
    public ConstraintLayout calendar;
    public ConstraintLayout soilTesting;
    public ConstraintLayout satelliteImagery;
    public ConstraintLayout exprtAdv;
    public ImageView back;
    public ImageView delete;
    public TextView satTxt;
    public MaterialButton addAllRecommendedActivityProductsBtn;

}
