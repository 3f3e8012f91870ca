package farm;

import static org.junit.Assert.assertEquals;

import com.criyagen.R;

import org.junit.Test;

/** F10: pick a week of the crop performance report and see that week's advice. */
public class FarmWeekTest extends FarmTest {
    @Test
    public void pickingAWeekShowsThatWeeksAdvice() {
        openFarm(51);
        await("Top dressing"); // the current (third) week's
        click(R.id.crop_performance_report_week_tv);
        click("Week 1");
        idleUntil(() -> "1".equals(lastCall("api/metaFarmWeek").get("week_number")));
        assertEquals("51", lastCall("api/metaFarmWeek").get("farm_id"));
        await("Check germination");
        text("Cotton Shield");
    }
}
