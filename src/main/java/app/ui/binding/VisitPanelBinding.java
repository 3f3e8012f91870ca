package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * One panel of the visit start screen (soil tests, crop calendar, satellite, expert advice), as
 * the screen and its handlers read it: the panel, its list and its "nothing found" note. A panel
 * without a list or note has null there.
 */
public final class VisitPanelBinding {
    public final View root;
    public final RecyclerView recGarviLia;
    public final RecyclerView recSoil;
    public final RecyclerView list;
    public final TextView emptyText;
    public final View expertAdviceLayout;

    public VisitPanelBinding(View root) {
        this.root = root;
        this.recGarviLia = root.findViewById(R.id.recGarviLia);
        this.recSoil = root.findViewById(R.id.recSoil);
        this.list = this.recGarviLia;
        this.emptyText = root.findViewById(R.id.emptyText);
        this.expertAdviceLayout = root.findViewById(R.id.expertAdviceLayout);
    }
}
