package app.event;

/** Told once an event is scheduled: null when it was queued, else the failure. */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
