/*
 * Inflates fragment_ex_farmers and gathers six of its views into one holder that a fragment can
 * keep for the life of its view. inflate creates the tree and adds it to the parent only when
 * asked. It then resolves each child by id through ViewFinder and passes them to the constructor
 * by position, so the argument order must match the parameter order. getRoot exposes the
 * ConstraintLayout root, the view a fragment returns as its content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import views.ViewFinder;

/** Holds the views of fragment_ex_farmers: the search field, the farmer list and its empty text, logout and add. */
public final class FragmentExFarmersBinding {
    public final ConstraintLayout root;
    public final EditText editSearch;
    public final RecyclerView recFarmers;
    public final TextView textEmpty;
    public final ImageView imgLogout;
    public final ImageView imgAddFarmer;

    public FragmentExFarmersBinding(ConstraintLayout root, EditText editSearch, RecyclerView recFarmers, TextView textEmpty, ImageView imgLogout, ImageView imgAddFarmer) {
        this.root = root;
        this.editSearch = editSearch;
        this.recFarmers = recFarmers;
        this.textEmpty = textEmpty;
        this.imgLogout = imgLogout;
        this.imgAddFarmer = imgAddFarmer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentExFarmersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take its layout params
        // from parent while the flag below decides attachment; attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ex_farmers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires fragment_ex_farmers to have a ConstraintLayout as its top element,
        // otherwise ClassCastException is thrown before any child is looked up.
        return new FragmentExFarmersBinding((ConstraintLayout) root,
                ViewFinder.findChildViewById(R.id.editSearch, root),
                ViewFinder.findChildViewById(R.id.recFarmers, root),
                ViewFinder.findChildViewById(R.id.textEmpty, root),
                ViewFinder.findChildViewById(R.id.imgLogout, root),
                ViewFinder.findChildViewById(R.id.imgAddFarmer, root));
    }
}
