package service;

import android.content.ServiceConnection;

/**
 * A service connection that guards its own binding: the connection tracker binds and unbinds it as
 * given, without keeping it in its table.
 */
public interface GuardedConnection extends ServiceConnection {
}
