package app.chat.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;

/**
 * A department of the department choice: its name and a dot that shows whether it is online.
 */
public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView textView;

    public DepartmentViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.siq_department_status);
        this.textView = view.findViewById(R.id.siq_department_name);
        this.textView.setTypeface(CommonUtils.regularTypeface);
    }
}
