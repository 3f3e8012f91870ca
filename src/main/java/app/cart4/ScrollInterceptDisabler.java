package app.cart4;


import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.DetailBinding;

import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;

// Asks the screen's scroll view not to intercept touch events, so the touched child keeps them.
public final class ScrollInterceptDisabler implements interaction.TouchCallback, ui.addfarm.TouchListener {
    public final androidx.appcompat.app.AppCompatActivity host;
    public final int caseIndex;

    public ScrollInterceptDisabler(androidx.appcompat.app.AppCompatActivity host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    /**
     * caseIndex picks the host type: 0 is ZalvaRoActivity, 1 is ZaldeVioActivity, and any
     * other value is ZaldeVioOldFlowActivity. A host of any other type fails the cast.
     */
    @Override
    public void onTouch() {
        int caseIndex = this.caseIndex;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        switch (caseIndex) {
            case 0:
                ((NestedScrollView) ((ZalvaRoActivity) host).getBinding().scrollView).requestDisallowInterceptTouchEvent(true);
                return;
            case 1:
                DetailBinding binding = ((ZaldeVioActivity) host).binding;
                // If binding is still null, the M call runs and then throw null raises a
                // NullPointerException. The request is not skipped silently.
                if (binding != null) {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ((NestedScrollView) ((ZaldeVioOldFlowActivity) host).getBinding().scrollView).requestDisallowInterceptTouchEvent(true);
        }
    }
}
