/*
 * Holds an in-app message campaign's experiment as six values fixed at construction: two
 * identifiers, a trigger event name and three millisecond times. Each getter returns its field
 * unchanged, and no value is checked, so nulls and negative times are kept as given.
 */
package campaigns;

/**
 * The experiment an in-app message campaign belongs to.
 */
public final class ExperimentPayload {
    private final String experimentId;
    private final String variantId;
    private final String triggerEventName;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ExperimentPayload(String experimentId, String variantId, String triggerEventName, long startTimeMillis,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEventName() {
        return triggerEventName;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        // Only the two identifiers are printed; the trigger event name and the three times are
        // left out of the text.
        return "ExperimentPayload{experimentId=" + experimentId + ", variantId=" + variantId + "}";
    }
}
