package ui.addfarm;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zallalia.ui.addFarm.MySupportMapFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Layout wrapped around the map fragment. It reports presses to the fragment without consuming the
 * event.
 */
public final class TouchInterceptLayout extends FrameLayout {

    public final MySupportMapFragment mapFragment;

    public TouchInterceptLayout(MySupportMapFragment mapFragment, FragmentActivity context) {
        super(context);
        Intrinsics.checkNotNull(context);
        this.mapFragment = mapFragment;
    }

    // Notifies the map fragment on press and release before the event is dispatched
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        MySupportMapFragment mySupportMapFragment = this.mapFragment;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. touchListener must be set before the first
        // press, or checkNotNull throws.
        if (action == 0 || action == 1) {
            TouchListener shopItemClickListener = mySupportMapFragment.touchListener;
            Intrinsics.checkNotNull(shopItemClickListener);
            shopItemClickListener.onTouch();
        }
        return super.dispatchTouchEvent(event);
    }
}
