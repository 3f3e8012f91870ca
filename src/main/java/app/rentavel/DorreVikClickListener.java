/*
 * Click handler for the DorreVikPestisidesActivity screen, whose type picks one of three exits: 0
 * acts like the back button, 1 finishes with no result, and any other value finishes with a
 * result.
 */
package app.rentavel;

import android.content.Intent;
import android.view.View;

import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DorreVikClickListener implements View.OnClickListener {
    public final int type;
    public final DorreVikPestisidesActivity activity;

    public DorreVikClickListener(DorreVikPestisidesActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DorreVikPestisidesActivity activity = this.activity;
        switch (type) {
            case 0:
                int code = DorreVikPestisidesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                code = DorreVikPestisidesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                code = DorreVikPestisidesActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK; setResult must come before finish for the caller to
                // receive it, and the Intent carries no extras.
                activity.setResult(-1, new Intent());
                activity.finish();
        }
    }
}
