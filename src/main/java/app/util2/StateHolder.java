/*
 * Keeps one State reference, fixed at construction.
 */
package app.util2;

public final class StateHolder {
	public final State state;

	public StateHolder(State state) {
		this.state = state;
	}
}
