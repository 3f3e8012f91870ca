/*
 * Inflates the date filter layout and keeps its root view and date field, which DateFilterFragment
 * wires to a date picker.
 */
package filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.criyagen.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of fragment_date_filter: the date field of the date filter. */
public final class FragmentDateFilterBinding {
    public final View root;
    public final TextInputEditText dateInput;

    private FragmentDateFilterBinding(View root) {
        this.root = root;
        this.dateInput = root.findViewById(R.id.dateInput);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentDateFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent's layout params; when attachToParent
        // is true, the root is added to parent below, so parent must not be null then.
        View root = inflater.inflate(R.layout.fragment_date_filter, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDateFilterBinding(root);
    }
}
