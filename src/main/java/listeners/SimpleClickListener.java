package listeners;

import android.view.View;

/**
 * A click that needs nothing from its screen but the screen itself; kind tells which. Kind 7 is
 * the soil-test booking's "add address" text: it opens the address form for the picked farmer
 * (the booking is sent to the farmer's first address).
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity activity = (com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity) view.getContext();
            if (activity.farmerId == null) {
                android.widget.Toast.makeText(activity, "Please select a farmer", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            activity.startActivity(new android.content.Intent(activity, com.zallalia.ui.addAddress.AddAddressActivity.class)
                    .putExtra("farmerId", activity.farmerId.intValue()).putExtra("fromEx", true));
        }
    }
}
