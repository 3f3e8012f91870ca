package androidx.emoji2.text;

import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;

import kotlin.jvm.internal.Ref;

/**
 * A runnable the shrinker moved here from the app, shared by several screens; kind selects the
 * work and how the three values are read. Kinds 10, 15 and 16 turn a screen's banner pager to the
 * next banner (first the value is the position counter, second the banner count, third the
 * screen), wrapping to the first after the last; PostingTimerTask posts them every few seconds.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public n_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                nextBanner((ViewPager2) ((ExSoilTestingActivity) third).getBinding().bannerPager);
                return;
            case 15:
                nextBanner(((DroneSprayingActivity) third).getBinding().pager);
                return;
            case 16:
                nextBanner(((SoilTestingActivity) third).getBinding().bannerPager);
                return;
            default:
                return;
        }
    }

    /** Shows the banner at the counter's position and moves the counter on, back to 0 after the last. */
    private void nextBanner(ViewPager2 pager) {
        Ref.IntRef counter = (Ref.IntRef) first;
        Integer count = (Integer) ((Ref.ObjectRef) second).element;
        if (count == null || count == 0) return;
        if (counter.element >= count) counter.element = 0;
        pager.setCurrentItem(counter.element++, true);
    }
}
