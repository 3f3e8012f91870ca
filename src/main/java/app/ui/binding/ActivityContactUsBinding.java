/*
 * Inflates activity_contact_us with no parent and finds the call button and the three form fields
 * once. After showing getRoot(), the screen reads the typed name, mail and issue through these
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.criyagen.R;

/** View binding of activity_contact_us: the support number, and the name, mail and issue form. */
public final class ActivityContactUsBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    /**
     * A TextView that acts as the call button; nothing here attaches a click handler, so the
     * screen must set one.
     */
    public final TextView btnCall;
    /**
     * getText on each EditText returns an Editable, so toString() is needed to get a String.
     */
    public final EditText editPersonName;
    public final EditText editMail;
    public final EditText editIssue;
    public final TextView btnSubmit;

    private ActivityContactUsBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.btnCall = root.findViewById(R.id.btnCall);
        this.editPersonName = root.findViewById(R.id.editPersonName);
        this.editMail = root.findViewById(R.id.editMail);
        this.editIssue = root.findViewById(R.id.editIssue);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        return new ActivityContactUsBinding(inflater.inflate(R.layout.activity_contact_us, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
