/*
 * Builds three lessons locally and passes them with position 1. It checks that the title shows the
 * lesson on the current page, both on opening and after paging to the last one.
 */
package farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.criyagen.R;
import com.zallalia.data.model.PopLesson;
import com.zallalia.ui.packageTopicDetailed.TopicDetailActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Server;

/** F22: read a lesson, opened at the tapped one, and swipe to the next. */
public class TopicDetailTest extends FarmTest {
    @Test
    public void opensAtTheTappedLessonAndTheTitleFollowsThePage() {
        ArrayList<PopLesson> lessons = new ArrayList<>();
        for (String name : new String[] {"Land preparation", "Sowing", "Pest management"})
            lessons.add(Server.GSON.fromJson("{\"id\":1,\"pop_id\":1,\"name\":\"" + name + "\",\"contents\":[]}", PopLesson.class));
        Intent intent = new Intent(context(), TopicDetailActivity.class).putParcelableArrayListExtra("LESSON", lessons).putExtra("POSITION", 1);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.textTitle);
        assertEquals("Sowing", title.getText().toString());
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        assertEquals("Pest management", title.getText().toString());
    }
}
