/*
 * Inflates activity_package_detail and binds its top LinearLayout and eleven views into final
 * fields, so the toolbar, pager and lessons list are looked up once. The constructor is private,
 * making inflate the entry point, and getRoot gives the view to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_package_detail: the toolbar (title, search icon and field, close and
 * share icons), the image pager with its dots, the package's name, favourite box and lessons.
 */
public final class ActivityPackageDetailBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final TextView titleText;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final ViewPager2 imagePager;
    /**
     * A TabLayout beside the pager; the two are separate fields, so any link between tabs and
     * pages has to be made by the caller.
     */
    public final TabLayout tabLayout;
    public final TextView packageName;
    public final CheckBox favoriteCheckBox;
    public final RecyclerView lessonsRecycler;

    private ActivityPackageDetailBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        // Several field names differ from their ids: titleText is textTitle, searchIcon
        // imageSearch, searchInput edtSearch, closeIcon imageClear and shareIcon imageShare, so
        // renaming an id means editing these lines.
        this.titleText = root.findViewById(R.id.textTitle);
        this.searchIcon = root.findViewById(R.id.imageSearch);
        this.searchInput = root.findViewById(R.id.edtSearch);
        this.closeIcon = root.findViewById(R.id.imageClear);
        this.shareIcon = root.findViewById(R.id.imageShare);
        this.imagePager = root.findViewById(R.id.imagePager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.packageName = root.findViewById(R.id.packageName);
        this.favoriteCheckBox = root.findViewById(R.id.favoriteCheckBox);
        this.lessonsRecycler = root.findViewById(R.id.lessonsRecycler);
    }

    public static ActivityPackageDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityPackageDetailBinding(inflater.inflate(R.layout.activity_package_detail, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
