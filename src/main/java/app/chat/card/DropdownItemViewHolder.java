/*
 * Holds one dropdown option row: the constructor finds the row container, checkbox and label and
 * gives the label the regular typeface and the theme's list text colour, while DropdownAdapter
 * sets the label text, checked state and click listeners on each bind.
 */
package app.chat.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import app.util.CommonUtils;
import app.visitor.ThemeUtils;

public final class DropdownItemViewHolder extends RecyclerView.ViewHolder{

	public final AppCompatCheckBox checkBox;
	public final TextView label;
	public final RelativeLayout itemParent;
	
	public DropdownItemViewHolder(View itemView) {
		super(itemView);
		itemParent = itemView.findViewById(R.id.siq_dropdown_item_parent);
		checkBox = itemView.findViewById(R.id.siq_dropdown_checkbox);
		label = itemView.findViewById(R.id.siq_dropdown_label_name);
		label.setTypeface(CommonUtils.regularTypeface);
		label.setTextColor(ThemeUtils.getAttrColor(label.getContext(), R.attr.siq_forms_phone_code_list_text_color));
	}
}
