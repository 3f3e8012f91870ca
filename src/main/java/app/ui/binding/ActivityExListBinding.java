package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import views.ViewFinder;

/**
 * Holds the views of activity_ex_list, the layout of the agent's request lists (labour, machines,
 * drone spraying, loans, events, soil tests, deals, crop calendars): back, the screen's title, add,
 * the date range (textDate with its calendar icon imageDate), the count (titleText), the list and
 * its empty text.
 */
public final class ActivityExListBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final TextView textTitle;
    public final ImageView imgAdd;
    public final ConstraintLayout dateLay;
    public final TextView textDate;
    public final ImageView imageDate;
    public final TextView titleText;
    public final RecyclerView list;
    public final TextView textEmpty;

    public ActivityExListBinding(ConstraintLayout root, ImageView imgBack, TextView textTitle, ImageView imgAdd, ConstraintLayout dateLay, TextView textDate, ImageView imageDate, TextView titleText, RecyclerView list, TextView textEmpty) {
        this.root = root;
        this.imgBack = imgBack;
        this.textTitle = textTitle;
        this.imgAdd = imgAdd;
        this.dateLay = dateLay;
        this.textDate = textDate;
        this.imageDate = imageDate;
        this.titleText = titleText;
        this.list = list;
        this.textEmpty = textEmpty;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityExListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ex_list, null, false);
        return new ActivityExListBinding((ConstraintLayout) root,
                ViewFinder.findChildViewById(R.id.imgBack, root),
                ViewFinder.findChildViewById(R.id.textTitle, root),
                ViewFinder.findChildViewById(R.id.imgAdd, root),
                ViewFinder.findChildViewById(R.id.dateLay, root),
                ViewFinder.findChildViewById(R.id.textDate, root),
                ViewFinder.findChildViewById(R.id.imageDate, root),
                ViewFinder.findChildViewById(R.id.titleText, root),
                ViewFinder.findChildViewById(R.id.list, root),
                ViewFinder.findChildViewById(R.id.textEmpty, root));
    }
}
