/*
 * Checks the crop-category list: three categories load, and a search for "Whe" is sent and narrows
 * the list to one category holding one crop. Tapping that crop starts the package detail screen
 * with crop id 3.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F18: find crops that have a package of practices, and open one. */
public class PackagePracticeTest extends FarmTest {
    @Test
    public void searchingNarrowsTheCropsAndACropOpensItsPackage() {
        signIn("2");
        PackagePracticeActivity activity = Robolectric.buildActivity(PackagePracticeActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.cropList);
        idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.imageSearch).performClick();
        ((EditText) activity.findViewById(R.id.edtSearch)).setText("Whe");
        // The main looper is run two seconds ahead before the request is awaited, so any delay the
        // search waits out after typing has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> lastCall("api/popCropCategoryList") != null && "Whe".equals(lastCall("api/popCropCategoryList").get("search")));
        rows(() -> activity.findViewById(R.id.cropList), 1);
        // The crops are a nested list inside the first category's row, so they are reached through
        // that row's view holder.
        RecyclerView crops = rows(() -> categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recSubTopics), 1);
        crops.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("CROP_ID", 0));
    }
}
