package farm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.zallalia.ui.droneSpraying.DroneSprayingActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** F33: read the spraying service's banners: read more, or the page a banner names. */
public class DroneSprayingTest extends FarmTest {
    /** Opens the spraying form and shows banner page; returns its button. */
    private TextView bannerButton(DroneSprayingActivity activity, int page) {
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        assertEquals("4", lastCall("api/getBanner").get("type"));
        pager.setCurrentItem(page, false);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.btnAction);
    }

    @Test
    public void aBannerWithContentsOpensItsReadMore() {
        signIn("2");
        DroneSprayingActivity activity = Robolectric.buildActivity(DroneSprayingActivity.class).setup().get();
        TextView button = bannerButton(activity, 0);
        assertEquals("Read more", button.getText().toString());
        button.performClick();
        Dialog readMore = ShadowDialog.getLatestDialog();
        assertEquals("Read more", ((TextView) readMore.findViewById(R.id.title)).getText().toString());
        assertEquals(1, ((RecyclerView) readMore.findViewById(R.id.recContents)).getAdapter().getItemCount());
    }

    @Test
    public void thePracticesBannerOpensThePackagesOfPractices() {
        signIn("2");
        DroneSprayingActivity activity = Robolectric.buildActivity(DroneSprayingActivity.class).setup().get();
        bannerButton(activity, 2).performClick();
        assertEquals(PackagePracticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
