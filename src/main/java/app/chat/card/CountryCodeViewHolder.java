/*
 * Holds one row of the phone country code list: the row's container and its name label. The
 * label's typeface and its theme-resolved text colour are applied in the constructor, so every row
 * created through it gets that styling.
 */
package app.chat.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.visitor.ThemeUtils;
import app.util.CommonUtils;

import com.criyagen.R;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView countryName;
    public final LinearLayout countryParent;

    public CountryCodeViewHolder(View view) {
        super(view);
        this.countryParent = (LinearLayout) view.findViewById(R.id.siq_countries_parent);
        this.countryName = (TextView) view.findViewById(R.id.siq_countries_name);
        this.countryName.setTypeface(CommonUtils.regularTypeface);
        this.countryName.setTextColor(ThemeUtils.resolveThemeColor(this.countryName.getContext(), R.attr.siq_forms_phone_code_list_text_color));
    }
}
