/*
 * Builds the calendar card's picker screen and turns the chosen start, and for a range the end,
 * into the card's reply. onCreateView seeds startMillis/startDate and endMillis/endDate from the
 * current time, shows only the fields that the form field's type and flags call for, and gives
 * each field a DateTimeClickListener. The millis and Date pairs, plus the map passed to
 * setTimezone, are the shared state that updateStartLabels, updateEndLabels and send read, so each
 * pair must be kept in step. send formats the dates as text, packs the raw millis into a
 * Hashtable, hands both to the chat and closes the picker.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.criyagen.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.chat2.ChatUtils;
import app.message.FormField;

/**
 * The calendar card's picker: the start date and time, and for a "range-calendar" the end date
 * and time, each set through DateTimeClickListener (modes 1 to 4) within the card's from/to
 * limits, and the time zone (mode 0, the time-zone picker). Done sends the choice to the chat as
 * the card's answer.
 */
public class Job extends Fragment {
    public FormField formField;
    public ChatFragment chat;
    public Date startDate;
    public Date endDate;
    public long startMillis;
    public long endMillis;
    public View startDateView;
    public View startTimeView;
    public View endTimeView;
    public TextView startDateText;
    public TextView startTimeText;
    public TextView endDateText;
    public TextView endTimeText;
    public TextView timezoneText;
    public Map timezone;

    /**
     * Both arguments may be null; a null formField makes the screen a single date with no time and
     * no time zone, and a null chat means send only closes the picker.
     */
    public static Job newInstance(FormField formField, ChatFragment chat) {
        Job job = new Job();
        job.formField = formField;
        job.chat = chat;
        return job;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_fragment_calendar, container, false);
        Calendar start = Calendar.getInstance();
        start.set(Calendar.SECOND, 0);
        startMillis = start.getTimeInMillis();
        startDate = new Date(startMillis);
        // A range ends a day after its start unless the card shows times.
        start.add(Calendar.DAY_OF_MONTH, formField != null && formField.showTime ? 0 : 1);
        endMillis = start.getTimeInMillis();
        endDate = new Date(endMillis);
        startDateView = view.findViewById(R.id.siq_calendar_start_date);
        startDateText = (TextView) startDateView;
        startTimeView = view.findViewById(R.id.siq_calendar_start_time);
        startTimeText = (TextView) startTimeView;
        endDateText = view.findViewById(R.id.siq_calendar_end_date);
        endTimeView = view.findViewById(R.id.siq_calendar_end_time);
        endTimeText = (TextView) endTimeView;
        timezoneText = view.findViewById(R.id.siq_calendar_timezone);
        // The range flag and the time flag are recomputed in send with the same tests, so the
        // widgets shown here match the reply's format.
        boolean range = formField != null && "range-calendar".equals(formField.type);
        boolean showTime = formField != null && formField.showTime;
        endDateText.setVisibility(range ? View.VISIBLE : View.GONE);
        startTimeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        endTimeView.setVisibility(range && showTime ? View.VISIBLE : View.GONE);
        timezoneText.setVisibility(formField != null && formField.useTimezone ? View.VISIBLE : View.GONE);
        // Mode numbers pick which value a listener edits: 0 is the time zone, 1 and 2 are the
        // start and end dates, and 3 and 4 are the start and end times.
        timezoneText.setOnClickListener(new DateTimeClickListener(this, 0));
        startDateView.setOnClickListener(new DateTimeClickListener(this, 1));
        endDateText.setOnClickListener(new DateTimeClickListener(this, 2));
        startTimeView.setOnClickListener(new DateTimeClickListener(this, 3));
        endTimeView.setOnClickListener(new DateTimeClickListener(this, 4));
        view.findViewById(R.id.siq_calendar_done).setOnClickListener(v -> send());
        // Labels use the device's default locale and zone; the chosen time zone only affects the
        // text built in send.
        startDateText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(startDate));
        endDateText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(endDate));
        updateStartLabels();
        return view;
    }

    /** Shows the start time; a start after the end moves the end with it. */
    public void updateStartLabels() {
        startTimeText.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(startDate));
        // The end is clamped to the start. For example, startMillis 5000 and endMillis 3000 make
        // both 5000, so a range never runs backwards.
        if (endMillis < startMillis) {
            endMillis = startMillis;
            endDate = new Date(endMillis);
            endDateText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(endDate));
        }
        updateEndLabels();
    }

    public void updateEndLabels() {
        endTimeText.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(endDate));
    }

    /**
     * The map must not be null, and its "name" and "gmt" entries form the label, joined by one
     * space.
     */
    public void setTimezone(Map timezone) {
        this.timezone = timezone;
        timezoneText.setText(ChatUtils.toText(timezone.get("name")) + " " + ChatUtils.toText(timezone.get("gmt")));
    }

    /** Sends the chosen date (or range) as the card's answer, then closes the picker. */
    public void send() {
        boolean range = formField != null && "range-calendar".equals(formField.type);
        boolean showTime = formField != null && formField.showTime;
        SimpleDateFormat format = new SimpleDateFormat(showTime ? "dd MMM yyyy hh:mm a" : "dd MMM yyyy", Locale.getDefault());
        // The time zone changes only how the dates print; the millis in "value" stay zone-free
        // epoch times.
        if (timezone != null && timezone.get("id") != null) {
            format.setTimeZone(TimeZone.getTimeZone(ChatUtils.toText(timezone.get("id"))));
        }
        String text = range ? format.format(startDate) + " - " + format.format(endDate) : format.format(startDate);
        Hashtable data = new Hashtable();
        data.put("type", range ? "range-calendar" : "calendar");
        // A range sends both instants joined by a comma, for example startMillis 1000 and
        // endMillis 2000 become "1000,2000"; a single date sends just "1000".
        data.put("value", range ? startMillis + "," + endMillis : String.valueOf(startMillis));
        if (timezone != null && timezone.get("id") != null) {
            data.put("timezone", ChatUtils.toText(timezone.get("id")));
        }
        if (chat != null) {
            chat.routeChatMessage(text, data);
        }
        // The picker is popped even when chat is null, so Done always leaves the screen.
        getParentFragmentManager().popBackStack();
    }
}
