/*
 * Inflates activity_add_products with no parent and finds the back, search, list, empty-text and
 * add views a single time. Callers go through inflate, hand getRoot() to the activity and then use
 * the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/** View binding of activity_add_products: back, the search field, the products, the empty view and the add button. */
public final class ActivityAddProductsBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final EditText editSearch;
    public final RecyclerView recyclerProducts;
    public final TextView textEmpty;
    /**
     * Typed as a plain View, so without a cast only View methods such as setOnClickListener or
     * setVisibility apply.
     */
    public final View btnAdd;

    private ActivityAddProductsBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.editSearch = root.findViewById(R.id.editSearch);
        this.recyclerProducts = root.findViewById(R.id.recyclerProducts);
        this.textEmpty = root.findViewById(R.id.textEmpty);
        this.btnAdd = root.findViewById(R.id.btnAdd);
    }

    /**
     * A null parent drops the root element's layout_* attributes from the XML.
     */
    public static ActivityAddProductsBinding inflate(LayoutInflater inflater) {
        return new ActivityAddProductsBinding(inflater.inflate(R.layout.activity_add_products, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
