package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * View binding of activity_package_practice: the toolbar with its title (rootView), search icon
 * (dateText), search field (nameText) and clear icon (imageSecond), named as the toolbar's
 * handlers read them, and the crop list with its empty text.
 */
public final class ActivityPackagePracticeBinding {
    public final LinearLayout root;
    public final ImageView imageBack;
    public final TextView rootView;
    public final ImageView dateText;
    public final EditText nameText;
    public final ImageView imageSecond;
    public final RecyclerView cropList;
    public final TextView emptyText;

    private ActivityPackagePracticeBinding(View root) {
        this.root = (LinearLayout) root;
        this.imageBack = root.findViewById(R.id.imageBack);
        this.rootView = root.findViewById(R.id.textTitle);
        this.dateText = root.findViewById(R.id.imageSearch);
        this.nameText = root.findViewById(R.id.edtSearch);
        this.imageSecond = root.findViewById(R.id.imageClear);
        this.cropList = root.findViewById(R.id.cropList);
        this.emptyText = root.findViewById(R.id.emptyText);
    }

    public static ActivityPackagePracticeBinding inflate(LayoutInflater inflater) {
        return new ActivityPackagePracticeBinding(inflater.inflate(R.layout.activity_package_practice, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
