package headless;

import abtesting.ExperimentConnector;

/**
 * Sets the experiment of a shown in-app message active through the A/B testing connector.
 */
public final class ExperimentActivator {
    public final ExperimentConnector connector;

    public ExperimentActivator(ExperimentConnector connector) {
        this.connector = connector;
    }
}
