package flags;

import java.util.Collections;
import java.util.List;

/** The experiments this build runs: none. */
public final class ExperimentConfig {
    public static final List experiments = Collections.emptyList();

    private ExperimentConfig() {
    }
}
