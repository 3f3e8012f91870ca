/*
 * Each tap copies the department names into an array and shows them as the items of an
 * AlertDialog. A pick stores the matching Department on the form and puts its name into the
 * field's text view.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.chat.PreChatFormFragment;
import app.message.Department;

/**
 * The pre-chat form's department field (kind 3): a tap lists the departments; the one picked
 * becomes the form's department and is shown in the field.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final PreChatFormFragment form;
    public final ArrayList<Department> departments;
    public final android.support.v4.media.b_2 field;
    public final int kind;

    public SelectionClickListener(PreChatFormFragment form, ArrayList<Department> departments, android.support.v4.media.b_2 field, int kind) {
        this.form = form;
        this.departments = departments;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Names are rebuilt from the list on every tap, so the dialog shows its current contents;
        // an empty list gives a dialog with no items.
        String[] names = new String[departments.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = departments.get(i).name;
        }
        new AlertDialog.Builder(view.getContext()).setItems(names, (dialog, which) -> {
            // which is the picked row's index in names, and names was filled in list order, so the
            // same index finds the Department.
            form.selectedDepartment = departments.get(which);
            ((TextView) field.f).setText(names[which]);
        }).show();
    }
}
