/*
 * Handles two clicks on the visit screen, chosen by mode: 0 closes the screen, and any other value
 * opens the visit-start screen. The visit-start intent always carries the "add_farmer" marker plus
 * either the screen's farmer or, when there is none, its store.
 */
package evrerix;

import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.visit_farmer.EvreRixActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VisitClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int mode;
    public final EvreRixActivity activity;

    public VisitClickListener(EvreRixActivity evreRixActivity, int i) {
        this.mode = i;
        this.activity = evreRixActivity;
    }

    /**
     * Finishes the activity outright, not through back-press handling.
     */
    private final void closeScreen(EvreRixActivity evreRixActivity, View view) {
        int DEFAULT_CODE = EvreRixActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(evreRixActivity, "this$0");
        evreRixActivity.finish();
    }

    private final void openVisitStart(EvreRixActivity evreRixActivity, View view) {
        int DEFAULT_CODE = EvreRixActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(evreRixActivity, "this$0");
        Intent intent = new Intent(evreRixActivity, ExVisitStartActivity.class);
        intent.putExtra("add_farmer", "add");
        Serializable serializable = evreRixActivity.farmer;
        // The farmer takes precedence; the store is sent only when farmer is null, and when both
        // are null the intent carries just the add_farmer extra.
        if (serializable != null) {
            intent.putExtra("farmer", serializable);
        } else {
            Serializable serializable2 = evreRixActivity.store;
            if (serializable2 != null) {
                intent.putExtra("store", serializable2);
            }
        }
        evreRixActivity.startActivity(intent);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        EvreRixActivity evreRixActivity = this.activity;
        switch (i) {
            case 0:
                closeScreen(evreRixActivity, view);
                return;
            // Any mode other than 0 opens the visit-start screen.
            default:
                openVisitStart(evreRixActivity, view);
                return;
        }
    }
}
