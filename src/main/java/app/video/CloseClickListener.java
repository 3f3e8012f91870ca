/*
 * Click listener that finishes the given VideoActivity. Both branches of the switch on kind run
 * the same steps, so the number does not change the outcome.
 */
package app.video;

import android.view.View;

import com.zallalia.ui.video.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;

    public final VideoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = VideoActivity.DEFAULT_ID;
                // Throws if the activity is null, before finish can be called.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            default: {
                int i = VideoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
        }
    }

    public CloseClickListener(VideoActivity videoActivity, int i) {
        this.kind = i;
        this.activity = videoActivity;
    }
}
