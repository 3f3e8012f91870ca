/*
 * Forwards each lifecycle event of an activity to ReportFragment.dispatch from the
 * activity-lifecycle callbacks. Create, start and resume are sent from the post-callbacks, after
 * the activity's own method has returned. Pause, stop and destroy are sent from the pre-callbacks,
 * before it runs. Observers therefore see an activity as created or resumed only once it is, and
 * as leaving before it tears down. The plain callbacks stay empty, so each event is reported once.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The lifecycle library's per-activity callbacks (ReportFragment's, package-private there) under
 * the shrinker's name: from API 29 they report each lifecycle event of the activity they are
 * registered on, around the platform's own callbacks, as the report fragment does before.
 */
public final class x0_2 implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Sending from the post-callback means observers registered during the activity's onCreate
     * still receive ON_CREATE.
     */
    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_RESUME);
    }

    /**
     * Sent before onPause runs, so the ordering mirrors the creation side in reverse.
     */
    @Override
    public void onActivityPrePaused(Activity activity) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        ReportFragment.dispatch(activity, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
