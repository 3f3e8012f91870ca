/*
 * ViewModel holding one NavigationDefaults built with 22, which lives as long as the ViewModel.
 */
package app.network3;

import androidx.lifecycle.ViewModel;

import app.zalvaro.core.NavigationDefaults;

public final class SharedStateViewModel extends ViewModel {
    public final NavigationDefaults sharedState = new NavigationDefaults(22);
}
