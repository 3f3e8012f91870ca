/*
 * Forwards a row button tap to one of the adapter's item callbacks: 0 details, 1 payment, 2
 * cancel, anything else invoice. The adapter builds a fresh instance at click time with the
 * holder's current position, so the item looked up here matches what the row shows.
 */
package app.evvomex.list;

import android.view.View;

public final class EvvoMexActionClickListener implements View.OnClickListener {
    // Selects which item callback of the adapter is invoked.
    public final int action;
    public final EvvoMexFarmerAdapter adapter;
    public final int position;

    public EvvoMexActionClickListener(EvvoMexFarmerAdapter evvoMexFarmerAdapter, int i, int action) {
        this.action = action;
        this.adapter = evvoMexFarmerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        EvvoMexFarmerAdapter evvoMexFarmerAdapter = this.adapter;
        switch (action) {
            case 0:
                // Null entries, such as paged list placeholders not yet loaded, are skipped, so
                // these callbacks never receive null.
                if (evvoMexFarmerAdapter.getCurrentList().get(position) != null) {
                    evvoMexFarmerAdapter.onDetailsClick.invoke(evvoMexFarmerAdapter.getCurrentList().get(position));
                }
                break;
            case 1:
                if (evvoMexFarmerAdapter.getCurrentList().get(position) != null) {
                    evvoMexFarmerAdapter.onPaymentClick.invoke(evvoMexFarmerAdapter.getCurrentList().get(position));
                }
                break;
            case 2:
                if (evvoMexFarmerAdapter.getCurrentList().get(position) != null) {
                    evvoMexFarmerAdapter.onCancelClick.invoke(evvoMexFarmerAdapter.getCurrentList().get(position));
                }
                break;
            default:
                if (evvoMexFarmerAdapter.getCurrentList().get(position) != null) {
                    evvoMexFarmerAdapter.onInvoiceClick.invoke(evvoMexFarmerAdapter.getCurrentList().get(position));
                }
                break;
        }
    }
}
