package app.callback;

import java.util.Map;

/**
 * Told which time zone was picked in the time-zone picker (app.chat.TimezonePickerFragment): the
 * row's map, with the zone's "id", "name" and "gmt" offset.
 */
public interface TimezoneListener {
    void onTimezoneSelected(Map timezone);
}
