/*
 * Holds a CartActionHandler in a public final field typed as a Kotlin one-argument function.
 */
package app.home.listeners;

import app.actions.CartActionHandler;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper {
    public final Function1 callback;

    public CallbackWrapper(CartActionHandler callback) {
        this.callback = callback;
    }
}
