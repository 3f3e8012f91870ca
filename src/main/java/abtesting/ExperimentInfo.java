package abtesting;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One A/B test experiment as the A/B testing connector takes it: its id, variant, trigger event,
 * start time, trigger timeout and time to live; as a map its keys are the connector's.
 */
public final class ExperimentInfo {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public HashMap toMap() {
        HashMap map = new HashMap();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", startTime);
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /** An experiment needs its id, variant, start time and both durations. */
    public static void validate(Map map) {
        for (String key : new String[] {"experimentId", "variantId", "experimentStartTime", "triggerTimeoutMillis", "timeToLiveMillis"}) {
            if (map.get(key) == null) {
                throw ExperimentException.raise("The experiment is missing " + key + ".");
            }
        }
    }

    public static ExperimentInfo fromMap(Map map) {
        validate(map);
        return new ExperimentInfo((String) map.get("experimentId"), (String) map.get("variantId"),
                (String) map.get("triggerEvent"), (Date) map.get("experimentStartTime"),
                Long.parseLong((String) map.get("triggerTimeoutMillis")), Long.parseLong((String) map.get("timeToLiveMillis")));
    }
}
