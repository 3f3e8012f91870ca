package app.network3;

import androidx.lifecycle.i1_2;

import app.zalvaro.core.NavigationDefaults;

public final class SharedStateViewModel extends i1_2 {
    /**
     * Created once per view model instance; the field is final and never replaced.
     */
    public final NavigationDefaults sharedState = new NavigationDefaults(22);
}
