package analytics;

import android.os.Bundle;

/**
 * Receives an analytics event (a crash reporter's breadcrumbs); the app sends none on.
 */
public interface AnalyticsEventLogger {

    void onAnalyticsEvent(Bundle bundle);
}
