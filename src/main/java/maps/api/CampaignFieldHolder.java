package maps.api;

import android.view.View;

import com.criyagen.R;

/**
 * Holds views and values handed between the chat's parts: the pre-chat form's campaign row (its
 * label and check box), or a long-pressed link (the movement, the text view and the span).
 */
public final class CampaignFieldHolder {

    public final Object owner;
    public final Object movement;
    public final Object view;
    public final Object span;
    public final Object label;
    public final Object checkBox;
    public final int kind;

    /**
     * The campaign row of the pre-chat form in row.
     */
    public CampaignFieldHolder(Object owner, View row) {
        this.owner = owner;
        this.movement = null;
        this.view = row;
        this.span = null;
        this.label = row.findViewById(R.id.siq_campaign_label);
        this.checkBox = row.findViewById(R.id.siq_campaign_checkbox);
        this.kind = 1;
    }

    public CampaignFieldHolder(Object movement, Object view, Object span, int kind) {
        this.owner = movement;
        this.movement = movement;
        this.view = view;
        this.span = span;
        this.label = null;
        this.checkBox = null;
        this.kind = kind;
    }
}
