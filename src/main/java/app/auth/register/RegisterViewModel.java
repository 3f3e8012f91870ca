/*
 * View model handed to registration requests; it holds one AppHelper built with null.
 */
package app.auth.register;

import androidx.lifecycle.ViewModel;

import app.network.AppHelper;

public final class RegisterViewModel extends ViewModel {

    public final AppHelper scope = new AppHelper(null);

}
