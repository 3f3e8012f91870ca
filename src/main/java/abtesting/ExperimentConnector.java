package abtesting;

import java.util.ArrayList;
import java.util.List;

/**
 * The A/B testing connector: keeps the experiments made active. Without analytics to report to it
 * takes none.
 */
public final class ExperimentConnector {
    public final boolean analyticsAvailable;
    public final List<ExperimentInfo> activeExperiments = new ArrayList<>();

    public ExperimentConnector(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    public void ensureAvailable() {
        if (!analyticsAvailable) {
            throw ExperimentException.raise("The Analytics SDK is not available.");
        }
    }

    public void addExperiments(List experiments) {
        ensureAvailable();
        activeExperiments.addAll(experiments);
    }
}
