/*
 * Turns the time elapsed since a start timestamp into a short label of one or two adjacent units
 * with counts, using localized unit suffixes from the session's context. Spans under a minute get
 * a single "few seconds" string instead. With no context available, every string falls back to
 * empty.
 */
package app.chat2;

import android.content.Context;

import com.criyagen.R;

import java.util.Iterator;
import java.util.List;

import app.visitor.SessionManager;
import kotlin.collections.CollectionsKt;
import app.session.ChatSessionHolder;
import kotlin.text.StringsKt;

public abstract class DurationFormatter {

    /**
     * Unit lengths in seconds, largest first, with a 30-day month and a 365-day year; the loop
     * relies on this order.
     */
    public static final List units = CollectionsKt.listOf(new TimeUnitEntry[]{
            new TimeUnitEntry(R.string.time_unit_year_y, 31536000L),
            new TimeUnitEntry(R.string.time_unit_month_m, 2592000L),
            new TimeUnitEntry(R.string.time_unit_week_w, 604800L),
            new TimeUnitEntry(R.string.time_unit_day_d, 86400L),
            new TimeUnitEntry(R.string.time_unit_hour_h, 3600L),
            new TimeUnitEntry(R.string.time_unit_minute_m, 60L),
            new TimeUnitEntry(R.string.time_unit_second_s, 1L)
    });

    public static final String formatDuration(long startTime) {
        Context context = null;
        if (SessionManager.operation != null && SessionManager.operation.d != null) {
            context = SessionManager.operation.d.getBaseContext();
        }

        String text = "";

        // Dividing the millisecond difference by 1000 gives whole seconds; abs treats a start in
        // the future like one in the past.
        long remainingSeconds = Math.abs((ChatSessionHolder.getTime() - startTime) / 1000);

        long totalSeconds = remainingSeconds == 0L ? 1L : remainingSeconds;

        if (totalSeconds < 60L) {
            String message = context != null ? context.getString(R.string.duration_few_seconds) : null;
            if (message == null) message = "";
            return message;
        }

        long residualSeconds = totalSeconds;
        int unitsAdded = 0;

        // At most two adjacent units are shown; seconds are never listed.
        Iterator iterator = units.iterator();
        while (iterator.hasNext()) {
            TimeUnitEntry type = (TimeUnitEntry) iterator.next();

            if (type.unit == R.string.time_unit_second_s) continue;

            long millis = type.millis;
            // The integer quotient of the remaining seconds by this unit's length; the remainder
            // carries on to the smaller units.
            double floor = Math.floor((double) (residualSeconds / millis));
            if (Double.isNaN(floor)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            long count = Math.round(floor);

            residualSeconds %= millis;

            if (count > 0) {
                String unitName = context != null ? context.getString(type.unit) : null;
                if (unitName == null) unitName = "";
                text = text + ' ' + count + unitName;
                ++unitsAdded;
            } else {
                // Leading zero units are skipped, but a zero after a shown unit stops the loop, so
                // 86460 seconds (1 day, 0 hours, 1 minute) shows only the day.
                if (text.length() <= 0) continue;
                break;
            }
            // Example: 3725 seconds gives 1 hour, then 2 minutes from the remaining 125, and stops
            // there; the last 5 seconds are dropped.
            if (unitsAdded == 2) break;
        }
        // trim removes the space that each appended unit begins with.
        return StringsKt.trim(text).toString();
    }
}
