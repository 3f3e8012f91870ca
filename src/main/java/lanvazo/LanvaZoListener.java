package lanvazo;

import android.content.Context;

/**
 * A farmer search of the soil-test booking screen: the words typed (null for all farmers) and the
 * farmer picked before, as the view model's farmer search takes them.
 */
public class LanvaZoListener {
    public final Context context;
    public final Integer farmerId;
    public final String search;

    public LanvaZoListener(Context context, Integer farmerId, String search) {
        this.context = context;
        this.farmerId = farmerId;
        this.search = search;
    }
}
