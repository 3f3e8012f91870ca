package search;

import android.content.Context;

/**
 * A farmer search of the agent's forms (visit start, labour request): the words typed (null for
 * all farmers) and the farmer picked before, as the view model's farmer search takes them.
 */
public final class FarmerSearchTask extends lanvazo.LanvaZoListener {
    public FarmerSearchTask(Context context, Integer farmerId, String search) {
        super(context, farmerId, search);
    }
}
